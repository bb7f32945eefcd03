// Stand-in for LiteAV TXBeautyManager: keeps the beauty filter levels (range 0-9, as in the SDK); no image processing.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    private float whitenessLevel;
    private float beautyLevel;
    private float ruddyLevel;
    private float eyeScaleLevel;
    private float faceSlimLevel;

    private static float clamp(float level) {
        return Math.max(0f, Math.min(9f, level));
    }

    public void setWhitenessLevel(float level) {
        whitenessLevel = clamp(level);
    }

    public void setBeautyLevel(float level) {
        beautyLevel = clamp(level);
    }

    public void setRuddyLevel(float level) {
        ruddyLevel = clamp(level);
    }

    public void setEyeScaleLevel(float level) {
        eyeScaleLevel = clamp(level);
    }

    public void setFaceSlimLevel(float level) {
        faceSlimLevel = clamp(level);
    }

    public float getWhitenessLevel() {
        return whitenessLevel;
    }

    public float getBeautyLevel() {
        return beautyLevel;
    }

    public float getRuddyLevel() {
        return ruddyLevel;
    }

    public float getEyeScaleLevel() {
        return eyeScaleLevel;
    }

    public float getFaceSlimLevel() {
        return faceSlimLevel;
    }
}
