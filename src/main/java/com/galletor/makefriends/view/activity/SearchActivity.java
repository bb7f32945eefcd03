/*
 * Member search screen. Each edit that leaves the search box non-empty resets to page one and asks
 * the presenter for matching members. The adapter's load-more callback asks for the next page with
 * the stored keyword. Responses tagged "searchMember" come back through requestSuccess: page one
 * replaces the list, and later pages append or end paging. The page and keyword fields are shared
 * by the text watcher, loadMore and requestSuccess, so each response is read against whatever page
 * value is current when it arrives. Tapping a row passes that member's id and photo to
 * PersonalActivity.start.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.searchMemberBean;
import com.galletor.makefriends.presenter.SearchPresenter;
import com.galletor.makefriends.databinding.ActivitySearchBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.SearchMemberAdapter;
import com.just.agentweb.R;

//搜索会员
public class SearchActivity extends BaseRequestActivity<ActivitySearchBinding, SearchPresenter, BaseBean> {

    /**
     * Last text seen by the watcher and reused by loadMore. It stays null until the first edit,
     * which is why loadMore returns early on null.
     */
    private String keyword;
    private SearchMemberAdapter adapter;
    /**
     * Page of the most recent request; requestSuccess replaces the list when this is 1 and appends
     * otherwise.
     */
    private int page = 1;

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initAdapter();
    }

    @Override
    protected void initImmersionBar(int res) {
        // Ignores the passed resource and always hands white to the immersion bar setup.
        super.initImmersionBar(R.color.white);
    }

    //初始化adapter
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recycleView.setLayoutManager(manager);
        adapter = new SearchMemberAdapter();
        viewBinding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // The load-more module calls loadMore when it wants another page; paging then depends on
        // requestSuccess calling loadMoreEnd or loadMoreComplete.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
    }

    //点击item打开会员主页
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the field adapter rather than the callback parameter; the cast assumes every
        // row is a searchMember.
        searchMemberBean.searchMember data = (searchMemberBean.searchMember) this.adapter.getData().get(position);

        PersonalActivity.start(mContext, data.id, data.mem_profile_photo);
    }

    //初始化view
    private void initView() {
        viewBinding.title.titleText.setText("搜索");
        viewBinding.title.leftImg.setOnClickListener(new SearchClickListener());
        viewBinding.clear.setOnClickListener(new SearchClickListener());
        viewBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // The keyword is stored even when the box is empty, so after clearing, loadMore
                // sends an empty keyword rather than returning early.
                keyword = arg0.toString();
                viewBinding.clear.setVisibility(arg0.toString().length() > 0 ? View.VISIBLE : View.GONE);
                // Only non-empty text triggers a search; clearing hides the clear button but
                // leaves the previous results on screen.
                if (arg0.toString().length() > 0) {
                    // Resetting to 1 makes the coming response replace the list instead of being
                    // appended to the old keyword's results.
                    page = 1;
                    mPresenter.searchMember(UserDataModer.getToken(), arg0.toString(), page);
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
        if (keyword == null) {
            return;
        }
        // Incremented before the request so requestSuccess treats the reply as a later page; e.g.
        // after page 1 loads, the first loadMore asks for page 2.
        page++;
        mPresenter.searchMember(UserDataModer.getToken(), keyword.toString(), page);
    }

    //实例化presenter
    @Override
    protected SearchPresenter setPresenter() {
        return new SearchPresenter(this);
    }

    //重新加载事件
    @Override
    protected void reRequest() {

    }

    //接口返回方法
    @Override
    public void requestSuccess(BaseBean bean, Object object, int code, int a) {
        // The object argument carries the request tag; responses with any other tag are ignored.
        if (object.toString().equals("searchMember")) {
            searchMemberBean object_ = (searchMemberBean) bean;
            if (page == 1) {
                adapter.setList(object_.data);
                // An empty first page shows empty_view in place of the list.
                if (object_.data.size() == 0) {
                    View view = View.inflate(mContext, R.layout.empty_view, null);
                    adapter.setEmptyView(view);
                }
            } else {
                if (object_.data.size() == 0) {
                    // An empty later page marks paging as finished, so no further pages are
                    // requested for this keyword.
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.addData(object_.data);
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }
    }

    //回退、删除按钮点击事件
    private class SearchClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View view) {
            // One listener class serves both buttons; the clicked view's id picks the action.
            switch (view.getId()) {
                case R.id.left_img:
                    finish();
                    break;
                case R.id.clear:
                    // Setting empty text fires onTextChanged, which hides this button and sends no
                    // search.
                    viewBinding.editText.setText("");
                    break;
            }
        }
    }
}
