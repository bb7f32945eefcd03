// Stand-in for the Tencent IM SDK V2TIMManager: SDK init, login session, C2C custom send and profiles, backed by LocalImServer.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.List;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    /** Accepts any sdkAppID (the app passes the placeholder 0). */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        // Context and config are ignored, and the result is always true, while the SDK's initSDK
        // returns false when setup fails.
        LocalImServer.inited = true;
        LocalImServer.sdkAppID = sdkAppID;
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        LocalImServer.login(userID, userSig, callback);
    }

    public void logout(V2TIMCallback callback) {
        LocalImServer.logout(callback);
    }

    public String getLoginUser() {
        return LocalImServer.loginUser;
    }

    public int getLoginStatus() {
        // Only LOGINED or LOGOUT come back here, whereas the SDK also reports
        // V2TIM_STATUS_LOGINING while a login is under way.
        return LocalImServer.loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !LocalImServer.simpleListeners.contains(listener)) LocalImServer.simpleListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        LocalImServer.simpleListeners.remove(listener);
    }

    /** Sends customData to userID as the logged-in user; returns the msgID (null on failure). */
    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return LocalImServer.send(MESSAGE_MANAGER.createCustomMessage(customData), userID, callback);
    }

    /** One entry per requested id; an unknown id carries its userID only. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (userIDList == null || userIDList.isEmpty()) {
            LocalImServer.post(() -> callback.onError(LocalImServer.ERR_INVALID_PARAMETERS, "userIDList is empty"));
            return;
        }
        List<V2TIMUserFullInfo> result = LocalImServer.usersInfo(userIDList);
        LocalImServer.post(() -> callback.onSuccess(result));
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        LocalImServer.setSelfInfo(info, callback);
    }
}
