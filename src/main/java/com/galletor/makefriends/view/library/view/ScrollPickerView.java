/*
 * A plain RecyclerView subclass with the two standard constructors, usable from XML or code; item
 * display and selection come from the adapter set on it.
 */
package com.galletor.makefriends.view.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚动选择列表（由 ScrollPickerAdapter 显示选项，点击选项即选中）
 */
public class ScrollPickerView extends RecyclerView {
    public ScrollPickerView(@NonNull Context context) {
        super(context);
    }

    public ScrollPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
