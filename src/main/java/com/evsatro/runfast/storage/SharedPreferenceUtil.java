/*
 * Stores and reads string, boolean and int values by key in one private SharedPreferences file,
 * and removes single keys or all of them. init must run first, because every other method uses the
 * static fields it sets and would hit null otherwise.
 */
package com.evsatro.runfast.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences存取帮助类
 */
public class SharedPreferenceUtil {
    private static final String FILE_NAME = "runfast";
    private static SharedPreferences sharedPreferences;
    /**
     * Created once in init and shared by every write; apply makes each change visible at once and
     * saves it in the background.
     */
    private static SharedPreferences.Editor editor;

    public static void init(Context context) {
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public static void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        // A missing key reads as true here, not false.
        return getBoolean(key, true);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public static void clearValue(String key) {
        editor.remove(key).apply();
    }

    public static void clear() {
        editor.clear().apply();
    }

    /**
     * Removes only these three keys; clear, by contrast, empties the whole file.
     */
    public static void logout() {
        clearValue("token");
        clearValue("merchant");
        clearValue("alias");
    }
}
