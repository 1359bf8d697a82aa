/*
 * Links the five views of SelectSaltActivity's tracking screen to its fields: the main picture,
 * the status, company and number text views, and the trace list. Without an explicit root it
 * searches the activity window's decor view, and each lookup fails if its view is missing or is
 * not of the expected type. unbind nulls all five fields after clearing the stored target.
 */
package com.galtaren.bussiness.ui.user.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class SelectSaltActivity_ViewBinding implements Unbinder {
    private SelectSaltActivity target;

    @UiThread
    public SelectSaltActivity_ViewBinding(SelectSaltActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectSaltActivity_ViewBinding(SelectSaltActivity target, View source) {
        this.target = target;

        target.mainPicIv = Utils.findRequiredViewAsType(source, R.id.main_pic_iv, "field 'mainPicIv'", ImageView.class);
        target.expressStatusTv = Utils.findRequiredViewAsType(source, R.id.express_status_tv, "field 'expressStatusTv'", TextView.class);
        target.expressCompanyTv = Utils.findRequiredViewAsType(source, R.id.express_company_tv, "field 'expressCompanyTv'", TextView.class);
        target.expressNumberTv = Utils.findRequiredViewAsType(source, R.id.express_number_tv, "field 'expressNumberTv'", TextView.class);
        target.traceRv = Utils.findRequiredViewAsType(source, R.id.traceRv, "field 'traceRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectSaltActivity target = this.target;
        // The target is cleared before the fields, so a second unbind fails at this check instead
        // of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainPicIv = null;
        target.expressStatusTv = null;
        target.expressCompanyTv = null;
        target.expressNumberTv = null;
        target.traceRv = null;
    }
}
