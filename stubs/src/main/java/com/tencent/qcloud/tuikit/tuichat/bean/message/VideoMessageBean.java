// Stand-in for TUIChat VideoMessageBean: a video message (local path and seconds).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class VideoMessageBean extends TUIMessageBean {
    private String videoPath;
    private int duration;

    public String getVideoPath() {
        return videoPath;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String onGetDisplayString() {
        return "[视频]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getVideoElem() != null) {
            videoPath = v2TIMMessage.getVideoElem().getVideoPath();
            duration = v2TIMMessage.getVideoElem().getDuration();
        }
        setExtra("[视频]");
    }
}
