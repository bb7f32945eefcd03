// Stand-in for TUIChat TUIC2CChatFragment (modified kit): message list, text input and tool buttons of a C2C chat.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

public class TUIC2CChatFragment extends Fragment {
    /** Buttons of the chat screen that the hosting activity handles. */
    public interface CallbackInterface {
        void SanDianCallBack(String userName);

        void GiftCallback();

        void ImgCallBack();

        void CameraCallBack();

        void VoiceCallBack();

        void VideoCallBack();
    }

    /** Gets a refused or failed send: peer, error code, description. */
    public interface MessageCallBack {
        void MessageCallBack(String toUser, int code, String msg);
    }

    private C2CChatPresenter presenter;
    private CallbackInterface callBack;
    private MessageCallBack messageCallBack;
    private MessageAdapter adapter;
    private RecyclerView messageList;
    private EditText input;

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    public void setCallBack(CallbackInterface callBack) {
        this.callBack = callBack;
    }

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    /** Read from the arguments, so it works before the fragment is attached. */
    public ChatInfo getChatInfo() {
        Bundle args = getArguments();
        Object info = args == null ? null : args.getSerializable("chatInfo");
        return info instanceof ChatInfo ? (ChatInfo) info : new ChatInfo();
    }

    public String getUserid() {
        return getChatInfo().getId();
    }

    public String getName() {
        return getChatInfo().getChatName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFEDEDED);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout titleBar = row(context);
        titleBar.setBackgroundColor(0xFFF7F7F7);
        TextView title = new TextView(context);
        title.setTag("chat_title");
        title.setTextSize(18);
        title.setTextColor(0xFF111111);
        String name = getName();
        title.setText(name == null || name.isEmpty() ? getUserid() : name);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(button(context, "…", "chat_more", v -> {
            if (callBack != null) callBack.SanDianCallBack(getUserid());
        }));
        root.addView(titleBar);

        messageList = new RecyclerView(context);
        messageList.setTag("chat_messages");
        messageList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MessageAdapter();
        messageList.setAdapter(adapter);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout tools = row(context);
        tools.addView(button(context, "礼物", "chat_gift", v -> {
            if (callBack != null) callBack.GiftCallback();
        }));
        tools.addView(button(context, "图片", "chat_image", v -> {
            if (callBack != null) callBack.ImgCallBack();
        }));
        tools.addView(button(context, "拍摄", "chat_camera", v -> {
            if (callBack != null) callBack.CameraCallBack();
        }));
        tools.addView(button(context, "语音通话", "chat_voice_call", v -> {
            if (callBack != null) callBack.VoiceCallBack();
        }));
        tools.addView(button(context, "视频通话", "chat_video_call", v -> {
            if (callBack != null) callBack.VideoCallBack();
        }));
        root.addView(tools);

        LinearLayout inputBar = row(context);
        input = new EditText(context);
        input.setTag("chat_input");
        input.setHint("输入消息");
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(button(context, "发送", "chat_send", v -> sendTypedText()));
        root.addView(inputBar);

        if (presenter == null) {
            presenter = new C2CChatPresenter();
            presenter.initListener();
        }
        presenter.setChatInfo(getChatInfo());
        presenter.setMessageListener(this::showMessage);
        presenter.loadMessages(beans -> {
            adapter.setMessages(beans);
            scrollToEnd();
        });
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.destroy();
    }

    private void sendTypedText() {
        String text = input.getText().toString();
        if (text.trim().isEmpty()) return;
        input.setText("");
        sendMessage(ChatMessageBuilder.buildTextMessage(text));
    }

    /** Sends a custom_gift message; fromName is the sender's name, nickname the receiver's. */
    public void sendGiftMessage(String giftName, String giftIcon, String giftId, String giftCount, String fromName, String nickname) {
        JsonObject json = new JsonObject();
        json.addProperty("businessID", "custom_gift");
        json.addProperty("gift_name", giftName);
        json.addProperty("gift_icon", giftIcon);
        json.addProperty("gift_id", giftId);
        json.addProperty("gift_count", giftCount);
        json.addProperty("nickname", nickname);
        json.addProperty("gift_form_name", fromName);
        sendMessage(ChatMessageBuilder.buildCustomMessage(json.toString(), giftName, giftName == null ? null : giftName.getBytes()));
    }

    public void sendImgMessage(String path) {
        sendMessage(ChatMessageBuilder.buildImageMessage(path));
    }

    public void sendVoiceMessage(String path, int duration) {
        sendMessage(ChatMessageBuilder.buildSoundMessage(path, duration));
    }

    /** Sends to this chat's peer; shows the message on success, reports a refusal to the MessageCallBack. */
    public void sendMessage(TUIMessageBean bean) {
        if (presenter == null) {
            presenter = new C2CChatPresenter();
            presenter.initListener();
            presenter.setChatInfo(getChatInfo());
        }
        presenter.sendMessage(bean, new C2CChatPresenter.SendCallback() {
            @Override
            public void onSuccess(TUIMessageBean sent) {
                showMessage(sent);
            }

            @Override
            public void onError(String toUser, int code, String desc) {
                if (messageCallBack != null) messageCallBack.MessageCallBack(toUser, code, desc);
            }
        });
    }

    private void showMessage(TUIMessageBean bean) {
        if (adapter == null) return;
        adapter.addMessage(bean);
        scrollToEnd();
    }

    private void scrollToEnd() {
        if (messageList != null && adapter.getItemCount() > 0) messageList.scrollToPosition(adapter.getItemCount() - 1);
    }

    private static LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int pad = MessageContentHolder.dp(context, 6);
        row.setPadding(pad, pad, pad, pad);
        return row;
    }

    private static Button button(Context context, String text, String tag, View.OnClickListener listener) {
        Button b = new Button(context);
        b.setText(text);
        b.setTag(tag);
        b.setAllCaps(false);
        b.setOnClickListener(listener);
        return b;
    }
}
