/*
 * RecyclerView adapter for a picker list, built only through its Builder, that tracks one selected
 * position and sizes each item to a share of the list height. Views come from a
 * DefaultItemFactory, which fills the text and colors, while the adapter sets the tag and the
 * highlight background. The first bind of item 0 selects it, and later taps move the selection by
 * rebinding the old and new items. Both cases report the selected view through OnScrollListener.
 */
package com.galletor.makefriends.view.library.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.view.library.factory.DefaultItemFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器的适配器。选项视图的 tag 为选项文字；布局后第一项在选中线上，点击选项将其选中，
 * 均回调 OnScrollListener；再次点击已选中项回调 OnClickListener。
 */
public class ScrollPickerAdapter<T> extends RecyclerView.Adapter<ScrollPickerAdapter.PickerHolder> {
    private List<T> dataList = new ArrayList<>();
    private int visibleItemCount = 5;
    private int divideLineColor = Color.TRANSPARENT;
    private DefaultItemFactory itemFactory = new DefaultItemFactory();
    private OnClickListener onClickListener;
    private OnScrollListener onScrollListener;
    /**
     * -1 means no selection yet; it becomes 0 on the first bind of position 0 and afterwards
     * changes only on taps.
     */
    private int selectedPosition = -1;

    private ScrollPickerAdapter() {
    }

    @NonNull
    @Override
    public PickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = itemFactory.createView(parent);
        // 每项高度为列表高度 / 可见项数
        if (parent.getHeight() > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                // Integer division: a 500px list with five visible items gives 100px items, and
                // 502px also gives 100px. The builder keeps visibleItemCount at least 1, so this
                // never divides by zero.
                params.height = parent.getHeight() / visibleItemCount;
            }
        }
        return new PickerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PickerHolder holder, int position) {
        T item = dataList.get(position);
        holder.itemView.setTag(item == null ? null : String.valueOf(item));
        // 未选择时第一项停在选中线上：布局出它即选中并回调 OnScrollListener
        if (selectedPosition < 0 && position == 0) {
            selectedPosition = 0;
            if (onScrollListener != null) onScrollListener.onScrolled(holder.itemView);
        }
        boolean selected = position == selectedPosition;
        // The selected item gets the divide line color as background; the others are reset to
        // transparent because recycled views may carry an old highlight.
        holder.itemView.setBackgroundColor(selected ? divideLineColor : Color.TRANSPARENT);
        itemFactory.bindView(holder.itemView, item, selected);
        holder.itemView.setOnClickListener(v -> {
            // 选项列表不变，position 即当前位置
            int p = position;
            if (p == selectedPosition) {
                if (onClickListener != null) onClickListener.onSelectedItemClicked(v);
                return;
            }
            int old = selectedPosition;
            selectedPosition = p;
            // Rebinding both positions moves the highlight: with 2 selected, tapping 4 rebinds 2
            // as unselected and 4 as selected, then reports the tapped view.
            if (old >= 0) notifyItemChanged(old);
            notifyItemChanged(p);
            if (onScrollListener != null) onScrollListener.onScrolled(v);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class PickerHolder extends RecyclerView.ViewHolder {
        PickerHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnClickListener {
        void onSelectedItemClicked(View v);
    }

    public interface OnScrollListener {
        void onScrolled(View v);
    }

    public static class Builder<T> {
        private final ScrollPickerAdapter<T> adapter;

        public Builder(Context context) {
            adapter = new ScrollPickerAdapter<>();
        }

        public Builder<T> setDataList(List<T> list) {
            // The given list is kept by reference, not copied; null becomes an empty list.
            adapter.dataList = list == null ? new ArrayList<>() : list;
            return this;
        }

        /**
         * 选中线以上的项数；列表不留空项，第一项即在选中线上，这里不使用
         */
        public Builder<T> setSelectedItemOffset(int offset) {
            return this;
        }

        public Builder<T> setVisibleItemCount(int count) {
            // Values below 1 are raised to 1.
            adapter.visibleItemCount = Math.max(1, count);
            return this;
        }

        public Builder<T> setDivideLineColor(String color) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for an unrecognised string.
            adapter.divideLineColor = Color.parseColor(color);
            return this;
        }

        public Builder<T> setItemFactory(DefaultItemFactory factory) {
            adapter.itemFactory = factory;
            return this;
        }

        public Builder<T> setOnClickListener(OnClickListener listener) {
            adapter.onClickListener = listener;
            return this;
        }

        public Builder<T> setOnScrollListener(OnScrollListener listener) {
            adapter.onScrollListener = listener;
            return this;
        }

        public ScrollPickerAdapter<T> build() {
            return adapter;
        }
    }
}
