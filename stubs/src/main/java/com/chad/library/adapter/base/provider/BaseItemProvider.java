// Stand-in for BaseRecyclerViewAdapterHelper 3.x BaseItemProvider: makes and binds the rows of one item type of a BaseProviderMultiAdapter.
package com.chad.library.adapter.base.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemProvider<T> {
    private Context context;
    private BaseProviderMultiAdapter<T> adapter;
    private final List<Integer> childClickViewIds = new ArrayList<>();

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T item);

    public void convert(BaseViewHolder helper, T item, List<?> payloads) {
    }

    public void onClick(BaseViewHolder helper, View view, T data, int position) {
    }

    /**
     * The 3.x provider also has onLongClick, onChildLongClick and child long-click ids, none of
     * which this stub provides.
     */
    public void onChildClick(BaseViewHolder helper, View view, T data, int position) {
    }

    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
    }

    public void addChildClickViewIds(int... ids) {
        for (int id : ids) childClickViewIds.add(id);
    }

    public List<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public BaseProviderMultiAdapter<T> getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseProviderMultiAdapter<T> adapter) {
        this.adapter = adapter;
    }
}
