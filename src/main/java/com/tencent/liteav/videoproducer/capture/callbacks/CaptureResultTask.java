package com.tencent.liteav.videoproducer.capture.callbacks;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Captures a result and its request at creation so CaptureStateCallback.handleCaptureCompleted receives both
 * together later, on whichever thread executes this task.
 */
final class CaptureResultTask implements Runnable {
    private final CaptureStateCallback owner;
    private final TotalCaptureResult result;
    private final CaptureRequest request;

    private CaptureResultTask(CaptureStateCallback owner, TotalCaptureResult result, CaptureRequest request) {
        this.owner = owner;
        this.result = result;
        this.request = request;
    }

    public static Runnable create(CaptureStateCallback owner, TotalCaptureResult result, CaptureRequest request) {
        return new CaptureResultTask(owner, result, request);
    }

    @Override
    public final void run() {
        owner.handleCaptureCompleted(result, request);
    }
}
