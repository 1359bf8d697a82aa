package com.galtaren.bussiness.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * App helpers beside the base module's (toasts, screen starts, dp): money text, comma lists,
 * preferences, network state.
 */
public class MyUtils extends com.galtaren.base.utils.MyUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNullOrEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Price text: 12.5 -> "¥12.50"
     */
    public static String getMoney(Context context, double money) {
        return "¥" + getMoneys(context, money);
    }

    /**
     * Amount with two decimals and no sign: 12.5 -> "12.50", -3 -> "-3.00"
     */
    public static String getMoneys(Context context, double money) {
        return String.format(Locale.CHINA, "%.2f", money);
    }

    /**
     * "a.jpg,b.jpg" -> [a.jpg, b.jpg]; null or empty gives an empty list.
     */
    public static List<String> getListStringSplitValue(String value) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(value)) {
            return list;
        }
        for (String item : value.split(",")) {
            if (!TextUtils.isEmpty(item.trim())) {
                list.add(item.trim());
            }
        }
        return list;
    }

    /**
     * [a.jpg, b.jpg] -> "a.jpg,b.jpg"; null or empty gives "".
     */
    public static String getStringSplitValue(List<String> list) {
        if (list == null) {
            return "";
        }
        return TextUtils.join(",", list);
    }

    /**
     * "" when the key is absent.
     */
    public static String getSp(Context context, String spName, String key) {
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    public static void saveSp(Context context, String spName, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        sp.edit().putString(key, value).apply();
    }

    /**
     * Asks for up to maxCount images. The picker (PhotoPickerActivity) answers requestCode with the
     * chosen local paths as the String list extra "SELECTED_PHOTOS".
     */
    public static void startPhotoPicker(Activity activity, int maxCount, int requestCode) {
        Intent intent = new Intent(activity, PhotoPickerActivity.class);
        intent.putExtra("MAX_COUNT", maxCount);
        activity.startActivityForResult(intent, requestCode);
    }
}
