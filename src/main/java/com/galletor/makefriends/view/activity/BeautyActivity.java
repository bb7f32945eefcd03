/*
 * Camera preview screen. init starts a front-camera local preview into txCloudView through
 * TRTCCloud and then shows a BeautyDialog, and closing that dialog finishes the activity.
 * CloudListener receives the SDK's callbacks and only logs room entry and camera authorization
 * errors. onDestroy stops the preview and detaches the listener.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.frame.base.BaseDialog;
import com.frame.base.activity.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.databinding.ActivityBeautyBinding;
import com.galletor.makefriends.view.dialog.BeautyDialog;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

public class BeautyActivity extends BaseActivity<ActivityBeautyBinding> {
    /**
     * Assigned in startPreview, which init calls, so onDestroy depends on init having run.
     */
    private TRTCCloud trtcCloud;  // 腾讯云实时音视频

    private void startPreview() {
        CloudListener cloudListener = new CloudListener();
        trtcCloud = TRTCCloud.sharedInstance(getApplicationContext());;
        // The same listener stays attached until onDestroy clears it.
        trtcCloud.setListener(cloudListener);
        // 设置预览参数：是否开启摄像头图像的左右镜像
        TRTCCloudDef.TRTCRenderParams renderParams = new TRTCCloudDef.TRTCRenderParams();
        renderParams.fillMode = 0;
        renderParams.mirrorType = 0;
        trtcCloud.setLocalRenderParams(renderParams);
        boolean frontCamera = true;
        // 启动本地预览，传入预览的 view 控件
        trtcCloud.startLocalPreview(frontCamera, viewBinding.txCloudView);
        // 获取视频的管理类
        TXDeviceManager deviceManager = trtcCloud.getDeviceManager();
        // 查询摄像头是否支持自动对焦
        if (deviceManager.isAutoFocusEnabled()) {
            // 开启连续对焦
            deviceManager.enableCameraAutoFocus(true);
        }

        // 开启闪光灯（手机背面）
        deviceManager.enableCameraTorch(true);

        // 关闭闪光灯（手机背面）
        deviceManager.enableCameraTorch(false);
    }

    private void closePage() {
        finish();
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        startPreview();
        BaseDialog baseDialog = new BeautyDialog(mContext);
        // Dismissing the dialog is what ends this screen.
        baseDialog.setDisMiss(() -> closePage());
        baseDialog.show();
    }
    @Override
    protected void initImmersionBar(int color) {
        ImmersionBar.with(this).init();
    }

    @Override
    protected void onDestroy() {
        trtcCloud.stopLocalPreview();
        // Clearing the listener stops the SDK from calling back into this activity after it is
        // destroyed.
        trtcCloud.setListener(null);
        super.onDestroy();
    }

    /**
     * 接收事件回调，包含各种状态回调和事件回调
     */
    public class CloudListener extends TRTCCloudListener {

        public CloudListener() {
            super();
        }

        @Override
        public void onEnterRoom(long result) {
            // A result above zero counts as success, and zero or a negative value is logged as
            // failure.
            if (result > 0) {
                LogUtils.i("Enter room succeed");
            } else {
                LogUtils.i("Enter room failed");
            }
            super.onEnterRoom(result);
        }

        @Override
        public void onError(int errorCode, String errorMsg, Bundle extraInfo) {

            // 摄像头未授权
            if (errorCode == -1314) {
                LogUtils.i("Current application is not authorized to use the camera");
            }
            super.onError(errorCode, errorMsg, extraInfo);
        }
    }
}
