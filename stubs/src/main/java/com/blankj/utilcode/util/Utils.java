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

    public static Application getApp() {
        if (app != null) return app;
        try {
            Object a = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (a instanceof Application) app = (Application) a;
        } catch (Exception ignored) {
        }
        if (app == null) throw new IllegalStateException("utilcode: no Application found");
        return app;
    }
}
