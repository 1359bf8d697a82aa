/*
 * Shows a titled message dialog with a right button and an optional left one. It is built from a
 * fixed layout at 70% of screen width, or from a caller's layout at a caller-given fraction. The
 * static showDialog and showAlert factories skip finishing activities, show a new dialog and keep
 * it in the static dialog field, so dismissDialog can close it later for the owning activity. A
 * button click dismisses first and then calls the matching listener. Each dismiss listener clears
 * the static field only if it still refers to that same dialog.
 */
package com.galtaren.base.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galtaren.base.R;
import com.galtaren.base.utils.MyUtils;

/**
 * 警示对话框
 *
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private OnRightListener mOnRightListener;
    private OnLeftListener mOnLeftListener;
    private TextView tv_msg, tv_left, tv_right, tv_title;
    /**
     * Holds the dialog most recently shown by showDialog or showAlert. Its dismiss listener
     * clears it.
     */
    public static ConfirmDialog dialog;

    /**
     * Defaults to centred message text and a cancelable dialog.
     */
    public static void showDialog(Activity mActivity, String title, String msg, String left, String right, OnLeftListener leftListener, OnRightListener rightListener) {
        showDialog(mActivity, title, msg, left, right, leftListener, rightListener, Gravity.CENTER);
    }

    public static void showDialog(Activity mActivity, String title, String msg, String left, String right, OnLeftListener leftListener, OnRightListener rightListener, int gravity) {
        showDialog(mActivity, title, msg, left, right, leftListener, rightListener, gravity, true);
    }

    public static void showDialog(Activity mActivity, String title, String msg, String left, String right, OnLeftListener leftListener, OnRightListener rightListener, int gravity, boolean cancelable) {
        if (!MyUtils.activityIsFinished(mActivity)) {
            // alert false gives the right button the confirm-style background, paired with a
            // visible left button.
            dialog = new ConfirmDialog(mActivity, false);
            dialog.setCancelable(cancelable);
            // `cancelable` controls both back-key and outside-touch dismissal.
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setContext(title, msg, left, right, gravity);
            dialog.setRightListener(rightListener);
            dialog.setLeftListener(leftListener);
            // The owner activity is what dismissDialog later matches against.
            dialog.setOwnerActivity(mActivity);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // If a newer dialog has been shown since, the field already points at it, so
                    // closing this older dialog leaves the newer reference in place.
                    if (ConfirmDialog.dialog == dialog) {
                        ConfirmDialog.dialog = null;
                    }
                }
            });
            dialog.show();
        }
    }

    public static void showAlert(Activity mActivity, String title, String msg, String rightText, OnRightListener rightListener) {
        // Nothing is shown when the activity is already finishing, as in showDialog.
        if (MyUtils.activityIsFinished(mActivity)) {
            return;
        }
        // Single-button form: null left text hides the left button and the message is
        // left-aligned. Neither the back key nor an outside touch cancels it, so the right button
        // is the way to close it.
        dialog = new ConfirmDialog(mActivity, true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContext(title, msg, null, rightText, Gravity.LEFT);
        if (rightListener != null) {
            dialog.setRightListener(rightListener);

        }
        dialog.setOwnerActivity(mActivity);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (ConfirmDialog.dialog == dialog) {
                    ConfirmDialog.dialog = null;
                }
            }
        });
        dialog.show();
    }

    public static void dismissDialog(Activity mActivity) {
        // Closes the stored dialog only when it is showing and its owner's toString equals the
        // given activity's, so a call from one activity leaves another activity's dialog open.
        if (ConfirmDialog.dialog != null && dialog.isShowing() && dialog.getOwnerActivity() != null && dialog.getOwnerActivity().toString().equals(mActivity.toString())) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * alert true picks the alert-style background for the right button. Width is 70% of display
     * width; for example, a 1080 px display gives 756 px.
     */
    public ConfirmDialog(Context context, boolean alert) {
        super(context, R.style.utils_circle_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confim, null);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        tv_left = (TextView) view.findViewById(R.id.tv_left);
        tv_right = (TextView) view.findViewById(R.id.tv_right);
        tv_right.setBackgroundResource(alert ? R.drawable.shape_alert_bottom : R.drawable.shape_confirm_right);
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        this.setContentView(view);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        Display display = window.getWindowManager().getDefaultDisplay();
        lp.width = (int) (display.getWidth() * 0.7);// 宽度为屏幕70%
        window.setAttributes(lp);
    }

    /**
     * resId must name a layout containing tv_title, tv_msg, tv_left and tv_right. `width` is a
     * fraction of display width, so 0.8 on a 1080 px display gives 864 px. The right button keeps
     * whatever background the layout defines.
     */
    public ConfirmDialog(Context context, int resId, float width) {
        super(context, R.style.utils_circle_dialog);
        View view = LayoutInflater.from(context).inflate(resId, null);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        tv_left = (TextView) view.findViewById(R.id.tv_left);
        tv_right = (TextView) view.findViewById(R.id.tv_right);
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        this.setContentView(view);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        Display display = window.getWindowManager().getDefaultDisplay();
        lp.width = (int) (display.getWidth() * width);// 设置宽度
        window.setAttributes(lp);
    }

    /**
     * A null left hides the left button with GONE, so it takes no space. Any other value,
     * including empty text, shows it. gravity affects only the message text.
     */
    public void setContext(String title, String msg, String left, String right, int gravity) {
        tv_msg.setText(msg);
        tv_msg.setGravity(gravity);
        if (left == null) {
            tv_left.setVisibility(View.GONE);
        } else {
            tv_left.setVisibility(View.VISIBLE);
            tv_left.setText(left);
        }
        tv_right.setText(right);
        tv_title.setText(title);
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens before the listener runs, so the listener receives a dialog that is
        // already closing.
        dismiss();
        if (v.getId() == R.id.tv_right && mOnRightListener != null) {
            mOnRightListener.onClick(this);
        } else if (v.getId() == R.id.tv_left && mOnLeftListener != null) {
            mOnLeftListener.onClick(this);
        }
    }

    public interface OnRightListener {
        public void onClick(ConfirmDialog dialog);
    }

    public interface OnLeftListener {
        public void onClick(ConfirmDialog dialog);
    }

    public void setRightListener(OnRightListener l) {
        mOnRightListener = l;
    }

    public void setLeftListener(OnLeftListener l) {
        mOnLeftListener = l;
    }
}
