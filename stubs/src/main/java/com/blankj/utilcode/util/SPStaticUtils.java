// Stand-in for AndroidUtilCode SPStaticUtils: SharedPreferences file "spUtils".
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPStaticUtils {
    private SPStaticUtils() {
    }

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
