package com.galtaren.bussiness.util;

/**
 * The date chosen in CalendarTools' picker.
 */
public interface TimeCallback {
    void timeCallback(String year, String month, String day);
}
