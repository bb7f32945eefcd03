/*
 * Listens for one-to-one text messages from the IM SDK and turns some of them into in-app dialogs.
 * onCreate adds a MessageListener and onDestroy removes it, so messages are handled only in
 * between. Messages from "administrator" are looked up by ID and deleted through two SDK calls;
 * "Failure" then opens a "Balance" dialog at most once per 5 seconds, and a "#=#"-prefixed text
 * opens a dialog with the remaining text. Messages from "popover" open a dialog with the whole
 * text. Every dialog opens only while the app process is in the foreground.
 */
package com.galletor.makefriends.Service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.ArrayList;
import java.util.List;

public class MessageService extends Service {
    /**
     * Time of the last "Failure" dialog in milliseconds; the initial 0 lets the first one through
     * at once.
     */
    private long lastPopupTime = 0;
    private MessageListener msgListener;

    /**
     * True only when a running process named after this package reports foreground importance; a
     * null process list counts as background.
     */
    private static boolean isAppInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = manager.getRunningAppProcesses();
        if (runningAppProcessInfoList == null) {
            LogUtils.i("runningAppProcessInfoList is null!");
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : runningAppProcessInfoList) {
            if (appProcessInfo.processName.equals(context.getPackageName())
                    && appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns a plain Binder with no methods, so clients can bind but get no API.
        return new Binder();
    }

    /**
     * onCreate - 创建service时执行
     **/
    @Override
    public void onCreate() {
        super.onCreate();
        // 监听腾讯在线IM推送服务
        msgListener = new MessageListener();
        // The SDK keeps calling this listener until onDestroy removes it.
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
    }

    /**
     * onDestroy - service销毁时执行
     **/
    @Override
    public void onDestroy() {
        // Nulling the field makes a repeated onDestroy skip removal.
        if (msgListener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
            msgListener = null;
        }
        super.onDestroy();
    }

    /**
     * Inner class so callbacks can reach the service's lastPopupTime and getApplicationContext.
     */
    public class MessageListener extends V2TIMSimpleMsgListener {

        /**
         * 收到C2C文本消息
         *
         * @param msgID      消息ID
         * @param sender     发送者信息
         * @param customData 文本
         */
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String customData) {
            // Exact, case-sensitive match; other senders go straight to the "popover" check below.
            if (sender.getUserID().equals("administrator")) {
                if (customData.equals("Failure")) {
                    List<String> messageIDList = new ArrayList<>();
                    messageIDList.add(msgID);
                    // Deletion is requested in this callback, apart from the popup checks below,
                    // so it is requested whether or not a dialog follows.
                    V2TIMManager.getMessageManager().findMessages(messageIDList, new V2TIMValueCallback<List<V2TIMMessage>>() {
                        @Override
                        public void onSuccess(List<V2TIMMessage> msgLists) {
                            // Local deletion gets only the first found message while
                            // deleteMessages gets the whole list; with one requested ID both
                            // target the same message.
                            V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(msgLists.get(0), new V2TIMCallback() {
                                @Override
                                public void onSuccess() {
                                    LogUtils.e("1111111111111");
                                }

                                @Override
                                public void onError(int i, String s) {
                                    LogUtils.e("22222222222");
                                }
                            });
                            V2TIMManager.getMessageManager().deleteMessages(msgLists, new V2TIMCallback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError(int i, String s) {

                                }
                            });
                        }

                        @Override
                        public void onError(int code, String desc) {
                            LogUtils.e(code, desc);
                        }
                    });
                    // Throttle: with the last dialog at t, a message at t+3000 ms returns here,
                    // while one at t+5000 or later continues. It runs before the foreground test,
                    // so throttled messages skip the process lookup.
                    if (System.currentTimeMillis() - lastPopupTime < 5000) {
                        return; // 如果距离上次弹窗时间小于5秒则不弹窗
                    }
                    // 判断于程序在前台还是后台
                    if (!isAppInForeground(getApplicationContext())) {
                        return; // 如果程序不在前台则不弹窗
                    }
                    // Updated only when a dialog actually opens, so skipped messages do not extend
                    // the 5-second window.
                    lastPopupTime = System.currentTimeMillis();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("type", "Balance");
                    bundle2.putString("id", "1");
                    // The activity is started by name through TUICore, with type and a fixed id of
                    // "1" in the bundle.
                    TUICore.startActivity("CallDialogActivity", bundle2);
                    LogUtils.i(sender.getUserID(), customData);
                } else if (customData.length() > 3 && customData.substring(0, 3).equals("#=#")) {
                    List<String> messageIDList = new ArrayList<>();
                    messageIDList.add(msgID);
                    V2TIMManager.getMessageManager().findMessages(messageIDList, new V2TIMValueCallback<List<V2TIMMessage>>() {
                        @Override
                        public void onSuccess(List<V2TIMMessage> msgLists) {
                            V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(msgLists.get(0), new V2TIMCallback() {
                                @Override
                                public void onSuccess() {
                                    LogUtils.e("1111111111111");
                                }

                                @Override
                                public void onError(int i, String s) {
                                    LogUtils.e("22222222222");
                                }
                            });
                            V2TIMManager.getMessageManager().deleteMessages(msgLists, new V2TIMCallback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError(int i, String s) {

                                }
                            });
                        }

                        @Override
                        public void onError(int code, String desc) {
                            LogUtils.e(code, desc);
                        }
                    });
                    // 判断于程序在前台还是后台
                    if (!isAppInForeground(getApplicationContext())) {
                        return; // 如果程序不在前台则不弹窗
                    }
                    String text = customData.substring(3);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("type", "#=#");
                    bundle2.putString("id", "1");
                    bundle2.putString("text", text);
                    TUICore.startActivity("CallDialogActivity", bundle2);
                }

            }
            // A separate if, not else, so it runs for every sender; popover messages are neither
            // deleted nor throttled.
            if (sender.getUserID().equals("popover")) {
                // 判断于程序在前台还是后台
                if (isAppInForeground(getApplicationContext())) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("type", "text");
                    bundle2.putString("id", "1");
                    bundle2.putString("text", customData);
                    TUICore.startActivity("CallDialogActivity", bundle2);
                }
            }
        }

        /**
         * 收到群自定义消息
         *
         * @param msgID      消息ID
         * @param sender     发送者信息
         */
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            // Group custom messages get only the base listener's behaviour.
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
        }
    }
}
