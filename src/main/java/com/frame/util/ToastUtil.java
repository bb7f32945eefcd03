/*
 * Shows toasts from any thread using the application context found through reflection, so no setup
 * call is needed. PreferencesUtil also uses appContext as its fallback context.
 */
package com.frame.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast 工具，任何线程都可调用（切到主线程显示）。
 */
public class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        Context context = appContext();
        // Without a context, for example when the reflective lookup failed, the toast is silently
        // dropped.
        if (context == null) return;
        Runnable r = () -> Toast.makeText(context, msg, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    /**
     * 不需要初始化：从 ActivityThread 取得当前 Application
     */
    static Context appContext() {
        try {
            // Calls the static currentApplication() of the framework's ActivityThread; any
            // reflective failure gives null.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
