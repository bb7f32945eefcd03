// Stand-in for TRTCVoiceRoom: voice party rooms kept in memory for the whole process (rooms, seats, audience, room
// messages), delegate callbacks on the main thread; no audio.
package com.tencent.liteav.trtcvoiceroom.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Every client in the process (the shared instance, acting as the logged-in IM user, and the
 * virtual users from {@link #instanceFor}) sees the same rooms. An action of one client reaches
 * the delegates of the clients in the same room: seat and room changes reach everyone, room
 * messages and audience enter/exit reach everyone but the sender.
 */
public class TRTCVoiceRoom {
    /**
     * Every failure in this stub reports this one code with a text message, whereas the real voice
     * room passes on the error codes of the IM or TRTC call that failed.
     */
    public static final int CODE_ERROR = -1;

    private static final class Room {
        final TRTCVoiceRoomDef.RoomInfo info = new TRTCVoiceRoomDef.RoomInfo();
        final TRTCVoiceRoomDef.SeatInfo[] seats;
        final Map<String, TRTCVoiceRoomDef.UserInfo> members = new LinkedHashMap<>();

        Room(int roomId, TRTCVoiceRoomDef.RoomParam param, TRTCVoiceRoomDef.UserInfo owner) {
            info.roomId = roomId;
            info.roomName = param.roomName;
            info.coverUrl = param.coverUrl;
            info.needRequest = param.needRequest;
            info.ownerId = owner.userId;
            info.ownerName = owner.userName;
            seats = new TRTCVoiceRoomDef.SeatInfo[param.seatCount];
            for (int i = 0; i < seats.length; i++) {
                seats[i] = new TRTCVoiceRoomDef.SeatInfo();
            }
        }

        int seatOf(String userId) {
            for (int i = 0; i < seats.length; i++) {
                if (seats[i].status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED && userId.equals(seats[i].userId)) {
                    return i;
                }
            }
            return -1;
        }
    }

    private static final Object LOCK = new Object();
    private static final Map<Integer, Room> rooms = new HashMap<>();
    private static final List<TRTCVoiceRoom> clients = new CopyOnWriteArrayList<>();
    private static final Map<String, TRTCVoiceRoom> virtualClients = new HashMap<>();
    private static TRTCVoiceRoom shared;
    private static Handler mainHandler;

    /** The user a virtual client acts as; null for the shared instance (the IM login user). */
    private final TRTCVoiceRoomDef.UserInfo fixedUser;
    private volatile TRTCVoiceRoomDelegate delegate;
    private Room room;
    private TRTCVoiceRoomDef.UserInfo self;

    private TRTCVoiceRoom(TRTCVoiceRoomDef.UserInfo fixedUser) {
        this.fixedUser = fixedUser;
        clients.add(this);
    }

    /**
     * The context is ignored here; the real class uses it to set up its TRTC engine, while this
     * stub only returns one process-wide instance, made on the first call.
     */
    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        if (shared == null) {
            shared = new TRTCVoiceRoom(null);
        }
        return shared;
    }

    /** A client acting as another user of the same rooms (a second device), e.g. for tests. */
    public static synchronized TRTCVoiceRoom instanceFor(String userId, String userName, String userAvatar) {
        TRTCVoiceRoom client = virtualClients.get(userId);
        if (client == null) {
            TRTCVoiceRoomDef.UserInfo user = new TRTCVoiceRoomDef.UserInfo();
            user.userId = userId;
            user.userName = userName;
            user.userAvatar = userAvatar;
            client = new TRTCVoiceRoom(user);
            virtualClients.put(userId, client);
        }
        return client;
    }

    public void setDelegate(TRTCVoiceRoomDelegate delegate) {
        this.delegate = delegate;
    }

    // ---- rooms ----

    /** Creates the room; the creator enters it and takes seat 0. Fails if the id is in use. */
    public void createRoom(int roomId, TRTCVoiceRoomDef.RoomParam roomParam, TRTCVoiceRoomCallback.ActionCallback callback) {
        resolveUser(callback, user -> {
            synchronized (LOCK) {
                if (roomParam == null || roomParam.seatCount <= 0) {
                    answer(callback, CODE_ERROR, "invalid room parameters");
                    return;
                }
                if (rooms.containsKey(roomId)) {
                    answer(callback, CODE_ERROR, "room " + roomId + " already exists");
                    return;
                }
                leaveCurrentRoom();
                Room r = new Room(roomId, roomParam, user);
                rooms.put(roomId, r);
                join(r, user);
                r.seats[0].status = TRTCVoiceRoomDef.SeatInfo.STATUS_USED;
                r.seats[0].userId = user.userId;
                answer(callback, 0, "create room success");
                TRTCVoiceRoomDef.RoomInfo info = roomInfo(r);
                List<TRTCVoiceRoomDef.SeatInfo> seats = seatList(r);
                TRTCVoiceRoomDef.UserInfo owner = copy(user);
                toClient(this, d -> {
                    d.onRoomInfoChange(info);
                    d.onSeatListChange(seats);
                    d.onAnchorEnterSeat(0, owner);
                });
            }
        });
    }

    /** Enters an existing room as audience (leaving any other room first). */
    public void enterRoom(int roomId, TRTCVoiceRoomCallback.ActionCallback callback) {
        resolveUser(callback, user -> {
            synchronized (LOCK) {
                Room r = rooms.get(roomId);
                if (r == null) {
                    answer(callback, CODE_ERROR, "room " + roomId + " does not exist");
                    return;
                }
                if (room != r) {
                    leaveCurrentRoom();
                    join(r, user);
                    TRTCVoiceRoomDef.UserInfo entrant = copy(user);
                    toRoom(r, this, d -> d.onAudienceEnter(entrant));
                }
                answer(callback, 0, "enter room success");
                TRTCVoiceRoomDef.RoomInfo info = roomInfo(r);
                List<TRTCVoiceRoomDef.SeatInfo> seats = seatList(r);
                Map<Integer, TRTCVoiceRoomDef.UserInfo> anchors = new LinkedHashMap<>();
                for (int i = 0; i < r.seats.length; i++) {
                    if (r.seats[i].status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED) {
                        anchors.put(i, userInfo(r, r.seats[i].userId));
                    }
                }
                toClient(this, d -> {
                    d.onRoomInfoChange(info);
                    d.onSeatListChange(seats);
                    for (Map.Entry<Integer, TRTCVoiceRoomDef.UserInfo> e : anchors.entrySet()) {
                        d.onAnchorEnterSeat(e.getKey(), e.getValue());
                    }
                });
            }
        });
    }

    /** Leaves the room (and its seat). The room stays until its owner destroys it. */
    public void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        synchronized (LOCK) {
            if (room == null) {
                answer(callback, CODE_ERROR, "not in a room");
                return;
            }
            leaveCurrentRoom();
            answer(callback, 0, "exit room success");
        }
    }

    /** The owner removes the room; everyone else in it gets onRoomDestroy. */
    public void destroyRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        synchronized (LOCK) {
            Room r = room;
            if (r == null) {
                answer(callback, CODE_ERROR, "not in a room");
                return;
            }
            if (!self.userId.equals(r.info.ownerId)) {
                answer(callback, CODE_ERROR, "only the owner can destroy the room");
                return;
            }
            rooms.remove(r.info.roomId);
            String id = String.valueOf(r.info.roomId);
            toRoom(r, this, d -> d.onRoomDestroy(id));
            for (TRTCVoiceRoom c : clients) {
                if (c.room == r) {
                    c.room = null;
                    c.self = null;
                }
            }
            answer(callback, 0, "destroy room success");
        }
    }

    // ---- seats ----

    public void enterSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        synchronized (LOCK) {
            String error = checkFreeSeat(seatIndex);
            if (error == null && room.seatOf(self.userId) >= 0) {
                error = "already on a seat";
            }
            if (error != null) {
                answer(callback, CODE_ERROR, error);
                return;
            }
            // Only marks the seat as taken in memory; the real voice room also switches the user
            // to the anchor role and starts sending microphone audio.
            takeSeat(seatIndex);
            answer(callback, 0, "enter seat success");
            announceSeats(-1, seatIndex);
        }
    }

    public void moveSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        synchronized (LOCK) {
            String error = checkFreeSeat(seatIndex);
            int from = room == null ? -1 : room.seatOf(self.userId);
            if (error == null && from < 0) {
                error = "not on a seat";
            }
            if (error != null) {
                answer(callback, CODE_ERROR, error);
                return;
            }
            freeSeat(room.seats[from]);
            takeSeat(seatIndex);
            answer(callback, 0, "move seat success");
            announceSeats(from, seatIndex);
        }
    }

    public void leaveSeat(TRTCVoiceRoomCallback.ActionCallback callback) {
        synchronized (LOCK) {
            int from = room == null ? -1 : room.seatOf(self.userId);
            if (from < 0) {
                answer(callback, CODE_ERROR, "not on a seat");
                return;
            }
            freeSeat(room.seats[from]);
            answer(callback, 0, "leave seat success");
            announceSeats(from, -1);
        }
    }

    // ---- messages ----

    public void sendRoomTextMsg(String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        sendMessage(null, message, callback);
    }

    public void sendRoomCustomMsg(String cmd, String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (cmd == null || cmd.isEmpty()) {
            answer(callback, CODE_ERROR, "empty cmd");
            return;
        }
        sendMessage(cmd, message, callback);
    }

    /**
     * Hands the message straight to the delegates of the other clients in this process, whereas
     * the real voice room sends it through the room's IM group to other devices.
     */
    private void sendMessage(String cmd, String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        synchronized (LOCK) {
            Room r = room;
            if (r == null) {
                answer(callback, CODE_ERROR, "not in a room");
                return;
            }
            TRTCVoiceRoomDef.UserInfo sender = copy(self);
            if (cmd == null) {
                toRoom(r, this, d -> d.onRecvRoomTextMsg(message, sender));
            } else {
                toRoom(r, this, d -> d.onRecvRoomCustomMsg(cmd, message, sender));
            }
            answer(callback, 0, "send message success");
        }
    }

    // ---- internals (callers hold LOCK) ----

    private String checkFreeSeat(int seatIndex) {
        if (room == null) {
            return "not in a room";
        }
        if (seatIndex < 0 || seatIndex >= room.seats.length) {
            return "no seat " + seatIndex;
        }
        if (room.seats[seatIndex].status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED) {
            return "seat " + seatIndex + " is taken";
        }
        return null;
    }

    private void takeSeat(int seatIndex) {
        room.seats[seatIndex].status = TRTCVoiceRoomDef.SeatInfo.STATUS_USED;
        room.seats[seatIndex].userId = self.userId;
    }

    private static void freeSeat(TRTCVoiceRoomDef.SeatInfo seat) {
        seat.status = TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED;
        seat.userId = null;
    }

    /** Tells everyone in the room that this client left seat {@code from} and/or took seat {@code to}. */
    private void announceSeats(int from, int to) {
        Room r = room;
        TRTCVoiceRoomDef.UserInfo user = copy(self);
        for (TRTCVoiceRoom c : clients) {
            if (c.room == r) {
                List<TRTCVoiceRoomDef.SeatInfo> seats = seatList(r);
                toClient(c, d -> {
                    d.onSeatListChange(seats);
                    if (from >= 0) {
                        d.onAnchorLeaveSeat(from, copy(user));
                    }
                    if (to >= 0) {
                        d.onAnchorEnterSeat(to, copy(user));
                    }
                });
            }
        }
    }

    private void join(Room r, TRTCVoiceRoomDef.UserInfo user) {
        r.members.put(user.userId, copy(user));
        r.info.memberCount = r.members.size();
        room = r;
        self = user;
    }

    /** Leaves the seat and the room this client is in, telling the others. */
    private void leaveCurrentRoom() {
        Room r = room;
        if (r == null) {
            return;
        }
        int seat = r.seatOf(self.userId);
        if (seat >= 0) {
            freeSeat(r.seats[seat]);
            announceSeats(seat, -1);
        }
        TRTCVoiceRoomDef.UserInfo user = copy(self);
        r.members.remove(self.userId);
        r.info.memberCount = r.members.size();
        room = null;
        self = null;
        toRoom(r, this, d -> d.onAudienceExit(user));
    }

    private static TRTCVoiceRoomDef.UserInfo userInfo(Room r, String userId) {
        TRTCVoiceRoomDef.UserInfo known = r.members.get(userId);
        if (known != null) {
            return copy(known);
        }
        TRTCVoiceRoomDef.UserInfo user = new TRTCVoiceRoomDef.UserInfo();
        user.userId = userId;
        user.userName = userId;
        return user;
    }

    private static TRTCVoiceRoomDef.UserInfo copy(TRTCVoiceRoomDef.UserInfo u) {
        TRTCVoiceRoomDef.UserInfo c = new TRTCVoiceRoomDef.UserInfo();
        c.userId = u.userId;
        c.userName = u.userName;
        c.userAvatar = u.userAvatar;
        return c;
    }

    private static TRTCVoiceRoomDef.RoomInfo roomInfo(Room r) {
        TRTCVoiceRoomDef.RoomInfo c = new TRTCVoiceRoomDef.RoomInfo();
        c.roomId = r.info.roomId;
        c.roomName = r.info.roomName;
        c.coverUrl = r.info.coverUrl;
        c.ownerId = r.info.ownerId;
        c.ownerName = r.info.ownerName;
        c.memberCount = r.info.memberCount;
        c.needRequest = r.info.needRequest;
        return c;
    }

    private static List<TRTCVoiceRoomDef.SeatInfo> seatList(Room r) {
        List<TRTCVoiceRoomDef.SeatInfo> list = new ArrayList<>();
        for (TRTCVoiceRoomDef.SeatInfo s : r.seats) {
            TRTCVoiceRoomDef.SeatInfo c = new TRTCVoiceRoomDef.SeatInfo();
            c.status = s.status;
            c.userId = s.userId;
            list.add(c);
        }
        return list;
    }

    /** Finds out who this client is: its fixed user, or the IM login user with the IM profile. */
    private void resolveUser(TRTCVoiceRoomCallback.ActionCallback callback, Consumer<TRTCVoiceRoomDef.UserInfo> then) {
        if (fixedUser != null) {
            then.accept(copy(fixedUser));
            return;
        }
        String userId = TUILogin.getLoginUser();
        if (userId == null || userId.isEmpty()) {
            answer(callback, CODE_ERROR, "not logged in");
            return;
        }
        TRTCVoiceRoomDef.UserInfo user = new TRTCVoiceRoomDef.UserInfo();
        user.userId = userId;
        user.userName = userId;
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                if (infos != null && !infos.isEmpty()) {
                    String nick = infos.get(0).getNickName();
                    if (nick != null && !nick.isEmpty()) {
                        user.userName = nick;
                    }
                    user.userAvatar = infos.get(0).getFaceUrl();
                }
                then.accept(user);
            }

            @Override
            public void onError(int code, String desc) {
                then.accept(user);
            }
        });
    }

    private static void post(Runnable r) {
        synchronized (TRTCVoiceRoom.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(r);
    }

    private static void answer(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) {
            post(() -> callback.onCallback(code, msg));
        }
    }

    private static void toClient(TRTCVoiceRoom client, Consumer<TRTCVoiceRoomDelegate> event) {
        post(() -> {
            TRTCVoiceRoomDelegate d = client.delegate;
            if (d != null) {
                event.accept(d);
            }
        });
    }

    /** Sends the event to every client in the room except {@code except}. */
    private static void toRoom(Room r, TRTCVoiceRoom except, Consumer<TRTCVoiceRoomDelegate> event) {
        for (TRTCVoiceRoom c : clients) {
            if (c.room == r && c != except) {
                toClient(c, event);
            }
        }
    }
}
