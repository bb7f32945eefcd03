// Stand-in for TUICallEngine TUICallDefine: call media types, roles, error codes and the call record.
package com.tencent.qcloud.tuikit.tuicallengine;

import com.tencent.qcloud.tuikit.TUICommonDefine;

import java.util.ArrayList;
import java.util.List;

public class TUICallDefine {
    public static final int ERROR_INIT_FAIL = -1201;
    public static final int ERROR_PARAM_INVALID = -1202;
    public static final int ERROR_REQUEST_REFUSED = -1203;

    public enum MediaType { Unknown, Audio, Video }

    public enum Role { None, Caller, Called }

    public enum Status { None, Waiting, Accept }

    /** One call: who called whom, how it went and how long it lasted (seconds, counted from the answer). */
    public static class CallRecords {
        public String callId;
        public TUICommonDefine.RoomId roomId;
        public String inviter;
        public List<String> inviteList = new ArrayList<>();
        public MediaType mediaType;
        public Role role;
        public Status status = Status.Waiting;
        /** "hangup", "cancel", "reject" or "no_response" once the call is over, else null. */
        public String endReason;
        /** When the call was placed (ms since the epoch). */
        public long beginTime;
        /** When the callee answered (SystemClock.elapsedRealtime, ms), 0 if never. */
        public long answerTime;
        public long totalTime;
    }
}
