// Stand-in for TRTCVoiceRoom TRTCVoiceRoomDef: the voice room's data types (room, seat, user, create parameters).
package com.tencent.liteav.trtcvoiceroom.model;

public class TRTCVoiceRoomDef {
    /** Parameters of createRoom. */
    public static class RoomParam {
        public String roomName;
        public String coverUrl;
        public boolean needRequest;
        public int seatCount;
    }

    /** One seat: status 0 free, 1 taken; the seated user. */
    public static class SeatInfo {
        public static final int STATUS_UNUSED = 0;
        public static final int STATUS_USED = 1;

        public int status;
        public String userId;
    }

    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
    }

    public static class RoomInfo {
        public int roomId;
        public String roomName;
        public String coverUrl;
        public String ownerId;
        public String ownerName;
        public int memberCount;
        public boolean needRequest;
    }
}
