/*
 * Shows a paged, pull-to-refresh feed of posts fetched through DynamicInteractPresenter with the
 * user token and a page number. init sets up the RecyclerView and adapter, requests page 1, then
 * installs the refresh listener. Pull-to-refresh resets page to 1, while the adapter's load-more
 * callback raises it before requesting. Responses tagged "Dynamic" arrive in requestSuccess, which
 * reads the shared page field to decide between replacing and appending, and failures step the
 * counter back. Child clicks in a row open pictures, profiles or chat, or toggle a like locally
 * and report it to the presenter.
 */
package com.galletor.makefriends.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.fragment.BaseRequestFragment;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.DynamicBean;
import com.galletor.makefriends.presenter.DynamicInteractPresenter;
import com.galletor.makefriends.databinding.FragmentNewsBinding;
import com.galletor.makefriends.model.MakeFriendsUserBean;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.CustomView.SampleCoverVideo;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.VideoAutoPlayHelper;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.activity.DynamicDetailsActivity;
import com.galletor.makefriends.view.activity.HomepageActivity;
import com.galletor.makefriends.view.activity.PersonalActivity;
import com.galletor.makefriends.view.activity.PictureActivity;
import com.galletor.makefriends.view.adatper.DynamicAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * 动态列表
 */
public class NewsFragment extends BaseRequestFragment<FragmentNewsBinding, DynamicInteractPresenter, BaseBean>  {
    private DynamicAdapter adapter;
    /**
     * Page number of the latest feed request. It starts at 1, is raised before each load-more, and
     * is lowered again when that page fails or comes back empty, so the next load-more asks for
     * the same number.
     */
    private int page = 1;


    @Override
    protected void init(Bundle savedInstanceState) {
        setupRecycler();
        // page already holds 1, so requestSuccess treats this answer as a full replacement of the
        // list.
        loadPage(1);
        setupRefresh();
    }

    @Override
    protected DynamicInteractPresenter setPresenter() {
        return new DynamicInteractPresenter(this);
    }

    private void loadPage(int pageNum) {
        // The page number goes out as a string; the result callbacks below only act on responses
        // tagged "Dynamic".
        mPresenter.getDynamicInteract(UserDataModer.getToken(), String.valueOf(pageNum));
    }

    private void openDetails(BaseQuickAdapter a, View v, int pos) {
        // pos indexes the adapter's own data list, so the cast relies on DynamicAdapter holding
        // DynamicBean.Dynamic items.
        DynamicBean.Dynamic d = (DynamicBean.Dynamic) a.getData().get(pos);
        DynamicDetailsActivity.start(mActivity, d);
    }

    private void handleChildClick(BaseQuickAdapter a, View v, int pos) {
        DynamicBean.Dynamic d = (DynamicBean.Dynamic) a.getData().get(pos);
        boolean isHandled = true;
        switch (v.getId()) {
            case R.id.item_newsPicture_iv:
                PictureActivity.startSingle(mActivity, d.dimage);
                break;
            case R.id.circleImageView:
                // A post whose user_name equals getHXID() belongs to the current user and opens
                // HomepageActivity; any other opens PersonalActivity with that member's id and
                // photo.
                if (d.user_name.equals(UserDataModer.getHXID()))
                    HomepageActivity.start(mActivity);
                else
                    PersonalActivity.start(getActivity(), d.mem_id, d.mem_profile_photo);
                break;
            case R.id.item_mainReleaseCircleOfFriends_likeNum_textView://点赞
                // findViewById on the clicked view returns that view itself when the id matches,
                // so iv is the tapped like icon.
                ImageView iv = v.findViewById(R.id.item_mainReleaseCircleOfFriends_likeNum_textView);
                // "1" means liked and "2" not liked. The item flips its flag and count at once,
                // before any reply, e.g. liked with 5 becomes unliked with 4 and sends "200",
                // while the reverse sends "100". Any other value changes nothing but the row is
                // still rebound.
                if (d.isGiveLike.equals("1")) {
                    iv.setImageResource(R.drawable.dongtai_dianzan_grey);
                    d.isGiveLike = "2";//未点赞
                    d.dy_give_like--;
                    mPresenter.giveLike(UserDataModer.getToken(), "200", d.id, d.mem_id);
                } else if (d.isGiveLike.equals("2")) {
                    iv.setImageResource(R.drawable.like_icon);
                    d.isGiveLike = "1";//已点赞
                    d.dy_give_like++;
                    mPresenter.giveLike(UserDataModer.getToken(), "100", d.id, d.mem_id);
                }
                // Writing the same object back and notifying the row makes the adapter rebind it,
                // so the shown count follows dy_give_like.
                adapter.setData(pos, d);
                adapter.notifyItemChanged(pos);
                break;
            case R.id.item_mainReleaseCircleOfFriends_chatNum_textView://打招呼
                // "100" means no greeting has been sent yet. isHandled starts true, so an
                // already-greeted post goes straight to chat. If canSendAccost returns false, the
                // flag is kept and chat is not opened.
                if (d.accost.equals("100")) {
                    isHandled = AppUtil.canSendAccost(mActivity, d.mem_id);
                    if (isHandled) {
                        d.accost = "200";
                        adapter.setData(pos, d);
                        adapter.notifyItemChanged(pos);
                    }
                }
                if (isHandled) {
                    // MakeFriendsUserBean receives the peer's id, nickname, raw photo path and the
                    // URL built by ALiYunOss before the chat opens with the trimmed user_name.
                    String id = d.user_name;
                    String name = d.mem_nickname;
                    String headUrl1 = d.mem_profile_photo;
                    String headUrl2 = ALiYunOss.getImageUrl(d.mem_profile_photo, mActivity);
                    MakeFriendsUserBean.setData(id, name, headUrl1, headUrl2);
                    AppUtil.startChat(d.user_name.trim(), d.mem_nickname);
                }
                break;
        }
    }

    private void loadNextPage() {
        // Pre-increment, so page already holds the requested number when requestSuccess reads it;
        // e.g. from 2 it asks for 3.
        loadPage(++page);
    }

    private void refreshData(RefreshLayout refreshLayout) {
        // Resetting page before the request makes requestSuccess replace the list instead of
        // appending to it.
        page = 1;
        loadPage(page);
        // The indicator closes after 5000 ms at most. A response closes it sooner through
        // finishRefresh.
        viewBinding.swipe.finishRefresh(5000);
    }

    @SuppressLint("NonConstantResourceId")
    private void setupRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.frameRecycleView.setLayoutManager(manager);
        adapter = new DynamicAdapter();
        viewBinding.frameRecycleView.setAdapter(adapter);
        viewBinding.frameRecycleView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Rows without a video have no item_video view and return null; detached rows with
                // one are paused so off-screen videos stop.
                GSYVideoView detailPlayer = (SampleCoverVideo) view.findViewById(R.id.item_video);
                if (detailPlayer != null) {
                    detailPlayer.onVideoPause();
                }
            }
        });
        viewBinding.frameRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so the helper only gets the visible
                // position range, to pick a video to play, once scrolling stops.
                if (newState == 0) {
                    VideoAutoPlayHelper.autoPlayVisibleVideo(recyclerView, R.id.item_video, manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition());
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Empty view shown while the list has no items; tapping it requests page 1 again.
        View noDataView = View.inflate(getActivity(), R.layout.item_no_data_layout, null);
        ((TextView) noDataView.findViewById(R.id.text)).setText("还没有与你相关的动态，快去和参与互动吧");
        noDataView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                loadPage(1);
            }
        });
        adapter.setEmptyView(noDataView);
        adapter.setOnItemClickListener(this::openDetails);
        adapter.addChildClickViewIds(R.id.item_newsPicture_iv,R.id.circleImageView, R.id.item_mainReleaseCircleOfFriends_likeNum_textView, R.id.item_mainReleaseCircleOfFriends_shareNum_textView,
                R.id.item_mainReleaseCircleOfFriends_chatNum_textView);
        adapter.setOnItemChildClickListener(this::handleChildClick);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
    }

    @SuppressLint("ResourceAsColor")
    private void setupRefresh() {
        AppUtil.loadResImage(R.drawable.loading_gif, viewBinding.loadImage);
        viewBinding.swipe.setOnRefreshListener(this::refreshData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void requestError(Throwable throwable, Object requestCode) {
        super.requestError(throwable, requestCode);
        // Both this throwable path and the failed-body path close the refresh indicator as failed.
        viewBinding.swipe.finishRefresh(false);
    }

    @Override
    protected void onRequestFailed(Object requestCode) {
        // Only feed requests touch paging. A failed load-more lowers page, e.g. 3 back to 2, so
        // the retry asks for 3 again; page 1 stays at 1.
        if (!String.valueOf(requestCode).equals("Dynamic"))
            return;
        if (page > 1)
            page--;
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void requestFail(BaseBean baseBean, Object requestCode) {
        super.requestFail(baseBean, requestCode);
        viewBinding.swipe.finishRefresh(false);
    }

    @Override
    public void requestSuccess(BaseBean data, Object requestCode, int page, int pageSize) {
        if (requestCode.toString().equals("Dynamic")) {
            DynamicBean b = (DynamicBean) data;
            // this.page is the fragment's counter, not the page parameter. Page 1 always replaces
            // the list, even when empty.
            if (this.page == 1)
                adapter.setList(b.data);
            else if (b.data.size() == 0) {
                // An empty later page counts as a failed load-more: page steps back, e.g. 4 to 3,
                // so scrolling again retries page 4.
                this.page--;
                adapter.getLoadMoreModule().loadMoreFail();
            } else {
                adapter.addData(b.data);//添加数据
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // Closes the indicator after every feed response, load-more ones included.
            viewBinding.swipe.finishRefresh(true);

        }
    }

    @Override
    protected void reRequest() {

    }
}
