// Stand-in for AndroidUtilCode LogUtils: writes the joined arguments to android.util.Log.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class LogUtils {
    /**
     * One fixed tag; the real LogUtils takes the calling class as tag and adds thread and
     * call-site headers.
     */
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    private static String join(Object... contents) {
        if (contents == null) return "null";
        if (contents.length == 1) {
            Object o = contents[0];
            if (o instanceof Throwable) return Log.getStackTraceString((Throwable) o);
            return String.valueOf(o instanceof Object[] ? Arrays.deepToString((Object[]) o) : o);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            sb.append("args[").append(i).append("] = ").append(contents[i]).append('\n');
        }
        return sb.toString();
    }

    public static void i(Object... contents) {
        Log.i(TAG, join(contents));
    }

    public static void e(Object... contents) {
        Log.e(TAG, join(contents));
    }

    public static void iTag(String tag, Object... contents) {
        Log.i(tag, join(contents));
    }
}
