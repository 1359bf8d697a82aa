package com.galtaren.bussiness.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The loading indicator shown while requests run. Overlapping requests share one dialog, which
 * closes when the last of them finishes.
 */
public class DialogUtils {
    private static Dialog dialog;
    private static int count = 0;

    /**
     * Shows the indicator only when show is true and the context is a live activity.
     */
    public static void showWithStatus(Context context, boolean show) {
        if (!show || !(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            return;
        }
        count++;
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            return;
        }
        dismiss();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOwnerActivity(activity);
        dialog.show();
    }

    /**
     * Safe to call without a prior show.
     */
    public static void disMissDialog() {
        if (count > 0) {
            count--;
        }
        if (count == 0) {
            dismiss();
        }
    }

    private static void dismiss() {
        if (dialog != null) {
            Activity owner = dialog.getOwnerActivity();
            if (dialog.isShowing() && owner != null && !owner.isFinishing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
