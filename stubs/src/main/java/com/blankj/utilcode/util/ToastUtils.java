// Stand-in for AndroidUtilCode ToastUtils: shows a short android.widget.Toast on the main thread.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        final CharSequence t = text == null ? "null" : text;
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), t, Toast.LENGTH_SHORT).show());
    }

    public static void showShort(int resId) {
        showShort(Utils.getApp().getText(resId));
    }
}
