/*
 * Shows a paged feed of posts in a vertical RecyclerView, requested through DynamicTotalPresenter
 * with the user token and a page number. pageIndex holds the page in play. Pull-to-refresh and a
 * pending flag checked in onStart reset it to 1, load-more advances it, and a failed feed request
 * steps it back. requestSuccess either replaces the list and caches it under "dynamic_list" (page
 * 1) or appends to it (later pages), and init shows any cached list before the first response. Row
 * taps open details, profiles, chat, likes or pictures, and video players in rows pause on detach,
 * auto-play when scrolling stops, and follow the fragment lifecycle through GSYVideoManager.
 */
package com.galletor.makefriends.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.fragment.BaseRequestFragment;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.DynamicBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.databinding.FragmentDynamicTBinding;
import com.galletor.makefriends.model.MakeFriendsUserBean;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.presenter.DynamicTotalPresenter;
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
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.List;

public class DynamicFragment2 extends BaseRequestFragment<FragmentDynamicTBinding, DynamicTotalPresenter, BaseBean> {
    /**
     * Page most recently requested, starting at 1; it is raised before a load-more request is
     * sent, so a failed request has to lower it again.
     */
    private int pageIndex=1;
    private DynamicAdapter dynamicAdapter;
    /**
     * Static, so other screens can set it; onStart consumes it by reloading page 1 and flipping it
     * back to false.
     */
    public static boolean refreshPending;//标识刷新动态的真假
    private LinearLayoutManager layoutManager;

    /**
     * The page number is sent as a string; the answer arrives later in the request callbacks,
     * which handle this feed under the tag "Dynamic".
     */
    private void loadPage( int pageIndex){
        mPresenter.getDynamicTotal(UserDataModer.getToken(), String.valueOf(pageIndex));
    }
     private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicBean.Dynamic item = (DynamicBean.Dynamic) adapter.getData().get(position);
       DynamicDetailsActivity.start(mActivity,item);
    }


     /**
      * Reads the item at the position and dispatches on the clicked child's id; the msg and like
      * branches change the item in place and push it back with setData plus notifyItemChanged so
      * the row redraws.
      */
     private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        boolean open;
        int id = view.getId();
        DynamicBean.Dynamic item = (DynamicBean.Dynamic) adapter.getData().get(position);

        switch (id){
            case R.id.icon :
                // A post whose user_name matches the current HX ID opens the user's own homepage;
                // other posts open a profile only when the genders differ, and same-gender posts
                // show a toast instead.
                if (item.user_name.equals(UserDataModer.getHXID())) {
                    HomepageActivity.start(mActivity);
                } else {
                    if (!item.mem_gender.equals(UserDataModer.getGender())) {
                        PersonalActivity.start(getActivity(), item.mem_id, item.mem_profile_photo);
                    } else {
                        ToastUtil.showShortToast("不可查看同性的信息");
                    }

                }
                break;
            case R.id.msg:
                 // open starts true, so an item whose accost is not "100" goes straight to chat;
                 // for "100" open takes the result of canSendAccost, and on success accost becomes
                 // "200" and the row redraws.
                 open =true;
                if (item.accost.equals("100")) {
                   if( open = AppUtil.canSendAccost(mActivity, item.mem_id)){
                       item.accost = "200";
                       dynamicAdapter.setData(position, item);
                       dynamicAdapter.notifyItemChanged(position);

                   }
                }if(open) {
                    // The partner's id, nickname, raw photo key and resolved image URL are stored
                    // in MakeFriendsUserBean before the chat starts, with the trimmed user_name as
                    // the chat id.
                    String id1 = item.user_name;

                    String name = item.mem_nickname;
                    String photo = item.mem_profile_photo;
                    String imgurl = ALiYunOss.getImageUrl(photo, mActivity);
                    MakeFriendsUserBean.setData(id1,name,photo,imgurl);
                    AppUtil.startChat(item.user_name.trim(),item.mem_nickname);
                }
                break;
            case R.id.like:
                ImageView imageView = view.findViewById(R.id.like);
                // "1" means liked: a tap un-likes, lowers the count and sends "200"; "2" likes,
                // plays the gif once, raises the count and sends "100". For example, liked with 5
                // likes gives "2" with 4 likes. The row updates at once without waiting for the
                // request, and any other value leaves the item unchanged but still redraws it.
                if (item.isGiveLike.equals("1")) {
                    imageView.setImageResource(R.mipmap.icon_dianzan_new);
                    item.isGiveLike = "2";
                    item.dy_give_like = item.dy_give_like - 1;
                    mPresenter.giveLike(UserDataModer.getToken(), "200", item.id, item.mem_id);
                } else if (item.isGiveLike.equals("2")) {
                    imageView.setImageResource(R.mipmap.icon_dianzan_new_s);
                    AppUtil.loadGifLoop(R.drawable.dianzan_icon, imageView,1);
                    item.isGiveLike = "1";
                    item.dy_give_like = item.dy_give_like + 1;
                    mPresenter.giveLike(UserDataModer.getToken(), "100", item.id, item.mem_id);
                }
                dynamicAdapter.setData(position, item);
                dynamicAdapter.notifyItemChanged(position);
                break;
            case R.id.dimage:
                PictureActivity.startSingle(mActivity, item.dimage);
                break;
            case R.id.commentNum:
                DynamicDetailsActivity.start(mActivity,item);
                break;


        }


    }

    /**
     * The counter is raised before the request, and onRequestFailed lowers it if the page fails.
     */
    private void loadNextPage() {
        pageIndex++;

        loadPage(pageIndex);
    }
    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;

        loadPage(pageIndex);
   // Passes a 5000 ms delay as a fallback for closing the refresh header; the request callbacks
   // close it sooner with true or false.
   viewBinding.swipe.finishRefresh(5000);

    }
    @SuppressLint("NonConstantResourceId")
    private void initRecyclerView() {

        layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.frameRecycleView.setLayoutManager(layoutManager);
        dynamicAdapter = new DynamicAdapter();
        viewBinding.frameRecycleView.setAdapter(dynamicAdapter);


//        视频播放
        viewBinding.frameRecycleView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                SampleCoverVideo sampleCoverVideo = view.findViewById(R.id.video_item_player);
                if (sampleCoverVideo != null) {
                    sampleCoverVideo.onVideoPause();
                }
            }
        });
        viewBinding.frameRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only once scrolling settles is the visible range handed to VideoAutoPlayHelper
                // along with the player view id, so playback is not re-evaluated on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //第一个可见的位置
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    //最后一个可见的位置
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                    VideoAutoPlayHelper.autoPlayVisibleVideo(recyclerView, R.id.video_item_player, firstVisibleItemPosition, lastVisibleItemPosition);
                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Empty-state view: tapping it requests page 1 again.
        View view = View.inflate(getActivity(), R.layout.no_view, null);
        CustomClickListener listener = new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                loadPage(1);
            }
        };


        view.setOnClickListener(listener);
        dynamicAdapter.setEmptyView(view);
        dynamicAdapter.setOnItemClickListener((adapter,view2,position)->this.onItemClick(adapter,view2,position));
        // Only child views with these ids produce onItemChildClick callbacks.
        dynamicAdapter.addChildClickViewIds(R.id.dimage, R.id.icon, R.id.like, 2131296999, R.id.msg, R.id.commentNum);
        dynamicAdapter.setOnItemChildClickListener((adapter,view12,position)->this.onItemChildClick(adapter,view12,position));


        dynamicAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());

        // Shows the list cached from the last page-1 response right away; null means nothing was
        // cached yet.
        List<DynamicBean.Dynamic> data = (List<DynamicBean.Dynamic>) PreferencesUtil.preferencesUtil.getParam("dynamic_list", null);
        if (data != null) {
            dynamicAdapter.setList(data);
        }
    }
    @SuppressLint("ResourceAsColor")
    private void initViews() {
        AppUtil.loadResImage(R.drawable.icon_dynamic_null,viewBinding.loadImage);
        viewBinding.swipe.setOnRefreshListener(refreshLayout-> onRefresh(refreshLayout));
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        // The adapter must exist before the first request, because requestSuccess writes straight
        // into dynamicAdapter.
        initRecyclerView();
        loadPage( 1);
        initViews();
    }

    @Override
    protected DynamicTotalPresenter setPresenter() {
        return new DynamicTotalPresenter(this);
    }
    public void scrollToTop() {
        viewBinding.frameRecycleView.scrollToPosition(0);
    }
    @Override
    protected void reRequest() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        GSYVideoManager.releaseAllVideos();//销毁播放器

    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads from page 1 only when another screen flagged a refresh, then clears the flag so
        // later starts do not reload.
        if (refreshPending){
            pageIndex = 1;

            loadPage( pageIndex);
            refreshPending=!refreshPending;
        }
    }

    @Override
    public void requestError(Throwable e, Object tag) {

        super.requestError(e, tag);
        // A request error always closes the refresh header as failed, whatever the tag.
        viewBinding.swipe.finishRefresh(false);//传入false表示刷新失败
    }

    @Override
    protected void onRequestFailed(Object tag) {
        // For the feed, the page counter is stepped back but never below 1, and load-more is
        // marked failed so it can retry. For example, if page 3 fails, pageIndex returns to 2 and
        // the next load-more asks for 3 again.
        if (String.valueOf(tag).equals("Dynamic")) {
            if (pageIndex > 1) {
                pageIndex--;
            }
            dynamicAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void requestFail(BaseBean baseBean, Object tag) {
        super.requestFail(baseBean, tag);
        // The refresh header closes only for the feed, but the code check below runs for any tag:
        // 4007 returns quietly, and every other code goes to showLoginErrorDialog.
        if (String.valueOf(tag).equals("Dynamic")) {
            viewBinding.swipe.finishRefresh(false);
        }
        int code = baseBean.code;
        if (code == 4007) {
            return;
        }
        AppUtil.showLoginErrorDialog(code, mActivity);

       }

    @Override
    public void requestSuccess(BaseBean baseBean, Object tag, int arg1, int arg2) {
        if (tag.toString().equals("Dynamic")) {

            DynamicBean data = (DynamicBean) baseBean;

            // An empty page ends load-more; on page 1 it also clears the list and caches the empty
            // result. A non-empty page 1 replaces and caches the list, and later pages append and
            // complete the load. For example, page 2 with 10 items adds them, and an empty page 3
            // ends paging.
            if (data.data.size() == 0) {
                if (pageIndex == 1) {
                    dynamicAdapter.setNewInstance(data.data);
                    PreferencesUtil.preferencesUtil.saveParam("dynamic_list", data.data);
                }
                dynamicAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                if (pageIndex == 1) {
                    dynamicAdapter.setNewInstance(data.data);
                    PreferencesUtil.preferencesUtil.saveParam("dynamic_list", data.data);
                } else {
                    dynamicAdapter.addData(data.data);
                    dynamicAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
            // Any feed response that reaches here closes the refresh header as successful.
            viewBinding.swipe.finishRefresh(true);//传入true表示刷新成功

        }
    }
}
