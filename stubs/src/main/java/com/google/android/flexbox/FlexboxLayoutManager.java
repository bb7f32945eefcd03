// Stand-in for Google Flexbox FlexboxLayoutManager: lays RecyclerView items in rows from the start edge, wrapping to a new row when one is full (the app uses ROW, WRAP, FLEX_START only).
package com.google.android.flexbox;

import android.content.Context;

import androidx.recyclerview.widget.FlowLayoutManager;

public class FlexboxLayoutManager extends FlowLayoutManager {
    private int flexDirection = FlexDirection.ROW;
    private int flexWrap = FlexWrap.WRAP;
    private int justifyContent = JustifyContent.FLEX_START;

    public FlexboxLayoutManager(Context context) {
    }

    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
    }

    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
    }
}
