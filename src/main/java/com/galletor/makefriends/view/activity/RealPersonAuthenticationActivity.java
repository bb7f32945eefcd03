/*
 * Lets a user pick and crop a square photo, uploads it to OSS and runs a face verification against
 * it. The chain is: verify click, uploadPhotoToOss, requestCertifyId on the UI thread, the
 * presenter's "getCertifyId" answer in requestSuccess, startVerify, then handleVerifyResponse.
 * handleVerifyResponse reports "200" or "400" with the uploaded URL and restyles the view. Fields
 * carry state between these steps: localPhotoPath gates the verify click, uploadedUrl is written
 * by the upload and read by the result handler, and metaInfo is built once in init. A saved user
 * whose isimmortal is "2" opens in the verified state with the stored photo.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.galletor.makefriends.Bean.CertifyIdBean;
import com.galletor.makefriends.Bean.UserInfo;
import com.galletor.makefriends.presenter.RealPersonAuthPresenter;
import com.galletor.makefriends.databinding.ActivityRealPersonAuthenticationBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.GlideImageEngine;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RealPersonAuthenticationActivity extends BaseRequestActivity<ActivityRealPersonAuthenticationBinding, RealPersonAuthPresenter, BaseBean> {
    /**
     * Cached user from preferences; when it is null the initial unverified layout stays.
     */
    private UserInfo.User user;
    /**
     * Path of the cropped file; it stays null until a photo is picked, and while null the verify
     * click only shows a toast.
     */
    private String localPhotoPath;
    /**
     * URL returned by the upload; handleVerifyResponse sends it with both the pass and the fail
     * status.
     */
    private String uploadedUrl;
    /**
     * photoChecksum, photoWidth and photoHeight are recomputed from the cropped file each time a
     * photo is picked.
     */
    private String photoChecksum;
    private int photoWidth;
    private int photoHeight;
    /**
     * Device meta info for the face SDK, built once in initMetaInfo and sent with every certify-id
     * request; it is null if parsing fails.
     */
    private JSONObject metaInfo;

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initMetaInfo();
    }

    @Override
    protected void initImmersionBar(int id) {
        super.initImmersionBar(R.color.white);
    }

    private void initView() {
        // 设置标题
        viewBinding.title.titleText.setText("照片真人认证");

        // 设置点击事件
        viewBinding.title.leftImg.setOnClickListener(new PhotoClickListener());
        viewBinding.addPhoto.setOnClickListener(new PhotoClickListener());
        viewBinding.verify.setOnClickListener(new PhotoClickListener());
        viewBinding.img.setOnClickListener(new PhotoClickListener());

        // 加载用户信息
        user = (UserInfo.User) PreferencesUtil.preferencesUtil.getParam("user",null);
        if (user == null) return;

        // 设置认证状态显示
        if (user.isimmortal.equals("2")) {

            showVerifiedState();
            // 加载照片
            String imageUrl = ALiYunOss.getImageUrl(user.immortal_photo,mContext);
            AppUtil.loadRoundedImageWithError(imageUrl, 8, viewBinding.img);
        }
    }

    /**
     * Shared by initView and a passed verification, so both show the same verified labels.
     */
    private void showVerifiedState() {
        viewBinding.item3.setText("已真人认证");
        viewBinding.uploadPhotos.setText("更换照片");
        viewBinding.text.setVisibility(View.GONE);
        viewBinding.real.setVisibility(View.VISIBLE);
        viewBinding.verify.setText("重新认证");
    }

    private void initMetaInfo() {
        // install runs before getMetaInfos in the same method, so the SDK is set up before its
        // meta info is read.
        ZIMFacade.install(mContext);
        String metaInfos = ZIMFacade.getMetaInfos(mContext);
        metaInfo = null;
        try {
            metaInfo = new JSONObject(metaInfos);
            LogUtils.i(metaInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private class PhotoClickListener extends CustomClickListener {
        @Override
        @SuppressLint("NonConstantResourceId")
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.left_img:
                    finish();
                    break;
                case R.id.addPhoto:
                // Both the add button and the preview image open the picker, so tapping the photo
                // replaces it.
                case R.id.img:
                    pickPhoto();
                    break;
                case R.id.verify:
                    // Upload starts only after a photo is picked; the loading dialog opened here
                    // is closed in the upload's onFailure.
                    if (localPhotoPath != null) {
                        showLoadingDialog("", true);
                        uploadPhotoToOss();
                    } else {
                        ToastUtils.showShort("请设置选择上传照片");
                    }
                    break;
            }
        }
    }

    private void pickPhoto() {
        // A single image cropped to a 1:1 ratio, so getCutPath of the first result is the cropped
        // output file.
        PictureSelector.create(mContext)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(1)
                .isEnableCrop(true)
                .showCropGrid(false)
                .withAspectRatio(1, 1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The cropped file is decoded only to read its pixel size, hashed to an
                        // MD5 string, and then shown in the preview.
                        localPhotoPath = result.get(0).getCutPath();
                        Bitmap bitmap = BitmapFactory.decodeFile(localPhotoPath);
                        photoWidth = bitmap.getWidth();
                        photoHeight = bitmap.getHeight();
                        photoChecksum = FileUtils.getFileMD5ToString(localPhotoPath);
                        AppUtil.loadRoundedImageWithError(result.get(0).getCutPath(), 5, viewBinding.img);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void uploadPhotoToOss() {
        // The object key depends only on the member id, e.g. "image-header/<memID>", so repeat
        // uploads by one member share the same key.
        String ossPath = "image-header/" + UserDataModer.getMemID();

        ALiYunOss.UploadCallback callback = new ALiYunOss.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                uploadedUrl = url;
                LogUtils.i(url);
                // requestCertifyId is posted with runOnUiThread, so the presenter is called on the
                // main thread whichever thread delivers the upload callback.
                runOnUiThread(() -> requestCertifyId(url));
            }

            @Override
            public void onFailure() {
                dismissLoadingDialog();
            }
        };

        ALiYunOss.asyncUploadImage(ALiYunOss.createOssClient(mContext), ossPath, localPhotoPath, callback);
    }

    private void requestCertifyId(String url) {
        // Sends the meta info with the uploaded URL; the answer comes back under the
        // "getCertifyId" request type.
        mPresenter.getCertifyId(UserDataModer.getToken(), metaInfo, url);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void requestSuccess(BaseBean data, Object requestType, int httpType, int httpSendType) {
        switch (requestType.toString()) {
            case "getCertifyId":
                CertifyIdBean certifyIdBean = (CertifyIdBean) data;
                // The face check starts on the UI thread with the certify id taken from the
                // response data.
                runOnUiThread(() -> startVerify(certifyIdBean.data));
                break;
        }
    }

    private void startVerify(String certifyId) {
        ZIMFacadeBuilder.create(mContext).verify(certifyId, true, response -> handleVerifyResponse(response));
    }

    private boolean handleVerifyResponse(ZIMResponse response) {
        // Only a non-null response with code 1000 passes. A pass reports "200", switches to the
        // verified labels and marks the user as verified locally.
        if (response != null && 1000 == response.code) {
            mPresenter.submitAuthStatus(UserDataModer.getToken(), "200", uploadedUrl);
            AppUtil.onNoopSingle(ALiYunOss.getImageUrl(uploadedUrl, mContext));
            ToastUtils.showShort("恭喜您完成真人认证");
            viewBinding.addIcon.setImageResource(2131624053);
            showVerifiedState();
            UserDataModer.setisimmortal(true);
        } else {
            // A failure reports "400" with the same uploaded URL and restyles the label, the
            // button and the icon so another photo can be chosen.
            ToastUtils.showShort("认证失败请上传本人清晰照片");
            mPresenter.submitAuthStatus(UserDataModer.getToken(), "400", uploadedUrl);
            viewBinding.item3.setTextColor(getColor(2131100146));
            viewBinding.addPhoto.setBackground(getDrawable(2131231454));
            viewBinding.uploadPhotos.setTextColor(getColor(R.color.white));
            viewBinding.addIcon.setImageResource(2131624054);
        }
        // Returns true from both branches.
        return true;
    }

    @Override
    protected void reRequest() {
    }

    @Override
    protected RealPersonAuthPresenter setPresenter() {
        return new RealPersonAuthPresenter(this);
    }
}
