/*
 * Shows a paged feed of nearby posts that depends on the device location. init sets up the list
 * and pull-to-refresh, then checks the fine-location permission. Without it, the list shows an
 * empty view that requests the permission when tapped. With it, LocationUtil is started, and a
 * successful fix stores latitude and longitude and requests page 1 from DynamicPresenter.
 * requestSuccess replaces the rows or appends to them depending on page, and load-more increments
 * page and reuses the stored coordinates. The failure callbacks end the refresh, mark load-more as
 * failed and step page back. Child clicks on a row open profiles or images, toggle a like with an
 * immediate local update, or start a chat.
 */
package com.galletor.makefriends.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.fragment.BaseRequestFragment;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.DynamicBean;
import com.galletor.makefriends.databinding.FragmentDynamicFBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.presenter.DynamicPresenter;
import com.galletor.makefriends.view.CustomView.SampleCoverVideo;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.Util.LocationUtil;
import com.galletor.makefriends.view.Util.VideoAutoPlayHelper;
import com.galletor.makefriends.view.activity.DynamicDetailsActivity;
import com.galletor.makefriends.view.activity.HomepageActivity;
import com.galletor.makefriends.view.activity.PersonalActivity;
import com.galletor.makefriends.view.activity.PictureActivity;
import com.galletor.makefriends.view.adatper.DynamicAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * description ：动态
 */
public class DynamicFragment extends BaseRequestFragment<FragmentDynamicFBinding, DynamicPresenter, BaseBean> {

    /**
     * Assigned only in the granted branch of checkLocationPermission; onLocationResult writes its
     * status text into this view.
     */
    private View emptyView;
    private DynamicAdapter adapter;
    /**
     * 1-based index of the last requested page. It is reset to 1 on refresh and on each new
     * location fix, increased by loadMore, and stepped back by onRequestFailed when a later page
     * fails.
     */
    private int page = 1;
    /**
     * Held as strings because requestDynamics takes them that way. Both are null until a fix
     * succeeds, and loadMore sends whatever values are stored.
     */
    private String latitude;  //定位纬度
    private String longitude;//定位经度

    /**
     * When granted, the check runs again with the toast flag on. On permanent denial XXPermissions.startPermissionActivity is
     * called with the denied permissions after the toast. A normal denial only shows a toast.
     */
    private void requestLocationPermission() {
        XXPermissions.with(mActivity)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        checkLocationPermission(true);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtil.showShortToast("被永久拒绝授权，请手动授予定位权限");
                            XXPermissions.startPermissionActivity(mActivity, permissions);
                            return;
                        }
                        ToastUtil.showShortToast("获取定位权限失败，请手动前往设置");
                    }

                });

    }

    /**
     * Sends the page number as a string, together with the user token and the coordinates.
     */
    private void requestDynamics(int pagee, String lat, String lon) {
        mPresenter.loadNearbyDynamics(UserDataModer.getToken(), String.valueOf(pagee), lat, lon);
    }

    /**
     * Any exception thrown while starting location is caught and printed, leaving the list and
     * coordinates as they were. A delivered result goes to onLocationResult.
     */
    @SuppressLint("SetTextI18n")
    private void locate() {
        try {
            LocationUtil.startLocation(mActivity, location -> {
                onLocationResult(location);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the permission is granted, installs a new empty view whose tap retries location, then
     * starts location. Otherwise installs a no-permission view whose tap requests the permission,
     * and ends the refresh as failed. The show flag only controls the toast: init passes false so
     * the first open is silent, while refresh and a granted request pass true.
     */
    private void checkLocationPermission(boolean show) {
        if (XXPermissions.isGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            emptyView = View.inflate(getContext(), R.layout.empty_iamge, null);
            emptyView.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    locate();
                }
            });
            adapter.setEmptyView(emptyView);
            locate();
        } else {
            View noPermissionView = View.inflate(mActivity, R.layout.empty_no_permission, null);
            noPermissionView.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    requestLocationPermission();
                }
            });
            adapter.setEmptyView(noPermissionView);
            // No request will follow in this branch, so the refresh indicator is closed here.
            viewBinding.swipe.finishRefresh(false);
            if (show) ToastUtil.showLongToast("请开启定位权限");
        }
    }

    /**
     * An error code of 0 counts as success. A fix resets page to 1, requests the first page, and
     * switches the empty view's text to the no-content message, which shows if that page comes
     * back empty. A failed or null location keeps the old coordinates and list and only shows the
     * location-failure text.
     */
    private void onLocationResult(AMapLocation location) {
        TextView tipTextView = emptyView.findViewById(R.id.text);
        if (location != null) {
            if (location.getErrorCode() == 0) {
                latitude = String.valueOf(location.getLatitude()); //获取纬度
                longitude = String.valueOf(location.getLongitude());  //获取经度
                page = 1;
                requestDynamics(1, latitude, longitude);
                tipTextView.setText("暂未加载到任何信息，请稍后重试");
            } else {
                //定位失败
                LogUtils.e("AmapError", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
                tipTextView.setText("定位失败,请查看网络和GPS连接是否正常");
            }
        } else {
            tipTextView.setText("定位失败,请查看网络和GPS连接是否正常");
        }
    }

    /**
     * Opens the detail screen with the tapped post object.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicBean.Dynamic itemBean = (DynamicBean.Dynamic) adapter.getData().get(position);
        DynamicDetailsActivity.start(mActivity, itemBean);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicBean.Dynamic itemBean = (DynamicBean.Dynamic) adapter.getData().get(position);
        switch (view.getId()) {
            // The user's own post (user_name equals the stored HX ID) opens the user's own
            // homepage. Someone else's profile opens only when their gender differs from the
            // user's; otherwise a toast is shown.
            case R.id.head:
                if (itemBean.user_name.equals(UserDataModer.getHXID())) {
                    HomepageActivity.start(mActivity);
                } else {
                    //同性不可查看
                    if (!itemBean.mem_gender.equals(UserDataModer.getGender())) {
                        //个人中心
                        PersonalActivity.start(getActivity(), itemBean.mem_id, itemBean.mem_profile_photo);
                    } else {
                        ToastUtil.showShortToast("不可查看同性的信息");
                    }

                }
                break;
            case R.id.item_image_1:
                PictureActivity.startSingle(mActivity, itemBean.dimage);
                break;
            case R.id.itemRoseLayout:  //点亮玫瑰
                // View.findViewById returns the view itself when its own ID matches, so img is the
                // tapped rose view.
                ImageView img = view.findViewById(R.id.itemRoseLayout);
                // isGiveLike "1" means liked and "2" means not liked. The icon, flag and count
                // change locally before the request is sent, with "200" passed to cancel and "100"
                // to like. Example: a liked post with dy_give_like 5 becomes "2" with count 4, and
                // "200" is sent. Any other flag value changes nothing but still rebinds the row.
                if (itemBean.isGiveLike.equals("1")) {
                    //已点赞  取消
                    img.setImageResource(2131624016);
                    itemBean.isGiveLike = "2";
                    itemBean.dy_give_like = itemBean.dy_give_like - 1;
                    mPresenter.giveLike(UserDataModer.getToken(), "200", itemBean.id, itemBean.mem_id);

                } else if (itemBean.isGiveLike.equals("2")) {
                    //未点赞  点赞
                    img.setImageResource(2131624017);
                    AppUtil.loadGifLoop(2131231153, img, 1);
                    itemBean.isGiveLike = "1";
                    itemBean.dy_give_like = itemBean.dy_give_like + 1;
                    mPresenter.giveLike(UserDataModer.getToken(), "100", itemBean.id, itemBean.mem_id);


                }
                // Writes the same object back at its position and rebinds that single row, so the
                // new count and icon show at once.
                this.adapter.setData(position, itemBean);
                this.adapter.notifyItemChanged(position);
                break;

            case R.id.itemRoseText:
                //开始聊天
                boolean chat = true;
                // accost "100" means the post must first pass AppUtil.canSendAccost. Once allowed
                // it is marked "200" and the row is rebound, so later taps skip the check. Any
                // other value goes straight to chat, and a refused check opens no chat.
                if (itemBean.accost.equals("100")) {
                    chat = AppUtil.canSendAccost(mActivity, itemBean.mem_id);//开始聊天
                    if (chat) {
                        itemBean.accost = "200";
                        this.adapter.setData(position, itemBean);
                        this.adapter.notifyItemChanged(position);
                    }
                }

                if (chat) {
                    // The user name is trimmed before being used as the chat target.
                    String userName = itemBean.user_name.trim();
                    String mem_nickname = itemBean.mem_nickname;
                    AppUtil.startChat(userName, mem_nickname);
                }

                break;
        }
    }

    /**
     * Increments page before the request; if the request fails, onRequestFailed steps page back so
     * the next load-more asks for the same page again.
     */
    private void loadMore() {
        page++;
        requestDynamics(page, latitude, longitude);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        checkLocationPermission(true);  //判断是否给了权限
        // Schedules the refresh to close after 5000 ms at the latest; requestSuccess or the
        // failure paths can close it sooner.
        viewBinding.swipe.finishRefresh(5000);
    }

    @SuppressLint("NonConstantResourceId")
    private void initList() {
        LinearLayoutManager layoutParams = new LinearLayoutManager(mActivity);
        layoutParams.setOrientation(RecyclerView.VERTICAL);
        viewBinding.frameRecycleView.setLayoutManager(layoutParams);
        adapter = new DynamicAdapter();
        viewBinding.frameRecycleView.setAdapter(adapter);
        viewBinding.frameRecycleView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Pauses the video in any row that scrolls off screen, so off-screen players stop.
                SampleCoverVideo player = view.findViewById(R.id.itemVideoPlayer);
                if (player != null) {
                    player.onVideoPause();
                }
            }
        });
        viewBinding.frameRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only after scrolling settles is the helper given the visible range, so it can
                // pick a video to autoplay.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    VideoAutoPlayHelper.autoPlayVisibleVideo(recyclerView, R.id.itemVideoPlayer,
                            layoutParams.findFirstVisibleItemPosition(),
                            layoutParams.findLastVisibleItemPosition());
                }
            }
        });
        // The initial empty view starts location directly on tap; checkLocationPermission replaces
        // it with a permission-specific view.
        View initialView = View.inflate(getActivity(), R.layout.empty_iamge, null);
        initialView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                locate();
            }
        });
        adapter.setEmptyView(initialView);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // Child views must be registered here, or onItemChildClick is not called for them.
        adapter.addChildClickViewIds(R.id.item_image_1, R.id.head, R.id.itemRoseLayout, R.id.itemRoseImg, R.id.itemRoseText);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
    }

    @SuppressLint("ResourceAsColor")
    private void initSwipe() {
        AppUtil.loadResImage(2131231225, viewBinding.loadImage);

        viewBinding.swipe.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initList();
        initSwipe();
        // false keeps the permission toast off for the first automatic check.
        checkLocationPermission(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected DynamicPresenter setPresenter() {
        return new DynamicPresenter(this);
    }

    @Override
    public void requestSuccess(BaseBean data, Object requestTag, int requestType, int position) {
        String tag = requestTag.toString();
        if (tag.equals("Dynamic")) {
            DynamicBean tempData = (DynamicBean) data;
            // An empty page 1 clears the list; any empty result ends load-more. A non-empty page 1
            // replaces the list; later pages are appended.
            if (tempData.data.size() == 0) {
                if (page == 1) {
                    adapter.setNewInstance(tempData.data);
                }
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                if (page == 1) {
                    adapter.setNewInstance(tempData.data);
                } else {
                    adapter.addData(tempData.data);
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
            viewBinding.swipe.finishRefresh(true);
        }
    }

    @Override
    public void requestError(Throwable throwable, Object requestTag) {
        super.requestError(throwable, requestTag);
        viewBinding.swipe.finishRefresh(false);
        if ("Dynamic".equals(String.valueOf(requestTag))) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    protected void onRequestFailed(Object requestTag) {
        // Rolls back the increment made by loadMore; page 1 is never stepped below 1.
        if ("Dynamic".equals(String.valueOf(requestTag)) && page > 1) page--;
    }

    @Override
    public void requestFail(BaseBean result, Object requestTag) {
        super.requestFail(result, requestTag);
        viewBinding.swipe.finishRefresh(false);
        adapter.getLoadMoreModule().loadMoreFail();
        if (result.code == 4007) {
            return;
        }
        AppUtil.showLoginErrorDialog(result.code, mActivity);
    }
}
