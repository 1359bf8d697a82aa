/*
 * Links SelectEmployeeActivity's tab bar and staff grid fields to the tab_employee and lv_employee
 * views, and unlinks them. The one-argument form searches the activity window's decor view, and
 * each lookup fails if its view is missing or of the wrong type. unbind nulls both fields and the
 * stored target, so a second unbind throws IllegalStateException instead of running twice.
 */
package com.galtaren.bussiness.ui.user.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.R;

public class SelectEmployeeActivity_ViewBinding implements Unbinder {
    private SelectEmployeeActivity target;

    @UiThread
    public SelectEmployeeActivity_ViewBinding(SelectEmployeeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectEmployeeActivity_ViewBinding(SelectEmployeeActivity target, View source) {
        this.target = target;

        target.tabEmployee = Utils.findRequiredViewAsType(source, R.id.tab_employee, "field 'tabEmployee'", TabLayout.class);
        target.lvEmployee = Utils.findRequiredViewAsType(source, R.id.lv_employee, "field 'lvEmployee'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectEmployeeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabEmployee = null;
        target.lvEmployee = null;
    }
}
