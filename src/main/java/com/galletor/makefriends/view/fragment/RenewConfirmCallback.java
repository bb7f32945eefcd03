/*
 * Handles the two buttons of the update dialog. Cancel records the decline time under "version";
 * confirm starts the download once both storage permissions are held. When they are missing, it
 * asks for them and RenewPermissionCallback finishes the same steps using the fragment, version
 * data and dialog kept in this object's fields.
 */
package com.galletor.makefriends.view.fragment;

import android.Manifest;

import com.frame.util.PreferencesUtil;
import com.galletor.makefriends.Bean.VersionBean;
import com.galletor.makefriends.Interface.ConfirmCallback;
import com.galletor.makefriends.view.dialog.RenewDialog;
import com.hjq.permissions.XXPermissions;

class RenewConfirmCallback implements ConfirmCallback {
    final FriendsFragment fragment;
    final VersionBean bean;
    final RenewDialog dialog;

    RenewConfirmCallback(FriendsFragment friendsFragment, VersionBean versionBean, RenewDialog renewDialog) {
        this.fragment = friendsFragment;
        this.bean = versionBean;
        this.dialog = renewDialog;

    }

    @Override
    public void Cancel() {
        long now = System.currentTimeMillis();
        PreferencesUtil.preferencesUtil.saveParam("version", now);
    }

    @Override
    public void Confirm() {
        // The download starts before the update dialog is dismissed; startDownload shows its own
        // progress dialog.
        if (XXPermissions.isGranted(fragment.mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            fragment.startDownload(bean.data.apk_file);
            dialog.dismiss();
        } else {
            XXPermissions.with(fragment.mActivity)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE) //储存权限
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request(new RenewPermissionCallback(this));
        }
    }
}
