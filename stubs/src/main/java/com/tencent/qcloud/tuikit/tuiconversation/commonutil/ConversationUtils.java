// Stand-in for TUIConversation ConversationUtils: V2TIMConversation to ConversationInfo.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationUtils {
    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversations) {
        List<ConversationInfo> result = new ArrayList<>();
        if (conversations != null) {
            for (V2TIMConversation c : conversations) result.add(convertV2TIMConversation(c));
        }
        return result;
    }

    /**
     * Only these fields are filled, and the id comes from getUserID, so groups get a null id;
     * TUIConversation's converter handles groups.
     */
    public static ConversationInfo convertV2TIMConversation(V2TIMConversation c) {
        ConversationInfo info = new ConversationInfo();
        info.setId(c.getUserID());
        info.setConversationId(c.getConversationID());
        info.setTitle(c.getShowName());
        List<Object> icons = new ArrayList<>();
        icons.add(c.getFaceUrl() == null ? "" : c.getFaceUrl());
        info.setIconUrlList(icons);
        info.setLastMessage(c.getLastMessage());
        info.setLastMessageTime(c.getLastMessage() == null ? 0 : c.getLastMessage().getTimestamp());
        info.setUnRead(c.getUnreadCount());
        info.setDraft(c.getDraftText());
        info.setTop(c.isPinned());
        return info;
    }
}
