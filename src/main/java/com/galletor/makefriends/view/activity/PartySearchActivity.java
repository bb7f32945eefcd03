/*
 * Searches rooms by keyword with paged results. Every non-empty edit of the search box stores the
 * keyword, resets page to 1 and asks PartySearchPresenter for page 1. The adapter's load-more hook
 * asks for the next page of the same keyword. requestSuccess takes the "searchRoom" reply and uses
 * page to decide whether to replace the list or to add to it and finish or end loading more.
 * keyword and page are shared by the text watcher, loadNextPage and requestSuccess, so each reply
 * is read against the page value at the moment it arrives.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.searchRoomBean;
import com.galletor.makefriends.presenter.PartySearchPresenter;
import com.galletor.makefriends.databinding.ActivityPartySearchBinding;
import com.galletor.makefriends.view.adatper.SearchRoomAdapter;
import com.just.agentweb.R;

public class PartySearchActivity extends BaseRequestActivity<ActivityPartySearchBinding, PartySearchPresenter, BaseBean> {
    private SearchRoomAdapter resultAdapter;
    private String keyword;
    /**
     * 1-based. Reset to 1 for each new keyword and raised in loadNextPage before each request.
     */
    private int page = 1;
    private void initResultList(){
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recycleView.setLayoutManager(linearLayoutManager);
        resultAdapter = new SearchRoomAdapter();
        viewBinding.recycleView.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            onResultItemClick(baseQuickAdapter,view,i);
        });
        // Scrolling to the end of the list requests the next page.
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadNextPage();
        });
    }

    private void onResultItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        searchRoomBean.searchRoom bean = (searchRoomBean.searchRoom) resultAdapter.getData().get(i);
    }

    private void initView() {
        viewBinding.title.titleText.setText("搜索");
        viewBinding.title.leftImg.setOnClickListener(new SearchClickListener());
        viewBinding.clear.setOnClickListener(new SearchClickListener());
        viewBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box hides the clear button but sends no request, so the previous
                // results stay in the list.
                keyword = s.toString();
                viewBinding.clear.setVisibility(
                        s.toString().length()>0 ? View.VISIBLE:View.GONE
                );
                if (s.toString().length()>0){
                    page = 1;
                    mPresenter.searchRoom(s.toString(),1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private class SearchClickListener extends CustomClickListener{
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()){
                case com.galletor.makefriends.R.id.left_img:
                    finish();
                    break;
                case com.galletor.makefriends.R.id.clear:
                    viewBinding.editText.setText("");
                    break;

            }
        }
    }

    /**
     * keyword is null only before the first edit, and then nothing is requested. Otherwise page
     * goes up first, so after page 1 the request is for page 2.
     */
    private void loadNextPage() {
        if (keyword == null) return;
        page++;
        mPresenter.searchRoom(keyword.toString(),page);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initResultList();
    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected void initImmersionBar(int resId) {
        // R in this file is com.just.agentweb.R, so this color comes from that library. View ids
        // here use com.galletor.makefriends.R by its full name.
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected PartySearchPresenter setPresenter() {
        return new PartySearchPresenter(this);
    }

    @Override
    public void requestSuccess(BaseBean baseBean, Object tag, int code, int resultCode) {
        // Replies with any other tag are ignored.
        if (tag.toString().equals("searchRoom")){
            searchRoomBean searchRoomBean1 = (searchRoomBean)baseBean;
            // A first page replaces the list. When it is empty, a view inflated from a numeric
            // layout id is shown as the empty view.
            if (page == 1){
                resultAdapter.setList(searchRoomBean1.data);
                if (searchRoomBean1.data.size() == 0){
                    View view1 = View.inflate(mContext,2131493158,null);
                    resultAdapter.setEmptyView(view1);
                }
            }
            else{
                // An empty later page ends loading more. A non-empty one is added to the list and
                // lets loading more continue.
                if (searchRoomBean1.data.size() == 0)
                    resultAdapter.getLoadMoreModule().loadMoreEnd();
                else{
                    // 页码已在加载下一页时递增
                    resultAdapter.addData(searchRoomBean1.data);
                    resultAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

        }
    }

}
