// Stand-in for BaseRecyclerViewAdapterHelper 3.x BaseProviderMultiAdapter: picks a BaseItemProvider per item type (getItemType) to create, bind and handle clicks of each row.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<T>> providers = new SparseArray<>();

    public BaseProviderMultiAdapter() {
        this(null);
    }

    public BaseProviderMultiAdapter(List<T> data) {
        super(0, data);
    }

    protected abstract int getItemType(List<? extends T> data, int position);

    public void addItemProvider(BaseItemProvider<T> provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    protected BaseItemProvider<T> getItemProvider(int viewType) {
        return providers.get(viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider<T> provider = getItemProvider(viewType);
        if (provider == null) throw new IllegalStateException("ViewType: " + viewType + " no such provider found");
        provider.setContext(parent.getContext());
        BaseViewHolder holder = provider.onCreateViewHolder(parent, viewType);
        provider.onViewHolderCreated(holder, viewType);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        getItemProvider(holder.getItemViewType()).convert(holder, item);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, List<Object> payloads) {
        getItemProvider(holder.getItemViewType()).convert(holder, item, payloads);
    }

    /**
     * No long-click reaches the provider here; in 3.x, when no adapter-level long-click listener
     * is set, the row's long-click goes to BaseItemProvider.onLongClick, and child views get
     * long-click handlers too.
     */
    @Override
    protected void bindViewClickListener(BaseViewHolder holder, int viewType) {
        super.bindViewClickListener(holder, viewType);
        BaseItemProvider<T> provider = getItemProvider(viewType);
        if (provider == null) return;
        if (getOnItemClickListener() == null) {
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition() - getHeaderLayoutCount();
                if (position < 0 || position >= getData().size()) return;
                provider.onClick(holder, v, getData().get(position), position);
            });
        }
        for (int id : provider.getChildClickViewIds()) {
            View child = holder.itemView.findViewById(id);
            if (child == null) continue;
            if (!child.isClickable()) child.setClickable(true);
            child.setOnClickListener(v -> {
                int position = holder.getAdapterPosition() - getHeaderLayoutCount();
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION || position >= getData().size()) return;
                provider.onChildClick(holder, v, getData().get(position), position);
            });
        }
    }
}
