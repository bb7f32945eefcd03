// Stand-in for TUIChat VideoMessageBean: a video message, listed as "[视频]".
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class VideoMessageBean extends TUIMessageBean {
    @Override
    public String onGetDisplayString() {
        return "[视频]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra("[视频]");
    }
}
