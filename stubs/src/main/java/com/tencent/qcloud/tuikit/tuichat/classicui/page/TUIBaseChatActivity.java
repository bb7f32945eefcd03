// Stand-in for TUIChat TUIBaseChatActivity: chat screen whose content is one container (id "empty_view"); hands the ChatInfo to initChat.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public abstract class TUIBaseChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        int id = getResources().getIdentifier("empty_view", "id", getPackageName());
        container.setId(id != 0 ? id : View.generateViewId());
        setContentView(container);
        initChat(chatInfoFrom(getIntent()));
    }

    /** "chatInfo" (Serializable) if present, else chatId / chatName / chatType. */
    static ChatInfo chatInfoFrom(Intent intent) {
        Object extra = intent == null ? null : intent.getSerializableExtra("chatInfo");
        if (extra instanceof ChatInfo) return (ChatInfo) extra;
        ChatInfo info = new ChatInfo();
        if (intent != null) {
            info.setId(intent.getStringExtra("chatId"));
            info.setChatName(intent.getStringExtra("chatName"));
            info.setType(intent.getIntExtra("chatType", ChatInfo.TYPE_C2C));
        }
        return info;
    }

    public abstract void initChat(ChatInfo chatInfo);
}
