// Stand-in for TRTC TRTCCloudDef: parameter types of TRTCCloud (render parameters, volume info).
package com.tencent.trtc;

public class TRTCCloudDef {
    /** How the local preview is drawn: fill mode (0 fill, 1 fit) and mirror type (0 auto, 1 on, 2 off). */
    public static class TRTCRenderParams {
        public int fillMode;
        public int mirrorType;
    }

    /** The speaking volume (0-100) of one user. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
