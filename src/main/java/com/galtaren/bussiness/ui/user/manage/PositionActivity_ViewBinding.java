/*
 * Links PositionActivity's lvPosition field to its view and later unlinks it. The one-argument
 * constructor searches the activity window's decor view, and the two-argument one searches any
 * given root; the lookup fails if lv_position is missing or is not an XRecyclerView. unbind clears
 * both the field and the stored target, so a second call throws IllegalStateException.
 */
package com.galtaren.bussiness.ui.user.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.R;

public class PositionActivity_ViewBinding implements Unbinder {
    private PositionActivity target;

    @UiThread
    public PositionActivity_ViewBinding(PositionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PositionActivity_ViewBinding(PositionActivity target, View source) {
        this.target = target;

        target.lvPosition = Utils.findRequiredViewAsType(source, R.id.lv_position, "field 'lvPosition'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PositionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvPosition = null;
    }
}
