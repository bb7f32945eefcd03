/*
 * Settings screen that builds a menu of links to other screens, checks the server for a newer app
 * version, downloads and installs the update, and logs out. A tap on the version row asks the
 * presenter for version data. requestSuccess then either offers to install an APK saved by an
 * earlier download or shows a renew dialog, whose confirm callback checks storage permission and
 * starts an Aria download. Aria progress, completion and failure arrive through the listener
 * proxy, which needs the register in init and the unRegister in onDestroy. The downloaded file
 * path is kept in a static field and in preferences under "ApkUrl", which links the download step
 * to the install step.
 */
package com.galletor.makefriends.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.VersionBean;
import com.galletor.makefriends.Interface.ConfirmCallback;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.databinding.ActivitySettingBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.presenter.SettingPresenter;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.StringAdapter;
import com.galletor.makefriends.view.dialog.ConfirmDialog;
import com.galletor.makefriends.view.dialog.DownloadDialog;
import com.galletor.makefriends.view.dialog.RenewDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.just.agentweb.R;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseRequestActivity<ActivitySettingBinding, SettingPresenter, BaseBean> {


    /**
     * Progress dialog for the current download. It stays null until startDownload runs, which is
     * why the download callbacks check it first.
     */
    private DownloadDialog downloadDialog;
    /**
     * Set to true by onDownloadComplete and read by installIfPending. Being static, it outlives
     * this activity instance, and nothing in this class sets it back to false.
     */
    private static boolean installPending = false;
    /**
     * Target file of the latest download. downloadApk assigns it before the task is created; the
     * install methods later read it and onDownloadComplete saves it to preferences.
     */
    private static String apkPath;  // 下载的APK路径

    @Override
    protected void init(Bundle savedInstanceState) {

        initView();

        initMenu();

        // Registers this activity with Aria so task events reach the download listener proxy. It
        // is paired with the unRegister in onDestroy.
        Aria.download(this).register();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so Aria stops delivering events to an activity that
        // is being destroyed.
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    @Override
    protected void initImmersionBar(int titleViewID) {
        super.initImmersionBar(R.color.white);
    }

    // 请求失败回调
    @Override
    public void requestFail(BaseBean baseBean, Object tag) {

        // Code 4007 only shows the already-newest-version toast, skipping both the base failure
        // handling and the login-error dialog below.
        if (baseBean.code==4007){
            ToastUtils.showShort("当前已是最新版本");
            return;
        }

        super.requestFail(baseBean, tag);

        // Runs for every other failure code, after the base class has handled it.
        AppUtil.showLoginErrorDialog(baseBean.code, mContext);

    }

    @Override
    public void requestSuccess(BaseBean bean, Object tag, int code, int runCode) {
        // Only the response tagged "version" is handled here; any other tag is ignored.
        if (tag.toString().equals("version")) {

            VersionBean versionBean = (VersionBean) bean;

            // Despite its key, this holds the local file path that onDownloadComplete saved, or
            // the empty default if no download has finished.
            String apkUrl = (String) PreferencesUtil.preferencesUtil.getParam("ApkUrl", "");

            //检测已下载要更新的文件路径是否为空
            if (apkUrl.length() > 0) {
                AppUtils.AppInfo apkInfo = AppUtils.getApkInfo(apkUrl);

                //下载到的要更新的文件最新版本是否和服务器上的一致
                if (apkInfo != null && versionBean.data.version.equals(String.valueOf(apkInfo.getVersionCode()))) {

                    ConfirmDialog confirmDialog = new ConfirmDialog(mContext, () -> {
                        installApk(apkUrl);
                    });

                    //非强制取消
                    if (versionBean.data.status.equals("0")) {
                        confirmDialog.setCancelable(true);
                    } else {
                        confirmDialog.setCancelable(false);
                    }

                    //强制更新，取消按钮不可用
                    if (versionBean.data.status.equals("1")) {
                        confirmDialog.hideCancelButton();
                        confirmDialog.setAutoDismiss(false);
                    }

                    confirmDialog.setTitleAndText("检测到手机有新版觅糖", "是否安装新的安装包");
                    confirmDialog.show();
                    // Returns so the renew dialog is not shown as well.
                    return;
                }
            }

            //获取服务器上的更新
            RenewDialog renewDialog = new RenewDialog(mContext);
            //非强制取消
            if (versionBean.data.status.equals("0")) {
                renewDialog.setCancelable(true);
            } else {
                renewDialog.setCancelable(false);
            }

            //强制更新，取消按钮不可用
            if (versionBean.data.status.equals("1")) {
                // Same status rules as the install dialog: "1" hides the dialog's actions for a
                // forced update.
                renewDialog.hideActions();
            }

            renewDialog.setVersionInfo(versionBean.data.note, versionBean.data.version);
            // The callback keeps this dialog so it can dismiss it only once the download actually
            // starts.
            renewDialog.setConfirmCallback(new RenewConfirmCallback(this, versionBean, renewDialog));
            renewDialog.show();
        }
    }

    private void initView() {
        viewBinding.title.titleText.setText("设置");
        // Each view gets its own listener instance; the action is chosen by view id in
        // onSingleClick.
        viewBinding.title.leftImg.setOnClickListener(new SettingClickListener());
        viewBinding.signOut.setOnClickListener(new SettingClickListener());
        // Shows the installed version name, while the version check sends the version code.
        viewBinding.versionText.setText(AppUtils.getAppVersionName());
        viewBinding.version.setOnClickListener(new SettingClickListener());
    }

    /**
     * CustomClickListener delivers clicks to onSingleClick, where the switch picks the action by
     * the clicked view's id.
     */
    private class SettingClickListener extends CustomClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case (R.id.left_img):
                    finish();
                    break;
                case (R.id.version):
                    // Sends the installed version code; the answer comes back in requestSuccess or
                    // requestFail.
                    mPresenter.getVersion(AppUtils.getAppVersionCode());
                    break;
                case (R.id.sign_out):
                    // Logout runs only after the user confirms the dialog.
                    new ConfirmDialog(mContext, () -> {
                        logout4();
                    }).show();
                    break;
            }
        }
    }

    /**
     * Holds the activity, the version data and the renew dialog. The confirm path, and any
     * permission callback it creates, use them later to start the download and close the dialog.
     */
    private class RenewConfirmCallback implements ConfirmCallback {
        final SettingActivity activity;
        final VersionBean bean;
        final RenewDialog dialog;

        RenewConfirmCallback(SettingActivity activity, VersionBean bean, RenewDialog dialog) {
            this.activity = activity;
            this.bean = bean;
            this.dialog = dialog;
        }

        @Override
        public void Cancel() {
            long end = System.currentTimeMillis();

            // Stores the cancel time in milliseconds under the "version" key; nothing in this
            // class reads it back.
            PreferencesUtil.preferencesUtil.saveParam("version", end);
        }

        @Override
        public void Confirm() {
            // Both storage permissions must already be granted to skip the permission request.
            if (XXPermissions.isGranted(activity.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // 已授权，直接下载
                activity.startDownload(bean.data.apk_file);
                // Dismissed only after the download starts, so a denied permission leaves the
                // renew dialog open for another try.
                dialog.dismiss();
            } else {
                // 请求存储读写权限
                XXPermissions.with(activity.mContext)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(new StoragePermissionCallback(this));
            }
        }
    }

    /**
     * Finishes the confirm path after the storage permission request, using the state held by the
     * RenewConfirmCallback.
     */
    private class StoragePermissionCallback implements OnPermissionCallback {
        final RenewConfirmCallback renewCallback;

        StoragePermissionCallback(RenewConfirmCallback renewCallback) {
            this.renewCallback = renewCallback;
        }

        @Override
        public void onGranted(List<String> permissions, boolean allGranted) {
            // Downloads only when every requested permission was granted. A partial grant just
            // shows a toast and leaves the renew dialog open.
            if (allGranted) {
                renewCallback.activity.startDownload(renewCallback.bean.data.apk_file);
                renewCallback.dialog.dismiss();
            } else {
                // 部分权限被拒（比如只授了读，没授写），提示
                ToastUtil.showShortToast("获取部分权限成功，但部分权限未正常授予");
            }
        }

        @Override
        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
            if (doNotAskAgain) {
                ToastUtil.showLongToast("被永久拒绝授权，请手动授予储存权限");
                // After a permanent denial, opens the system permission page for the denied
                // permissions.
                XXPermissions.startPermissionActivity(renewCallback.activity.mContext, permissions);
            } else {
                ToastUtil.showShortToast("权限获取失败，请手动前往设置");
            }
        }
    }

    // 开始下载（供外部调用）
    final void startDownload(String apkUrl) {
        // The dialog's callback is installIfPending, so its action retries the install once a
        // download has completed and does nothing before that.
        downloadDialog = new DownloadDialog(mContext, SettingActivity.this::installIfPending);
        // Non-cancelable, so the progress dialog stays up; only a failed download dismisses it
        // here.
        downloadDialog.setCancelable(false);
        downloadDialog.show();

        // 开始下载
        downloadApk(apkUrl);
    }

    // 使用Aria下载APK
    private void downloadApk(String apkUrl) {
        File cacheDir = AppUtil.getCacheDirectory(mContext);
        // Each download gets a new file name from the current time in milliseconds, e.g. cache dir
        // /data/x and time 12345 give /data/x/mitang12345.apk. Earlier files are therefore not
        // overwritten.
        apkPath = cacheDir.getPath() + "/mitang" + System.currentTimeMillis() + ".apk";

        // 使用Aria下载
        Aria.download(this)
                .load(apkUrl)
                .setFilePath(apkPath)
                .create();
    }

    // 下载完成回调（由下载事件代理类调用）
    protected void onDownloadComplete(DownloadTask task) {
        // 下载完成，更新进度为100%
        if (downloadDialog != null) {
            // Sets the bar to full when the task completes.
            downloadDialog.updateProgress(100);
        }

        // 标记下载完成，等待用户点击安装
        installPending = true;

        // Saves the path so a later version check can offer this file instead of downloading it
        // again.
        PreferencesUtil.preferencesUtil.saveParam("ApkUrl", apkPath);

        // 直接调用安装
        installDownloadedApk();
    }

    // 下载失败回调（由下载事件代理类调用）
    protected void onDownloadFail(DownloadTask task, Exception e) {
        // A failure only closes the progress dialog, with no message and no retry.
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
    }

    // 下载进度回调（由下载事件代理类调用）
    protected void onDownloadProgress(DownloadTask task) {
        // Percent from Aria's running event, cast to int for the dialog.
        int progress = (int) task.getPercent();
        // 更新进度弹窗
        if (downloadDialog != null) {
            downloadDialog.updateProgress(progress);
        }
    }

    // 安装APK
    private void installDownloadedApk() {
        // REQUEST_INSTALL_PACKAGES must be granted before AppUtils.installApp is called. Otherwise
        // the permission is requested and the install runs from onGranted.
        if (XXPermissions.isGranted(mContext, Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
            // 已授权，直接安装
            AppUtils.installApp(apkPath);
        } else {
            // 请求安装权限
            XXPermissions.with(mContext)
                    .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                // 调用工具类安装
                                AppUtils.installApp(apkPath);
                            } else {
                                ToastUtil.showShortToast("获取部分权限成功，但部分权限未正常授予");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                ToastUtil.showShortToast("被永久拒绝授权，请手动授予安装权限");
                                // Opens the system settings page for the permanently denied
                                // install permission.
                                XXPermissions.startPermissionActivity(mContext, permissions);
                            } else {
                                ToastUtil.showShortToast("权限获取失败，请手动前往设置");
                            }
                        }
                    });
        }
    }

    // 检查是否有待安装的APK
    private void installIfPending() {
        // Only true after a download has completed, so taps on the download dialog before then do
        // nothing.
        if (installPending) {
            installDownloadedApk();
        }
    }

    /**
     * Same permission flow as installDownloadedApk, but for a path passed in, here the one read
     * from preferences. The parameter hides the static apkPath field.
     */
    private void installApk(String apkPath) {
        if (XXPermissions.isGranted(mContext, Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
            // 已授权，直接安装
            AppUtils.installApp(apkPath);
        } else {
            // 请求安装权限
            XXPermissions.with(mContext)
                    .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                // 调用工具类安装
                                AppUtils.installApp(apkPath);
                            } else {
                                ToastUtil.showShortToast("获取部分权限成功，但部分权限未正常授予");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                ToastUtil.showShortToast("被永久拒绝授权，请手动授予安装权限");
                                XXPermissions.startPermissionActivity(mContext, permissions);
                            } else {
                                ToastUtil.showShortToast("权限获取失败，请手动前往设置");
                            }
                        }
                    });
        }
    }

    //初始化动态菜单
    private void initMenu() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Vertical list for the settings menu, with StringAdapter showing one label per row.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recycleView.setLayoutManager(linearLayoutManager);
        StringAdapter stringAdapter = new StringAdapter();
        viewBinding.recycleView.setAdapter(stringAdapter);
        List<String> menuList = new ArrayList<>();
        menuList.add("账号管理");


        // Gender "2" adds the charge and greeting-message entries, giving 11 items instead of 9.
        if (UserDataModer.getGender().equals("2")) {
            menuList.add("收费设置");
            menuList.add("搭讪消息");
        }
        menuList.add("我的银行卡");
        menuList.add("我的收货地址");
        menuList.add("用户协议");
        menuList.add("隐私政策");
        menuList.add("SDK技术说明文档");
        menuList.add("投诉建议");
        menuList.add("在线客服");
        menuList.add("推送设置");
        stringAdapter.setList(menuList);
        // Clicks are routed by the label at the clicked position, so these labels must match the
        // cases in onMenuItemClick exactly.
        stringAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            onMenuItemClick(stringAdapter, baseQuickAdapter, view, i);
        });
    }

    private void onMenuItemClick(StringAdapter stringAdapter, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // A label with no matching case does nothing.
        switch (stringAdapter.getData().get(i)) {
            case "实名认证":
                startActivity(new Intent(mContext, RealNameActivity.class));
                break;
            case "账号管理":
                startActivity(new Intent(this, AccountManagementActivity.class));
                break;
            case "搭讪消息":
                startActivity(new Intent(mContext, AddAccostActivity.class));
                break;
            case "我的收货地址":
                startActivity(new Intent(mContext, ShippingAddressActivity.class));
                break;
            case "隐私政策":
                // The three document entries open in LocalHtmlActivity, with a URL from ApiUrls
                // and the label as the title.
                LocalHtmlActivity.start(mContext, ApiUrls.privacyPolicyUrl, "隐私政策");
                break;
            case "用户协议":
                LocalHtmlActivity.start(mContext, ApiUrls.userAgreementUrl, "用户协议");
                break;
            case "SDK技术说明文档":
                LocalHtmlActivity.start(mContext, ApiUrls.sdkTechnologyUrl, "SDK技术说明文档");
                break;
            case "投诉建议":
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
            case "在线客服":
                startActivity(new Intent(mContext, CustomerServiceActivity.class));
                break;
            case "推送设置":
                startActivity(new Intent(mContext, PushActivity.class));
                break;
            case "我的银行卡":
                startActivity(new Intent(mContext, MyBankCardActivity.class));
                break;
            case "收费设置":
                startActivity(new Intent(mContext, ChargeActivity.class));
                break;
        }
    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected SettingPresenter setPresenter() {
        return new SettingPresenter(this);
    }

    private void logout4() {
        // Logs out of the Tencent IM SDK. Success and error both end in the same app logout and
        // restart, so an IM failure is only logged.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LoginInActivity.logoutAndRestart(SettingActivity.this.mContext, "成功退出");

            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.i(desc);
                LoginInActivity.logoutAndRestart(SettingActivity.this.mContext, "成功退出");

            }
        });
    }
}
