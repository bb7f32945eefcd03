// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout): a FrameLayout around its content that keeps the refreshing state and the refresh listener; autoRefresh or a pull-down at the top of the content calls the listener, finishRefresh ends the state.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float downY = Float.NaN;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Starts a refresh as a pull-down would: calls the refresh listener unless one is running. */
    public boolean autoRefresh() {
        if (refreshing) return false;
        refreshing = true;
        // Calls the listener at once on this thread, with no header to show or animate as the
        // library's does.
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    /**
     * success is ignored; in the library it chooses the header's success or failure finish.
     */
    public SmartRefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        return this;
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        handler.postDelayed(() -> refreshing = false, Math.max(0, delayed));
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = contentCanScrollUp() ? Float.NaN : ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!Float.isNaN(downY) && ev.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP && !Float.isNaN(downY)) {
            float pulled = ev.getY() - downY;
            downY = Float.NaN;
            // The content never follows the finger, unlike the library: only a release more than
            // 64dp below the press starts a refresh.
            if (pulled > 64 * getResources().getDisplayMetrics().density) autoRefresh();
            return true;
        }
        if (action == MotionEvent.ACTION_CANCEL) downY = Float.NaN;
        return !Float.isNaN(downY) || super.onTouchEvent(ev);
    }

    private boolean contentCanScrollUp() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.getClass().getName().indexOf(".header.") < 0) {
                return child.canScrollVertically(-1);
            }
        }
        return false;
    }
}
