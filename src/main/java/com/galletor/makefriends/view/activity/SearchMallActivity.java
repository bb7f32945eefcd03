/*
 * Goods search screen laid out as a two-column staggered grid. Each non-empty edit of the search
 * box restarts at page one and asks the presenter for matching goods. The load-more callback asks
 * for the following page with the stored keyword. Responses tagged "searchGoods" replace the list
 * on page one, and later pages append or end paging. A failed later page rolls the counter back so
 * the next load-more asks for the same page again. The fields page and keyword tie the text
 * watcher, loadMore, requestSuccess and onRequestFailed together, and tapping a product opens its
 * details by id.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.GoodsListBean;
import com.galletor.makefriends.presenter.SearchMallPresenter;
import com.galletor.makefriends.databinding.ActivitySearchMallBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.GoodsListAdapter;
import com.just.agentweb.R;

import java.util.List;

//搜索商品
public class SearchMallActivity extends BaseRequestActivity<ActivitySearchMallBinding, SearchMallPresenter, BaseBean> {

    private GoodsListAdapter adapter;//商品列表adapter
    /**
     * Page of the latest request; requestSuccess and onRequestFailed both branch on whether it is
     * 1.
     */
    private int page = 1;
    /**
     * Last text typed, reused by loadMore for every page after the first.
     */
    private String keyword;

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, which holds all loaded pages in order.
        List<GoodsListBean.Goods> data = this.adapter.getData();

        ProductDetailsActivity.start(mContext, data.get(position).id);
    }

    private void initView() {
        viewBinding.title.titleText.setText("搜索");
        viewBinding.title.leftImg.setOnClickListener(new SearchMallClickListener());
        viewBinding.clear.setOnClickListener(new SearchMallClickListener());
        viewBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // Stored even when empty, so loadMore after clearing the box sends an empty
                // keyword.
                keyword = arg0.toString();
                viewBinding.clear.setVisibility(arg0.toString().length() > 0 ? View.VISIBLE : View.GONE);
                // Only non-empty text starts a search; clearing keeps the old grid and only hides
                // the clear button.
                if (arg0.toString().length() > 0) {
                    page = 1;
                    // searchGoods takes the page before the keyword, and page 1 makes
                    // requestSuccess replace the grid.
                    mPresenter.searchGoods(UserDataModer.getToken(), page, arg0.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });
    }

    //加载更多
    private void loadMore() {
        // Incremented first so the reply is handled as a later page; onRequestFailed undoes this
        // if the request fails.
        page++;
        mPresenter.searchGoods(UserDataModer.getToken(), page, keyword);
    }

    private void initAdapter() {
        // Two columns whose items may differ in height, filled vertically.
        viewBinding.recycleView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new GoodsListAdapter(1);
        viewBinding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // This empty view with its own message is shown until a first page comes back empty, at
        // which point requestSuccess swaps in the plain empty_view.
        View emptyView = View.inflate(mContext, R.layout.empty_view_mall, null);
        TextView textView = emptyView.findViewById(R.id.content);
        textView.setText("暂无商品，敬请期待");
        adapter.setEmptyView(emptyView);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initAdapter();
    }

    @Override
    protected void initImmersionBar(int res) {
        super.initImmersionBar(R.color.white);
    }

    //实例化presenter
    @Override
    protected SearchMallPresenter setPresenter() {
        return new SearchMallPresenter(this);
    }

    //重新加载事件
    @Override
    protected void reRequest() {

    }

    //接口返回方法
    @Override
    public void requestSuccess(BaseBean bean, Object object, int code, int a) {
        // Only the "searchGoods" tag is handled; other tags pass through untouched.
        if (object.toString().equals("searchGoods")) {
            GoodsListBean object_ = (GoodsListBean) bean;
            if (page == 1) {
                adapter.setList(object_.data);
                // An empty first page replaces the custom empty view with empty_view.
                if (object_.data.size() == 0) {
                    View view = View.inflate(mContext, R.layout.empty_view, null);
                    adapter.setEmptyView(view);
                }
            } else {
                if (object_.data.size() == 0) {
                    // An empty later page ends paging, so the load-more callback stops asking for
                    // pages for this keyword.
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.addData(object_.data);
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }
    }

    @Override
    protected void onRequestFailed(Object tag) {
        // String.valueOf tolerates a null tag. Only a failed later page is rolled back: if page 3
        // fails, page returns to 2 and the retry asks for 3 again. A failed first page leaves the
        // counter and list as they were.
        if ("searchGoods".equals(String.valueOf(tag)) && page > 1) {
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    //回退、删除按钮点击事件
    private class SearchMallClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.left_img:
                    finish();
                    break;
                case R.id.clear:
                    // Empty text fires onTextChanged, which hides this button without searching.
                    viewBinding.editText.setText("");
                    break;
            }
        }
    }
}
