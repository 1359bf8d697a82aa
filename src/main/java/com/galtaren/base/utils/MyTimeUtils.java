package com.galtaren.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date-time text helpers. Inputs are server times like "2021-01-24 15:00:00"; text that does not
 * parse comes back unchanged (null as "").
 */
public class MyTimeUtils {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * "2021-01-24 15:00:00" -> "2021-01-24"
     */
    public static String getYYMMDD(String datetime) {
        return reformat(datetime, "yyyy-MM-dd");
    }

    /**
     * "2021-01-24 15:00:00" -> "15:00"
     */
    public static String getHHMM(String datetime) {
        return reformat(datetime, "HH:mm");
    }

    /**
     * The day of the given instant, compact: 1611471600000 -> "20210124". Part of the daily
     * check-in QR text, so a scanner compares it with getYYMMDDX(now).
     */
    public static String getYYMMDDX(long millis) {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(millis));
    }

    private static String reformat(String datetime, String pattern) {
        if (datetime == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(datetime);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } catch (Exception e) {
            return datetime;
        }
    }
}
