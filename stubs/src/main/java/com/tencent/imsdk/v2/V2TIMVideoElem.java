// Stand-in for the Tencent IM SDK V2TIMVideoElem: local video and snapshot paths and duration (seconds) of a video message.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMVideoElem implements Serializable {
    String videoPath;
    String snapshotPath;
    int duration;
}
