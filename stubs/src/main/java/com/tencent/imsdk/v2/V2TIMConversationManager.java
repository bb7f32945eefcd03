// Stand-in for the Tencent IM SDK V2TIMConversationManager: the logged-in user's conversations in LocalImServer.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    /** One page of all conversations, pinned first, then newest. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all = LocalImServer.conversations(null);
        // Here nextSeq is a plain offset into the sorted list: a first page of count 20 over 25
        // conversations gives nextSeq 20 and finished false. With the SDK, callers should only
        // pass back the nextSeq it returned.
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(all.size(), from + Math.max(count, 0));
        V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        LocalImServer.post(() -> callback.onSuccess(result));
    }

    /** The existing conversations among the given ids ("c2c_" + userID), pinned first, then newest. */
    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        List<V2TIMConversation> result = LocalImServer.conversations(conversationIDList == null ? new ArrayList<>() : conversationIDList);
        LocalImServer.post(() -> callback.onSuccess(result));
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        LocalImServer.deleteConversation(conversationID, callback);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        LocalImServer.pin(conversationID, isPinned, callback);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        long total = LocalImServer.totalUnreadOfLogin();
        LocalImServer.post(() -> callback.onSuccess(total));
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !LocalImServer.conversationListeners.contains(listener)) LocalImServer.conversationListeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        LocalImServer.conversationListeners.remove(listener);
    }
}
