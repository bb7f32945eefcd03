/*
 * Runs the friends home screen. It holds a two-page pager of recommendation and same-city lists,
 * and header buttons that open other screens or place an audio or video call to a user the server
 * returns. Startup work run from init may show a notice, report the location, refresh greeting
 * messages and check for an app update. Requests go through MainPresenter, and successful replies
 * return to requestSuccess keyed by a tag string. An update moves from the version reply to a
 * RenewDialog, then through RenewConfirmCallback and its storage-permission check into
 * startDownload, and finally through the Aria listener methods here to installation.
 */
package com.galletor.makefriends.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.location.AMapLocation;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.frame.base.fragment.BaseRequestFragment;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.AccostBean;
import com.galletor.makefriends.Bean.NoticeBean;
import com.galletor.makefriends.Bean.VersionBean;
import com.galletor.makefriends.Bean.VoiceAdapterBean;
import com.galletor.makefriends.presenter.MainPresenter;
import com.galletor.makefriends.databinding.FragmentFriendsBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.LocationUtil;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.activity.DistributionActivity;
import com.galletor.makefriends.view.activity.MallActivity;
import com.galletor.makefriends.view.activity.SearchActivity;
import com.galletor.makefriends.view.adatper.FragmentListAdapter;
import com.galletor.makefriends.view.dialog.AnnouncementDialog;
import com.galletor.makefriends.view.dialog.ConfirmDialog;
import com.galletor.makefriends.view.dialog.DownloadDialog;
import com.galletor.makefriends.view.dialog.RenewDialog;
import com.galletor.makefriends.view.dialog.filterDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallkit.R;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the Aria download listener for update packages; only the failure, running and
 * completion callbacks do any work.
 */
public class FriendsFragment extends BaseRequestFragment<FragmentFriendsBinding, MainPresenter, BaseBean> implements DownloadTaskListener {


    /**
     * Call kind read when the voiceAdapter reply arrives: "1" places an audio call and any other
     * value a video call. The click handler sets it just before the request, so the last click
     * before the reply decides.
     */
    private String callType = "1";
    /**
     * Handlers of the two list pages, captured in setupViewPager and null until then;
     * notifyTabsReset posts to both.
     */
    private Handler tabTwoHandler;
    private Handler tabOneHandler;
    /**
     * Target file of the latest download. It is static, so every instance of this fragment shares
     * it, and the install steps read it after the download completes.
     */
    private static String apkPath;
    /**
     * Created in startDownload; null before the first download, which is why the callbacks check
     * it.
     */
    private DownloadDialog downloadDialog;

    /**
     * Set only in onTaskComplete when apkPath exists, so the callback given to DownloadDialog
     * installs nothing before a download has finished; it stays set afterwards.
     */
    private static boolean installPending = false;

    /**
     * Throttles the greeting-message fetch. The "accost_time" stamp reads as 0 when absent, so the
     * first run always fetches. The stamp moves to now only when more than the fixed interval has
     * passed, and it is saved before the request, so a failed request still waits a full interval.
     */
    private void fetchAccostIfDue() {
        long now = System.currentTimeMillis();
        long last = (long) PreferencesUtil.preferencesUtil.getParam("accost_time", 0L);
        if (now - last > 500654080L) {
            PreferencesUtil.preferencesUtil.saveParam("accost_time", now);
            mPresenter.loadAccostMessages(UserDataModer.getToken());
        }
    }

    /**
     * Starts a location fix only when both location permissions are already granted; it never asks
     * for them. Errors thrown while starting are printed and swallowed, so init goes on to its
     * later steps.
     */
    private void requestLocation() {
        if (XXPermissions.isGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            try {
                LocationUtil.startLocation(mActivity, this::handleLocation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Due only when more than 12 hours (1000*60*60*12 ms) have passed since the time stored under
     * "Notice"; a missing value reads as 0, so the notice is due.
     */
    private void fetchNoticeIfDue() {
        long ago = System.currentTimeMillis() - (long) PreferencesUtil.preferencesUtil.getParam("Notice", 0L);
        boolean showContent = ago > (1000L * 60 * 60 * 12);
        if (showContent) {
            mPresenter.loadNotice(UserDataModer.getToken());
        }
    }

    /**
     * Sends the installed version code; the "version" case of requestSuccess handles the reply.
     */
    private void checkUpdate() {
        mPresenter.checkVersion(AppUtils.getAppVersionCode());
    }

    /**
     * Installs the file at the static apkPath and asks for the install-packages permission first
     * when it is missing. A partial grant or a denial only shows a toast; a permanent denial also
     * opens the permission settings page so the user can grant it by hand.
     */
    private void installDownloadedApk() {
        if (XXPermissions.isGranted(mActivity, Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
            AppUtils.installApp(apkPath);
        } else {
            XXPermissions.with(mActivity)
                    .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                AppUtils.installApp(apkPath);
                            } else {
                                ToastUtil.showShortToast("获取部分权限成功，但部分权限未正常授予");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                ToastUtil.showShortToast("被永久拒绝授权，请手动授予安装权限");
                                XXPermissions.startPermissionActivity(mActivity, permissions);
                            } else {
                                ToastUtil.showShortToast("权限获取失败，请手动前往设置");
                            }
                        }
                    });
        }
    }

    /**
     * Passed to DownloadDialog as its callback; it installs only after onTaskComplete has set
     * installPending.
     */
    private void installIfDownloaded() {
        if (installPending) {
            installDownloadedApk();
        }
    }

    private void handleLocation(AMapLocation aMapLocation) {
        // A null fix or any non-zero error code is dropped without a retry; only error code 0
        // counts as success.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            //可以在当前页面显示地址，这里简单起见，直接获取该地址所在城市名传给服务器，并保存经纬度在本地
            PreferencesUtil.preferencesUtil.saveParam("longitude", String.valueOf(aMapLocation.getLongitude()));
            PreferencesUtil.preferencesUtil.saveParam("latitude", String.valueOf(aMapLocation.getLatitude()));
            mPresenter.setLocation(UserDataModer.getToken(), String.valueOf(aMapLocation.getLongitude()), String.valueOf(aMapLocation.getLatitude()), aMapLocation.getCity());
        }
    }

    /**
     * Shared click handler for the header views. It dispatches on the clicked view's id, so one
     * class serves every view initView attaches it to, and a view whose id matches no branch does
     * nothing.
     */
    private class FriendsClickListener extends CustomClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            // 点击的控件资源ID
            int id = v.getId();
            // The two title branches switch pages without the scroll animation; the page-change
            // callback in setupViewPager then restyles the titles.
            if (id == 2131298172) {
                viewBinding.viewPagerF.setCurrentItem(0, false);
            } else if (id == 2131298173) {
                viewBinding.viewPagerF.setCurrentItem(1, false);
            } else if (id == 2131296907) {
                filterDialog filterDialog = new filterDialog(getContext());
                // Confirming the filter dialog tells both list pages to reset.
                filterDialog.setConfirmCallBack(this::notifyTabsReset);
                filterDialog.show();
            } else if (id == 2131297898) {
                Intent intent = new Intent(mActivity, SearchActivity.class);
                startActivity(intent);
            } else if (id == 2131297368) {
                Intent intent = new Intent(mActivity, MallActivity.class);
                startActivity(intent);
            } else if (id == 2131298236) {
                // A manual refresh first moves the throttle stamp to now, so fetchAccostIfDue on a
                // later start waits a full interval from this click.
                PreferencesUtil.preferencesUtil.saveParam("accost_time", System.currentTimeMillis());
                mPresenter.loadAccostMessages(UserDataModer.getToken());
            } else if (id == 2131297183) {
                Intent intent = new Intent(mActivity, DistributionActivity.class);
                startActivity(intent);
            } else if (id == 2131297015) {
                // Both call buttons send the same request and differ only in callType, which
                // requestSuccess reads when the reply arrives. The second button is matched
                // through R.id.voice from the call kit's R class.
                callType = "1";
                mPresenter.loadVoiceAdapter();
            } else if (id == R.id.voice) {
                callType = "2";
                mPresenter.loadVoiceAdapter();
            }
        }

        /**
         * Posts a message with what=2 and obj 0 (boxed) to each page's handler. It relies on
         * setupViewPager having already set both handlers, which init ensures by calling it before
         * initView attaches this listener.
         */
        private void notifyTabsReset() {
            Message msg = tabOneHandler.obtainMessage(2, 0);
            tabOneHandler.sendMessage(msg);
            Message msg2 = tabTwoHandler.obtainMessage(2, 0);
            tabTwoHandler.sendMessage(msg2);
        }
    }

    /**
     * Runs the same permission flow as installDownloadedApk but for an explicit path; it is used
     * when a matching package from an earlier download is already on disk.
     */
    private void installApk(String url) {
        if (XXPermissions.isGranted(mActivity, Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
            AppUtils.installApp(url);
        } else {
            XXPermissions.with(mActivity)
                    .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                AppUtils.installApp(url);
                            } else {
                                ToastUtil.showShortToast("获取部分权限成功，但部分权限未正常授予");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                ToastUtil.showShortToast("被永久拒绝授权，请手动授予安装权限");
                                XXPermissions.startPermissionActivity(mActivity, permissions);
                            } else {
                                ToastUtil.showShortToast("权限获取失败，请手动前往设置");
                            }
                        }
                    });
        }
    }

    /**
     * Called from RenewConfirmCallback and RenewPermissionCallback in this package. It shows a
     * non-cancelable progress dialog whose callback installs the file once it is done, then starts
     * the download.
     */
    final void startDownload(String apkFile) {
        downloadDialog = new DownloadDialog(mActivity, this::installIfDownloaded);
        downloadDialog.setCancelable(false);
        downloadDialog.show();
        downloadApk(apkFile);
    }

    private void downloadApk(String apkFile) {
        // A timestamp in the name gives each download its own file in the app cache directory. The
        // path is stored in the static field before the task is created, so onTaskComplete and the
        // install steps can read it.
        apkPath = AppUtil.getCacheDirectory(mActivity).getPath() + "/mitang" + System.currentTimeMillis() + ".apk";
        // Progress and completion come back through the DownloadTaskListener methods below,
        // because init registered this fragment with Aria.
        Aria.download(this)
                .load(apkFile)
                .setFilePath(apkPath)
                .create();
    }

    private void setupViewPager() {
        // List order is relied on elsewhere: index 0 is the recommendation page and index 1 the
        // same-city page, matching the title clicks and onPageSelected.
        List<Fragment> fragments = new ArrayList<>();
        RecommendFragment recommendFragment = new RecommendFragment();
        SameCityFragment sameCityFragment = new SameCityFragment();
        fragments.add(recommendFragment);
        fragments.add(sameCityFragment);

        tabOneHandler = recommendFragment.getHandler();
        tabTwoHandler = sameCityFragment.getHandler();

        FragmentActivity activity = new FragmentActivity();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        viewBinding.viewPagerF.setUserInputEnabled(true);
        // The limit equals the page count (2), so neither page is dropped from the pager's
        // retained set while the other is shown.
        viewBinding.viewPagerF.setOffscreenPageLimit(fragments.size());
        viewBinding.viewPagerF.setAdapter(new FragmentListAdapter(this, fragments));
        viewBinding.viewPagerF.setCurrentItem(0, false);
        viewBinding.viewPagerF.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                // The selected title turns bold, shows its indicator image and takes the first
                // color resource; the other title gets normal weight, a hidden indicator and the
                // second color.
                if (position == 0) {
                    viewBinding.title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewBinding.title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    viewBinding.img1.setVisibility(View.VISIBLE);
                    viewBinding.img2.setVisibility(View.GONE);
                    viewBinding.title1.setTextColor(mActivity.getColor(2131099950));
                    viewBinding.title2.setTextColor(mActivity.getColor(2131099951));
                } else if (position == 1) {
                    viewBinding.title2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewBinding.title1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    viewBinding.img1.setVisibility(View.GONE);
                    viewBinding.img2.setVisibility(View.VISIBLE);
                    viewBinding.title1.setTextColor(mActivity.getColor(2131099951));
                    viewBinding.title2.setTextColor(mActivity.getColor(2131099950));
                }
            }
        });
    }

    private void initView() {
        // Each view gets its own listener instance; the instances hold no state, since callType
        // and the handlers live in the fragment.
        viewBinding.filter.setOnClickListener(new FriendsClickListener());
        viewBinding.title1.setOnClickListener(new FriendsClickListener());
        viewBinding.title2.setOnClickListener(new FriendsClickListener());
        viewBinding.searchImg.setOnClickListener(new FriendsClickListener());
        viewBinding.mallImg.setOnClickListener(new FriendsClickListener());
        viewBinding.invitationImg.setOnClickListener(new FriendsClickListener());
        viewBinding.groupChat.setOnClickListener(new FriendsClickListener());
        viewBinding.voice.setOnClickListener(new FriendsClickListener());

        AppUtil.loadResImage(2131231217, viewBinding.invitationImg);
        // These counts are not server data; AppUtil.randomInt draws them again each time initView
        // runs.
        viewBinding.chatCount.setText(AppUtil.randomInt(1000, 3000) + "人在玩");
        viewBinding.voiceCount.setText(AppUtil.randomInt(1000, 3000) + "人在玩");

        AppUtil.setLayoutHeightScaled(mActivity, viewBinding.titleView);

        viewBinding.travelAgency.setOnClickListener(new FriendsClickListener());
    }

    @Override
    public void onTaskPre(DownloadTask task) {
    }

    @Override
    public void onTaskStart(DownloadTask task) {
    }

    @Override
    public void onTaskResume(DownloadTask task) {
    }

    @Override
    public void onTaskStop(DownloadTask task) {

    }

    @Override
    public void onTaskCancel(DownloadTask task) {
    }

    /**
     * Only closes the progress dialog; apkPath and installPending are left as they were.
     */
    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        // When getUserVisibleHint is false the whole completion is skipped: the path is not saved,
        // installPending stays unchanged and no install starts.
        if (!getUserVisibleHint()) return;
        if (downloadDialog != null) {
            downloadDialog.updateProgress(100);
        }
        // The path is saved under "ApkUrl" so the next version check can offer this file instead
        // of downloading it again.
        if (apkPath != null) {
            installPending = true;
            PreferencesUtil.preferencesUtil.saveParam("ApkUrl", apkPath);
            installDownloadedApk();
        }
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        LogUtils.i(getUserVisibleHint());
        if (!getUserVisibleHint()) return;
        // The dialog receives the percentage straight from Aria; updates are ignored while the
        // fragment is not user-visible.
        int progress = task.getPercent(); // 进度百分比
        LogUtils.i(progress);
        if (downloadDialog != null) {
            downloadDialog.updateProgress(progress);
        }
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {
    }

    @Override
    public void onWait(DownloadTask task) {
    }

    @Override
    public void onPre(DownloadTask task) {
    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected MainPresenter setPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registration must happen before any download starts for the listener callbacks here to
        // arrive.
        Aria.download(this).register();
        setupViewPager();
        initView();
        fetchNoticeIfDue();
        requestLocation();
        fetchAccostIfDue();
        checkUpdate();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        // Undoes the Aria registration made in init.
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void showLoadingDialog(String msg, boolean b) {
    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void requestFail(BaseBean bean, Object tag) {
        // Codes 4007 and 5007 are dropped silently: neither the base handling nor the login-error
        // dialog runs for them, while every other code gets both.
        if (bean.code != 4007 && bean.code != 5007) {
            super.requestFail(bean, tag);
            AppUtil.showLoginErrorDialog(bean.code, mActivity);
        }
    }

    @Override
    public void requestSuccess(BaseBean bean, Object tag, int id, int position) {
        // Dispatches on the tag the presenter attached and casts the bean to the type that request
        // returns; unknown tags are ignored.
        switch (tag.toString()) {
            case "version":
                VersionBean versionBean = (VersionBean) bean;
                // Path saved by onTaskComplete; the empty default means no earlier download.
                String localApkPath = (String) PreferencesUtil.preferencesUtil.getParam("ApkUrl", "");
                /***    判断本地安装包是否为新安装包   ***/
                boolean hasLatestApk = false;
                if (localApkPath.length() > 0) {
                    AppUtils.AppInfo apkInfo = AppUtils.getApkInfo(localApkPath);
                    // When getApkInfo returns null, currentVersion stays null, the equals check
                    // below fails and the normal update dialog is shown.
                    String currentVersion = apkInfo == null ? null : String.valueOf(apkInfo.getVersionCode());
                    // The server's version string is compared with the stored package's version
                    // code in text form; for example "25" matches String.valueOf(25).
                    if (versionBean.data.version.equals(currentVersion)) { // 是最新版本弹出对话框，提醒现在安装
                        hasLatestApk = true;
                        ConfirmDialog confirmDialog = new ConfirmDialog(mActivity, () -> installApk(localApkPath));
                        // Status "0" lets the dialog be dismissed. Status "1" makes it
                        // non-cancelable, hides the cancel button and turns off auto-dismiss. Any
                        // other status is non-cancelable but keeps the cancel button.
                        confirmDialog.setCancelable(versionBean.data.status.equals("0"));
                        if (versionBean.data.status.equals("1")) {
                            confirmDialog.hideCancelButton();
                            confirmDialog.setAutoDismiss(false);
                        }
                        confirmDialog.setTitleAndText("检测到手机有新版觅糖", "是否安装新的安装包");
                        confirmDialog.show();
                    }
                }
                // Without a matching downloaded package, the update dialog offers a download under
                // the same status rules, with "1" hiding its actions.
                if (!hasLatestApk) {
                    RenewDialog renewDialog = new RenewDialog(mActivity);
                    renewDialog.setCancelable(versionBean.data.status.equals("0"));
                    if (versionBean.data.status.equals("1")) {
                        renewDialog.hideActions();
                    }
                    renewDialog.setVersionInfo(versionBean.data.note, versionBean.data.version);
                    // The callback keeps the fragment, version data and dialog so it can start the
                    // download and close the dialog later, possibly after a permission prompt.
                    renewDialog.setConfirmCallback(new RenewConfirmCallback(this, versionBean, renewDialog));
                    renewDialog.show();
                }
                break;
            case "getNotice":
                NoticeBean noticeBean = (NoticeBean) bean;
                AnnouncementDialog announcementDialog = new AnnouncementDialog(mActivity);
                announcementDialog.setHtmlContent(noticeBean.data);
                announcementDialog.show();
                break;
            case "accostMessages":
                AccostBean accostBean = (AccostBean) bean;
                List<String> messages = accostBean.data;
                // The messages are only stored in preferences under "accost"; nothing is shown
                // here.
                PreferencesUtil.preferencesUtil.saveParam("accost", messages);
                break;
            case "voiceAdapter":
                VoiceAdapterBean voiceAdapterBean = (VoiceAdapterBean) bean;
                // The returned user_name is the call target for TUICallKit.
                String id1 = voiceAdapterBean.data.user_name;
                if (callType.equals("1")) {
                    TUICallKit.createInstance(mActivity).call(id1, TUICallDefine.MediaType.Audio);

                } else {
                    TUICallKit.createInstance(mActivity).call(id1, TUICallDefine.MediaType.Video);
                }
                break;
        }
    }
}
