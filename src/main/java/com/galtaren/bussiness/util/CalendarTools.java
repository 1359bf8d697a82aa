/*
 * Builds date pickers from the cn.addapp wheel library and parses date strings. datePicker sets up
 * the wheels, preselects today and passes the picked year, month and day strings to a
 * TimeCallback. getOnYearMonthDayPicker adds a wheel listener that rewrites the title as
 * year-month-day on every scroll, then shows the picker. getInstance returns one shared instance.
 */
package com.galtaren.bussiness.util;

import android.app.Activity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import cn.addapp.pickers.picker.DatePicker;

/**
 * Date picking and parsing.
 */
public class CalendarTools {
    private static CalendarTools calendarTools;

    /**
     * Created on the first call and reused by every later call.
     */
    public static CalendarTools getInstance() {
        if (calendarTools == null) {
            calendarTools = new CalendarTools();
        }
        return calendarTools;
    }

    /**
     * 年月日选择器: today preselected, the title follows the wheels; the chosen date goes to the
     * callback.
     */
    public void getOnYearMonthDayPicker(Activity activity, TimeCallback callback) {
        final DatePicker picker = datePicker(activity, callback);
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // The wheel that moved supplies its new value; the other two parts are read from
                // the picker's current selection.
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * Date wheels with today preselected; the chosen date goes to the callback. Not shown yet.
     */
    public static DatePicker datePicker(Activity activity, final TimeCallback callback) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to match the picker's 1–12 months:
        // March is 2 here and becomes 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);

        DatePicker picker = new DatePicker(activity);
        picker.setCanLoop(true);
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(1790, 8, 29);
        picker.setRangeEnd(2111, 1, 11);
        picker.setSelectedItem(year, month, day);
        picker.setWeightEnable(true);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                callback.timeCallback(year, month, day);
            }
        });
        return picker;
    }

    public static Date getParseTime(String text, String pattern) throws ParseException {
        // The pattern is applied with the China locale. ParseException is thrown only when the
        // start of the text does not match; DateFormat.parse ignores any text after the match.
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
    }
}
