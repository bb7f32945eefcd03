/*
 * Shows the signed-in user's own profile page, with member and VIP state, visitor and order
 * badges, a grid of function shortcuts, and daily sign-in. init runs setViewHeight, initView,
 * initData and setSwipe in that order. initView must come before initData because setInfo needs
 * the default texts and the grid adapter it creates. initData, which also runs on every resume and
 * pull-to-refresh, sends member requests to MemberPresenter and paints the cached user at once.
 * Each response comes back to requestSuccess, which picks a handler by its tag string and stops
 * the refresh indicator.
 */
package com.galletor.makefriends.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.frame.base.fragment.BaseRequestFragment;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.ContactBean;
import com.galletor.makefriends.Bean.MyAddUserBean;
import com.galletor.makefriends.Bean.MyImgBean;
import com.galletor.makefriends.Bean.SignInBean;
import com.galletor.makefriends.Bean.UserInfo;
import com.galletor.makefriends.Bean.imgorString;
import com.galletor.makefriends.presenter.MemberPresenter;
import com.galletor.makefriends.databinding.FragmentShoppingmallBinding;
import com.galletor.makefriends.model.MakeFriendsUserBean;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.activity.BeautyActivity;
import com.galletor.makefriends.view.activity.DistributionActivity;
import com.galletor.makefriends.view.activity.HomepageActivity;
import com.galletor.makefriends.view.activity.MallActivity;
import com.galletor.makefriends.view.activity.MyAlbumActivity;
import com.galletor.makefriends.view.activity.MyAuthenticationActivity;
import com.galletor.makefriends.view.activity.MyDynamicActivity;
import com.galletor.makefriends.view.activity.MyOrderActivity;
import com.galletor.makefriends.view.activity.MyProfitActivity;
import com.galletor.makefriends.view.activity.PromoteActivity;
import com.galletor.makefriends.view.activity.RealNameActivity;
import com.galletor.makefriends.view.activity.RealPersonAuthenticationActivity;
import com.galletor.makefriends.view.activity.RechargeActivity;
import com.galletor.makefriends.view.activity.SettingActivity;
import com.galletor.makefriends.view.activity.SignInActivity;
import com.galletor.makefriends.view.activity.VIPActivity;
import com.galletor.makefriends.view.activity.VisitorActivity;
import com.galletor.makefriends.view.adatper.ImageStringAdapter;
import com.galletor.makefriends.view.adatper.ImageUrlAdapter;
import com.galletor.makefriends.view.dialog.BackpackDialog;
import com.galletor.makefriends.view.dialog.MyContactDialog;
import com.galletor.makefriends.view.dialog.SignInDialog;
import com.galletor.makefriends.view.dialog.YaoqintianxieDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.liteav.trtcvoiceroom.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MineFragment extends BaseRequestFragment<FragmentShoppingmallBinding, MemberPresenter, BaseBean> {
    /**
     * Created on the first "getSignIn" response and reused for every later one, so its confirm
     * listener is set again each time.
     */
    private SignInDialog signInDialog;
    /**
     * Replaced with a new dialog on each tap of the invite-code item; kept in a field so the
     * "bindSuperiors" success branch can dismiss it.
     */
    private YaoqintianxieDialog yaoqintianxieDialog;
    private ImageStringAdapter imageStringAdapter;
    /**
     * Hold the very item objects added in initFunctionGrid, so setInfo can take those two entries
     * out of the grid by reference.
     */
    private imgorString promote, share;
    /**
     * Filled only through setNewInstance in getDymicImage, with a full list of image URLs.
     */
    private ImageUrlAdapter imageUrlAdapter;
    private ImageUrlAdapter dymicImg;
    /**
     * Texts read from the layout in initView before setInfo can change them, so a non-VIP user
     * gets the layout's texts back after an earlier VIP paint.
     */
    private CharSequence openVipDefault, vipTextDefault, vipTimeDefault;

    /**
     * Paints one user record onto the header and grid; it is called with the cached record from
     * initData and with fresh data from the "getMemerInfo" response, so it may run several times
     * per screen. It also registers the user with MakeFriendsUserBean, under a lowercased HX id,
     * with the raw photo path and the resolved URL. The grid removals have no effect once the item
     * is already gone, because List.remove returns false for an absent element.
     */
    @SuppressLint("SetTextI18n")
    private void setInfo(UserInfo.User data) {
        viewBinding.name.setText(data.nickname + "");
        String Url = ALiYunOss.getImageUrl(data.profile_photo, mActivity);//头像
        AppUtil.loadImageWithPlaceholder(Url, viewBinding.Avatar);
        // Locale.ROOT makes the lowercasing independent of the device language, so the same id is
        // produced under every locale, including Turkish dotted-i rules.
        MakeFriendsUserBean.setData(UserDataModer.getHXID().toLowerCase(Locale.ROOT), data.nickname, data.profile_photo, Url);

        // isvip, c_auth and type must not be null, or equals throws. When isvip is not "2", the
        // texts from the layout are put back.
        if (data.isvip.equals("2")) {
            viewBinding.openVip.setText("立即续费");
            viewBinding.vipText.setText("VIP会员");
            // vip_end_time is shown exactly as the server sent it, after a fixed prefix.
            viewBinding.vipTime.setText("有效期至:" + data.vip_end_time);
        } else {
            viewBinding.openVip.setText(openVipDefault);
            viewBinding.vipText.setText(vipTextDefault);
            viewBinding.vipTime.setText(vipTimeDefault);
        }
        // A c_auth of "1" shows all three contact views. The end-time text below is set even while
        // they are hidden.
        viewBinding.lineLianx.setVisibility(data.c_auth.equals("1") ? View.VISIBLE : View.GONE);
        viewBinding.lianxi.setVisibility(data.c_auth.equals("1") ? View.VISIBLE : View.GONE);
        viewBinding.lian.setVisibility(data.c_auth.equals("1") ? View.VISIBLE : View.GONE);
        viewBinding.lian.setText(data.c_end_time + "");

        // A user whose bind_status is false loses the "邀请码填写" item. The item only comes back when
        // initFunctionGrid rebuilds the list.
        if (!data.bind_status) {
            imageStringAdapter.getData().remove(share);
            imageStringAdapter.notifyDataSetChanged();
        }
        // A type of "100" removes the "推广管理" item in the same way.
        if (data.type.equals("100")) {
            imageStringAdapter.getData().remove(promote);
            imageStringAdapter.notifyDataSetChanged();
        }
        // The ID comes from UserDataModer, not from the user record; the copy button copies the
        // same value without the prefix.
        viewBinding.id.setText("ID：" + UserDataModer.getMemID());
    }


    /**
     * Opens BeautyActivity straight away when the camera permission is held. Otherwise it asks for
     * the permission through XXPermissions and opens the activity from the granted callback.
     */
    private void gotoUserBeauty() {
        if (XXPermissions.isGranted(mActivity, Manifest.permission.CAMERA)) {
            startActivity(new Intent(mActivity, BeautyActivity.class));
        } else {
            XXPermissions.with(mActivity).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // When never is true the user has blocked further prompts, so the system
                    // permission page is opened for a manual grant. Otherwise only a short toast
                    // is shown.
                    if (never) {
                        ToastUtil.showLongToast("被永久拒绝授权，请手动授予摄像头权限");
                        XXPermissions.startPermissionActivity(mActivity, permissions);
                    } else {
                        ToastUtil.showShortToast("权限获取失败，请手动前往设置");
                    }
                }

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    startActivity(new Intent(mActivity, BeautyActivity.class));
                }
            });

        }
    }

    /**
     * Passes this fragment as the presenter's view, which is how responses reach requestSuccess,
     * requestFail and requestError.
     */
    @Override
    protected MemberPresenter setPresenter() {
        return new MemberPresenter(this);
    }

    /**
     * initView runs before initData because setInfo, reached from initData, removes items from the
     * adapter that initView builds and restores the texts it captured.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        setViewHeight();
        initView();
        initData();
        setSwipe();
        LogUtils.i(time(), PreferencesUtil.preferencesUtil.getParam("sign_time",""));
        // time() changes once per calendar day, and a missing "sign_time" reads as "", so the
        // first init of a new day, or ever, asks for sign-in status. The new date is saved as soon
        // as the request is sent, before any response, so a failed request is not sent again until
        // the date changes.
        if (!time().equals(PreferencesUtil.preferencesUtil.getParam("sign_time",""))) {
            mPresenter.getSignIn(UserDataModer.getToken());
            PreferencesUtil.preferencesUtil.saveParam("sign_time",time());
        }
    }

    /**
     * Reloads member data each time the page becomes visible again and restarts the looping
     * animation on the iCenter view.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
        AppUtil.loadGifLoop(2131231211, viewBinding.iCenter, 3);
    }

    /**
     * 获取当前时间年月日
     */
    private String time() {
        // Built on each call with the device's default time zone. The pattern yields a day-level
        // string, so two calls on the same day compare equal in init.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        long l = System.currentTimeMillis();
        Date date = new Date(l);
        return sdf.format(date);
    }


    /**
     * Sends the two member requests, then paints the last cached user at once so the header is
     * filled before the responses arrive. The cache is refreshed when "getMemerInfo" succeeds, so
     * a fresh install shows nothing until that response.
     */
    private void initData() {

        mPresenter.getMemberInfo(UserDataModer.getToken());
        mPresenter.getMemberData(UserDataModer.getToken());

        UserInfo.User userData = (UserInfo.User) PreferencesUtil.preferencesUtil.getParam("user", null);
        if (userData != null) {
            setInfo(userData);
        }
    }

    private void initView() {

        // Read before any setInfo call, so these hold the layout's own texts.
        openVipDefault = viewBinding.openVip.getText();
        vipTextDefault = viewBinding.vipText.getText();
        vipTimeDefault = viewBinding.vipTime.getText();
        // Every clickable view gets its own MineClickListener, and all of them share the view-id
        // switch in onSingleClick.
        viewBinding.Avatar.setOnClickListener(new MineClickListener());
        viewBinding.name.setOnClickListener(new MineClickListener());
        viewBinding.realPerson.setOnClickListener(new MineClickListener());//真人认证
        viewBinding.setting.setOnClickListener(new MineClickListener());//设置

        viewBinding.interactive.setOnClickListener(new MineClickListener());
        viewBinding.interactiveText.setOnClickListener(new MineClickListener());

        viewBinding.oppositeSexCon.setOnClickListener(new MineClickListener());
        viewBinding.oppositeSexText.setOnClickListener(new MineClickListener());

        viewBinding.likeCon.setOnClickListener(new MineClickListener());
        viewBinding.likeText.setOnClickListener(new MineClickListener());

        viewBinding.seen.setOnClickListener(new MineClickListener());
        viewBinding.seenText.setOnClickListener(new MineClickListener());

        viewBinding.openVip.setOnClickListener(new MineClickListener());
        viewBinding.seeMore.setOnClickListener(new MineClickListener());
        viewBinding.uploadPhotos.setOnClickListener(new MineClickListener());
        viewBinding.iCenter.setOnClickListener(new MineClickListener());
        viewBinding.yaoqinImg.setOnClickListener(new MineClickListener());
        viewBinding.playImg.setOnClickListener(new MineClickListener());

        viewBinding.DropShippingCount.setOnClickListener(new MineClickListener());
        viewBinding.DropShippingImg.setOnClickListener(new MineClickListener());
        viewBinding.DropShippingText.setOnClickListener(new MineClickListener());

        viewBinding.DropImg.setOnClickListener(new MineClickListener());
        viewBinding.pendingReceiptImg.setOnClickListener(new MineClickListener());
        viewBinding.pendingReceiptCount.setOnClickListener(new MineClickListener());
        viewBinding.pendingReceiptText.setOnClickListener(new MineClickListener());
        viewBinding.pendingImg.setOnClickListener(new MineClickListener());
        viewBinding.receivedImg.setOnClickListener(new MineClickListener());
        viewBinding.receivedText.setOnClickListener(new MineClickListener());
        viewBinding.allDd.setOnClickListener(new MineClickListener());
        viewBinding.receImg.setOnClickListener(new MineClickListener());

        viewBinding.myProfit.setOnClickListener(new MineClickListener());
        viewBinding.copy.setOnClickListener(new MineClickListener());
        // Creates imageStringAdapter, which setInfo needs, so it must stay before the initData
        // call in init.
        initFunctionGrid();

        // A gender of "2" hides the VIP block entirely.
        if (UserDataModer.getGender().equals("2")) {
            viewBinding.vipCon.setVisibility(View.GONE);
        }
    }

    /**
     * Routes every header click by view id. Groups of ids share a target: the Drop* views open
     * MyOrderActivity with 1, the pending* views with 2, and the rece* views with 3, while allDd
     * opens it with no number. VisitorActivity gets 1 for opposite_sex, 2 for like, 3 for
     * interactive and 4 for seen.
     */
    private class MineClickListener extends CustomClickListener {

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.yaoqinImg:
                    startActivity(new Intent(mActivity, DistributionActivity.class));
                    break;
                case R.id.allDd://全部订单
                    startActivity(new Intent(mActivity, MyOrderActivity.class));
                    break;
                case R.id.receImg:
                case R.id.receivedImg:
                case R.id.receivedText:
                    MyOrderActivity.start(mActivity, 3);
                    break;
                case R.id.DropImg:
                case R.id.DropShippingCount:
                case R.id.DropShippingImg:
                case R.id.DropShippingText:
                    MyOrderActivity.start(mActivity, 1);
                    break;
                case R.id.pendingImg:
                case R.id.pendingReceiptCount:
                case R.id.pendingReceiptImg:
                case R.id.pendingReceiptText:
                    MyOrderActivity.start(mActivity, 2);
                    break;
                case R.id.Avatar://头像
                case R.id.name:
                    HomepageActivity.start(getActivity());
                    break;
                case R.id.real_person://真人认证
                    startActivity(new Intent(getActivity(), RealPersonAuthenticationActivity.class));
                    break;
                case R.id.open_vip://开通会员
                    startActivity(new Intent(getActivity(), VIPActivity.class));
                    break;
                case R.id.setting://设置
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                    break;
                case R.id.interactive: //互动
                case R.id.interactive_text:
                    VisitorActivity.start(getActivity(), 3);
                    break;

                case R.id.opposite_sex_con://异性
                case R.id.opposite_sex_text:
                    VisitorActivity.start(getActivity(), 1);
                    break;
                case R.id.like_con: //喜欢
                case R.id.like_text:
                    VisitorActivity.start(getActivity(), 2);
                    break;
                case R.id.seen:
                case R.id.seen_text:
                    VisitorActivity.start(getActivity(), 4);
                    break;
                case R.id.see_more:
                    startActivity(new Intent(mActivity, MyDynamicActivity.class));
                    break;
                case R.id.upload_photos://上传相册
                    MyAlbumActivity.launch(getActivity(), MyAlbumActivity.MODE_OPEN_PICKER);
                    break;
                case R.id.iCenter:
                    startActivity(new Intent(mActivity, SignInActivity.class));
                    break;
                case R.id.myProfit:
                    startActivity(new Intent(mActivity, MyProfitActivity.class));
                    break;
                case R.id.copy:
                    // Copies the bare member ID, which the header shows with an "ID：" prefix.
                    ClipboardUtils.copyText(UserDataModer.getMemID());
                    ToastUtil.showShortToast("复制成功");
                    break;
                case R.id.playImg:
                    startActivity(new Intent(mActivity, RechargeActivity.class));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 签到
     */
    private void signIn() {
        // Called from the sign-in dialog's confirm button. On success, requestSuccess asks for
        // sign-in status again, which rebinds and shows the dialog with the new state.
        mPresenter.signIn(UserDataModer.getToken());
    }

    /**
     * Receives the code typed into YaoqintianxieDialog. The "bindSuperiors" success branch shows a
     * toast and dismisses that dialog.
     */
    private void binSuperiors(String code) {
        mPresenter.bindSuperiors(code);
    }

    /**
     * Chooses the action by the item's text rather than its position, because setInfo can remove
     * items and shift later positions. For example, once "推广管理" at index 4 is removed, "邀请码填写"
     * moves up to index 4.
     */
    private void registerListener() {
        // recyclerView_function设置项目点击监听事件
        imageStringAdapter.setOnItemClickListener((adapter, view, position) -> {
            String text = imageStringAdapter.getData().get(position).text;
            switch (text) {
                case "美颜设置":
                    gotoUserBeauty();
                    break;
                case "联系方式":
                    // The contact list arrives later as the "getContact" response, which opens an
                    // editable MyContactDialog.
                    mPresenter.getContactList();
                    break;
                case "实名认证":
                    startActivity(new Intent(mActivity, RealNameActivity.class));
                    break;
                case "我的动态":
                    startActivity(new Intent(mActivity, MyDynamicActivity.class));
                    break;
                case "我的相册":
                    startActivity(new Intent(getActivity(), MyAlbumActivity.class));
                    break;
                case "我的认证":
                    startActivity(new Intent(getActivity(), MyAuthenticationActivity.class));
                    break;
                case "设置":
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                    break;
                case "推广管理":
                    startActivity(new Intent(mActivity, PromoteActivity.class));
                    break;
                case "邀请码填写":
                    // A new dialog is built on every tap. Only the most recent one is kept in the
                    // field for dismissal on success.
                    yaoqintianxieDialog = new YaoqintianxieDialog(mActivity);
                    yaoqintianxieDialog.setCallback(code -> {
                        binSuperiors(code);
                    });
                    yaoqintianxieDialog.show();
                    break;
                case "真人认证":
                    startActivity(new Intent(getActivity(), RealPersonAuthenticationActivity.class));
                    break;
                case "积分商城":
                    startActivity(new Intent(mActivity, MallActivity.class));
                    break;
                case "背包":
                    new BackpackDialog(mActivity).show();
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * Pull-to-refresh reruns initData. The indicator is stopped by whichever request first
     * succeeds, fails or errors.
     */
    @SuppressLint("ResourceAsColor")
    private void setSwipe() {
        viewBinding.swipe.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    /**
     * Sets the spacer view's height to the status bar height, so the content below starts under
     * the status bar.
     */
    private void setViewHeight() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        ViewGroup.LayoutParams layoutParams = viewBinding.view.getLayoutParams();
        layoutParams.height = statusBarHeight;
        viewBinding.view.setLayoutParams(layoutParams);
    }

    /**
     * Feeds both image adapters from one response, replacing their lists. For each dynamic, dimage
     * holds comma-separated URLs and only the first is kept, so "a.jpg,b.jpg" yields "a.jpg". An
     * empty dimage adds nothing, so that entry has no slot. Album images are copied over one for
     * one.
     */
    private void getDymicImage(MyImgBean data) {
        List<MyImgBean.Dynamic> dynamics = data.data.dynamic;
        List<String> list = new ArrayList<>();
        for (MyImgBean.Dynamic rowsBean : dynamics) {
            if (rowsBean.dimage.length() > 0)
                list.add(Arrays.asList(rowsBean.dimage.split(",")).get(0));
        }
        dymicImg.setNewInstance(list);

        List<MyImgBean.Img> data1 = data.data.image;
        List<String> list1 = new ArrayList<>();
        for (MyImgBean.Img rowsBean : data1) {
            list1.add(rowsBean.image);
        }
        imageUrlAdapter.setNewInstance(list1);
    }

    /**
     * 设置功能项目表格
     */
    private void initFunctionGrid() {
        // Four columns, so the nine items built below lay out as rows of 4, 4 and 1. If setInfo
        // removes both promote and share, seven remain, as rows of 4 and 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        viewBinding.recycleViewFunction.setLayoutManager(gridLayoutManager);
        imageStringAdapter = new ImageStringAdapter();
        viewBinding.recycleViewFunction.setAdapter(imageStringAdapter);

        List<imgorString> functionItemList = new ArrayList<>();
        functionItemList.add(new imgorString(2131624194, "积分商城"));
        functionItemList.add(new imgorString(2131624189, "我的动态"));
        functionItemList.add(new imgorString(2131624203, "我的相册"));
        functionItemList.add(new imgorString(2131624198, "我的认证"));
        // Assigned inside the add call so the fields keep the same object that the adapter's list
        // holds.
        functionItemList.add(promote = new imgorString(2131624197, "推广管理"));
        functionItemList.add(share = new imgorString(2131624204, "邀请码填写"));

        functionItemList.add(new imgorString(2131624187, "美颜设置"));
        functionItemList.add(new imgorString(2131624188, "背包"));
        functionItemList.add(new imgorString(2131624201, "设置"));
        imageStringAdapter.setList(functionItemList);

        // Must come after the adapter exists, because the listener is set on imageStringAdapter.
        registerListener();
    }

    /**
     * All counts arrive as strings. A "0" hides a badge, and any value longer than two characters
     * is capped as "99+". For example, "150" shows "99+" and "42" shows "+42", while the order
     * badges show "42" with no plus sign.
     */
    private void handleVisitor(MyAddUserBean.MyAddUser visitorInfo) {
        viewBinding.oppositeSex.setText(visitorInfo.visitor);
        if (visitorInfo.visitor_new.equals("0")) {
            viewBinding.oppositeSexNew.setVisibility(View.GONE);
        } else {
            viewBinding.oppositeSexNew.setVisibility(View.VISIBLE);
            if (visitorInfo.visitor_new.length() > 2) {
                viewBinding.oppositeSexNew.setText("99+");
            } else {
                viewBinding.oppositeSexNew.setText("+" + visitorInfo.visitor_new);
            }
        }

        viewBinding.like.setText(visitorInfo.like_me);
        if (visitorInfo.like_me_new.equals("0")) {
            viewBinding.likeAdd.setVisibility(View.GONE);
        } else {
            viewBinding.likeAdd.setVisibility(View.VISIBLE);
            if (visitorInfo.like_me_new.length() > 2) {
                viewBinding.likeAdd.setText("99+");
            } else {
                viewBinding.likeAdd.setText("+" + visitorInfo.like_me_new);
            }
        }

        // The interactive and seen counts are plain texts with no new-item badge.
        viewBinding.interactive.setText(visitorInfo.Interaction);
        viewBinding.seen.setText(visitorInfo.seen);

        if (visitorInfo.send.equals("0")) {
            viewBinding.DropShippingCount.setVisibility(View.GONE);
        } else {
            viewBinding.DropShippingCount.setVisibility(View.VISIBLE);
            if (visitorInfo.send.length() > 2) {
                viewBinding.DropShippingCount.setText("99+");
            } else {
                viewBinding.DropShippingCount.setText(visitorInfo.send);
            }
        }

        if (visitorInfo.receiving.equals("0")) {
            viewBinding.pendingReceiptCount.setVisibility(View.GONE);
        } else {
            viewBinding.pendingReceiptCount.setVisibility(View.VISIBLE);
            if (visitorInfo.receiving.length() > 2) {
                viewBinding.pendingReceiptCount.setText("99+");
            } else {
                viewBinding.pendingReceiptCount.setText(visitorInfo.receiving);
            }
        }
    }

    /**
     * Passing false to finishRefresh ends the pull-to-refresh as failed. Errors need no other
     * handling here beyond what the superclass does.
     */
    @Override
    public void requestError(Throwable throwable, Object o) {
        super.requestError(throwable, o);
        viewBinding.swipe.finishRefresh(false);
    }

    /**
     * After the refresh is stopped, code 4007 is dropped silently. Every other failure code goes
     * to AppUtil.showLoginErrorDialog.
     */
    @Override
    public void requestFail(BaseBean baseBean, Object o) {
        super.requestFail(baseBean, o);
        viewBinding.swipe.finishRefresh(false);
        int code = baseBean.code;
        if (code == 4007) {
            return;
        }
        AppUtil.showLoginErrorDialog(code, mActivity);
    }

    @Override
    public void requestSuccess(BaseBean baseBean, Object o, int successCode, int ret) {
        viewBinding.swipe.finishRefresh();
        if (o.toString().equals("getMemerInfo")) {
            UserInfo info = (UserInfo) baseBean;
            UserInfo.User data = info.data;
            // Caches the record under "user", which initData reads on the next resume or refresh
            // to paint before the network replies.
            PreferencesUtil.preferencesUtil.saveParam("user", data);
            setInfo(data);
        } else if (o.toString().equals("getMemberData")) {
            MyAddUserBean bean = (MyAddUserBean) baseBean;
            MyAddUserBean.MyAddUser data = bean.data;
            handleVisitor(data);
        } else if (o.toString().equals("getMemInfoDynamic")) {
            MyImgBean bean = (MyImgBean) baseBean;
            getDymicImage(bean);
        } else if (o.toString().equals("signIn")) {
            // A successful sign-in fetches the status again, which lands in the "getSignIn" branch
            // and shows the updated dialog.
            mPresenter.getSignIn(UserDataModer.getToken());
        } else if (o.toString().equals("getSignIn")) {
            if (signInDialog == null) signInDialog=new SignInDialog(mActivity);
            SignInBean bean = (SignInBean) baseBean;
            signInDialog.bindSignIn(bean.data);
            signInDialog.setConfirmListener(() -> signIn());
            signInDialog.show();
        } else if (o.toString().equals("getContact")) {
            ContactBean bean = (ContactBean) baseBean;
            // Each contact response opens a new dialog that is set editable.
            MyContactDialog dialog = new MyContactDialog(mActivity);
            dialog.setContact(bean.data);
            dialog.setEditable(true);
            dialog.show();
        } else if (o.toString().equals("bindSuperiors")) {
            ToastUtil.showShortToast("邀请码填写成功");
            if (yaoqintianxieDialog != null)
                yaoqintianxieDialog.dismiss();
        }
    }

    /**
     * Left empty, so this fragment sends nothing when asked to repeat its requests.
     */
    @Override
    protected void reRequest() {
    }
}
