// Stand-in for LiteAV CaptureStateCallback: the camera2 capture callback behind the app's CaptureRequestTask and
// CaptureResultTask; counts started and completed captures and keeps the latest ones. No camera.
package com.tencent.liteav.videoproducer.capture.callbacks;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public class CaptureStateCallback {
    private int startedCount;
    private int completedCount;
    private CaptureRequest lastStartedRequest;
    private TotalCaptureResult lastResult;

    /** A capture for the request has started. */
    public void handleCaptureStarted(CaptureRequest request) {
        startedCount++;
        lastStartedRequest = request;
    }

    /** The capture for the request has completed with the result. */
    public void handleCaptureCompleted(TotalCaptureResult result, CaptureRequest request) {
        completedCount++;
        lastResult = result;
    }

    public int getStartedCount() {
        return startedCount;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public CaptureRequest getLastStartedRequest() {
        return lastStartedRequest;
    }

    public TotalCaptureResult getLastResult() {
        return lastResult;
    }
}
