/*
 * Defers a capture-start notification. create stores a CaptureStateCallback and a CaptureRequest,
 * and run passes that request to handleCaptureStarted on whichever thread executes the task.
 */
package com.tencent.liteav.videoproducer.capture.callbacks;

import android.hardware.camera2.CaptureRequest;

/**
 * Carries one request to CaptureStateCallback.handleCaptureStarted when run. Owner and request are fixed
 * at creation.
 */
final class CaptureRequestTask implements Runnable {
    private final CaptureStateCallback owner;
    private final CaptureRequest request;

    private CaptureRequestTask(CaptureStateCallback owner, CaptureRequest request) {
        this.owner = owner;
        this.request = request;
    }

    /**
     * Returns the task as a plain Runnable, so callers can post it to any executor without
     * depending on this class.
     */
    public static Runnable create(CaptureStateCallback owner, CaptureRequest request) {
        return new CaptureRequestTask(owner, request);
    }

    @Override
    public final void run() {
        owner.handleCaptureStarted(request);
    }
}
