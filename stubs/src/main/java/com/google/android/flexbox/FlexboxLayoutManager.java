// Stand-in for Google Flexbox FlexboxLayoutManager: lays RecyclerView items in rows that wrap (or in one line with
// NOWRAP), starting at the start edge.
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
        setFlow(flexDirection == FlexDirection.COLUMN || flexDirection == FlexDirection.COLUMN_REVERSE, flexWrap != FlexWrap.NOWRAP);
    }

    public int getFlexDirection() {
        return flexDirection;
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        setFlow(flexDirection == FlexDirection.COLUMN || flexDirection == FlexDirection.COLUMN_REVERSE, flexWrap != FlexWrap.NOWRAP);
    }

    public int getFlexWrap() {
        return flexWrap;
    }

    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
    }

    public int getJustifyContent() {
        return justifyContent;
    }
}
