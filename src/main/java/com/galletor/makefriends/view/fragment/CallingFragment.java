/*
 * Shows the user's call records in a vertical list that is fetched page by page. init loads page
 * 1, and the adapter's load-more hook calls loadMore for the pages after it. requestSuccess puts
 * each getCallList reply into the list. These paths share the page field: it moves forward before
 * a request, and onRequestFailed moves it back, so it tracks the last page requested.
 */
package com.galletor.makefriends.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.frame.R;
import com.frame.base.fragment.BaseRequestFragment;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.CallBean;
import com.galletor.makefriends.presenter.AppDataPresenter;
import com.galletor.makefriends.databinding.FragmentCallingBinding;
import com.galletor.makefriends.view.adatper.CallListAdapter;

import java.util.List;

public class CallingFragment extends BaseRequestFragment<FragmentCallingBinding, AppDataPresenter, BaseBean> {


    /**
     * This is a 1-based page number. On page 1 the list is replaced rather than extended.
     */
    private int page = 1;
    private CallListAdapter adapter;

    @Override
    protected AppDataPresenter setPresenter() {
        return new AppDataPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        mPresenter.getCallList(page);
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//纵向
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CallListAdapter();
        viewBinding.recyclerView.setAdapter(adapter);
        //启用加载
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadMore();
        });
        // Tapping the empty view resets to page 1 and requests again, which gives a retry when the
        // first load found no records.
        View emptyView = View.inflate(getContext(), R.layout.layout_location, null);
        TextView textView = emptyView.findViewById(R.id.text);
        textView.setText("暂无通话记录");
        emptyView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                page = 1;
                mPresenter.getCallList(page);
            }
        });
        adapter.setEmptyView(emptyView);

    }

    /**
     * The page is advanced before the request; the response ends the load-more, and a failed
     * request moves the page back.
     */
    private void loadMore() {
        page++;
        mPresenter.getCallList(page);
    }

    @Override
    protected void onRequestFailed(Object tag) {
        // Only load-more failures roll back. If page 3 fails, page returns to 2, so the next
        // scroll asks for 3 again. A failed page 1 keeps page at 1.
        if ("getCallList".equals(String.valueOf(tag)) && page > 1) {
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }


    @Override
    protected void reRequest() {

    }

    /**
     * Only the getCallList tag is handled, and other tags are ignored.
     */
    @Override
    public void requestSuccess(BaseBean baseBean, Object tag, int currentUserId, int requestIdCurrent) {
        switch (tag.toString()) {
            case "getCallList":
                CallBean datas = (CallBean) baseBean;
                List<CallBean.Call> list = datas.data;
                LogUtils.i(list);
                // An empty reply marks the end of the data, so the adapter stops asking for more
                // pages. The rows already shown stay as they are.
                if (list.size() == 0) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    // Page 1 replaces the list, and later pages are appended.
                    if (page == 1) {
                        adapter.setNewInstance(list);
                        if (list.size() == 0) {
                            View emptyView = View.inflate(getContext(), R.layout.layout_location, null);
                            TextView textView = emptyView.findViewById(R.id.text);
                            textView.setText("暂无通话记录");
                            emptyView.setOnClickListener(new CustomClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    page = 1;
                                    mPresenter.getCallList(page);
                                }
                            });
                            adapter.setEmptyView(emptyView);
                        }
                    } else {
                        adapter.addData(list);
                    }
                    // Re-arms load-more, so scrolling to the bottom can request the next page.
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                break;
        }
    }


}
