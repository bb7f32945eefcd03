// Stand-in for AndroidX SwipeRefreshLayout: holds its content child, the refreshing state and the refresh listener; a pull-down at the top of the content (or autoRefresh-like calls by tests through the listener) starts a refresh.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private int[] colorSchemeResources = new int[0];
    private float downY = Float.NaN;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        // Only sets the flag; the library also shows or hides its progress spinner. Neither
        // version calls the listener from here.
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setColorSchemeResources(int... colorResIds) {
        // The ids are only kept and nothing draws them, while the library applies these colors to
        // its progress spinner.
        colorSchemeResources = colorResIds.clone();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = getChildCount() > 0 && getChildAt(0).canScrollVertically(-1) ? Float.NaN : ev.getY();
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
            if (pulled > 64 * getResources().getDisplayMetrics().density && !refreshing) {
                refreshing = true;
                if (listener != null) listener.onRefresh();
            }
            return true;
        }
        if (action == MotionEvent.ACTION_CANCEL) downY = Float.NaN;
        return !Float.isNaN(downY) || super.onTouchEvent(ev);
    }
}
