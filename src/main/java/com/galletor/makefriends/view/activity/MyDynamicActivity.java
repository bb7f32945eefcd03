/*
 * Shows the signed-in user's own posts in a paged list with pull-to-refresh, where the user can
 * open, like, unlike and delete posts or go to the posting screen. init wires the back and post
 * buttons, sets up the recycler and its adapter listeners, requests page 1, and then installs the
 * refresh listener. Every list request goes through loadDynamics using the shared page counter.
 * requestSuccess and onRequestFailed tell list results from deletes by the tag string. A row's
 * video is paused when the row leaves the window, and when scrolling stops the visible range is
 * handed to the auto-play helper.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.DynamicBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.MyDynamicPresenter;
import com.galletor.makefriends.databinding.ActivityMyDynamicBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.CustomView.SampleCoverVideo;
import com.galletor.makefriends.view.Util.VideoAutoPlayHelper;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.DynamicAdapter;
import com.galletor.makefriends.view.dialog.ConfirmDialog;
import com.galletor.makefriends.view.dialog.NoTitleDialog;

public class MyDynamicActivity extends BaseRequestActivity<ActivityMyDynamicBinding, MyDynamicPresenter, BaseBean> {

    private DynamicAdapter adapter;
    /**
     * The 1-based page of the last list request. Load-more increments it before requesting,
     * refresh resets it to 1, and a failed list request past page 1 steps it back.
     */
    private int page = 1;
    /**
     * The adapter position of the row the user last asked to delete, or -1 before any delete.
     * requestSuccess removes that row once a reply tagged "deleteDynamic" arrives.
     */
    private int deletePosition = -1;

    /**
     * Sends the stored token with the page as a string, so page 3 goes out as "3". requestSuccess
     * handles list replies tagged "Dynamic".
     */
    private void loadDynamics(int page) {
        mPresenter.getDynamicList(UserDataModer.getToken(), String.valueOf(page));
    }

    /**
     * Opens the detail screen for the tapped row, passing the post object itself.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the one the adapter reports for the tapped row and indexes straight into
        // adapter.getData().
        DynamicBean.Dynamic dynamic = (DynamicBean.Dynamic) adapter.getData().get(position);

        DynamicDetailsActivity.start(mContext, dynamic);
    }

    /**
     * Called only from the confirm dialog's callback. The row is removed later in requestSuccess,
     * using deletePosition rather than this object.
     */
    private void deleteDynamic(DynamicBean.Dynamic dynamic) {
        mPresenter.deleteDynamic(UserDataModer.getToken(), dynamic.id);
    }

    private void initView() {
        // CustomClickListener delivers taps through onSingleClick. Back closes this screen, and
        // the post button opens PostNewsActivity without waiting for a result.
        viewBinding.finish.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        viewBinding.PostNews.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(mContext, PostNewsActivity.class));
            }
        });
    }

    /**
     * Handles taps on the child views registered in initRecycler, chosen by view id. CommentImg is
     * registered but has no case here, so tapping it does nothing in this method.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicBean.Dynamic dynamic = (DynamicBean.Dynamic) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.PuzzleImg:
                PictureActivity.startSingle(mContext, dynamic.dimage);
                break;
            case R.id.NicknameText:
                // When the post's user_name equals the signed-in account's HX id, the post is the
                // user's own, so the user's own homepage opens instead of another member's
                // profile.
                if (dynamic.user_name.equals(UserDataModer.getHXID())) {
                    // 跳转我的个人详情
                    HomepageActivity.start(mContext);
                } else {
                    // 跳转个人详情
                    PersonalActivity.start(mContext, dynamic.mem_id, dynamic.mem_profile_photo);
                }
                break;
            case R.id.likeImg:
                ImageView img = view.findViewById(R.id.likeImg);
                // isGiveLike "1" means liked and "2" means not liked. A tap flips the flag,
                // changes the count by one and sends "200" to unlike or "100" to like. The row is
                // updated before the server answers. For example, a post at 5 likes with flag "2"
                // becomes flag "1" with 6 likes. Any other flag changes nothing, but the row is
                // still redrawn.
                if (dynamic.isGiveLike.equals("1")) {
                    img.setImageResource(2131624016);
                    dynamic.isGiveLike = "2";
                    dynamic.dy_give_like--;
                    //请求取消点赞
                    mPresenter.giveLike(UserDataModer.getToken(), "200", dynamic.id, dynamic.mem_id);
                } else if (dynamic.isGiveLike.equals("2")) {
                    img.setImageResource(2131624017);
                    AppUtil.loadGifLoop(2131231153, img, 1);
                    dynamic.isGiveLike = "1";
                    dynamic.dy_give_like++;
                    //请求点赞
                    mPresenter.giveLike(UserDataModer.getToken(), "100", dynamic.id, dynamic.mem_id);
                }
                // Writes the changed post back and redraws only that row, so the icon and count
                // match the new flag.
                this.adapter.setData(position, dynamic);
                this.adapter.notifyItemChanged(position);
                break;
            case R.id.deleteDynamic:
                // The delete request is sent only when the user confirms. The position is saved
                // when the dialog opens, so requestSuccess knows which row to remove.
                ConfirmDialog dialog = new ConfirmDialog(mContext, () -> {
                    deleteDynamic(dynamic);
                });
                deletePosition = position;
                dialog.setTitleAndText("删除动态", "删除后不可恢复");
                dialog.show();
                break;
            // Only shows an explanation that the post was blocked by review; nothing is sent to
            // the server.
            case R.id.NoPass:
                NoTitleDialog dialog1 = new NoTitleDialog(mContext);
                dialog1.setMessage("您的视频/文案有嫌疑违规的内容，被官方暂时封禁；详情请查看收到的官方消息提示。");
                dialog1.setConfirmText("我已知晓");
                dialog1.show();
                break;
        }
    }

    private void loadNextPage() {
        // The counter is advanced before the request, so it names the page in flight and
        // onRequestFailed can step it back.
        page++;
        loadDynamics(page);
    }

    private void refreshDynamics() {
        // Resetting to 1 makes requestSuccess replace the list instead of appending to it.
        page = 1;
        loadDynamics(page);
    }

    @SuppressLint("NonConstantResourceId")
    private void initRecycler() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.frameRecycleView.setLayoutManager(mLayoutManager);
        adapter = new DynamicAdapter();
        adapter.setOwnProfile(true);
        viewBinding.frameRecycleView.setAdapter(adapter);

        // Pausing a video when its row detaches stops playback for rows scrolled away or recycled.
        // Rows without a DynamicVideo view are skipped.
        viewBinding.frameRecycleView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                SampleCoverVideo player = view.findViewById(R.id.DynamicVideo);
                if (player != null) {
                    player.onVideoPause();
                }
            }
        });

//            设置滑动监听事件实现自动播放
        viewBinding.frameRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Auto-play runs only once scrolling settles, not on every scroll frame. The
                // helper gets the first and last visible adapter positions.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    VideoAutoPlayHelper.autoPlayVisibleVideo(recyclerView, R.id.DynamicVideo,
                            mLayoutManager.findFirstVisibleItemPosition(),
                            mLayoutManager.findLastVisibleItemPosition());
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The inflated empty-state view also works as a shortcut: tapping it opens
        // PostNewsActivity, like the post button.
        View view = View.inflate(mContext, 2131493153, null);
        view.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(mContext, PostNewsActivity.class));
            }
        });

        adapter.setEmptyView(view);
        adapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));
        adapter.addChildClickViewIds(R.id.PuzzleImg, R.id.NicknameText,R.id.likeImg,R.id.CommentImg,R.id.deleteDynamic,R.id.NoPass);
        adapter.setOnItemChildClickListener((adapter, view1, position) -> onItemChildClick(adapter, view1, position));
        // Each load-more asks for the next page. requestSuccess then calls loadMoreComplete, or
        // loadMoreEnd for an empty page, and onRequestFailed calls loadMoreFail.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadNextPage();
        });
    }

    @SuppressLint("ResourceAsColor")
    private void initSwipeRefresh() {
        viewBinding.swipe.setColorSchemeResources(2131099979, android.R.color.holo_orange_light, 2131100146);
        // 使用 setOnRefreshListener 来处理下拉刷新事件
        viewBinding.swipe.setOnRefreshListener(() -> {
            refreshDynamics();
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Page 1 is requested before the refresh listener exists. Both the first load and later
        // refreshes end up in the same requestSuccess branch.
        initView();
        initRecycler();
        loadDynamics(page);
        initSwipeRefresh();
    }

    @Override
    protected void initImmersionBar(int color) {
        super.initImmersionBar(R.color.white);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected MyDynamicPresenter setPresenter() {
        return new MyDynamicPresenter(this);
    }

    @Override
    protected void onRequestFailed(Object tag) {
        // Any failure stops the refresh spinner and marks load-more as failed. Only a failed list
        // request past page 1 steps page back, so the next load-more retries that page. For
        // example, a failed page 3 leaves page at 2.
        viewBinding.swipe.setRefreshing(false);
        if (tag.toString().equals("Dynamic") && page > 1) {
            page--;
        }
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void requestSuccess(BaseBean bean, Object tag, int code, int isCache) {
        if (tag.toString().equals("Dynamic")) {
            DynamicBean dynamicBean = (DynamicBean) bean;
            // An empty page ends load-more whether it is the first page or a later one.
            if (dynamicBean.data.size() == 0) {
                // On page 1 the adapter's data is replaced, so a refresh that returns nothing
                // clears the list and brings up the empty view.
                if (page == 1) {
                    adapter.setNewInstance(dynamicBean.data);
                }
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                // The first page replaces the rows and later pages are appended. Only an appended
                // page reports loadMoreComplete.
                if (page == 1) {
                    adapter.setNewInstance(dynamicBean.data);
                } else {
                    adapter.addData(dynamicBean.data);
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
            viewBinding.swipe.setRefreshing(false);
        } else if (tag.toString().equals("deleteDynamic")) {
            ToastUtil.showLongToast("动态删除成功");
            // Removes the row saved in onItemChildClick without reloading the list.
            if (deletePosition != -1)
                adapter.removeAt(deletePosition);
        }
    }

    @Override
    protected void reRequest() {

    }
}
