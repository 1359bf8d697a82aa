// Stand-in for AndroidPicker (cn.addapp.pickers), which no registry serves:
// one wheel over a list of items; 确定 reports the item on it.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.addapp.pickers.listeners.OnItemPickListener;

import java.util.List;

public class SinglePicker<T> extends WheelPicker {
    private final List<T> items;
    private int selectedIndex;
    private String label;
    private float weightWidth;
    private NumberPicker wheel;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** The share of the width the wheel takes when weights are enabled. */
    public void setWeightWidth(float weightWidth) {
        this.weightWidth = weightWidth;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = makeRow();
        wheel = makeWheel();
        if (!items.isEmpty()) {
            String[] values = new String[items.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = String.valueOf(items.get(i));
            }
            wheel.setMinValue(0);
            wheel.setMaxValue(values.length - 1);
            wheel.setDisplayedValues(values);
            wheel.setValue(Math.max(0, Math.min(selectedIndex, values.length - 1)));
            wheel.setWrapSelectorWheel(canLoop);
        }
        addWheel(row, wheel, label);
        if (weightEnable && weightWidth > 0) {
            ((LinearLayout.LayoutParams) wheel.getLayoutParams()).weight = weightWidth;
        }
        return row;
    }

    @Override
    protected void onSubmit() {
        if (onItemPickListener != null && !items.isEmpty()) {
            int index = wheel.getValue();
            onItemPickListener.onItemPicked(index, items.get(index));
        }
    }
}
