// Stand-in for LiteAV CaptureStateCallback: the camera2 capture callback behind the app's CaptureRequestTask and
// CaptureResultTask. No camera.
package com.tencent.liteav.videoproducer.capture.callbacks;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public class CaptureStateCallback {
    /** A capture for the request has started. */
    public void handleCaptureStarted(CaptureRequest request) {
    }

    /** The capture for the request has completed with the result. */
    public void handleCaptureCompleted(TotalCaptureResult result, CaptureRequest request) {
    }
}
