// Stand-in for AndroidPicker (cn.addapp.pickers), which no registry serves: a dialog at the bottom
// of the screen with 取消 / title / 确定 over the wheels of a picker.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class WheelPicker {
    protected final Activity activity;
    private Dialog dialog;
    private TextView titleView;
    private int topHeight = 40;
    private int topLineColor = 0xFFDDDDDD;
    private int topLineHeight = 1;
    private boolean topLineVisible = true;
    private CharSequence titleText = "";
    private int titleTextColor = Color.BLACK;
    private int titleTextSize = 0;
    private int cancelTextColor = Color.BLACK;
    private int cancelTextSize = 0;
    private int submitTextColor = Color.BLACK;
    private int submitTextSize = 0;
    private int backgroundColor = Color.WHITE;
    private int topPadding = 0;
    private int textSize = 16;
    private int selectedTextColor = Color.BLACK;
    private boolean lineVisible = true;
    protected boolean canLoop = true;
    protected boolean weightEnable = false;

    public WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    public void setTopLineHeight(int topLineHeight) {
        this.topLineHeight = topLineHeight;
    }

    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setCancelTextSize(int cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setSubmitTextSize(int submitTextSize) {
        this.submitTextSize = submitTextSize;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setUnSelectedTextColor(int unSelectedTextColor) {
        // the plain wheel draws all its values in the selected colour
    }

    public void setLineVisible(boolean lineVisible) {
        this.lineVisible = lineVisible;
    }

    public void setShadowVisible(boolean shadowVisible) {
        // the plain wheel has no shadow
    }

    public void setWheelModeEnable(boolean wheelModeEnable) {
        // the plain wheel has no 3D mode
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }

    /** The wheels of the picker, each followed by its label. */
    protected abstract View makeCenterView();

    /** 确定 was tapped: reports the wheels' values to the listener. */
    protected abstract void onSubmit();

    protected NumberPicker makeWheel() {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            // Below API 29, NumberPicker has no setters for text size, text colour or divider
            // height, so textSize, selectedTextColor and lineVisible have no effect there. The
            // library's own wheel applies them on every version.
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    activity.getResources().getDisplayMetrics()));
            wheel.setTextColor(selectedTextColor);
            if (!lineVisible) {
                wheel.setSelectionDividerHeight(0);
            }
        }
        return wheel;
    }

    protected LinearLayout.LayoutParams wheelParams() {
        return weightEnable ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Shows min..max on the wheel, two digits at least, with value selected. */
    protected void fill(NumberPicker wheel, int min, int max, int value) {
        String[] values = new String[max - min + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = fillZero(min + i);
        }
        wheel.setDisplayedValues(null);
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(min, Math.min(value, max)));
        wheel.setWrapSelectorWheel(canLoop);
    }

    protected static String fillZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    private TextView makeText(CharSequence text, int color, int size) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        if (size > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(12), 0, dp(12), 0);
        return view;
    }

    public void show() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);

        LinearLayout top = new LinearLayout(activity);
        TextView cancel = makeText("取消", cancelTextColor, cancelTextSize);
        titleView = makeText(titleText, titleTextColor, titleTextSize);
        TextView submit = makeText("确定", submitTextColor, submitTextSize);
        top.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        top.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        top.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(topHeight)));
        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(topLineColor);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(topLineHeight)));
        }
        View center = makeCenterView();
        center.setPadding(0, dp(topPadding), 0, 0);
        root.addView(center, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit();
        });
        dialog.setContentView(root);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected LinearLayout makeRow() {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        return row;
    }

    protected void addWheel(LinearLayout row, NumberPicker wheel, String label) {
        row.addView(wheel, wheelParams());
        if (label != null) {
            TextView labelView = new TextView(activity);
            labelView.setText(label);
            labelView.setTextColor(selectedTextColor);
            row.addView(labelView);
        }
    }
}
