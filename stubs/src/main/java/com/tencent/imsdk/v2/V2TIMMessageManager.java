// Stand-in for the Tencent IM SDK V2TIMMessageManager: create, send, find, delete and read C2C messages in LocalImServer.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = LocalImServer.newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        m.textElem = new V2TIMTextElem();
        m.textElem.text = text;
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage m = LocalImServer.newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.customElem = new V2TIMCustomElem();
        m.customElem.data = data;
        m.customElem.description = description;
        m.customElem.extension = extension;
        return m;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = LocalImServer.newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        m.imageElem = new V2TIMImageElem();
        m.imageElem.path = imagePath;
        return m;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage m = LocalImServer.newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND);
        m.soundElem = new V2TIMSoundElem();
        m.soundElem.path = soundPath;
        m.soundElem.duration = duration;
        return m;
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        // The type argument is dropped here, whereas the SDK's createVideoMessage takes it as the
        // video format, such as mp4.
        V2TIMMessage m = LocalImServer.newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO);
        m.videoElem = new V2TIMVideoElem();
        m.videoElem.videoPath = videoFilePath;
        m.videoElem.snapshotPath = snapshotPath;
        m.videoElem.duration = duration;
        return m;
    }

    /** Sends message to the C2C receiver as the logged-in user; returns the msgID (null on failure). */
    public String sendMessage(V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        return LocalImServer.send(message, receiver, callback);
    }

    /** Up to count messages older than lastMsg (all when null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = LocalImServer.history(userID, count, lastMsg);
        LocalImServer.post(() -> callback.onSuccess(result));
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = LocalImServer.find(messageIDList);
        LocalImServer.post(() -> callback.onSuccess(result));
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage message, V2TIMCallback callback) {
        // Both delete methods end in the same LocalImServer.delete here, while in the SDK only
        // deleteMessages also removes the messages from the server side, and this one clears the
        // local copy alone.
        LocalImServer.delete(java.util.Collections.singletonList(message), callback);
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        LocalImServer.delete(messages, callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        LocalImServer.markRead(userID, callback);
    }

    public void markAllMessageAsRead(V2TIMCallback callback) {
        LocalImServer.markRead(null, callback);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !LocalImServer.advancedListeners.contains(listener)) LocalImServer.advancedListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        LocalImServer.advancedListeners.remove(listener);
    }
}
