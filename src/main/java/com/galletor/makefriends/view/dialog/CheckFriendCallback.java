/*
 * Handles the result of checking whether one or more users are friends, and chooses how to apply a
 * remark to each. Users already in my friend list get the remark at once through
 * SettingRemarksDialog.setRemark. Anyone else is first added as a two-way friend, and
 * AddFriendCallback applies the remark after that request succeeds. The dialog and remark fields
 * are read by AddFriendCallback, so both must be set here before any add request runs.
 */
package com.galletor.makefriends.view.dialog;

import com.blankj.utilcode.util.LogUtils;
import com.frame.util.ToastUtil;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

class CheckFriendCallback implements V2TIMValueCallback<List<V2TIMFriendCheckResult>> {
    final SettingRemarksDialog dialog;
    final String remark;

    CheckFriendCallback(SettingRemarksDialog dialog, String remark) {
        this.dialog = dialog;
        this.remark = remark;
    }

    @Override
    public void onSuccess(List<V2TIMFriendCheckResult> v2TIMFriendCheckResults) {
        for (V2TIMFriendCheckResult resultItem : v2TIMFriendCheckResults) {
            String userID = resultItem.getUserID();
            int resultType = resultItem.getResultType();
            // Both BOTH_WAY and IN_MY_FRIEND_LIST mean the user is already on my side of the
            // relation, so a remark can be set without adding them.
            if (resultType == V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY
                    || resultType == V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST) {
                dialog.setRemark(userID, remark);
            } else {
                // Not in my friend list yet: add the friend first, then set the remark
                V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(userID);
                application.setAddType(V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH);
                // Passing this callback lets AddFriendCallback reach the same dialog and remark
                // once the add request returns.
                V2TIMManager.getFriendshipManager().addFriend(application, new AddFriendCallback(this, userID));
            }
            LogUtils.i(userID, resultType);
        }
    }

    @Override
    public void onError(int i, String s) {
        // A failed check sets no remark for any user in the list, because the per-user branches
        // above never run.
        ToastUtil.showShortToast("修改失败，请稍后再试");
    }
}
