/*
 * Passes a click on to onSingleClick only when at least 500 ms have passed since the last accepted
 * click on this instance.
 */
package com.frame.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击的点击监听：同一个监听在间隔内的再次点击被忽略。
 */
public abstract class CustomClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 500;
    /**
     * Starting at -500 lets the first click through: at now = 0, 0 - (-500) = 500.
     */
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
