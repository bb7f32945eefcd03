// Stand-in for TRTCVoiceRoom TRTCVoiceRoomCallback: result callbacks of the voice room actions.
package com.tencent.liteav.trtcvoiceroom.model;

public class TRTCVoiceRoomCallback {
    /** code 0 is success; msg describes the result. */
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
