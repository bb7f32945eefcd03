/*
 * Completes an update confirmation after the storage permission prompt. On a full grant it starts
 * the package download through the fragment and closes the update dialog, the same steps
 * RenewConfirmCallback.Confirm takes when the permissions are already held.
 */
package com.galletor.makefriends.view.fragment;

import com.frame.util.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

class RenewPermissionCallback implements OnPermissionCallback {
    final RenewConfirmCallback callback;

    RenewPermissionCallback(RenewConfirmCallback confirmCallback) {
        this.callback = confirmCallback;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        if (allGranted) {
            callback.fragment.startDownload(callback.bean.data.apk_file);
            callback.dialog.dismiss();
        } else {
            ToastUtil.showShortToast("获取部分权限成功，但部分权限未正常授予");
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        // A permanent denial can no longer be prompted, so the settings page for those permissions
        // opens instead; the update dialog stays open in every failure case.
        if (doNotAskAgain) {
            ToastUtil.showLongToast("被永久拒绝授权，请手动授予储存权限");
            XXPermissions.startPermissionActivity(callback.fragment.mActivity, permissions);
        } else {
            ToastUtil.showShortToast("权限获取失败，请手动前往设置");
        }
    }
}
