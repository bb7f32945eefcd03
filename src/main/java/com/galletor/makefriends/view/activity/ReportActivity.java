/*
 * Lets the user file a report against a target: it loads a list of report types, lets one be
 * picked, collects images and a written description, and submits them. init builds the view, the
 * type list and the photo strip, then asks the presenter for the types. requestSuccess routes
 * replies by tag: "getReportList" fills the type list and "uploadReport" closes the screen. The
 * chosen type lives in reportId, which onReportItemClick sets and the submit checks read. The
 * target comes from an "hx_id" or "rid" intent extra set by one of the two start methods, and it
 * decides the last two arguments sent with the report.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.ReportBean;
import com.galletor.makefriends.presenter.ReportPresenter;
import com.galletor.makefriends.databinding.ActivityReportBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.GlideImageEngine;
import com.galletor.makefriends.view.adatper.SelectImageAdapter;
import com.galletor.makefriends.view.adatper.ReportAdapter;
import com.just.agentweb.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class ReportActivity extends BaseRequestActivity<ActivityReportBinding, ReportPresenter, BaseBean> {

    /**
     * One class handles both the back button and the submit button. Submit goes ahead only when a
     * type is chosen, at least one image is picked and the trimmed description has at least 10
     * characters. These are checked in that order, so the toast names the first missing item.
     */
    private class ReportClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.left_img) {
                finish();
            } else if (v.getId() == R.id.query) {
                if (reportId != -1) {
                    if (imageAdapter.getMediaList().size() > 0) {
                        // This uses the trimmed length, the same as the counter below.
                        if (viewBinding.editText.getText().toString().trim().length() >= 10) {
                            showLoadingDialog("", false);
                            // The loading dialog is shown first and the upload is posted 500 ms
                            // later on the same thread, so submitReport runs only after this click
                            // handler has returned and the dialog has had a chance to appear.
                            new Handler().postDelayed(this::submitReport, 500);
                        } else {
                            ToastUtil.showShortToast("请描述你要举报的问题,不少于10个字");
                        }
                    } else {
                        ToastUtil.showShortToast("请上传图片");
                    }
                } else {
                    ToastUtil.showShortToast("请选择举报类型");
                }
            }
        }

        /**
         * Uploads each selected image to OSS in a folder named after the member id and joins the
         * returned paths with commas and no leading comma, so three images give "a,b,c". An hx_id
         * target is sent with type "100"; otherwise the rid target is sent with "200".
         */
        private void submitReport() {
            String path = "";
            for (LocalMedia media : imageAdapter.getMediaList()) {
                if (path.length() > 0) {
                    path = path + "," + ALiYunOss.uploadImage(ALiYunOss.createOssClient(mContext), "img_report/" + UserDataModer.getMemID(), media.getRealPath());
                } else {
                    path = ALiYunOss.uploadImage(ALiYunOss.createOssClient(mContext), "img_report/" + UserDataModer.getMemID(), media.getRealPath());
                }
            }
            // An hx_id extra takes priority over rid whenever it is present.
            if (getIntent().getStringExtra("hx_id") != null) {
                mPresenter.uploadReport(UserDataModer.getToken(), reportId, path, viewBinding.editText.getText().toString(), getIntent().getStringExtra("hx_id"), "100");
            } else {
                mPresenter.uploadReport(UserDataModer.getToken(), reportId, path, viewBinding.editText.getText().toString(), getIntent().getStringExtra("rid"), "200");
            }
            // The dialog is dismissed as soon as the request is handed to the presenter, before
            // any reply arrives; closing the screen is left to requestSuccess.
            dismissLoadingDialog();
        }
    }

    /**
     * -1 means no report type has been chosen yet; otherwise it holds the id of the row picked in
     * onReportItemClick.
     */
    private int reportId = -1;
    private ReportAdapter reportAdapter;

    private void initData() {
        mPresenter.getReportList(UserDataModer.getToken());
    }

    private void initView() {
        viewBinding.title.titleText.setText("举报");
        viewBinding.title.leftImg.setOnClickListener(new ReportClickListener());
        viewBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts trimmed characters, so leading and trailing spaces are not counted, which
                // matches the 10-character check on submit; the "/200" part is display text only.
                viewBinding.editCount.setText(s.toString().trim().length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.query.setOnClickListener(new ReportClickListener());
    }

    /**
     * Opens the report screen for a target given by an hx_id, so submitReport sends type "100".
     */
    public static void startByHxId(Context context, String targetId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("hx_id", targetId);
        context.startActivity(intent);
    }

    /**
     * Opens the report screen for a target given by rid, so submitReport sends type "200".
     */
    public static void startByRid(Context context, String targetId, boolean isGroup) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("rid", targetId);
        context.startActivity(intent);
    }

    private SelectImageAdapter imageAdapter;
    /**
     * Opens the image gallery with the current list pre-selected, so the result replaces the whole
     * list rather than adding to it; cancelling leaves the list as it was.
     */
    private final SelectImageAdapter.onAddPicClickListener addPicListener = new SelectImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(mContext)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageEngine.getInstance())
                    .selectionData(imageAdapter.getMediaList())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        @SuppressLint("NotifyDataSetChanged")
                        public void onResult(List<LocalMedia> result) {
                            imageAdapter.setMediaList(result);
                            imageAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    };

    /**
     * The photo strip scrolls horizontally, and the adapter gets the add-picture listener so that
     * its add cell opens the gallery.
     */
    private void initPhotoList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.PhotoRecycleView.setLayoutManager(manager);
        imageAdapter = new SelectImageAdapter(addPicListener);
        viewBinding.PhotoRecycleView.setAdapter(imageAdapter);
        imageAdapter.setItemClickListener(this::onPhotoItemClick);
    }

    private void initReportList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recycleView.setLayoutManager(manager);
        reportAdapter = new ReportAdapter();
        viewBinding.recycleView.setAdapter(reportAdapter);
        reportAdapter.setOnItemClickListener(this::onReportItemClick);
    }

    /**
     * Previews a tapped item. A getMimeType result of 2 takes the video branch, which plays from
     * the Android Q path when one is set and from the plain path otherwise. Any other type opens
     * the image previewer at that position over the full list. Nothing happens when the list is
     * empty.
     */
    private void onPhotoItemClick(View view, int position) {
        List<LocalMedia> selectList = imageAdapter.getMediaList();
        if (selectList.size() > 0) {
            LocalMedia media = selectList.get(position);
            String mimeType = media.getMimeType();
            if (PictureMimeType.getMimeType(mimeType) == 2) {
                // 预览视频
                PictureSelector.create(mContext)
                        .themeStyle(R.style.picture_default_style)
                        .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
            } else {
                // 预览图片
                PictureSelector.create(mContext)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(-1)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideImageEngine.getInstance())
                        .openExternalPreview(position, selectList);
            }
        }
    }

    /**
     * Single selection: clears isTrue on every row, then marks the tapped row and stores its id in
     * reportId, so exactly one row is highlighted and the stored id matches it.
     */
    private void onReportItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<ReportBean.Report> list = reportAdapter.getData();
        for (ReportBean.Report report : list) {
            report.isTrue = false;
        }
        reportId = list.get(position).id;
        list.get(position).isTrue = true;
        reportAdapter.notifyDataSetChanged();
    }

    /**
     * reportAdapter is created before the type list is requested, so the reply has an adapter to
     * fill. initPhotoList creates imageAdapter, which the submit check reads.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initReportList();
        initData();
        initPhotoList();
    }

    @Override
    protected void initImmersionBar(int lightBar) {
        super.initImmersionBar(R.color.white);
    }

    /**
     * Dispatches on the request tag; a successful upload shows a confirmation toast and closes the
     * screen.
     */
    @Override
    public void requestSuccess(BaseBean response, Object tag, int reqType, int page) {
        if (tag.toString().equals("getReportList")) {
            ReportBean bean = (ReportBean) response;
            reportAdapter.setNewInstance(bean.data);
        } else if (tag.toString().equals("uploadReport")) {
            ToastUtil.showLongToast("举报成功,我们将尽快处理!");
            finish();
        }
    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected ReportPresenter setPresenter() {
        return new ReportPresenter(this);
    }
}
