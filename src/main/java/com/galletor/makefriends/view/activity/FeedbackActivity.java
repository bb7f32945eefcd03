/*
 * Collects a complaint or suggestion as text plus screenshots and submits it. Images are picked
 * through PictureSelector into a three-column grid adapter, whose list is the single source for
 * previews, button state and upload. On submit, after length and image checks, each image is
 * uploaded on a worker thread and the returned strings are joined with commas. The presenter is
 * then called on the main thread with the token, the trimmed text and that string. A success reply
 * tagged "complaint_advice" closes the screen.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.presenter.FeedbackPresenter;
import com.galletor.makefriends.databinding.ActivityFeedbackBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.utilData.FullyGridLayoutManager;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.GlideImageEngine;
import com.galletor.makefriends.view.adatper.SelectImageAdapter;
import com.just.agentweb.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class FeedbackActivity extends BaseRequestActivity<ActivityFeedbackBinding, FeedbackPresenter, BaseBean> {
    private SelectImageAdapter imageAdapter;
    /**
     * Created at construction but only invoked from the grid's add tile, by which time
     * initImageGrid has assigned imageAdapter.
     */
    private final SelectImageAdapter.onAddPicClickListener addPicListener
            = new SelectImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // selectionData passes the current list so already chosen images appear selected in
            // the gallery, and the result then replaces the whole list.
            PictureSelector.create(mContext)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageEngine.getInstance())
                    .selectionData(imageAdapter.getMediaList())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @SuppressLint("NotifyDataSetChanged")
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            imageAdapter.setMediaList(result);
                            imageAdapter.notifyDataSetChanged();
                            // The highlighted style needs untrimmed text longer than 10 characters
                            // and at least one image: 11 characters with one image is highlighted,
                            // while 11 characters with no image gets the other style.
                            viewBinding.postNews.setBackground(viewBinding.editText.getText().toString().length()>10&&imageAdapter.getMediaList().size()>0?getDrawable(2131231466):getDrawable(2131231087));
                            viewBinding.postNews.setTextColor(viewBinding.editText.getText().toString().length()>10&&imageAdapter.getMediaList().size()>0?getColor(R.color.white):getColor(2131099700));
                            updatePostButton();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    };

    private void initView(){
        viewBinding.postNews.setOnClickListener(new SubmitClickListener());
        viewBinding.finish.setOnClickListener(new SubmitClickListener());
        viewBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 300, for example "42/300", and the
                // toast repeats on every change while the length is 300 or more.
                viewBinding.count.setText(s.toString().length()+"/300");
                if (s.toString().length()>=300){
                    ToastUtils.showShort("只能输入300个字");
                }
                // Same style rule as the picker callback, evaluated on the new text.
                viewBinding.postNews.setBackground(s.toString().length()>10&&imageAdapter.getMediaList().size()>0?getDrawable(2131231466):getDrawable(2131231087));
                viewBinding.postNews.setTextColor(s.toString().length()>10&&imageAdapter.getMediaList().size()>0?getColor(R.color.white):getColor(2131099700));
                updatePostButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initImageGrid() {
        // Three columns, vertical, not reversed.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        viewBinding.recycleView.setLayoutManager(layoutManager);
        imageAdapter = new SelectImageAdapter(addPicListener);
        viewBinding.recycleView.setAdapter(imageAdapter);
        // Deleting, typing and picking use updatePostButton, which only toggles enabled. It enables
        // the button for any non-blank text or any image.
        imageAdapter.setDeleteCallback(() -> {
            // 删除图片后更新按钮状态
            updatePostButton();
        });
        imageAdapter.setItemClickListener((v, position)-> onImageClick(v, position));
    }

    private void updatePostButton() {
        // Example: three spaces and no images gives a trimmed length of 0, so the button is
        // disabled.
        viewBinding.postNews.setEnabled(viewBinding.editText.getText().toString().trim().length() > 0 || imageAdapter.getMediaList().size() > 0);
    }

    /**
     * position is the clicked adapter position; the size check skips previews when nothing is
     * selected.
     */
    private void onImageClick(View v, int position) {
        List<LocalMedia> mediaList = imageAdapter.getMediaList();
        if (mediaList.size()>0) {
            // 跳转到图片预览
            LocalMedia media = mediaList.get(position);
            int mediaType = PictureMimeType.getMimeType(media.getMimeType());
            // Type 2 previews a single path, preferring getAndroidQToPath() when non-empty and
            // falling back to getPath(). Other types open the gallery preview at the clicked position.
            if (mediaType == 2) {
                PictureSelector.create(mContext).themeStyle(2131952406).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
            } else {
                PictureSelector.create(mContext).themeStyle(2131952406).setRequestedOrientation(-1).isNotPreviewDownload(true).imageEngine(GlideImageEngine.getInstance()).openExternalPreview(position, mediaList);
            }
        }
    }

    /**
     * initView registers the text watcher, which reads imageAdapter, and initImageGrid creates
     * that adapter immediately afterwards, before the user can type.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initImageGrid();
    }

    @Override
    protected void initImmersionBar(int barColorId) {
        super.initImmersionBar(R.color.white);
    }

    @Override
    public void requestSuccess(BaseBean baseBean, Object tag, int flag, int priority) {
        // Any other tag is ignored; this class does not override the failure callbacks.
        if (tag.toString().equals("complaint_advice")){
            finish();
        }
    }

    @Override
    protected FeedbackPresenter setPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    protected void reRequest() {

    }
    private class SubmitClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            if (v.getId()==R.id.post_news){
                // Submission needs trimmed text longer than 10 characters and at least one image,
                // checked in that order, so with short text the missing-image toast never shows.
                if (viewBinding.editText.getText().toString().trim().length()>10){
                    if (imageAdapter.getMediaList().size()>0){
                        showLoadingDialog("", false);
                        // The blocking uploads run on a worker thread, behind the loading dialog.
                        new Thread(this::submitComplaint).start();
                    }else {
                        ToastUtils.showShort("请上传问题截图");
                    }
                }else {
                    ToastUtils.showShort("投诉建议不少于10个字");
                }
            }else if (v.getId()==R.id.finish){
                finish();
            }
        }
        /**
         * Runs on the worker thread started above, so the uploads never block the main thread.
         */
        private void submitComplaint(){

            StringBuilder str = new StringBuilder();
            // Uploads run one after another, each with a freshly created OSS client, into a folder
            // named from the member id. The results are joined in list order, so three images give
            // "a,b,c".
            for (LocalMedia media : imageAdapter.getMediaList()) {
                if (str.length() > 0) {
                    str.append(",").append(ALiYunOss.uploadImage(ALiYunOss.createOssClient(mContext), "img_complaint/" + UserDataModer.getMemID(), media.getRealPath()));
                } else {
                    str = new StringBuilder(ALiYunOss.uploadImage(ALiYunOss.createOssClient(mContext), "img_complaint/" + UserDataModer.getMemID(), media.getRealPath()));
                }
            }
            // Back on the main thread, the loading dialog is dismissed right after the request is
            // sent, not when it returns.
            String images = str.toString();
            // The presenter call reads editText, so it is posted back to the main thread rather
            // than made from the worker.
            runOnUiThread(() -> {
                mPresenter.submitFeedback(UserDataModer.getToken(), viewBinding.editText.getText().toString().trim(), images);
                dismissLoadingDialog();
            });
        }
    }
}
