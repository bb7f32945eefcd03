/*
 * Passes its arguments straight to GridLayoutManager and adds no behavior of its own, so it lays
 * out as a plain grid does.
 */
package com.galletor.makefriends.utilData;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 用于滚动父布局中的图片网格（所有行都显示，由父布局滚动）
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
