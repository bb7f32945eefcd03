/*
 * Moves a view up to sit above the soft keyboard while the keyboard is shown, and hides the view
 * otherwise. attach registers a global layout listener on the root view. On each layout pass,
 * adjustForKeyboard subtracts the window's visible frame from the screen height to estimate the
 * keyboard height, then shifts or hides the given view.
 */
package com.galletor.makefriends.view.Util;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.BarUtils;

public class KeyboardAdjustHelper {
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private Activity activity;
    /**
     * Static; measured again on every layout pass so rotation and resizing are reflected.
     */
    private static int screenHeight;
    private View rootView;


    public KeyboardAdjustHelper(Activity activity) {
        this.activity = activity;
        // screenHeight is static, so only the first instance measures it here; later instances
        // reuse the stored value until the next layout pass.
        if (screenHeight == 0) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point screenSize = new Point();
            display.getSize(screenSize);
            screenHeight = screenSize.y;
        }
    }

    private void adjustForKeyboard(View adjustView) {
        Rect r = new Rect();
        // 获取当前界面可视部分
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        screenHeight = screenSize.y;

        int keyHeight;
        // 计算键盘高度
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Below Android R the value from BarUtils.getStatusBarHeight() is also subtracted from the hidden height.
            keyHeight = screenHeight - (r.bottom - r.top) - BarUtils.getStatusBarHeight();
        } else {
            keyHeight = screenHeight - (r.bottom - r.top);
        }

        // 若超过屏幕三分之一则表示弹出了键盘
        boolean isKeyboardShowing = keyHeight > screenHeight / 3;

        // 根据键盘状态调整视图
        if (isKeyboardShowing) {
            // 键盘显示，显示视图并上移到键盘上方
            adjustView.setVisibility(View.VISIBLE);
            // For example, with a 2340 px screen, a 1400 px visible frame and an 80 px status bar
            // below Android R, keyHeight is 860. That exceeds 780, so the view is shown and moved
            // up by 860 px at once (duration 0).
            adjustView.animate()
                    .translationY(-keyHeight)
                    .setDuration(0)
                    .start();
        } else {
            // 键盘隐藏，隐藏视图并复位
            adjustView.setVisibility(View.GONE);
            // The reset runs with the default animation duration, unlike the immediate move up.
            adjustView.animate().translationY(0).start();
        }
    }

    public void attach(View root, View adjustView) {
        this.rootView = root;
        // 添加全局布局监听器
        layoutListener = () -> adjustForKeyboard(adjustView);
        // The listener stays registered on root's view tree and fires on every global layout of
        // that tree.
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

}
