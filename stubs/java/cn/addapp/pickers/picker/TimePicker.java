// Stand-in for AndroidPicker (cn.addapp.pickers), which no registry serves:
// hour and minute wheels kept within a range; 确定 reports the time in two digits each.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class TimePicker extends WheelPicker {
    /** The only mode the app uses, 3, is the library's 24-hour mode. */
    private final int mode;
    private int startHour = 0;
    private int startMinute = 0;
    private int endHour = 23;
    private int endMinute = 59;
    private int selectedHour = 0;
    private int selectedMinute = 0;
    private NumberPicker hourWheel;
    private NumberPicker minuteWheel;
    private OnTimePickListener onTimePickListener;

    public TimePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    public void setRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int hour, int minute) {
        selectedHour = hour;
        selectedMinute = minute;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        onTimePickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = makeRow();
        hourWheel = makeWheel();
        minuteWheel = makeWheel();
        addWheel(row, hourWheel, "时");
        addWheel(row, minuteWheel, "分");
        // The mode field is stored but never read, so the hour wheel always spans 0 to 23, as in
        // the library's 24-hour mode. The library's 12-hour mode instead shows twelve-hour values,
        // which this stub never does.
        fill(hourWheel, startHour, endHour, selectedHour);
        fillMinutes(selectedHour == hourWheel.getValue() ? selectedMinute : 0);
        hourWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillMinutes(minuteWheel.getValue()));
        return row;
    }

    private void fillMinutes(int minute) {
        int hour = hourWheel.getValue();
        fill(minuteWheel, hour == startHour ? startMinute : 0, hour == endHour ? endMinute : 59, minute);
    }

    @Override
    protected void onSubmit() {
        if (onTimePickListener != null) {
            onTimePickListener.onTimePicked(fillZero(hourWheel.getValue()), fillZero(minuteWheel.getValue()));
        }
    }

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }
}
