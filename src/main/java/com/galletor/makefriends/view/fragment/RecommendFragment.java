/*
 * Shows recommended members in a two-column grid, paged by page. The grid first shows a cached
 * first page from preferences and is then replaced by network results. init builds the list only
 * when the user model has entries and otherwise logs out; onStart and any message posted to the
 * exposed Handler reload page 1. loadRecommend builds the member-list request from saved filter
 * preferences. Results arrive under the mark "MemberList": page 1 replaces the list and is written
 * back to the cache, and later pages append. Chat taps may update a row's accost value before
 * opening a chat.
 */
package com.galletor.makefriends.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.fragment.BaseRequestFragment;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.galletor.makefriends.Bean.RecommendBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.AppDataPresenter;
import com.galletor.makefriends.databinding.FragmentRecommendBinding;
import com.galletor.makefriends.model.MakeFriendsUserBean;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.activity.LoginInActivity;
import com.galletor.makefriends.view.activity.PersonalActivity;
import com.galletor.makefriends.view.adatper.RecommendAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class RecommendFragment extends BaseRequestFragment<FragmentRecommendBinding, AppDataPresenter, BaseBean> {

    /**
     * 1-based page last requested; it is advanced by loadMore and stepped back when that request
     * fails.
     */
    private int page = 1;
    private RecommendAdapter recommendAdapter;

    @Override
    protected void reRequest() {

    }

    /**
     * Other code can reach this Handler through getHandler; any message it receives resets page to
     * 1 and reloads.
     */
    private final Handler handler = new Handler(this::onHandleMessage);

    private boolean onHandleMessage(Message msg) {
        page = 1;
        loadRecommend(page);
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Without a stored user the list and refresh view are never set up, and the app restarts
        // at login.
        if (UserDataModer.getUserModer().size() > 0) {
            initRecommendList();
            initRefreshView();
        } else {
            LoginInActivity.logoutAndRestart(mActivity, "");
        }
    }

    @Override
    public void onStart() {
        // Runs on every start, so coming back to this screen reloads the list from page 1.
        super.onStart();
        if (UserDataModer.getUserModer().size() > 0) {
            page = 1;
            loadRecommend(page);
        } else {
            LoginInActivity.logoutAndRestart(mActivity, "");
        }
    }

    @Override
    protected AppDataPresenter setPresenter() {
        return new AppDataPresenter(this);
    }

    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecommendBean.recommend recommend = recommendAdapter.getData().get(position);
        PersonalActivity.start(getActivity(), recommend.id, recommend.mem_profile_photo);
    }

    /**
     * Only taps on the chat view act. A row whose accost is "100" must pass AppUtil.canSendAccost,
     * and on success it is set to "200" and redrawn. A row with any other accost value skips that
     * check and opens the chat directly.
     */
    private void onRecommendChildClick(BaseQuickAdapter adapter, View view, int position) {
        boolean canSendAccost = true;
        if (view.getId() == R.id.chat) {
            RecommendBean.recommend recommend = recommendAdapter.getData().get(position);
            if (recommend.accost.equals("100")) {
                canSendAccost = AppUtil.canSendAccost(mActivity, recommend.id);
                if (canSendAccost) {
                    recommend.accost = "200";
                    recommendAdapter.setData(position, recommend);
                    recommendAdapter.notifyItemChanged(position);
                }
            }
            if (canSendAccost) {
                AppUtil.startChat(recommend.user_name, recommend.mem_nickname);
                MakeFriendsUserBean.setData(recommend.user_name, recommend.mem_nickname, recommend.mem_profile_photo, ALiYunOss.getImageUrl(recommend.mem_profile_photo, mActivity));
            }
        }
    }

    /**
     * The page is advanced before the request, and onRequestFailed steps it back if the request
     * fails.
     */
    private void loadMore() {
        page += 1;
        loadRecommend(page);
    }

    /**
     * finishRefresh(5000) closes the header after at most 5000 ms, and the request callbacks may
     * close it sooner.
     */
    private void onRefresh(RefreshLayout layout) {
        page = 1;
        loadRecommend(page);
        viewBinding.swipe.finishRefresh(5000);
    }

    private void initRecommendList() {
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        viewBinding.frameRecycleView.setLayoutManager(layoutManager);
        recommendAdapter = new RecommendAdapter();
        viewBinding.frameRecycleView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(this::onRecommendItemClick);
        recommendAdapter.addChildClickViewIds(R.id.chat);
        recommendAdapter.setOnItemChildClickListener(this::onRecommendChildClick);
        recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        // Show the cached first page until fresh data arrives
        List<RecommendBean.recommend> recommendedList = (List<RecommendBean.recommend>) PreferencesUtil.preferencesUtil.getParam("recommended_list", null);
        if (recommendedList != null) {
            recommendAdapter.setList(recommendedList);
        }
    }


    @SuppressLint("ResourceAsColor")
    private void initRefreshView() {
        AppUtil.loadResImage(R.mipmap.container_loading, viewBinding.loadImage);
        viewBinding.swipe.setOnRefreshListener(this::onRefresh);
    }

    public Handler getHandler() {
        return handler;
    }


    private void loadRecommend(int page) {
        // No gender filter saved: request the gender opposite to the user's own
        if ((int) PreferencesUtil.preferencesUtil.getParam("sex", 0) == 0) {
            // If getGender() returns "2", this requests "1". The two range values fall back to 18
            // and 100 when nothing has been saved.
            mPresenter.getMemberList(UserDataModer.getToken(),
                    page,
                    UserDataModer.getGender().equals("1") ? "2" : "1",
                    String.valueOf(PreferencesUtil.preferencesUtil.getParam("leftThumbIndex", 18)),
                    String.valueOf(PreferencesUtil.preferencesUtil.getParam("rightThumbIndex", 100))
            );
        } else {
            // A saved non-zero sex value is sent as its string form, and the same range
            // preferences are used.
            mPresenter.getMemberList(UserDataModer.getToken(),
                    page,
                    String.valueOf(PreferencesUtil.preferencesUtil.getParam("sex", 0)),
                    String.valueOf(PreferencesUtil.preferencesUtil.getParam("leftThumbIndex", 18)),
                    String.valueOf(PreferencesUtil.preferencesUtil.getParam("rightThumbIndex", 100))
            );
        }
    }


    @Override
    public void requestError(Throwable throwable, Object mark) {
        LogUtils.i("rrrrrrrrr");
        super.requestError(throwable, mark);
        // Closes the header in its failed state and marks load-more as failed so the user can
        // retry.
        viewBinding.swipe.finishRefresh(false);
        recommendAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    protected void onRequestFailed(Object mark) {
        // Only a failed member-list page beyond the first is rolled back, so the next load-more
        // asks for it again.
        if ("MemberList".equals(String.valueOf(mark)) && page > 1) {
            page -= 1;
        }
    }

    @Override
    public void requestFail(BaseBean baseBean, Object mark) {
        LogUtils.i("wwwwwww");
        super.requestFail(baseBean, mark);
        viewBinding.swipe.finishRefresh(false);
        recommendAdapter.getLoadMoreModule().loadMoreFail();
        // The dialog is shown based on the failure's code before the empty view is set.
        AppUtil.showLoginErrorDialog(baseBean.code, mActivity);
        // For a failed member list, a tappable empty view is installed that reloads page 1.
        if ("MemberList".equals(mark.toString())) {
            View inflate = View.inflate(getContext(), R.layout.empty_view, null);
            inflate.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick(View view) {
                    page = 1;
                    loadRecommend(page);
                }
            });
            recommendAdapter.setEmptyView(inflate);
        }
    }

    @Override
    public void requestSuccess(BaseBean baseBean, Object mark, int requestCode, int type) {
        if ("MemberList".equals(mark.toString())) {
            RecommendBean recommendBean = (RecommendBean) baseBean;
            List<RecommendBean.recommend> recommends = recommendBean.data;
            // An empty later page only ends loading. An empty first page still replaces the list
            // and the cache, and then adds a retry view.
            if (recommends.size() == 0 && page > 1) {
                recommendAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                if (page == 1) {
                    recommendAdapter.setNewInstance(recommends);
                    // Only page 1 is cached, so the grid starts from this list next time.
                    PreferencesUtil.preferencesUtil.saveParam("recommended_list", recommendBean.data);
                    if (recommends.size() == 0) {
                        View inflate = View.inflate(getContext(), R.layout.empty_view, null);
                        inflate.setOnClickListener(new CustomClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                page = 1;
                                loadRecommend(page);
                            }
                        });
                        recommendAdapter.setEmptyView(inflate);
                    }
                } else {
                    recommendAdapter.addData(recommends);
                }
                recommendAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // The refresh header is closed as a success only for member-list responses.
            viewBinding.swipe.finishRefresh(true);
        }
    }
}
