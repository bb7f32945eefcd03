// Stand-in for the Tencent IM SDK V2TIMSoundElem: path and duration (seconds) of a sound message.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMSoundElem implements Serializable {
    String path;
    int duration;

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }
}
