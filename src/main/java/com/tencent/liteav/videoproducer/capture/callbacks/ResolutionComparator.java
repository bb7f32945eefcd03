/*
 * Shared stateless comparator that orders int arrays by delegating to
 * CameraCaptureController.compareResolution. Both elements must be int[], or the cast in compare
 * throws ClassCastException.
 */
package com.tencent.liteav.videoproducer.capture.callbacks;

import java.util.Comparator;

final class ResolutionComparator implements Comparator {
    private static final ResolutionComparator INSTANCE = new ResolutionComparator();

    private ResolutionComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public final int compare(Object first, Object second) {
        return CameraCaptureController.compareResolution((int[]) first, (int[]) second);
    }
}
