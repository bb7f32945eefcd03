// Stand-in for the Tencent IM cloud: an in-memory IM service shared by every user who logs in within this process.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Keeps users, friends, conversations and C2C messages of every user in static maps. One user is
 * logged in at a time (the V2TIMManager session); listeners registered in this process get the
 * events of that user, on the main thread. {@link #sendAs} lets a test (or a harness) act as any
 * other user, so a message from A reaches B's conversation list, unread count and listeners.
 */
public final class LocalImServer {
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_NOT_FOUND = 6009;
    public static final int ERR_FRIEND_NOT_IN_LIST = 30001;

    /** Lets a test refuse a send the way the app backend does (codes 120002–120007); 0 lets it through. */
    public interface SendInterceptor {
        int check(String from, String to, V2TIMMessage message);
    }

    static final class Conv {
        final String peer;
        final List<V2TIMMessage> messages = new ArrayList<>();
        boolean pinned;
        String draft;
        long orderKey;

        Conv(String peer) {
            this.peer = peer;
        }

        int unread() {
            int n = 0;
            for (V2TIMMessage m : messages) if (!m.self && !m.read) n++;
            return n;
        }
    }

    static final Object LOCK = new Object();
    private static final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    private static final Map<String, Map<String, String>> friends = new HashMap<>();
    private static final Map<String, Map<String, Conv>> convs = new HashMap<>();
    private static long seq;
    private static SendInterceptor interceptor;
    private static final OkHttpClient http = new OkHttpClient();

    static boolean inited;
    static int sdkAppID;
    static String loginUser;

    static final List<V2TIMSimpleMsgListener> simpleListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMAdvancedMsgListener> advancedListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    private LocalImServer() {
    }

    // ---- harness API ----

    public static void setSendInterceptor(SendInterceptor sendInterceptor) {
        interceptor = sendInterceptor;
    }

    /** Sends a text message from one user to another, whoever is logged in. Returns the msgID. */
    public static String deliverText(String from, String to, String text) {
        return sendAs(from, to, V2TIMManager.getMessageManager().createTextMessage(text), null);
    }

    /** Sends a custom message from one user to another, whoever is logged in. Returns the msgID. */
    public static String deliverCustom(String from, String to, byte[] data) {
        return sendAs(from, to, V2TIMManager.getMessageManager().createCustomMessage(data), null);
    }

    /** Messages of owner's conversation with peer, oldest first. */
    public static List<V2TIMMessage> messagesOf(String owner, String peer) {
        synchronized (LOCK) {
            Conv c = conv(owner, peer, false);
            return c == null ? new ArrayList<>() : new ArrayList<>(c.messages);
        }
    }

    /** Forgets everything: users, friends, messages, session and listeners. */
    public static void reset() {
        synchronized (LOCK) {
            users.clear();
            friends.clear();
            convs.clear();
            seq = 0;
            interceptor = null;
            inited = false;
            loginUser = null;
            simpleListeners.clear();
            advancedListeners.clear();
            conversationListeners.clear();
        }
    }

    // ---- session ----

    static void login(String userID, String userSig, V2TIMCallback cb) {
        if (!inited) {
            post(() -> cb.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized"));
            return;
        }
        // Only emptiness is checked, so any non-empty userSig is accepted. The real IM service
        // refuses a signature that fails verification against the app's key.
        if (isEmpty(userID) || isEmpty(userSig)) {
            post(() -> cb.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty"));
            return;
        }
        long total;
        synchronized (LOCK) {
            loginUser = userID;
            user(userID);
            total = totalUnread(userID);
        }
        post(() -> {
            if (cb != null) cb.onSuccess();
            for (V2TIMConversationListener l : conversationListeners) l.onTotalUnreadMessageCountChanged(total);
        });
    }

    static void logout(V2TIMCallback cb) {
        synchronized (LOCK) {
            loginUser = null;
        }
        if (cb != null) post(cb::onSuccess);
    }

    // ---- messages ----

    static V2TIMMessage newMessage(int elemType) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = elemType;
        m.self = true;
        m.status = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
        return m;
    }

    /** Sends message as the logged-in user. */
    static String send(V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> cb) {
        String from = loginUser;
        if (from == null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (cb != null) post(() -> cb.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return null;
        }
        return sendAs(from, receiver, message, cb);
    }

    /** Stores message in both users' conversations and tells the logged-in side. Returns the msgID. */
    public static String sendAs(String from, String to, V2TIMMessage message, V2TIMValueCallback<V2TIMMessage> cb) {
        if (isEmpty(from) || isEmpty(to) || message == null) {
            if (message != null) message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (cb != null) post(() -> cb.onError(ERR_INVALID_PARAMETERS, "invalid receiver"));
            return null;
        }
        SendInterceptor check = interceptor;
        int intercepted = check == null ? 0 : check.check(from, to, message);
        int refused = intercepted != 0 ? intercepted : giftCharged(from, to, message);
        if (refused != 0) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (cb != null) post(() -> cb.onError(refused, "message refused by server, code " + refused));
            return null;
        }
        final V2TIMMessage inbound;
        final V2TIMUserInfo senderInfo;
        final V2TIMConversation senderConv;
        final V2TIMConversation receiverConv;
        final long receiverTotal;
        final String me;
        synchronized (LOCK) {
            long now = System.currentTimeMillis();
            seq++;
            V2TIMUserFullInfo sender = user(from);
            senderInfo = sender.copy();
            // Any non-empty receiver gets an account created here, whereas the real IM service
            // refuses to send to a userID it has no account for.
            user(to);
            message.msgID = from + "-" + seq + "-" + now;
            message.sender = from;
            message.userID = to;
            message.nickName = sender.nickName;
            message.faceUrl = sender.faceUrl;
            // Taken from this device's clock, whereas the real IM service stamps messages with its
            // server time.
            message.timestamp = now / 1000;
            message.self = true;
            message.read = true;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            Conv out = conv(from, to, true);
            out.messages.add(message);
            out.orderKey = seq;
            inbound = message.copy();
            inbound.userID = from;
            inbound.self = false;
            inbound.read = false;
            Conv in = conv(to, from, true);
            in.messages.add(inbound);
            in.orderKey = seq;
            me = loginUser;
            senderConv = snapshot(from, out);
            receiverConv = snapshot(to, in);
            receiverTotal = totalUnread(to);
        }
        post(() -> {
            if (cb != null) cb.onSuccess(message);
            if (to.equals(me)) {
                V2TIMUserInfo info = senderInfo;
                for (V2TIMSimpleMsgListener l : simpleListeners) {
                    if (inbound.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        l.onRecvC2CTextMessage(inbound.msgID, info, inbound.textElem.text);
                    } else if (inbound.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        l.onRecvC2CCustomMessage(inbound.msgID, info, inbound.customElem.data);
                    }
                }
                for (V2TIMAdvancedMsgListener l : advancedListeners) l.onRecvNewMessage(inbound);
                fireConversation(Collections.singletonList(receiverConv), receiverTotal);
            } else if (from.equals(me)) {
                fireConversation(Collections.singletonList(senderConv), -1);
            }
        });
        return message.msgID;
    }

    static List<V2TIMMessage> history(String peer, int count, V2TIMMessage lastMsg) {
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (LOCK) {
            Conv c = loginUser == null ? null : conv(loginUser, peer, false);
            if (c == null) return result;
            int end = c.messages.size();
            if (lastMsg != null) {
                for (int i = 0; i < c.messages.size(); i++) {
                    if (c.messages.get(i).msgID.equals(lastMsg.msgID)) end = i;
                }
            }
            for (int i = end - 1; i >= 0 && result.size() < count; i--) result.add(c.messages.get(i));
        }
        return result;
    }

    static List<V2TIMMessage> find(List<String> ids) {
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (LOCK) {
            Map<String, Conv> mine = loginUser == null ? null : convs.get(loginUser);
            if (mine == null || ids == null) return result;
            for (Conv c : mine.values()) {
                for (V2TIMMessage m : c.messages) if (ids.contains(m.msgID)) result.add(m);
            }
        }
        return result;
    }

    static void delete(List<V2TIMMessage> messages, V2TIMCallback cb) {
        List<V2TIMConversation> changed = new ArrayList<>();
        long total;
        synchronized (LOCK) {
            if (loginUser == null) {
                if (cb != null) post(() -> cb.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in"));
                return;
            }
            Map<String, Conv> mine = convs.get(loginUser);
            if (mine != null && messages != null) {
                for (Conv c : mine.values()) {
                    boolean removed = false;
                    for (V2TIMMessage gone : messages) {
                        for (int i = c.messages.size() - 1; i >= 0; i--) {
                            if (gone != null && c.messages.get(i).msgID.equals(gone.msgID)) {
                                c.messages.remove(i);
                                removed = true;
                            }
                        }
                    }
                    if (removed) changed.add(snapshot(loginUser, c));
                }
            }
            total = totalUnread(loginUser);
        }
        post(() -> {
            if (cb != null) cb.onSuccess();
            if (!changed.isEmpty()) fireConversation(changed, total);
        });
    }

    /** Marks the logged-in user's conversation with peer read; peer null means every conversation. */
    static void markRead(String peer, V2TIMCallback cb) {
        List<V2TIMConversation> changed = new ArrayList<>();
        synchronized (LOCK) {
            if (loginUser == null) {
                if (cb != null) post(() -> cb.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in"));
                return;
            }
            Map<String, Conv> mine = convs.get(loginUser);
            if (mine != null) {
                for (Conv c : mine.values()) {
                    if (peer != null && !peer.equals(c.peer)) continue;
                    if (c.unread() == 0) continue;
                    // Nothing tells the peer that its messages were read, whereas the real service
                    // reports that to the sender through onRecvC2CReadReceipt.
                    for (V2TIMMessage m : c.messages) m.read = true;
                    changed.add(snapshot(loginUser, c));
                }
            }
        }
        long total = totalUnreadOfLogin();
        post(() -> {
            if (cb != null) cb.onSuccess();
            if (!changed.isEmpty()) fireConversation(changed, total);
        });
    }

    // ---- conversations ----

    static List<V2TIMConversation> conversations(List<String> ids) {
        List<V2TIMConversation> result = new ArrayList<>();
        synchronized (LOCK) {
            Map<String, Conv> mine = loginUser == null ? null : convs.get(loginUser);
            if (mine == null) return result;
            for (Conv c : mine.values()) {
                if (ids == null || ids.contains("c2c_" + c.peer)) result.add(snapshot(loginUser, c));
            }
        }
        Collections.sort(result, (a, b) -> {
            if (a.pinned != b.pinned) return a.pinned ? -1 : 1;
            return Long.compare(b.orderKey, a.orderKey);
        });
        return result;
    }

    static void deleteConversation(String conversationID, V2TIMCallback cb) {
        long before;
        long after;
        synchronized (LOCK) {
            Map<String, Conv> mine = loginUser == null ? null : convs.get(loginUser);
            String peer = peerOf(conversationID);
            if (mine == null || peer == null || !mine.containsKey(peer)) {
                if (cb != null) post(() -> cb.onError(ERR_NOT_FOUND, "conversation not found"));
                return;
            }
            before = totalUnread(loginUser);
            mine.remove(peer);
            after = totalUnread(loginUser);
        }
        post(() -> {
            if (cb != null) cb.onSuccess();
            if (before != after) {
                for (V2TIMConversationListener l : conversationListeners) l.onTotalUnreadMessageCountChanged(after);
            }
        });
    }

    static void pin(String conversationID, boolean pinned, V2TIMCallback cb) {
        V2TIMConversation changed;
        synchronized (LOCK) {
            String peer = peerOf(conversationID);
            if (loginUser == null || peer == null) {
                int code = loginUser == null ? ERR_SDK_NOT_LOGGED_IN : ERR_INVALID_PARAMETERS;
                if (cb != null) post(() -> cb.onError(code, "cannot pin " + conversationID));
                return;
            }
            Conv c = conv(loginUser, peer, true);
            c.pinned = pinned;
            changed = snapshot(loginUser, c);
        }
        post(() -> {
            if (cb != null) cb.onSuccess();
            fireConversation(Collections.singletonList(changed), -1);
        });
    }

    static long totalUnreadOfLogin() {
        synchronized (LOCK) {
            return loginUser == null ? 0 : totalUnread(loginUser);
        }
    }

    // ---- users and friends ----

    static List<V2TIMUserFullInfo> usersInfo(List<String> ids) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (LOCK) {
            for (String id : ids) result.add(user(id).copy());
        }
        return result;
    }

    static void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback cb) {
        synchronized (LOCK) {
            if (loginUser == null) {
                if (cb != null) post(() -> cb.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in"));
                return;
            }
            V2TIMUserFullInfo me = user(loginUser);
            // No profile-update event goes out, whereas the real SDK reports the change through
            // V2TIMSDKListener.onSelfInfoUpdated.
            if (info.nickName != null) me.nickName = info.nickName;
            if (info.faceUrl != null) me.faceUrl = info.faceUrl;
        }
        if (cb != null) post(cb::onSuccess);
    }

    static List<V2TIMFriendCheckResult> checkFriends(List<String> ids) {
        List<V2TIMFriendCheckResult> result = new ArrayList<>();
        synchronized (LOCK) {
            for (String id : ids) {
                boolean mine = friendsOf(loginUser).containsKey(id);
                boolean theirs = friendsOf(id).containsKey(loginUser);
                V2TIMFriendCheckResult r = new V2TIMFriendCheckResult();
                r.userID = id;
                r.resultType = mine && theirs ? V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY
                        : mine ? V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST
                        : theirs ? V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_OTHER_FRIEND_LIST
                        : V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE;
                result.add(r);
            }
        }
        return result;
    }

    static V2TIMFriendOperationResult addFriend(String userID, int addType) {
        V2TIMFriendOperationResult r = new V2TIMFriendOperationResult();
        r.userID = userID;
        synchronized (LOCK) {
            user(userID);
            // Always reports success, and a two-way add writes the other user's list at once. The
            // real service applies that user's friend-request setting and may leave the request
            // pending.
            if (!friendsOf(loginUser).containsKey(userID)) friendsOf(loginUser).put(userID, "");
            if (addType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH && !friendsOf(userID).containsKey(loginUser)) {
                friendsOf(userID).put(loginUser, "");
            }
        }
        r.resultCode = 0;
        r.resultInfo = "OK";
        return r;
    }

    static void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback cb) {
        V2TIMConversation changed = null;
        synchronized (LOCK) {
            if (loginUser == null || info.userID == null || !friendsOf(loginUser).containsKey(info.userID)) {
                if (cb != null) post(() -> cb.onError(ERR_FRIEND_NOT_IN_LIST, "user is not in the friend list"));
                return;
            }
            // Only the remark is kept from info. The real service also stores the friend's custom
            // fields and fires V2TIMFriendshipListener.onFriendInfoChanged, which this class has
            // no list for.
            friendsOf(loginUser).put(info.userID, info.friendRemark == null ? "" : info.friendRemark);
            Conv c = conv(loginUser, info.userID, false);
            if (c != null) changed = snapshot(loginUser, c);
        }
        V2TIMConversation finalChanged = changed;
        post(() -> {
            if (cb != null) cb.onSuccess();
            if (finalChanged != null) fireConversation(Collections.singletonList(finalChanged), -1);
        });
    }

    // ---- helpers ----

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void fireConversation(List<V2TIMConversation> changed, long total) {
        for (V2TIMConversationListener l : conversationListeners) l.onConversationChanged(changed);
        if (total >= 0) {
            for (V2TIMConversationListener l : conversationListeners) l.onTotalUnreadMessageCountChanged(total);
        }
    }

    private static V2TIMUserFullInfo user(String id) {
        V2TIMUserFullInfo u = users.get(id);
        if (u == null) {
            u = new V2TIMUserFullInfo();
            u.userID = id;
            users.put(id, u);
        }
        if (isEmpty(u.nickName)) imported(u);
        return u;
    }

    /**
     * Fills in the nickname and avatar of a user the service holds none of from the app's backend
     * (makefriends.server), which imports its members into the IM service.
     */
    private static void imported(V2TIMUserFullInfo u) {
        String backend = System.getProperty("makefriends.server");
        if (backend == null) return;
        HttpUrl url = HttpUrl.get(backend + "im/user").newBuilder().addQueryParameter("id", u.userID).build();
        try (Response reply = http.newCall(new Request.Builder().url(url).build()).execute()) {
            JsonObject data = JsonParser.parseString(reply.body().string()).getAsJsonObject().getAsJsonObject("data");
            if (data == null) return;   // not a member
            u.nickName = data.get("nickname").getAsString();
            u.faceUrl = data.get("photo").getAsString();
        } catch (IOException unreachable) {
            // no backend: the user keeps no nickname
        }
    }

    /**
     * Hands a custom_gift message to the app's backend (makefriends.server) before it is delivered,
     * as the IM service's before-send callback does: the backend charges the gift and answers 200,
     * or the code that refuses the send (120005 when the sender can't pay). Returns 0 to deliver.
     */
    private static int giftCharged(String from, String to, V2TIMMessage message) {
        String backend = System.getProperty("makefriends.server");
        if (backend == null || message.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return 0;
        String data = new String(message.customElem.data);
        try {
            if (!"custom_gift".equals(JsonParser.parseString(data).getAsJsonObject().get("businessID").getAsString())) return 0;
        } catch (RuntimeException notAGift) {
            return 0;
        }
        RequestBody form = new FormBody.Builder().add("from", from).add("to", to).add("data", data).build();
        try (Response reply = http.newCall(new Request.Builder().url(backend + "im/gift").post(form).build()).execute()) {
            int code = JsonParser.parseString(reply.body().string()).getAsJsonObject().get("code").getAsInt();
            return code == 200 ? 0 : code;
        } catch (IOException unreachable) {
            return 0;   // no backend: the gift goes through uncharged
        }
    }

    private static Map<String, String> friendsOf(String owner) {
        Map<String, String> m = friends.get(owner);
        if (m == null) {
            m = new LinkedHashMap<>();
            friends.put(owner, m);
        }
        return m;
    }

    private static Conv conv(String owner, String peer, boolean create) {
        Map<String, Conv> mine = convs.get(owner);
        if (mine == null) {
            if (!create) return null;
            mine = new LinkedHashMap<>();
            convs.put(owner, mine);
        }
        Conv c = mine.get(peer);
        if (c == null && create) {
            c = new Conv(peer);
            c.orderKey = ++seq;
            mine.put(peer, c);
        }
        return c;
    }

    private static long totalUnread(String owner) {
        long n = 0;
        Map<String, Conv> mine = convs.get(owner);
        if (mine != null) for (Conv c : mine.values()) n += c.unread();
        return n;
    }

    private static V2TIMConversation snapshot(String owner, Conv c) {
        V2TIMConversation s = new V2TIMConversation();
        s.conversationID = "c2c_" + c.peer;
        s.userID = c.peer;
        V2TIMUserFullInfo peer = user(c.peer);
        String remark = friendsOf(owner).get(c.peer);
        s.showName = !isEmpty(remark) ? remark : !isEmpty(peer.nickName) ? peer.nickName : c.peer;
        s.faceUrl = peer.faceUrl;
        s.lastMessage = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
        s.unreadCount = c.unread();
        s.pinned = c.pinned;
        s.draftText = c.draft;
        s.orderKey = c.orderKey;
        return s;
    }

    private static String peerOf(String conversationID) {
        if (conversationID == null || !conversationID.startsWith("c2c_") || conversationID.length() == 4) return null;
        return conversationID.substring(4);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
