/*
 * A RecyclerView that, at the start of each touch gesture, tells its ancestors not to intercept,
 * so an enclosing ViewPager2 does not take the swipe.
 */
package com.galletor.makefriends.view.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 放在 ViewPager2 页面中的横向列表：按下时请求父布局不拦截，横向滑动由列表处理。
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {
    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The framework clears this request at each new ACTION_DOWN, so it is renewed for every
        // gesture. It also blocks vertical interception for that gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
