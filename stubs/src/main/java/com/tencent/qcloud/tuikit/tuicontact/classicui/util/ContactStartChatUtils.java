// Stand-in for TUIContact ContactStartChatUtils: opens the app's C2C chat activity (the manifest activity extending TUIBaseChatActivity).
package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatActivity;

public class ContactStartChatUtils {
    private static final String TAG = "ContactStartChatUtils";

    /**
     * groupType is ignored, and every chat type opens the one activity found by the manifest scan,
     * while the kit picks separate C2C and group chat screens.
     */
    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        Context context = ServiceInitializer.getAppContext();
        String activity = findChatActivity(context);
        if (activity == null) {
            Log.e(TAG, "no chat activity in the manifest");
            return;
        }
        ChatInfo info = new ChatInfo();
        info.setId(chatId);
        info.setChatName(chatName);
        info.setType(chatType);
        Intent intent = new Intent();
        intent.setClassName(context, activity);
        intent.putExtra("chatInfo", info);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatType", chatType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static String findChatActivity(Context context) {
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities == null) return null;
            for (ActivityInfo a : activities) {
                if (!a.name.endsWith("ChatActivity")) continue;
                try {
                    if (TUIBaseChatActivity.class.isAssignableFrom(Class.forName(a.name, false, context.getClassLoader()))) return a.name;
                } catch (ClassNotFoundException ignored) {
                    // declared but not built
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "package not found", e);
        }
        return null;
    }
}
