// Stand-in for AndroidUtilCode Utils: finds the running Application for the other utils.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {
    private static Application app;

    private Utils() {
    }

    public static void init(Application application) {
        app = application;
    }

    /** The process's current Application (a host such as Robolectric may start a new one), else the one given to init. */
    public static Application getApp() {
        try {
            Object a = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (a instanceof Application) return (Application) a;
        } catch (Exception ignored) {
        }
        if (app == null) throw new IllegalStateException("utilcode: no Application found");
        return app;
    }
}
