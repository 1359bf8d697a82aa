package com.galtaren.bussiness.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Range ends for TimeSelector, which wants "yyyy-MM-dd HH:mm".
 */
public class DateUtils {
    private static final String PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * Now minus one year.
     */
    public static String getDateBeforeYear() {
        return yearFromNow(-1);
    }

    /**
     * Now plus one year.
     */
    public static String getDateAfterYear() {
        return yearFromNow(1);
    }

    private static String yearFromNow(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(calendar.getTime());
    }
}
