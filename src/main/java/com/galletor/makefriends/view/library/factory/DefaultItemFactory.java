/*
 * Inflates the default picker item layout and fills its tvContent with an item's text and a color
 * chosen by whether the item is selected.
 */
package com.galletor.makefriends.view.library.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galletor.makefriends.databinding.ScrollPickerDefaultItemLayoutBinding;

/**
 * 默认选项视图（scroll_picker_default_item_layout，文字 tvContent）
 */
public class DefaultItemFactory {

    public View createView(ViewGroup parent) {
        // With attachToRoot false the RecyclerView attaches the view itself, while the layout
        // params built for the parent stay on the view for the adapter to resize.
        return ScrollPickerDefaultItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
    }

    /**
     * 显示选项文字；选中项为黑色，其他为灰色
     */
    public void bindView(View view, Object item, boolean selected) {
        // bind finds the views inside an existing view, so the view has to come from the layout
        // that createView inflates.
        ScrollPickerDefaultItemLayoutBinding binding = ScrollPickerDefaultItemLayoutBinding.bind(view);
        binding.tvContent.setText(item == null ? "" : String.valueOf(item));
        binding.tvContent.setTextColor(selected ? 0xFF333333 : 0xFF999999);
    }
}
