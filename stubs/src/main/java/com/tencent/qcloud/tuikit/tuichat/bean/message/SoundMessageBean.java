// Stand-in for TUIChat SoundMessageBean: a sound message (path and seconds).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class SoundMessageBean extends TUIMessageBean {
    private String path;
    private int duration;

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String onGetDisplayString() {
        return "[语音]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getSoundElem() != null) {
            path = v2TIMMessage.getSoundElem().getPath();
            duration = v2TIMMessage.getSoundElem().getDuration();
        }
        setExtra("[语音] " + duration + "\"");
    }
}
