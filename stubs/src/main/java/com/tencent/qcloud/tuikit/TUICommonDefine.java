// Stand-in for TUIKit TUICommonDefine: shared types of the TUI call kit (room id, result callback).
package com.tencent.qcloud.tuikit;

public class TUICommonDefine {
    /** The media room a call runs in. */
    public static class RoomId {
        public int intRoomId;
        public String strRoomId = "";

        public RoomId() {
        }
    }

    /** Result of an asynchronous action. */
    public interface Callback {
        void onSuccess();

        void onError(int errCode, String errMsg);
    }
}
