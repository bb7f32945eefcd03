// Stand-in for TUICallEngine TUICallObserver: call events, delivered on the main thread.
package com.tencent.qcloud.tuikit.tuicallengine;

import com.tencent.qcloud.tuikit.TUICommonDefine;

public abstract class TUICallObserver {
    public void onCallBegin(TUICommonDefine.RoomId roomId, TUICallDefine.MediaType callMediaType, TUICallDefine.Role callRole) {
    }

    public void onCallEnd(TUICommonDefine.RoomId roomId, TUICallDefine.MediaType callMediaType, TUICallDefine.Role callRole, long totalTime) {
    }

    public void onUserReject(String userId) {
    }

    public void onUserNoResponse(String userId) {
    }
}
