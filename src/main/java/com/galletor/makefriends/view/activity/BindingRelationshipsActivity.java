/*
 * Form for a binding application. The user types a user id and picks images in a three-column
 * grid; tapping the add cell opens the gallery picker and tapping an image previews it. On query,
 * the id length and image count are checked, then submitImages uploads each image with ALiYunOss,
 * joins the returned values with commas and sends them with the id through
 * AgentPresenter.bindApply. A "bindApply" success shows a toast and closes the screen, while
 * another button opens BindingRecordsActivity.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.databinding.ActivityBindingRelationshipsBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.presenter.AgentPresenter;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.GlideImageEngine;
import com.galletor.makefriends.view.adatper.SelectImageAdapter;
import com.just.agentweb.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class BindingRelationshipsActivity extends BaseRequestActivity<ActivityBindingRelationshipsBinding, AgentPresenter, BaseBean> {

    /**
     * Holds the picked LocalMedia list that the picker, the preview and the upload all read.
     */
    private SelectImageAdapter imageAdapter;

    private void initView(){
        viewBinding.title.titleText.setText("绑定关系");
        viewBinding.title.leftImg.setOnClickListener(new ActionClickListener());
        viewBinding.bindingRecords.setOnClickListener(new ActionClickListener());
        viewBinding.query.setOnClickListener(new ActionClickListener());
        initRecyclerView();
    }

    private void initRecyclerView(){
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext,3);
        viewBinding.recycleView.setLayoutManager(linearLayoutManager);
        // The add-click field is set at construction, before init runs, so it is already non-null
        // here.
        imageAdapter = new SelectImageAdapter(addPicClickListener);
        viewBinding.recycleView.setAdapter(imageAdapter);
        imageAdapter.setItemClickListener((v, position) -> previewImage(v, position));
    }

    private final SelectImageAdapter.onAddPicClickListener addPicClickListener = new SelectImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Passing the current list preselects those images in the picker.
            PictureSelector.create(mContext)
                    .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                    .imageEngine(GlideImageEngine.getInstance())
                    .selectionData(imageAdapter.getMediaList())//已选择的图片
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @SuppressLint("NotifyDataSetChanged")
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The picker's result replaces the whole list rather than adding to
                            // it.
                            imageAdapter.setMediaList(result);
                            imageAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    };
    private void previewImage(View v, int position) {
        List<LocalMedia> data = imageAdapter.getMediaList();
        // An empty list means no preview. Otherwise position indexes the same list that is passed
        // to the preview.
        if (data.size() > 0) {
            LocalMedia media = data.get(position);
            String pictureType = media.getMimeType();
            final int mediaType = com.luck.picture.lib.config.PictureMimeType.getMimeType(pictureType);
                    if (mediaType != 2) {
                        // 预览图片
                        PictureSelector.create(mContext)
                                .themeStyle(2131952406)
                                .setRequestedOrientation(-1)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideImageEngine.getInstance())
                                .openExternalPreview(position, data);
                    } else {
                        // Uses the Android Q path when it is non-empty and falls back to getPath
                        // otherwise.
                        PictureSelector.create(mContext).themeStyle(2131952406).externalPictureVideo(
                                TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                    }
        }
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initImmersionBar(int color) {
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected AgentPresenter setPresenter() {
        return new AgentPresenter(this);
    }
    private class ActionClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View view) {
            int id = view.getId();
            if (id == 2131297263) {
                finish();
            } else if (id == 2131296512) {
                startActivity(new Intent(mContext,BindingRecordsActivity.class));
            }else if (id == 2131297728) {
                //判断用户id是否合法
                String editText = viewBinding.editText.getText().toString();
                // The id check is length only: 8 or more characters pass, so for example "1234567"
                // gets the toast.
                if(editText.length() >= 8){
                    if(imageAdapter.getMediaList().size() > 0){

                        showLoadingDialog("",true);
                        // submitImages runs about 500 ms later through a Handler on this thread's
                        // looper, after the loading dialog has been shown.
                        new Handler().postDelayed(() -> submitImages(), 500);

                    }else{
                        ToastUtil.showShortToast("请最少选择一张图片");
                    }

                }else{
                    ToastUtil.showShortToast("请输入正确的用户id");
                }

            }

        }
    }

    @Override
    public void requestSuccess(BaseBean result, Object requestTag, int what, int nextPage) {
        switch (requestTag.toString()){
            case "bindApply":
                ToastUtil.showShortToast("申请成功");
                finish();
                break;
        }
    }

    @Override
    protected void reRequest() {

    }

    private void submitImages (){
        List<LocalMedia> mediaList = imageAdapter.getMediaList();
        // Builds a comma-separated string: the first upload result goes in alone and every later
        // one is added after a comma, so three images give "a,b,c".
        String uploadImages = "";
        for (LocalMedia media : mediaList) {
            if(uploadImages.length() > 0){
                // A new client is created for each image, and every file goes under img_dynamic/
                // followed by the member id.
                uploadImages += "," + ALiYunOss.uploadImage(ALiYunOss.createOssClient(mContext), "img_dynamic/" + UserDataModer.getMemID(), media.getRealPath());
            }else{
                uploadImages = ALiYunOss.uploadImage(ALiYunOss.createOssClient(mContext), "img_dynamic/" + UserDataModer.getMemID(), media.getRealPath());
            }
        }
        mPresenter.bindApply(uploadImages,viewBinding.editText.getText().toString());
        // The loading dialog is dismissed right after bindApply is called, not when its response
        // arrives.
        dismissLoadingDialog();
    }
}
