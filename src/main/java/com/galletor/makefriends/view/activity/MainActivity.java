package com.galletor.makefriends.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.frame.R;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.frame.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.Bean.AccostBean;
import com.galletor.makefriends.Bean.GirlAccostBean;
import com.galletor.makefriends.Bean.NoticeBean;
import com.galletor.makefriends.Bean.TakeUserBean;
import com.galletor.makefriends.Bean.VersionBean;
import com.galletor.makefriends.Bean.isdiscountBean;
import com.galletor.makefriends.Interface.ConfirmCallback;
import com.galletor.makefriends.Service.DownloadService;
import com.galletor.makefriends.Service.MessageService;
import com.galletor.makefriends.presenter.MainPresenter2;
import com.galletor.makefriends.databinding.ActivityMainBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.model.UserModer;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.fragment.CommunityFragment;
import com.galletor.makefriends.view.fragment.FriendsFragment;
import com.galletor.makefriends.view.fragment.InformationFragment;
import com.galletor.makefriends.view.fragment.MineFragment;
import com.galletor.makefriends.view.adatper.FragmentListAdapter;
import com.galletor.makefriends.view.dialog.AnnouncementDialog;
import com.galletor.makefriends.view.dialog.BagDialog;
import com.galletor.makefriends.view.dialog.ConfirmDialog;
import com.galletor.makefriends.view.dialog.RecommendDialog;
import com.galletor.makefriends.view.dialog.RenewDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.TUICommonDefine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseRequestActivity<ActivityMainBinding, MainPresenter2, BaseBean> {

    private static int pendingItemId;
    private RecommendDialog recommendDialog;
    private Timer countdownTimer;
    private long lastBackPressTime = 0;
    private int discount;


    //礼包弹框
    private void showGiftBagDialog() {
        int bag_count = (int) PreferencesUtil.preferencesUtil.getParam("bag_count", 125);
        BagDialog bagDialog = new BagDialog(mContext);
        bagDialog.setContent("亲爱的觅糖用户，为了迎接您的到来，现免费赠送" + bag_count + "个糖果，立即领取去开启您的愉快之旅吧~~~");
        bagDialog.setCallback(new ConfirmCallback() {
            @Override
            public void Confirm() {
                mPresenter.getDiscount(UserDataModer.getToken());
            }

            @Override
            public void Cancel() {

            }

        });
        bagDialog.show();
    }


    private void observeUnreadMessages() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.iTag("imsdk", "failure, code:" + i + ", desc:" + s);
            }
        });
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long l) {
                super.onTotalUnreadMessageCountChanged(l);
                viewBinding.count.setText("" + l);
                viewBinding.count.setVisibility(l > 0 ? View.VISIBLE : View.GONE);

            }
        });


    }


    //启动消息服务
    private void startMessageService() {
        Intent intent = new Intent(this, MessageService.class);
        startService(intent);
    }

    //请求一键搭讪列表
    private void requestTakeUsers() {
        if (getIntent().getBooleanExtra("state", false)) {
            long time = System.currentTimeMillis();
            long take = (long) PreferencesUtil.preferencesUtil.getParam("take", 0L);
            long minute = time - take;//间隔两小时
            if (minute > 2 * 60 * 60 * 1000) {
                PreferencesUtil.preferencesUtil.saveParam("take", time);
                mPresenter.oneKeyAccost(UserDataModer.getToken(), new ArrayList<>());

            }
        }

    }


    //刷新倒计时信息
    private void updateHitchCountdown() {
        if (UserDataModer.getGender().equals("2")) {
            Long oneAccostTime = (Long) PreferencesUtil.preferencesUtil.getParam("one_accost_time", 0L);
            if (oneAccostTime - (System.currentTimeMillis() / 1000) > 0) {
                viewBinding.hitchText.setVisibility(View.VISIBLE);
                viewBinding.HitchTopImg.setVisibility(View.VISIBLE);
                startCountdown(oneAccostTime);
            } else {
                viewBinding.hitchText.setVisibility(View.GONE);
                viewBinding.HitchTopImg.setVisibility(View.GONE);
            }
        }
    }

    //初始化分页
    private void initPager() {
        PreferencesUtil.preferencesUtil.remove("sex");
        List<Fragment> list = new ArrayList<>();
        list.add(new FriendsFragment());
        list.add(new CommunityFragment());
        list.add(new InformationFragment());
        list.add(new MineFragment());
        int itemId = getIntent().getIntExtra("item_id", 0);
        viewBinding.viewPager.setUserInputEnabled(false);//禁止滑动切换
        viewBinding.viewPager.setOffscreenPageLimit(1);//保存Fragment页面数量
        viewBinding.viewPager.setAdapter(new FragmentListAdapter(this, list));
        if (itemId ==0) {
            viewBinding.navigationView.setSelectedItemId(R.id.friends);
        }else if (itemId==1) {
            viewBinding.navigationView.setSelectedItemId(R.id.group);
        }else if (itemId==2) {
            viewBinding.navigationView.setSelectedItemId(R.id.message);

        }else if (itemId==3) {
            viewBinding.navigationView.setSelectedItemId(R.id.mine);
        }
        viewBinding.viewPager.setCurrentItem(itemId,false);
        //切换页面时修改状态栏颜色
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    ImmersionBar.with(mContext)
                        .transparentStatusBar()
                        .init();
                } else if (position == 1) {
                    ImmersionBar.with(mContext)
                        .transparentStatusBar().statusBarColor(2131099701).statusBarDarkFont(true).fitsSystemWindows(true)
                        .init();

                }  else if (position == 2) {
                    ImmersionBar.with(mContext)
                        .transparentStatusBar().statusBarColor(2131099701).statusBarDarkFont(true).fitsSystemWindows(true)
                        .init();

                } else if (position == 3) {
                    ImmersionBar.with(mContext)
                        .transparentStatusBar()
                        .init();
                }
                //隐藏一键搭讪按钮
                if (position == 3) {
                    viewBinding.hitchCon.setVisibility(View.GONE);
                } else {
                    viewBinding.hitchCon.setVisibility(UserDataModer.getGender().equals("2") ? View.VISIBLE : View.GONE);
                }

            }

        });

        viewBinding.navigationView.setItemIconTintList(null);
        viewBinding.navigationView.setOnNavigationItemSelectedListener(this::onMenuItemSelected);
        viewBinding.giftbag.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                showGiftBagDialog();
            }
        });

    }



    //判断是否领取过免费礼包
    private void requestBag() {
        boolean bag = (boolean) PreferencesUtil.preferencesUtil.getParam("bag", false);
        if (!bag) {
            mPresenter.isDiscount(UserDataModer.getToken());
        }
    }

    //开始倒计时
    private void startCountdown(Long end_time) {
        //停止旧的倒计时
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new Timer();
        // 设置倒计时任务
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                //转分
                final int minutes = (int) (((end_time) - (System.currentTimeMillis() / 1000)) / 60);
                final int second = (int) (((end_time) - (System.currentTimeMillis() / 1000)) % 60);
                Long oneAccostTime = (Long) PreferencesUtil.preferencesUtil.getParam("one_accost_time", 0L);
                runOnUiThread(() -> {
                    updateCountdownText(oneAccostTime,minutes, second);
                });
            }
        }, 0, 1000); // 每隔一秒更新一次倒计时
    }



    //刷新数据
    private void updateCountdownText(Long oneAccostTime,int minutes,int second) {
        if (oneAccostTime - (System.currentTimeMillis() / 1000) > 0) {
            viewBinding.hitchText.setText((minutes > 9 ? minutes : "0" + minutes) + ":"
                + (second > 9 ? second : "0" + second) + "");
        } else {
            viewBinding.hitchText.setVisibility(View.GONE);
            viewBinding.HitchTopImg.setVisibility(View.GONE);
            countdownTimer.cancel();
        }

    }


    private void saveUserData() throws JSONException {
        UserModer userModer = UserDataModer.getUserModer().get(0);
        Map<String, String> userDataMap = new HashMap<>();
        userDataMap.put("token", userModer.getUser_token());
        userDataMap.put("gender", userModer.getGender());
        userDataMap.put("tx_id", userModer.getHx_id());
        // 将数据转换为JSON字符串格式
        JSONObject userDataJson = new JSONObject(userDataMap);
        PreferencesUtil.preferencesUtil.saveParam("userData", userDataJson.toString());
    }

    private boolean onMenuItemSelected(MenuItem item) {
        int intemId = item.getItemId();
        if (intemId == R.id.friends) {
            viewBinding.viewPager.setCurrentItem(0, false);
            AppUtil.loadGifLoop(2131231143, viewBinding.img1, 1);
            viewBinding.img1.setVisibility(View.VISIBLE);
            viewBinding.img2.setVisibility(View.GONE);
            viewBinding.img3.setVisibility(View.GONE);
            viewBinding.img4.setVisibility(View.GONE);


        }else  if (intemId== R.id.group){
            viewBinding.viewPager.setCurrentItem(1, false);
            AppUtil.loadGifLoop(2131231116, viewBinding.img2, 1);
            viewBinding.img2.setVisibility(View.VISIBLE);
            viewBinding.img1.setVisibility(View.GONE);
            viewBinding.img3.setVisibility(View.GONE);
            viewBinding.img4.setVisibility(View.GONE);

        } else if (intemId == R.id.message) {
            viewBinding.viewPager.setCurrentItem(2, false);
            AppUtil.loadGifLoop(2131231216, viewBinding.img3, 1);
            viewBinding.img3.setVisibility(View.VISIBLE);
            viewBinding.img1.setVisibility(View.GONE);
            viewBinding.img2.setVisibility(View.GONE);
            viewBinding.img4.setVisibility(View.GONE);
        } else if (intemId == R.id.mine) {
            viewBinding.viewPager.setCurrentItem(3, false);
            AppUtil.loadGifLoop(2131231286, viewBinding.img4, 1);
            viewBinding.img4.setVisibility(View.VISIBLE);
            viewBinding.img1.setVisibility(View.GONE);
            viewBinding.img2.setVisibility(View.GONE);
            viewBinding.img3.setVisibility(View.GONE);

        }
        return true;
    }


    //安装本地安装包
    private void installApk(String apkFile) {
        if (XXPermissions.isGranted(mContext, "android.permission.REQUEST_INSTALL_PACKAGES")) {
            AppUtils.installApp(apkFile);
        } else {
            XXPermissions.with(this.mContext).permission("android.permission.REQUEST_INSTALL_PACKAGES").request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                    if (doNotAskAgain) {
                        ToastUtil.showShortToast("被永久拒绝授权，请手动授予安装权限");
                        XXPermissions.startPermissionActivity(MainActivity.this.mContext, permissions);
                    } else {
                        ToastUtil.showShortToast("权限获取失败，请手动前往设置");
                    }
                }

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        AppUtils.installApp(apkFile);
                    } else {
                        ToastUtil.showShortToast("获取部分权限成功，但部分权限未正常授予");
                    }
                }
            });
        }
    }

    //请求一键搭讪
    private void requestOneKeyAccost(List selectedList) {
        mPresenter.oneKeyAccost(UserDataModer.getToken(), selectedList
        );
    }


    @Override
    protected MainPresenter2 setPresenter() {
        return new MainPresenter2(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        loginIm();
        startMessageService();
        initView();
        initPager();
        requestTakeUsers();
        if (UserDataModer.getGender().equals("2")) {
            mPresenter.getAccostList();//拉取接受搭讪信息
        }
        requestBag();


        LogUtils.i(AppUtils.getAppPackageName(),AppUtils.getAppName(),AppUtils.getAppPath());
        if (UserDataModer.getMemId()==null) AppUtil.logout2(mContext);
        try {
            saveUserData();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (UserDataModer.getGender().equals("2") && !UserDataModer.isMem_iscertification()) {
            RealNameActivity.launch(mContext, true);
            finish();
        }

        new TUICommonDefine.RoomId();
    }

    //登录腾讯云通信
    private void loginIm() {
        if (UserDataModer.getUserModer().size() > 0) {
            TUILogin.login(mContext, 1400785952, UserDataModer.getHXID(), UserDataModer.getTxToken(), new TUICallback() {
                @Override
                public void onError(int code, String desc) {
                    ToastUtil.showShortToast("登录失败" + code + desc);
                    AppUtil.showLoginErrorDialog(501, mContext);

                }

                @Override
                public void onSuccess() {

                }
            });
        } else LoginInActivity.logoutAndRestart(mContext, "");
    }

    private class HitchClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View view) {
            if (view.getId() == R.id.HitchImg) {
                //判断是否在倒计时
                Long oneAccostTime = (Long) PreferencesUtil.preferencesUtil.getParam("one_accost_time", 0L);
                if (oneAccostTime - (System.currentTimeMillis() / 1000) > 0) {
                    ToastUtil.showLongToast("请稍后再一键搭讪哦");
                    return;
                }
                PreferencesUtil.preferencesUtil.saveParam("accost_time", System.currentTimeMillis());
                mPresenter.oneKeyAccost(UserDataModer.getToken(),
                    new ArrayList());
            }
        }

    }

    private void initView() {
        viewBinding.HitchImg.setOnClickListener(new HitchClickListener());
        viewBinding.hitchCon.setVisibility(UserDataModer.getGender().equals("2")?View.VISIBLE:View.GONE);
    }

    //启动并跳转到指定的页面
    public static void startWithItemId(Context context,int itemId) {
        pendingItemId = itemId;
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("item_id", itemId);
        context.startActivity(intent);

    }


    @Override
    protected void initImmersionBar(int state) {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(com.just.agentweb.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .init();
    }


    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.showShortToast("再按一次退出程序");
        } else {
            finish(); // 两次返回键之间的时间差小于2秒，退出程序
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        observeUnreadMessages();
        updateHitchCountdown();
        if (pendingItemId >= 0) {
            if (pendingItemId==0) {
                viewBinding.navigationView.setSelectedItemId(R.id.friends);
            }else if (pendingItemId==1) {
                viewBinding.navigationView.setSelectedItemId(R.id.group);
            }else if (pendingItemId==2) {
                viewBinding.navigationView.setSelectedItemId(R.id.message);

            }else if (pendingItemId==3) {
                viewBinding.navigationView.setSelectedItemId(R.id.mine);
            }
            viewBinding.viewPager.setCurrentItem(pendingItemId,false);
            pendingItemId = -1;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }


    }

    @Override
    protected void reRequest() {
    }

    @Override
    public void requestFail(BaseBean res, Object tag) {
        if (res.code != 4007 && res.code != 5007) {
            super.requestFail(res, tag);
            AppUtil.showLoginErrorDialog(res.code, mContext);
        }
    }

    @Override
    public void requestSuccess(BaseBean res, Object tag, int requestType, int code) {
        if (tag.toString().equals("accostMessages")) {
            AccostBean accostBean = (AccostBean) res;
            List<String> accostMessages = accostBean.data;
            PreferencesUtil.preferencesUtil.saveParam("accost", accostMessages);
        } else if (tag.toString().equals("version")) {
            VersionBean versionBean = (VersionBean) res;
            String apkUrl = (String) PreferencesUtil.preferencesUtil.getParam("ApkUrl", "");
            if (apkUrl.length() > 0) {
                AppUtils.AppInfo apkInfo = AppUtils.getApkInfo(apkUrl);
                //判断本地是否存在新版本安装包
                if (apkInfo != null && versionBean.data.version.equals(String.valueOf(apkInfo.getVersionCode()))) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(mContext, () -> installApk(apkUrl));
                    confirmDialog.setCancelable(versionBean.data.status.equals("0"));
                    confirmDialog.setTitleAndText("检测到手机有新版觅糖", "是否安装新的安装包");
                    confirmDialog.show();
                    return;
                }
            }
            RenewDialog dialog = new RenewDialog(mContext);
            dialog.setCancelable(versionBean.data.status.equals("0"));
            dialog.setVersionInfo(versionBean.data.note, versionBean.data.version);
            dialog.setConfirmCallback(new ConfirmCallback() {
                @Override
                public void Confirm() {
                    if (XXPermissions.isGranted(mContext, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
                        // 有外部存储读写权限
                        DownloadService.start(mContext, versionBean.data.apk_file);
                    } else {
                        // 没有外部存储读写权限
                        XXPermissions.with(mContext).permission("android.permission.WRITE_EXTERNAL_STORAGE").permission("android.permission.READ_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    DownloadService.start(mContext, versionBean.data.apk_file);
                                } else {
                                    ToastUtil.showShortToast("获取部分权限成功，但部分权限未正常授予");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                if (doNotAskAgain) {
                                    ToastUtil.showShortToast("被永久拒绝授权，请手动授予录音和日历权限");
                                    XXPermissions.startPermissionActivity(mContext, permissions);
                                } else {
                                    ToastUtil.showShortToast("权限获取失败，请手动前往设置");
                                }
                            }
                        });
                    }
                }

                @Override
                public void Cancel() {
                    long currentTimeMillis = System.currentTimeMillis();
                    PreferencesUtil.preferencesUtil.saveParam("version", currentTimeMillis);
                }
            });
            dialog.show();
        } else if (tag.toString().equals("getNotice")) {
            NoticeBean noticeBean = (NoticeBean) res;
            //公告弹框
            AnnouncementDialog announcementDialog = new AnnouncementDialog(mContext);
            announcementDialog.setHtmlContent(noticeBean.data);
            announcementDialog.show();
        } else if (tag.toString().equals("oneKeyAccost")) {
            TakeUserBean takeUserBean = (TakeUserBean) res;
            List<TakeUserBean.User> userList = takeUserBean.data;//默认一键搭讪列表
            //保存一键搭讪倒计时结束时间
            PreferencesUtil.preferencesUtil.saveParam("one_accost_time",takeUserBean.get_time);
            //请求没有数据
            if (userList.size() == 0) {
                ToastUtil.showShortToast("暂无可搭尚数据请稍后再试");
                return;
            }
            //弹出一键搭讪弹框
            if (recommendDialog == null) {
                recommendDialog = new RecommendDialog(mContext);
            }
            recommendDialog.setUsers(userList);
            recommendDialog.setSelectListener(this::requestOneKeyAccost);
            recommendDialog.show();
            updateHitchCountdown();

        } else if (tag.toString().equals("isdiscount")) {
            isdiscountBean.isdiscount   isdiscount= ((isdiscountBean) res).data;
            boolean isdiscount1 = isdiscount.isdiscount;
            discount = isdiscount.discount;
            PreferencesUtil.preferencesUtil.saveParam("bag_count",discount);
            PreferencesUtil.preferencesUtil.saveParam("bag", isdiscount1);
            //判断礼包显示或者隐藏
            viewBinding.giftbag.setVisibility(isdiscount1 ? View.GONE : View.VISIBLE);
            if (!isdiscount1) showGiftBagDialog();
        } else if (tag.toString().equals("getdiscount")) {
            PreferencesUtil.preferencesUtil.saveParam("bag", true);
            viewBinding.giftbag.setVisibility(View.GONE);
            ToastUtil.showShortToast("你已成功领取礼包");
        } else if (tag.toString().equals("getAccostList")) {
            List<GirlAccostBean.GirlAccost> accostList = ((GirlAccostBean) res).data;
            if (accostList.size() == 0) {
                PreferencesUtil.preferencesUtil.remove("girl_accost_list");
            } else PreferencesUtil.preferencesUtil.saveParam("girl_accost_list",accostList);
        }
    }


    public static void startWithState(Context context, Boolean state) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra("state", state);
        context.startActivity(starter);

    }

}
