/*
 * Shows voice party rooms in a two-column paged grid with a horizontal room-type filter, plus
 * search, random matching and room creation. category selects the mode: "all" loads the room types
 * and requests rooms without a city, while any other value first needs location permission and an
 * AMap fix, whose city then filters the list. typeCode, sortOrder, page and city are shared state
 * read by every room-list request in initData or handleLocation. onResume, refresh, type clicks
 * and sort clicks all reset page to 1 first. requestSuccess dispatches on the request tag to fill
 * the type bar or to replace or append grid rows.
 */
package com.galletor.makefriends.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.fragment.BaseRequestFragment;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.RandomMatchingBean;
import com.galletor.makefriends.Bean.RoomListBean;
import com.galletor.makefriends.Bean.RoomTypeBean;
import com.galletor.makefriends.presenter.RoomListPresenter;
import com.galletor.makefriends.databinding.FragmentPartyBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.LocationUtil;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.activity.PartySearchActivity;
import com.galletor.makefriends.view.adatper.RoomListAdapter;
import com.galletor.makefriends.view.adatper.RoomTypeColorAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.List;

/**
 * 派对 - 语音娱乐
 */
public class PartyFragment extends BaseRequestFragment<FragmentPartyBinding, RoomListPresenter, BaseBean> {
    private String category = "all";//all 为全部派对，否则按定位城市筛选
    private String typeCode = "0";//房间类型编码
    private String sortOrder = "recommend";//recommend / newest
    /**
     * Static, so the 4-second room click throttle is shared by every PartyFragment instance in the
     * process.
     */
    private static long lastClickTime;
    /**
     * Page of the latest room-list request; requestSuccess replaces the grid when it is 1 and
     * appends otherwise.
     */
    private int page = 1;
    private RoomListAdapter gridAdapter;
    private RoomTypeColorAdapter typeAdapter;


    /**
     * Empty view used while locating. It is created in refreshLocation and read by handleLocation
     * to show status text, so handleLocation needs refreshLocation to have run first.
     */
    private View locationTipView;
    /**
     * City from the latest successful location fix; empty until then, and sent only when category
     * is not "all".
     */
    private String city = "";

    public PartyFragment() {
    }

    /**
     * The category goes in the arguments, so a fragment that the system recreates keeps it.
     */
    public PartyFragment(String category) {
        Bundle args = new Bundle();
        args.putString("category", category);
        setArguments(args);
    }

    @Override
    protected RoomListPresenter setPresenter() {
        return new RoomListPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Arguments replace the default "all"; without arguments, as with the no-arg constructor,
        // category stays "all".
        if (getArguments() != null) category = getArguments().getString("category");
        initView();
        setupGridRecycler();
        setupRefresh();
        setupListRecycler();
        // Only the all mode fetches the type bar; room lists themselves are requested from
        // onResume rather than here.
        if (category.equals("all")) {
            mPresenter.getRoomTypeList();
        }
    }

    //初始化页面
    private void initView() {
        viewBinding.addParty.setOnClickListener(new PartyClickListener());
        viewBinding.randomAdd.setOnClickListener(new PartyClickListener());
        viewBinding.off.setOnClickListener(new PartyClickListener());
        viewBinding.on.setOnClickListener(new PartyClickListener());
        viewBinding.searchCon.setOnClickListener(new PartyClickListener());
        // Gender "1" hides the create-party button.
        if (UserDataModer.getGender().equals("1")) {
            viewBinding.addParty.setVisibility(View.GONE);
        }
    }

    //配置网格布局房间展示
    private void setupGridRecycler() {
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        viewBinding.recycleViewParty.setLayoutManager(manager);
        gridAdapter = new RoomListAdapter();
        viewBinding.recycleViewParty.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(this::onRoomClick);
        gridAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
    }

    private void onRoomClick(BaseQuickAdapter a, View v, int pos) {
        // A click less than 4000 ms after the last accepted one only shows a toast; e.g. 3 s later
        // is refused, while 5 s later is accepted and restarts the window.
        if (System.currentTimeMillis() - lastClickTime < 4000) {
            ToastUtil.showShortToast("请勿频繁操作页面");
            return;
        }
        lastClickTime = System.currentTimeMillis();
        // The room lookup needs RECORD_AUDIO; without it the permission is requested and the
        // lookup runs in onGranted instead.
        if (XXPermissions.isGranted(mActivity, Permission.RECORD_AUDIO)) {
            RoomListBean.Room r = (RoomListBean.Room) gridAdapter.getData().get(pos);
        } else {
            XXPermissions.with(mActivity)
                    .permission(Permission.RECORD_AUDIO)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            RoomListBean.Room r = (RoomListBean.Room) gridAdapter.getData().get(pos);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastUtil.showShortToast("权限获取失败，请手动前往获取");
                        }
                    });
        }

    }

    private void loadMore() {
        // Raising page first means requestSuccess sees a value above 1 and appends.
        page++;
        initData();

    }

    //配置列表展示所有房间类型
    private void setupListRecycler() {
        LinearLayoutManager typeManager = new LinearLayoutManager(mActivity);
        typeManager.setOrientation(LinearLayoutManager.HORIZONTAL);//横向
        viewBinding.recycleViewList.setLayoutManager(typeManager);
        typeAdapter = new RoomTypeColorAdapter();
        viewBinding.recycleViewList.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(this::onTypeClick);
    }

    private void onTypeClick(BaseQuickAdapter a, View v, int pos) {
        List<RoomTypeBean.RoomType> data = typeAdapter.getData();
        // Clearing every flag and then setting one leaves exactly one type selected; the bar
        // redraws and the grid reloads from page 1 with that type_code.
        for (RoomTypeBean.RoomType r : data) {
            r.is_select = false;
        }
        data.get(pos).is_select = true;
        typeAdapter.notifyDataSetChanged();
        page = 1;
        typeCode = data.get(pos).type_code;
        initData();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // The all mode reloads directly; the city mode goes through location again and shows a
        // toast if permission is missing.
        if (category.equals("all")) {
            initData();
        } else {
            refreshLocation(true);
        }
        // The indicator closes after 5000 ms unless a response or refreshLocation closes it
        // sooner.
        viewBinding.swipe.finishRefresh(5000);
    }

    @SuppressLint("ResourceAsColor")
    private void setupRefresh() {
        AppUtil.loadResImage(R.drawable.loading_gif, viewBinding.loadImage);
        viewBinding.swipe.setOnRefreshListener(this::onRefresh);
    }

    private class PartyClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.add_party:
                    ToastUtil.showShortToast("你正在派对中，请先退出派对");
                    createRoom2();
                    break;
                case R.id.randomAdd:
                    mPresenter.randomMatching();
                    break;
                case R.id.off:
                    // The two sort buttons swap highlight styles. sortOrder is set to "recommend"
                    // or "newest", and page returns to 1, before reloading.
                    viewBinding.off.setTextColor(getResInt(com.just.agentweb.R.color.white));
                    viewBinding.off.setBackgroundResource(R.drawable.live_cate_select_shape);
                    viewBinding.on.setTextColor(getResInt(R.color.gray_text1));
                    viewBinding.on.setBackgroundResource(R.drawable.live_cate_shape);
                    sortOrder = "recommend";
                    page = 1;
                    initData();
                    break;
                case R.id.on:
                    viewBinding.on.setTextColor(getResInt(com.just.agentweb.R.color.white));
                    viewBinding.on.setBackgroundResource(R.drawable.live_cate_select_shape);
                    viewBinding.off.setTextColor(getResInt(R.color.gray_text1));
                    viewBinding.off.setBackgroundResource(R.drawable.live_cate_shape);
                    sortOrder = "newest";
                    page = 1;
                    initData();
                    break;
                case R.id.search_con:
                    startActivity(new Intent(mActivity, PartySearchActivity.class));
                    break;
            }
        }
    }

    private void createRoom2() {
        // Builds a seven-seat room that needs no join request on the shared TRTCVoiceRoom
        // instance; the callback shows a toast only when code is 0.
        TRTCVoiceRoomDef.RoomParam roomParam = new TRTCVoiceRoomDef.RoomParam();
        roomParam.roomName = "房间名称";
        roomParam.needRequest = false;
        roomParam.seatCount = 7;
        roomParam.coverUrl = "房间封面图的 URL 地址";
        TRTCVoiceRoom.sharedInstance(mActivity).createRoom(12345, roomParam, (code, message) -> {
            if (code == 0) {
                ToastUtil.showShortToast("22222222222");
            }
        });
    }

    private void initData() {
        // The all mode sends an empty city so rooms are not filtered by place; otherwise the last
        // located city is sent, which is empty before the first fix.
        if (category.equals("all"))
            mPresenter.getRoomList(typeCode, sortOrder, "", page);
        else
            mPresenter.getRoomList(typeCode, sortOrder, city, page);

    }

    @Override
    public void requestSuccess(BaseBean data, Object requestCode, int page, int pageSize) {
        switch (requestCode.toString()) {
            case "RoomTypeList"://获取所有类型
                RoomTypeBean b = (RoomTypeBean) data;
                List<RoomTypeBean.RoomType> datas = b.data;
                // The first type is marked selected before display; an empty list leaves an empty
                // bar.
                if (datas.size() > 0) {
                    datas.get(0).is_select = true;
                }
                typeAdapter.setList(datas);
                break;
            case "randomMatching"://获取随机配对
                RandomMatchingBean randomMatchingBean = (RandomMatchingBean) data;
                RandomMatchingBean.RandomMatching randomMatching = randomMatchingBean.data;
                break;
            case "getRoomList"://房间列表
                RoomListBean roomListBean = (RoomListBean) data;
                // Page 1 replaces the grid. Only the all mode installs the no-rooms empty view
                // here; the city mode keeps the view set by refreshLocation.
                if (this.page == 1) {
                    gridAdapter.setNewInstance(roomListBean.data);
                    if (category.equals("all") && roomListBean.data.size() == 0) {
                        View noDataView = View.inflate(mActivity, R.layout.item_empty_room, null);
                        TextView tv = noDataView.findViewById(R.id.room_status_desc_tv);
                        tv.setText("暂时没有相关房间哦");
                        gridAdapter.setEmptyView(noDataView);
                    }
                } else if (roomListBean.data.size() == 0) {
                    // An empty later page ends load-more instead of failing it, so no further
                    // pages are requested, and page keeps its raised value.
                    gridAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    gridAdapter.addData(roomListBean.data);
                    gridAdapter.getLoadMoreModule().loadMoreComplete();
                }
                break;
        }
        // Every successful response closes the refresh indicator, type-list ones included.
        viewBinding.swipe.finishRefresh();
    }

    @Override
    protected void onRequestFailed(Object tag) {
        // Only a failed load-more page steps page back, e.g. 3 to 2, and marks the load as failed
        // so it can be retried; a failed first page leaves page at 1.
        if ("getRoomList".equals(String.valueOf(tag)) && page > 1) {
            page--;
            gridAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    protected void reRequest() {
    }

    /**
     * 请求相关权限,获取定位
     */
    private void requestLocationPermission() {
        // Asks for both location permissions. Granting leads straight into refreshLocation, while
        // a permanent denial opens the system permission screen.
        XXPermissions.with(mActivity)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        refreshLocation(true);

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtil.showShortToast("被永久拒绝授权，请手动授予定位权限");
                            XXPermissions.startPermissionActivity(mActivity, permissions);
                        } else {
                            ToastUtil.showShortToast("获取定位权限失败，请手动前往设置");
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void requestLocation() {
        try {
            // LocationUtil hands the fix to handleLocation; an exception while starting is printed
            // and dropped, leaving the tip view unchanged.
            LocationUtil.startLocation(mActivity, this::handleLocation);

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    private void handleLocation(AMapLocation amapLocation) {
        TextView errorTv = locationTipView.findViewById(R.id.text);
        if (amapLocation != null) {
            // Error code 0 is a successful AMap fix: the city is stored, page reset and page 1
            // requested for it, and the tip text becomes the message shown if no rooms come back.
            // Any other code, or a null fix, shows a network and GPS hint instead.
            if (amapLocation.getErrorCode() == 0) {
                city = amapLocation.getCity();
                page = 1;
                mPresenter.getRoomList(typeCode, sortOrder, city, 1);
                errorTv.setText("暂未加载到任何信息，请稍后重试");
            } else {
                LogUtils.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                //定位失败
                errorTv.setText("定位失败,请查看网络和GPS连接是否正常");
            }
        } else {
            errorTv.setText("定位失败,请查看网络和GPS连接是否正常");
        }

    }

    public void refreshLocation(boolean isToast) {
        // With permission, a tappable tip view becomes the grid's empty view and location starts,
        // and tapping it retries. Without permission, a guide view asks for it on tap, refresh
        // stops as failed, and isToast adds a long toast, which pull-to-refresh passes as true and
        // onResume as false.
        if (XXPermissions.isGranted(mActivity, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            locationTipView = View.inflate(getContext(), R.layout.item_no_data_layout, null);
            locationTipView.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    requestLocation();
                }
            });
            gridAdapter.setEmptyView(locationTipView);
            requestLocation();
        } else {
            View guideView = View.inflate(mActivity, R.layout.item_guide_location_permission_layout, null);
            guideView.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    requestLocationPermission();
                }
            });
            gridAdapter.setEmptyView(guideView);
            viewBinding.swipe.finishRefresh(false);
            if (isToast) {
                ToastUtil.showLongToast("请开启定位权限");
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so returning from another screen refreshes the grid,
        // and the city mode locates again every time.
        page = 1;
        if (category.equals("all")) {
            initData();
        } else {
            refreshLocation(false);
        }
    }
}
