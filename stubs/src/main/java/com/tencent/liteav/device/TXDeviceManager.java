// Stand-in for LiteAV TXDeviceManager: camera focus and torch switches, kept as state of the camera TRTCCloud has open.
package com.tencent.liteav.device;

import com.tencent.trtc.TRTCCloud;

public class TXDeviceManager {
    private final TRTCCloud cloud;
    private boolean autoFocus;
    private boolean torch;

    public TXDeviceManager(TRTCCloud cloud) {
        this.cloud = cloud;
    }

    /** Whether the open camera can focus automatically; no camera is open before the preview starts. */
    public boolean isAutoFocusEnabled() {
        return cloud.isLocalPreviewStarted();
    }

    /** Returns 0 on success, -1 when no camera is open. */
    public int enableCameraAutoFocus(boolean enable) {
        if (!cloud.isLocalPreviewStarted()) {
            return -1;
        }
        autoFocus = enable;
        return 0;
    }

    /** Only the back camera has a torch; returns whether the switch took effect. */
    public boolean enableCameraTorch(boolean enable) {
        if (!cloud.isLocalPreviewStarted() || cloud.isFrontCamera()) {
            return false;
        }
        torch = enable;
        return true;
    }

    public boolean isCameraAutoFocusOn() {
        return autoFocus;
    }

    public boolean isCameraTorchOn() {
        return torch;
    }
}
