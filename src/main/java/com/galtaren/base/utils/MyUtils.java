/*
 * Static helpers for activities and views: checking whether an activity can still be used,
 * starting the dialer or another activity, converting dp to px, reading screen width, hiding the
 * keyboard, showing toasts and reshaping TabLayout tabs. setTabLine gets its margins from dip2px,
 * and the short openActivity delegates to the bundle form.
 */
package com.galtaren.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * UI helpers of the base module.
 */
public class MyUtils {

    /**
     * true when the activity is null, finishing or destroyed.
     */
    public static boolean activityIsFinished(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        // isDestroyed exists only from API 17, so older devices rely on isFinishing alone.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callDial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only puts the number in the dialer; placing the call stays with the user.
        intent.setData(Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest, e.g. 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.0, so 5 px rather than 4.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Screen width in px.
     */
    public static int getWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view the decor view's window token is used, so the keyboard is still
        // closed for that window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void mToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void openActivity(Context context, Class<?> pClass) {
        openActivity(context, pClass, null);
    }

    public static void openActivity(Context context, Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(context, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        context.startActivity(intent);
    }

    /**
     * Narrows the tab indicator: every tab view gets the given left and right margins (dp), so
     * the indicator only spans the tab's inner width. Call after the TabLayout is laid out.
     */
    public static void setTabLine(Context context, TabLayout tab, int leftDip, int rightDip) {
        if (context == null || tab == null || tab.getChildCount() == 0) {
            return;
        }
        // The first child of the TabLayout is taken as its tab strip; if it is not a ViewGroup the
        // method returns without changes.
        View strip = tab.getChildAt(0);
        if (!(strip instanceof ViewGroup)) {
            return;
        }
        ViewGroup tabStrip = (ViewGroup) strip;
        int left = dip2px(context, leftDip);
        int right = dip2px(context, rightDip);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            // Padding is cleared so each tab's content fills the space left between its margins.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 shares the strip width equally among tabs, then the margins
            // shrink each one, e.g. 10dp per side at density 2 gives 20px margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
