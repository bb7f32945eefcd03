// Stand-in for BaseRecyclerViewAdapterHelper 3.x BaseLoadMoreModule: the load-more row at the end of the list; binding it calls the OnLoadMoreListener, and loadMoreComplete/End/Fail set its state.
package com.chad.library.adapter.base.module;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

public class BaseLoadMoreModule {
    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener listener;
    private boolean enableLoadMore;
    private boolean autoLoadMore = true;
    private boolean loadEndMoreGone;
    private LoadMoreStatus status = LoadMoreStatus.Complete;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
        setEnableLoadMore(true);
    }

    public void setEnableLoadMore(boolean enable) {
        boolean had = hasLoadMoreView();
        enableLoadMore = enable;
        if (had != hasLoadMoreView()) adapter.notifyDataSetChanged();
    }

    /** Whether the list shows a load-more row now. */
    public boolean hasLoadMoreView() {
        if (listener == null || !enableLoadMore) return false;
        if (status == LoadMoreStatus.End && loadEndMoreGone) return false;
        return !adapter.getData().isEmpty();
    }

    public int getLoadMoreViewPosition() {
        return adapter.getHeaderLayoutCount() + adapter.getData().size() + adapter.getFooterLayoutCount();
    }

    public void loadMoreComplete() {
        if (!hasLoadMoreView()) return;
        status = LoadMoreStatus.Complete;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    public void loadMoreEnd(boolean gone) {
        if (!hasLoadMoreView()) return;
        loadEndMoreGone = gone;
        status = LoadMoreStatus.End;
        if (gone) adapter.notifyItemRemoved(getLoadMoreViewPosition());
        else adapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreFail() {
        if (!hasLoadMoreView()) return;
        status = LoadMoreStatus.Fail;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreToLoading() {
        if (status == LoadMoreStatus.Loading) return;
        status = LoadMoreStatus.Loading;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
        invokeLoadMoreListener();
    }

    /** Called when the list binds a row: binding the load-more row starts loading the next page. */
    public void autoLoadMore(int position) {
        if (!autoLoadMore || !hasLoadMoreView()) return;
        // Only the last row starts a load, which matches the 3.x default preLoadNumber of 1; this
        // stub has no setter to change it.
        if (position < adapter.getItemCount() - 1) return;
        if (status != LoadMoreStatus.Complete) return;
        status = LoadMoreStatus.Loading;
        invokeLoadMoreListener();
    }

    private void invokeLoadMoreListener() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && status == LoadMoreStatus.Loading) listener.onLoadMore();
        });
    }

    /** Resets the state when the whole list is replaced. */
    public void reset() {
        if (listener != null) {
            status = LoadMoreStatus.Complete;
            loadEndMoreGone = false;
        }
    }

    /**
     * This stub builds the row as a TextView in code, and convertLoadMoreView gives it fixed text;
     * 3.x inflates the layout of its BaseLoadMoreView, a SimpleLoadMoreView by default, with a
     * progress view while loading.
     */
    public View createLoadMoreView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        int h = (int) (40 * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        view.setOnClickListener(v -> {
            if (status == LoadMoreStatus.Fail) loadMoreToLoading();
        });
        return view;
    }

    public void convertLoadMoreView(View itemView) {
        TextView view = (TextView) itemView;
        switch (status) {
            case Loading: view.setText("正在加载..."); break;
            case Fail: view.setText("加载失败，请点我重试"); break;
            case End: view.setText("没有更多数据"); break;
            default: view.setText("");
        }
    }
}
