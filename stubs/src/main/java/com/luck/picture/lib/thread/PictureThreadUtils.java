// Stand-in for PictureSelector PictureThreadUtils: runs a task on the main Looper.
package com.luck.picture.lib.thread;

import android.os.Handler;
import android.os.Looper;

public final class PictureThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PictureThreadUtils() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else MAIN.post(runnable);
    }
}
