// Stand-in for LiteAV CameraCaptureController: the camera2 capture controller behind the app's CaptureStartTask and
// ResolutionComparator; keeps the capturing state and orders resolutions by area. No camera.
package com.tencent.liteav.videoproducer.capture.callbacks;

public class CameraCaptureController {
    private boolean capturing;

    /** Starts capturing (run on the camera thread by CaptureStartTask). */
    public void startCapture() {
        capturing = true;
    }

    public boolean isCapturing() {
        return capturing;
    }

    /** Orders {width, height} pairs by pixel count, then by width. */
    public static int compareResolution(int[] first, int[] second) {
        int byArea = Long.compare((long) first[0] * first[1], (long) second[0] * second[1]);
        return byArea != 0 ? byArea : Integer.compare(first[0], second[0]);
    }
}
