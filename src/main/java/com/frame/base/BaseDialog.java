/*
 * Base dialog that builds itself inside its constructor: every constructor ends in initCommon,
 * which observes a live AppCompatActivity's lifecycle, applies cancel flags, sets the
 * getLayoutID() layout, sizes and places the window, then calls initView. Subclass overrides of
 * these hooks therefore run before subclass field initialisers. show() skips finishing or
 * destroyed activities, and ON_DESTROY dismisses a showing dialog. dismiss() calls the optional
 * DisMiss callback before closing.
 */
package com.frame.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.util.CustomClickListener;

/**
 * 通用对话框
 */
public abstract class BaseDialog extends Dialog implements LifecycleObserver {
    /**
     * Optional callback run by dismiss(); null means none.
     */
    private DisMiss disMiss;
    /**
     * 是否可以在Dialog外部点击取消
     */
    private boolean isCancelable = true;
    /**
     * Zero means no gravity was given: layout gravity then becomes CENTER and window gravity comes
     * from getGravity().
     */
    private int gravity;

    /**
     * Kept so show() can check whether the host Activity is still alive.
     */
    public Context mContext;

    public BaseDialog(Context context) {
        // Leaves gravity at 0 and cancelable at true.
        super(context, R.style.ActionSheetDialogStyle);
        initCommon(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        initCommon(context);
    }

    public BaseDialog(Context context, int gravity, boolean cancelable) {
        super(context, R.style.ActionSheetDialogStyle);
        this.gravity = gravity;
        // Assigned before initCommon because it reads both fields.
        this.isCancelable = cancelable;
        initCommon(context);
    }

    protected void initCommon(Context context) {
        this.mContext = context;
        if (mContext instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) mContext;
            // A finishing or destroyed activity is not observed, so its ON_DESTROY never reaches
            // onDestroy().
            if (!activity.isFinishing() && !activity.isDestroyed()) {
             activity.getLifecycle().addObserver(this);
            }
        }
        // One flag controls both back-key cancel and outside-touch cancel.
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCancelable);
        // Must come before initView so subclasses can find their views.
        setContentView(getLayoutID());
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = getWidth();
            layoutParams.height = getHeight();
            layoutParams.gravity = gravity == 0 ? Gravity.CENTER : gravity;
            window.setAttributes(layoutParams);
            // This runs after setAttributes; a gravity given to the constructor takes precedence over getGravity().
            window.setGravity(gravity == 0 ? getGravity() : gravity);
        }

        initView(context);
    }
    /**
     *  dialog内部重写获取设置布局
     */
    protected abstract int getLayoutID();

    /**
     * 对话框默认的宽度
     */
    protected int getWidth() {
        // With ScreenUtils.getScreenWidth() at 1080, the width is 972, truncated.
        return (int) (ScreenUtils.getScreenWidth() * 0.9);
    }

    /**
     * 对话框默认的高度
     */
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 对话框默认显示位置
     */
    protected int getGravity() {
        // Used only when the constructor gravity is 0; it then replaces the CENTER set on the
        // layout params.
        return Gravity.NO_GRAVITY;
    }

    /**
     * Dialog 取消显示
     */
    @Override
    public void dismiss() {
        // Runs on every dismiss, including the one from onDestroy().
        if (null != disMiss) {
            disMiss.dismiss();
        }
        super.dismiss();
    }

    protected void initView(Context context) {
    }

    /**
     * 设置dialog中所有需要点击事件处理的控件id
     *
     * @param onClickListener 替换点击事件
     * @param ids             一组控件的id，最好是本dialog内所有需要点击事件监听的控件
     */
    public BaseDialog setOnClickListener(int[] ids, CustomClickListener onClickListener) {
        // A null listener or null or empty ids binds nothing but still returns this for chaining.
        if (onClickListener != null && ids != null && ids.length != 0) {
            for (int id : ids) {
                // Each id must exist in this dialog's layout, since the view is used without a
                // null check.
                View view = findViewById(id);
                view.setOnClickListener(onClickListener);
            }
        }
        return this;
    }

    @Override
    public void show() {
        // Contexts that are not an Activity always show.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        super.show();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)

    public void onDestroy() {
        // Guarded so dismiss() and its callback run only for a visible dialog.
        if (isShowing()) {
            dismiss();
        }
    }

    public void setDisMiss(DisMiss disMiss) {
        this.disMiss = disMiss;
    }


    public interface DisMiss {
        void dismiss();
    }

}
