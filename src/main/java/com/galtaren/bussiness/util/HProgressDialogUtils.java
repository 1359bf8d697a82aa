/*
 * Keeps at most one horizontal ProgressDialog in a static field. Showing a new dialog cancels the
 * previous one, setProgress updates it and closes it at 100, and cancel dismisses it and drops the
 * reference. setProgress does nothing when no dialog is held.
 */
package com.galtaren.bussiness.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Horizontal progress dialog for the APK download; progress is a percentage (max 100).
 */
public class HProgressDialogUtils {
    private static ProgressDialog sHorizontalProgressDialog;

    public static void showHorizontalProgressDialog(Activity context, String msg, boolean isShowSize) {
        // Cancelling first means that even a call with a finishing activity removes any older
        // dialog.
        cancel();
        if (context == null || context.isFinishing()) {
            return;
        }
        sHorizontalProgressDialog = new ProgressDialog(context);
        sHorizontalProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        sHorizontalProgressDialog.setCanceledOnTouchOutside(false);
        sHorizontalProgressDialog.setCancelable(false);
        sHorizontalProgressDialog.setMax(100);
        if (!isShowSize) {
            // An empty number format hides the "current/max" text under the bar, leaving the
            // percentage.
            sHorizontalProgressDialog.setProgressNumberFormat("");
        }
        if (msg != null) {
            sHorizontalProgressDialog.setMessage(msg);
        }
        sHorizontalProgressDialog.show();
    }

    /**
     * Closes the dialog once progress reaches the max.
     */
    public static void setProgress(int current) {
        if (sHorizontalProgressDialog == null) {
            return;
        }
        sHorizontalProgressDialog.setProgress(current);
        // The value is read back instead of using current, so 120 is clamped by the bar to 100 and
        // still closes the dialog.
        if (sHorizontalProgressDialog.getProgress() >= sHorizontalProgressDialog.getMax()) {
            cancel();
        }
    }

    public static void cancel() {
        if (sHorizontalProgressDialog != null) {
            if (sHorizontalProgressDialog.isShowing()) {
                sHorizontalProgressDialog.dismiss();
            }
            sHorizontalProgressDialog = null;
        }
    }
}
