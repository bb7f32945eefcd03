// Stand-in for TRTC TRTCCloud: the process-wide media engine; keeps preview/render state, no camera or video.
package com.tencent.trtc;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    /** The SDK's error code for "the app may not use the camera". */
    public static final int ERR_CAMERA_NOT_AUTHORIZED = -1314;

    private static TRTCCloud instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TXDeviceManager deviceManager = new TXDeviceManager(this);
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCRenderParams renderParams = new TRTCCloudDef.TRTCRenderParams();
    private boolean previewStarted;
    private boolean frontCamera = true;
    private TXCloudVideoView previewView;

    private TRTCCloud(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud(context);
        }
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /**
     * Only stored here for getLocalRenderParams; TRTC applies them to the local video.
     */
    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
        this.renderParams = params;
    }

    public TRTCCloudDef.TRTCRenderParams getLocalRenderParams() {
        return renderParams;
    }

    /**
     * Opens the front or back camera into the view. Without the CAMERA permission nothing opens and
     * the listener gets onError(-1314).
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            previewStarted = false;
            final TRTCCloudListener l = listener;
            if (l != null) {
                mainHandler.post(() -> l.onError(ERR_CAMERA_NOT_AUTHORIZED, "camera not authorized", new Bundle()));
            }
            return;
        }
        // Past the permission check this stub only records the camera side and the view, drawing
        // nothing; TRTC opens the camera and renders into the view.
        this.frontCamera = frontCamera;
        this.previewView = view;
        this.previewStarted = true;
    }

    public void stopLocalPreview() {
        previewStarted = false;
        previewView = null;
    }

    public boolean isLocalPreviewStarted() {
        return previewStarted;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public TXCloudVideoView getPreviewView() {
        return previewView;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }
}
