// Stand-in for TUIChat ChatMessageBuilder: builds message beans (with their V2TIMMessage) ready to send.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class ChatMessageBuilder {
    public static TUIMessageBean buildTextMessage(String text) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static TUIMessageBean buildImageMessage(String path) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createImageMessage(path));
    }

    public static TUIMessageBean buildSoundMessage(String path, int duration) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createSoundMessage(path, duration));
    }

    /** duration is in milliseconds, as the picker gives it; the message keeps whole seconds. */
    public static TUIMessageBean buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        String type = videoPath.lastIndexOf('.') < 0 ? "" : videoPath.substring(videoPath.lastIndexOf('.') + 1);
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager()
                .createVideoMessage(videoPath, type, (int) (duration / 1000), imgPath));
    }

    /** data is the JSON payload (its businessID picks the bean); description and extension ride along. */
    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager()
                .createCustomMessage(data == null ? new byte[0] : data.getBytes(), description, extension));
    }
}
