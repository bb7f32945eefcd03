/*
 * Callback for the add-friend request that CheckFriendCallback sends for a user not yet in the
 * friend list; on success it hands off to the dialog's remark update, and on failure it shows a
 * toast.
 */
package com.galletor.makefriends.view.dialog;

import com.frame.util.ToastUtil;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

class AddFriendCallback implements V2TIMValueCallback<V2TIMFriendOperationResult> {
    final CheckFriendCallback checkFriendCallback;
    final String userId;

    AddFriendCallback(CheckFriendCallback callback, String uid) {
        this.checkFriendCallback = callback;

        this.userId = uid;
    }

    @Override
    public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
        // The remark comes from the CheckFriendCallback that created this object, so the text the
        // user typed is applied once the add succeeds.
        checkFriendCallback.dialog.setRemark(userId, checkFriendCallback.remark);
    }

    @Override
    public void onError(int i, String s) {
        ToastUtil.showLongToast("设置失败" + s + i);

    }
}
