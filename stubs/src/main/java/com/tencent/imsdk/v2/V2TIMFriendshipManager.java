// Stand-in for the Tencent IM SDK V2TIMFriendshipManager: friend relations and remarks in LocalImServer.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMFriendshipManager {
    V2TIMFriendshipManager() {
    }

    public void checkFriend(List<String> userIDList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        if (LocalImServer.loginUser == null) {
            LocalImServer.post(() -> callback.onError(LocalImServer.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<V2TIMFriendCheckResult> result = LocalImServer.checkFriends(userIDList);
        LocalImServer.post(() -> callback.onSuccess(result));
    }

    /** Adds the user to my list (and me to theirs for V2TIM_FRIEND_TYPE_BOTH); result code 0. */
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        if (LocalImServer.loginUser == null || application.userID == null || application.userID.isEmpty()
                || application.userID.equals(LocalImServer.loginUser)) {
            int code = LocalImServer.loginUser == null ? LocalImServer.ERR_SDK_NOT_LOGGED_IN : LocalImServer.ERR_INVALID_PARAMETERS;
            LocalImServer.post(() -> callback.onError(code, "cannot add friend"));
            return;
        }
        V2TIMFriendOperationResult result = LocalImServer.addFriend(application.userID, application.addType);
        LocalImServer.post(() -> callback.onSuccess(result));
    }

    /** Stores the remark; fails unless the user is in my friend list. */
    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        LocalImServer.setFriendInfo(info, callback);
    }
}
