// Stand-in for TUIConversation ConversationInfo: one row of a conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConversationInfo implements Serializable {
    private String id;
    private String conversationId;
    private String title;
    private List<Object> iconUrlList = new ArrayList<>();
    private V2TIMMessage lastMessage;
    private long lastMessageTime;
    private int unRead;
    private String draft;
    private boolean top;

    /** The peer's user id. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** "c2c_" + the peer's user id. */
    public String getConversationId() {
        // With no stored conversation id, this stub derives "c2c_" plus the peer id (null without
        // one); TUIConversation's getter returns the stored field only.
        return conversationId != null ? conversationId : id == null ? null : "c2c_" + id;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Friend remark, else nickname, else user id. */
    public String getShowName() {
        return title != null && !title.isEmpty() ? title : id;
    }

    public List<Object> getIconUrlList() {
        return iconUrlList;
    }

    public void setIconUrlList(List<Object> iconUrlList) {
        this.iconUrlList = iconUrlList;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(V2TIMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    /** Seconds since the epoch. */
    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    /** null when there is no draft. */
    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
