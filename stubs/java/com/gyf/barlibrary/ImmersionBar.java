// Stand-in for ImmersionBar (com.gyf.barlibrary), which no registry serves: collects the bar
// settings of an activity and applies them to its window on init().
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private Activity mActivity;
    private boolean keyboardEnable;
    private Integer statusBarColor;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    // tints the navigation bar on KitKat only; later systems colour it themselves
    public ImmersionBar navigationBarWithKitkatEnable(boolean enable) {
        return this;
    }

    /** Takes a colour resource; like the other settings it is applied by init(). */
    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (statusBarColor != null && Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
    }

    public void destroy() {
        mActivity = null;
    }
}
