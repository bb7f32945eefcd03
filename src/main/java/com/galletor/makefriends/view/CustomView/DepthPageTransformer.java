/*
 * Shrinks ViewPager pages, and optionally fades them, in proportion to their distance from the
 * centre, capped at one page away.
 */
package com.galletor.makefriends.view.CustomView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 卡片翻页效果：两侧页面缩小并变淡；scaleAlpha 为 false 时只缩小。
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;
    private final boolean scaleAlpha;

    public DepthPageTransformer(boolean scaleAlpha) {
        this.scaleAlpha = scaleAlpha;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float offset = Math.min(Math.abs(position), 1f);
        // Example: position 0.5 gives scale 1 - 0.15 * 0.5 = 0.925 and alpha 0.75; at position 1
        // or beyond the page rests at 0.85 and 0.5.
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        if (scaleAlpha) {
            page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
        }
    }
}
