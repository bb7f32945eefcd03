// Stand-in for TUIChat C2CChatPresenter: loads, receives, sends and marks read the messages of one C2C chat.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class C2CChatPresenter {
    private static final String TAG = "C2CChatPresenter";

    /** Gets each message of this chat that arrives while the chat is open. */
    public interface MessageListener {
        void onNewMessage(TUIMessageBean bean);
    }

    /** Outcome of a send. */
    public interface SendCallback {
        void onSuccess(TUIMessageBean bean);

        void onError(String toUser, int code, String desc);
    }

    private ChatInfo chatInfo;
    private MessageListener messageListener;
    private V2TIMAdvancedMsgListener advancedMsgListener;

    /** Listens for new messages of this chat; each one is shown and marked read. */
    public void initListener() {
        if (advancedMsgListener != null) return;
        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (chatInfo == null || chatInfo.getId() == null || !chatInfo.getId().equals(msg.getUserID())) return;
                TUIMessageBean bean = ChatMessageParser.parseMessage(msg);
                if (messageListener != null) messageListener.onNewMessage(bean);
                markRead();
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    /** Hands the stored history of this chat (oldest first) to the listener. */
    public void loadMessages(MessageListListener listener) {
        // Integer.MAX_VALUE fetches the whole history in one request, while the kit's presenter
        // loads it in fixed-size pages as the user scrolls.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), Integer.MAX_VALUE, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        List<TUIMessageBean> beans = new ArrayList<>();
                        for (V2TIMMessage m : list) beans.add(ChatMessageParser.parseMessage(m));
                        Collections.reverse(beans);
                        listener.onMessages(beans);
                        markRead();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e(TAG, "load messages failed " + code + " " + desc);
                    }
                });
    }

    /** Gets a loaded message list. */
    public interface MessageListListener {
        void onMessages(List<TUIMessageBean> beans);
    }

    public void sendMessage(TUIMessageBean bean, SendCallback callback) {
        String toUser = chatInfo == null ? null : chatInfo.getId();
        if (bean == null || bean.getV2TIMMessage() == null) {
            callback.onError(toUser, -1, "empty message");
            return;
        }
        V2TIMManager.getMessageManager().sendMessage(bean.getV2TIMMessage(), toUser, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
                bean.setV2TIMMessage(sent);
                callback.onSuccess(bean);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(toUser, code, desc);
            }
        });
    }

    public void markRead() {
        if (chatInfo == null || chatInfo.getId() == null) return;
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e(TAG, "mark read failed " + code + " " + desc);
            }
        });
    }

    public void destroy() {
        if (advancedMsgListener != null) V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        advancedMsgListener = null;
        messageListener = null;
    }
}
