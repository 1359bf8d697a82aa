/*
 * Builds explicit Intents for a target activity class and starts them, some for a result.
 * buildIntent is where the jumpto and jumpActivityForResult variants attach their extras. The
 * getters read those extras back from the receiving activity's Intent. jumptoB skips buildIntent
 * and copies a Bundle's extras as they are.
 */
package com.galtaren.bussiness.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts screens with extras and reads them back. Map entries become String extras; the single
 * Serializable goes under one key that getSerializable(Activity) reads. A null map adds nothing.
 */
public class JumpUtils {
    /**
     * Shared by buildIntent and getSerializable(Activity); changing it on one side breaks the
     * pairing between sender and receiver.
     */
    private static final String KEY_DATA = "data";

    public static void jumpto(Activity activity, Class<?> cls, Serializable data) {
        activity.startActivity(buildIntent(activity, cls, data, null));
    }

    public static void jumpto(Activity activity, Class<?> cls, HashMap<String, String> map) {
        activity.startActivity(buildIntent(activity, cls, null, map));
    }

    public static void jumpto(Activity activity, Class<?> cls, Serializable data, HashMap<String, String> map) {
        activity.startActivity(buildIntent(activity, cls, data, map));
    }

    public static void jumptoB(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    public static void jumpActivityForResult(Activity activity, Class<?> cls, HashMap<String, String> map, int requestCode) {
        activity.startActivityForResult(buildIntent(activity, cls, null, map), requestCode);
    }

    /**
     * isFinish: also close the calling screen.
     */
    public static void jumpActivityForResult(Activity activity, Class<?> cls, Serializable data, int requestCode, boolean isFinish) {
        // Delegates with a null map, so only the Serializable is attached, under KEY_DATA.
        jumpActivityForResult(activity, cls, data, null, requestCode, isFinish);
    }

    public static void jumpActivityForResult(Activity activity, Class<?> cls, Serializable data, HashMap<String, String> map, int requestCode, boolean isFinish) {
        activity.startActivityForResult(buildIntent(activity, cls, data, map), requestCode);
        if (isFinish) {
            activity.finish();
        }
    }

    public static Serializable getSerializable(Activity activity) {
        return activity.getIntent().getSerializableExtra(KEY_DATA);
    }

    public static Serializable getSerializable(Activity activity, String key) {
        return activity.getIntent().getSerializableExtra(key);
    }

    /**
     * null when the extra is absent.
     */
    public static String getString(Activity activity, String key) {
        return activity.getIntent().getStringExtra(key);
    }

    public static double getDouble(Activity activity, String key, double defaultValue) {
        // Returns defaultValue when the key is missing. Extras from buildIntent's map are Strings
        // and are not converted, so a key from that map also yields defaultValue.
        return activity.getIntent().getDoubleExtra(key, defaultValue);
    }

    public static int getInteger(Activity activity, String key, int defaultValue) {
        // Same rule as getDouble: a String extra from buildIntent's map gives defaultValue, not a
        // parsed int.
        return activity.getIntent().getIntExtra(key, defaultValue);
    }

    private static Intent buildIntent(Activity activity, Class<?> cls, Serializable data, HashMap<String, String> map) {
        Intent intent = new Intent(activity, cls);
        // A null data adds no KEY_DATA extra, so getSerializable(Activity) then returns null.
        if (data != null) {
            intent.putExtra(KEY_DATA, data);
        }
        if (map != null) {
            // Each entry becomes a String extra under its own key. A key equal to KEY_DATA
            // overwrites the Serializable put just above: map {"data":"x"} leaves
            // getSerializable(Activity) returning "x".
            for (Map.Entry<String, String> entry : map.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        return intent;
    }
}
