/*
 * Shows a two-column grid of members in the user's current city, loaded page by page. The city
 * comes from a location lookup, so loading depends on location permission. updateLocationView
 * either starts locate or installs an empty view that asks for permission. Once a city is found,
 * showLocation resets to page 1 and calls loadMembers. Pull-to-refresh, the permission grant and
 * any message on the exposed Handler all restart this chain from updateLocationView. Load-more,
 * the location result and the rollback in onRequestFailed share the page field.
 */
package com.galletor.makefriends.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.fragment.BaseRequestFragment;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.RecommendBean;
import com.galletor.makefriends.presenter.MemberListPresenter;
import com.galletor.makefriends.databinding.FragmentSamecityBinding;
import com.galletor.makefriends.model.MakeFriendsUserBean;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.Util.LocationUtil;
import com.galletor.makefriends.view.activity.PersonalActivity;
import com.galletor.makefriends.view.adatper.RecommendAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class SameCityFragment extends BaseRequestFragment<FragmentSamecityBinding, MemberListPresenter, BaseBean> {


    private int page = 1;
    private RecommendAdapter adapter;

    /**
     * This stays empty until a location lookup succeeds. loadMore reuses the last city found, so
     * later pages query the same city as page 1.
     */
    private String city = "";//当前所处城市

    /**
     * This view is set only on the permission-granted branch of updateLocationView, and
     * showLocation writes its status text into it. Locating is started only from that branch or
     * from a tap on this view, after it is created.
     */
    private View locationView;

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecommendBean.recommend data = (RecommendBean.recommend) this.adapter.getData().get(position);
        PersonalActivity.start(getActivity(), data.id, data.mem_profile_photo);
    }

    /**
     * An accost value of "100" means the member has not been greeted yet. The field is set to
     * "200" and the row is redrawn only if AppUtil.canSendAccost allows sending. Any other
     * value opens the chat without that check.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.accost) {
            boolean send = true;
            RecommendBean.recommend data = (RecommendBean.recommend) this.adapter.getData().get(position);
            if (data.accost.equals("100")) {
                send = AppUtil.canSendAccost(mActivity, data.id);
                if (send) {
                    data.accost = "200";
                    this.adapter.setData(position, data);
                    this.adapter.notifyItemChanged(position);
                }

            }
            if (send) {
                AppUtil.startChat(data.user_name.trim(), data.mem_nickname);

                MakeFriendsUserBean.setData(data.user_name, data.mem_nickname, data.mem_profile_photo, ALiYunOss.getImageUrl(data.mem_profile_photo, mActivity));
            }
        }
    }

    private void loadMore() {
        page++;
        loadMembers(page, city);
    }

    @SuppressLint("ResourceAsColor")
    private void initListeners() {
        AppUtil.loadResImage(com.galletor.makefriends.R.mipmap.new_loading, viewBinding.loadImage);
        //下拉刷新监听
        viewBinding.swipe.setOnRefreshListener(refreshLayout -> {
            // Resetting the page before locating again makes the next MemberList reply replace the
            // grid instead of appending to it.
            page = 1;
            updateLocationView(true);
            // The 5000 ms delay closes the refresh indicator even if no reply arrives. A reply or
            // a failure closes it sooner.
            viewBinding.swipe.finishRefresh(5000);
        });

    }

    private void initList() {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mActivity, 2);
        viewBinding.frameRecycleView.setLayoutManager(linearLayoutManager);
        adapter = new RecommendAdapter();
        viewBinding.frameRecycleView.setAdapter(adapter);
        adapter.enableHot();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        adapter.addChildClickViewIds(R.id.accost);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        //启用加载
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadMore();
        });

    }

    @Override
    protected MemberListPresenter setPresenter() {
        return new MemberListPresenter(this);
    }

    @Override
    protected void init(Bundle bundle) {
        initList();
        updateLocationView(false);
        initListeners();
    }

    @Override
    protected void reRequest() {
    }

    /**
     * Does nothing once the fragment is no longer added, so a late location result sends no
     * request after detachment. A stored sex preference of 0 requests the opposite gender: a user
     * gender of "1" asks for "2", and any other value asks for "1". A non-zero preference is sent
     * as it is. The last two arguments come from leftThumbIndex and rightThumbIndex, which default
     * to 18 and 100.
     */
    private void loadMembers(int page, String city) {
        if (isAdded()) {
            if ((int) PreferencesUtil.preferencesUtil.getParam("sex", 0) == 0) {
                mPresenter.getMemberList(UserDataModer.getToken(), page, city,
                        UserDataModer.getGender().equals("1") ? "2" : "1",
                        String.valueOf(PreferencesUtil.preferencesUtil.getParam("leftThumbIndex", 18)),
                        String.valueOf(PreferencesUtil.preferencesUtil.getParam("rightThumbIndex", 100))
                );
            } else {
                mPresenter.getMemberList(UserDataModer.getToken(), page, city,
                        String.valueOf(PreferencesUtil.preferencesUtil.getParam("sex", 0)),
                        String.valueOf(PreferencesUtil.preferencesUtil.getParam("leftThumbIndex", 18)),
                        String.valueOf(PreferencesUtil.preferencesUtil.getParam("rightThumbIndex", 100))
                );
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void locate() {
        // Exceptions thrown while starting the lookup are printed and swallowed, and no request
        // follows. Tapping the empty view tries again.
        try {
            LocationUtil.startLocation(mActivity, aMapLocation -> {
                showLocation(aMapLocation);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateLocationView(boolean isRetry) {
        // When both location permissions are granted, the empty view becomes a tap-to-relocate
        // button and a lookup starts at once. Otherwise the empty view asks for permission and the
        // refresh closes as failed. The toast appears only when isRetry is true, so opening the
        // screen without permission shows no toast.
        if (XXPermissions.isGranted(mActivity, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
            locationView = View.inflate(getContext(), R.layout.layout_location, null);
            locationView.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    locate();
                }
            });
            adapter.setEmptyView(locationView);
            locate();
        } else {
            View view = View.inflate(mActivity, R.layout.layout_location_no_auth, null);
            view.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    requestLocationPermission();
                }
            });
            adapter.setEmptyView(view);
            //隐藏刷新控件
            viewBinding.swipe.finishRefresh(false);
            if (isRetry) {
                ToastUtil.showLongToast("请开启定位权限");
            }
        }

    }


    private void requestLocationPermission() {
        XXPermissions.with(mActivity)
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        updateLocationView(true);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When never is true, the denial is permanent and the app can no longer
                        // show the permission prompt, so the app settings page is opened instead.
                        if (never) {
                            ToastUtil.showShortToast("被永久拒绝授权，请手动授予定位权限");
                            //如果是被拒绝，就跳转到应用详情面板，引导用户手动授权
                            XXPermissions.startPermissionActivity(mActivity, permissions);
                        } else {
                            ToastUtil.showShortToast("获取定位权限失败，请手动前往设置");
                        }
                    }
                });
    }

    private void showLocation(AMapLocation location) {
        TextView text = locationView.findViewById(R.id.text);
        if (null != location) {
            //解析定位结果
            if (location.getErrorCode() == 0) {
                city = location.getCity();
                page = 1;
                loadMembers(1, city);
                text.setText("暂未加载到任何信息，请稍后重试");
            } else {
                LogUtils.e("AmapError", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
                text.setText("定位失败,请查看网络和GPS连接是否正常");
            }
        } else {
            text.setText("定位失败,请查看网络和GPS连接是否正常");
        }

    }

    @Override
    public void requestFail(BaseBean baseBean, Object tag) {
        // A failure ends both the refresh and load-more. requestError below does the same.
        super.requestFail(baseBean, tag);
        viewBinding.swipe.finishRefresh(false);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void requestError(Throwable throwable, Object tag) {
        super.requestError(throwable, tag);
        viewBinding.swipe.finishRefresh(false);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    protected void onRequestFailed(Object tag) {
        // Rolls back the page that loadMore advanced, so the same page is requested next time. For
        // example, a failed page 2 sets page back to 1. This check ignores the tag.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void requestSuccess(BaseBean baseBean, Object tag, int currentUserId, int requestIdCurrent) {
        if ("MemberList".equals(tag.toString())) {
            RecommendBean myFrame = (RecommendBean) baseBean;
            List<RecommendBean.recommend> list = myFrame.data;
            // An empty page 1 clears the grid, so the empty view shows. An empty later page keeps
            // the rows. In both cases load-more ends for this city.
            if (list.size() == 0) {
                if (page == 1) {
                    adapter.setList(list);
                }
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                if (page == 1) {
                    adapter.setList(list);
                } else {
                    adapter.addData(list);
                }
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // Closes the pull-to-refresh indicator as successful for every MemberList reply,
            // whether or not it had rows.
            viewBinding.swipe.finishRefresh(true);
        }

    }

    /**
     * The callback ignores the message content, so any message sent through getHandler restarts
     * from page 1 via updateLocationView(false). Returning false lets the Handler's own
     * handleMessage run as well.
     */
    private final Handler handler = new Handler(this::onRetry);

    public Handler getHandler() {
        return handler;
    }

    private boolean onRetry(Message msg) {
        page = 1;
        updateLocationView(false);
        return false;
    }
}
