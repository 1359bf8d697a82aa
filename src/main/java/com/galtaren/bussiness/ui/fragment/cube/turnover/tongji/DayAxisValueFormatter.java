/*
 * Turns bar-chart x-axis values into age-band labels. The float value is truncated to an index
 * into a five-entry label array, and each index is logged. The helpers below map a running day
 * count to a month, a day of month and a year, using month lengths that include leap years.
 */
package com.galtaren.bussiness.ui.fragment.cube.turnover.tongji;

import android.util.Log;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class DayAxisValueFormatter implements IAxisValueFormatter
{

    /**
     * Index i gives the i-th label, so axis values must lie in [0, 5). For example, 0.0 gives
     * "20岁以下" and 4.9 gives "50岁以上".
     */
    protected String[] mAgeBands = new String[] {
          "20岁以下", "20-30岁", "30-40岁", "40-50岁","50岁以上"
    };

    private BarLineChartBase<?> chart;

    public DayAxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    
    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // The cast truncates toward zero, so 2.7 becomes index 2, which is "30-40岁".
        int index = (int) value;
        Log.i("aaa","daysl====>" + index);
        String ageBand = mAgeBands[index];

        return  "" + ageBand;
    }

    /**
     * Months are zero-based here: 1 is February, and 3, 5, 8 and 10 are the 30-day months. Every
     * other month gets 31 days.
     */
    private int getDaysForMonth(int month, int year) {

        int daysPerMonth = 30;

        // February 是有 28 天，除非是闰年 29天
        if (month == 1) {
            boolean is29Feb = false;

            if (year < 1582)
                is29Feb = (year < 1 ? year + 1 : year) % 4 == 0;
            else if (year > 1582)
                is29Feb = year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);

            daysPerMonth = is29Feb ? 29 : 28;

        } else if (month == 3 || month == 5 || month == 8 || month == 10) // April, June, September or November
            daysPerMonth = 30;
        else
            daysPerMonth = 31;

        return daysPerMonth;
    }

    /**
     * Adds month lengths until the running total reaches dayOfYear, wrapping from month 11 back to
     * 0. For dayOfYear 40: January brings the total to 31, then February of 2016 (29 days) brings
     * it to 60, so the result is 1.
     */
    private int determineMonth(int dayOfYear) {

        int month = -1;
        int days = 0;

        while (days < dayOfYear) {
            month = month + 1;

            if (month >= 12)
                month = 0;

            int year = determineYear(days);
            days += getDaysForMonth(month, year);
        }

        return Math.max(month, 0);
    }

    private int determineDayOfMonth(int days, int month) {

        int count = 0;
        int daysForMonths = 0;

        while (count < month) {

            int year = determineYear(daysForMonths);
            daysForMonths += getDaysForMonth(count % 12, year);
            count++;
        }

        return days - daysForMonths;
    }

    private int determineYear(int days) {

        if (days <= 366)
            return 2016;
        else if (days <= 730)
            return 2017;
        else if (days <= 1094)
            return 2018;
         else if (days <= 1458)
           return 2019;
       else
            return 2020;
    }
}
