package com.tencent.liteav.videoproducer.capture.callbacks;

/**
 * Runnable that passes the stored controller to CameraCaptureController.startCapture on whichever
 * thread runs it.
 */
final class CaptureStartTask implements Runnable {
    private final CameraCaptureController capture;

    private CaptureStartTask(CameraCaptureController capture) {
        this.capture = capture;
    }

    public static Runnable create(CameraCaptureController controller) {
        return new CaptureStartTask(controller);
    }

    @Override
    public final void run() {
        capture.startCapture();
    }
}
