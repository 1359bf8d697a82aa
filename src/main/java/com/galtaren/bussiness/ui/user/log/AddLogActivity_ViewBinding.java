/*
 * Butter Knife binding for AddLogActivity. The constructors find the grid and the text field by id
 * in the given view, or in the window's decor view, and assign them to the activity's fields.
 * unbind nulls those fields and the stored target, so a second call throws.
 */
package com.galtaren.bussiness.ui.user.log;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.base.widget.ShowAllGridView;
import com.galtaren.bussiness.R;

public class AddLogActivity_ViewBinding implements Unbinder {

    private AddLogActivity target;

    @UiThread
    public AddLogActivity_ViewBinding(AddLogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLogActivity_ViewBinding(AddLogActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or has another type, naming the
        // quoted field in its message.
        target.gvLogPhotos = Utils.findRequiredViewAsType(source, R.id.gv_log_photos, "field 'gvLogPhotos'", ShowAllGridView.class);
        target.edtLogContent = Utils.findRequiredViewAsType(source, R.id.edt_log_content, "field 'edtLogContent'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddLogActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is cleared before the fields, so any repeated unbind hits the
        // IllegalStateException above.
        this.target = null;

        target.gvLogPhotos = null;
        target.edtLogContent = null;
    }
}
