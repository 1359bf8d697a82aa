// Stand-in for AndroidPicker (cn.addapp.pickers), which no registry serves:
// year, month and day wheels kept within a range; 确定 reports the date, month and day in two
// digits.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DatePicker extends WheelPicker {
    private int startYear = 2010;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2020;
    private int endMonth = 12;
    private int endDay = 31;
    private int selectedYear = startYear;
    private int selectedMonth = startMonth;
    private int selectedDay = startDay;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(yearWheel == null ? selectedYear : yearWheel.getValue());
    }

    public String getSelectedMonth() {
        return fillZero(monthWheel == null ? selectedMonth : monthWheel.getValue());
    }

    public String getSelectedDay() {
        return fillZero(dayWheel == null ? selectedDay : dayWheel.getValue());
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = makeRow();
        yearWheel = makeWheel();
        monthWheel = makeWheel();
        dayWheel = makeWheel();
        addWheel(row, yearWheel, "年");
        addWheel(row, monthWheel, "月");
        addWheel(row, dayWheel, "日");
        fill(yearWheel, startYear, endYear, selectedYear);
        fillMonths(selectedMonth);
        fillDays(selectedDay);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillMonths(monthWheel.getValue());
            fillDays(dayWheel.getValue());
            if (onWheelListener != null) {
                onWheelListener.onYearWheeled(newVal - startYear, String.valueOf(newVal));
            }
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillDays(dayWheel.getValue());
            if (onWheelListener != null) {
                onWheelListener.onMonthWheeled(newVal - picker.getMinValue(), fillZero(newVal));
            }
        });
        dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onWheelListener != null) {
                onWheelListener.onDayWheeled(newVal - picker.getMinValue(), fillZero(newVal));
            }
        });
        return row;
    }

    private void fillMonths(int month) {
        int year = yearWheel.getValue();
        fill(monthWheel, year == startYear ? startMonth : 1, year == endYear ? endMonth : 12, month);
    }

    private void fillDays(int day) {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            max = Math.min(max, endDay);
        }
        fill(dayWheel, year == startYear && month == startMonth ? startDay : 1, max, day);
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
