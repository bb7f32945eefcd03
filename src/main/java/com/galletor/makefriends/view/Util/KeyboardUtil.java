/*
 * Shows or hides the soft keyboard through the input method system service.
 */
package com.galletor.makefriends.view.Util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil {

    public static void showSoftInput(Context context, EditText editText, String hint) {
        editText.setHint(hint);
        // The field takes focus before the toggle, so the keyboard opens for it.
        editText.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).
                toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏键盘
     *
     * @param context 当前Activity
     */
    public static void hideSoftInput(Context context) {
        InputMethodManager inputmanger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must be an Activity, or the cast throws; if there is no decor view yet,
        // nothing is hidden.
        View view = ((Activity) context).getWindow().peekDecorView();
        if (view != null) {
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
