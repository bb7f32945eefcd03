/*
 * LinearLayoutManager whose smoothScrollToPosition uses a slower scroller, so programmatic scrolls
 * to a position animate at a fixed pace scaled to screen density.
 */
package com.galletor.makefriends.view.Util;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {
    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // Divided by densityDpi below, this is the time per inch of travel, six times
            // LinearSmoothScroller's default of 25. At 480 dpi that is 150/480 ≈ 0.31 ms per
            // pixel, so 1000 px takes about 312 ms.
            private static final float MILLISECONDS_PER_PIXEL = 150f;

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // this control the speed
                return MILLISECONDS_PER_PIXEL / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
