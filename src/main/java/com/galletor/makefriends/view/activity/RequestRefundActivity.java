/*
 * Lets a buyer request a refund for one goods order. It shows the order, lets the user pick a
 * goods status and a reason from dialogs, attach up to three images and write a note, then submits
 * through the presenter. The order and a mode string come from intent extras set by
 * startRequestRefund. Mode "Refund" hides the refund-status row and asks for goods status;
 * "Refunds" hides the status row and fixes the refund type. RefundClickListener turns the chosen
 * labels into refundType and uploads any images before sending; requestSuccess opens
 * RefundActivity when the "refund" tag succeeds.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.GoodsOrderListBean;
import com.galletor.makefriends.Bean.ReportBean;
import com.galletor.makefriends.presenter.RequestRefundPresenter;
import com.galletor.makefriends.databinding.ActivityRequestRefundBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.utilData.FullyGridLayoutManager;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.GlideImageEngine;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.SelectImageAdapter;
import com.galletor.makefriends.view.dialog.ReasonSelectionDialog;
import com.just.agentweb.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class RequestRefundActivity extends BaseRequestActivity<ActivityRequestRefundBinding, RequestRefundPresenter, BaseBean> {

    /**
     * One listener class serves the back button, submit and the two picker rows. Each view gets
     * its own instance, but all of them write the activity's refundType and read the same
     * bindings.
     */
    private class RefundClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.left_img:
                    finish();
                    break;
                case R.id.query:
                    // refundType comes from the mode and the status label: in "Refund" mode, not
                    // received gives 0 and received gives 2; "Refunds" gives 1. The label is
                    // compared as displayed text, so any text other than the dialog's two strings
                    // stops here with a toast asking for the goods status.
                    if (type.equals("Refund")) {
                        if (viewBinding.statusText.getText().equals("未收到货")) {
                            refundType = 0;
                        } else if (viewBinding.statusText.getText().equals("已收到货")) {
                            refundType = 2;
                        } else {
                            ToastUtil.showShortToast("请选择货物状态");
                            return;
                        }
                    } else if (type.equals("Refunds")) {
                        refundType = 1;
                    }

                    // A reason label still reading the placeholder "请选择" means no reason has been
                    // chosen.
                    if (viewBinding.reasonText.getText().equals("请选择")) {
                        ToastUtil.showShortToast("请选择退货原因");
                        return;
                    }

                    // With images, the upload starts 500 ms later behind a loading dialog; without
                    // images, the request is sent at once with an empty image path.
                    if (imageAdapter.getMediaList().size() > 0) {
                        showLoadingDialog("", true);
                        new Handler().postDelayed(this::submitRefund, 500);
                    } else {
                        mPresenter.submitRefund(UserDataModer.getToken(), goodsOrder.orderno, "" + refundType, viewBinding.reasonText.getText().toString(), "", viewBinding.editText.getText().toString());
                    }

                    break;
                case R.id.reason_con:
                    // The first option is passed as preselected; the dialog returns the chosen
                    // title through the callback, which writes it into the reason label.
                    List<ReportBean.Report> list = new ArrayList<>();
                    list.add(new ReportBean.Report("地址/电话信息填写错误", true));
                    list.add(new ReportBean.Report("发货速度不满意", false));
                    list.add(new ReportBean.Report("不想要了", false));
                    list.add(new ReportBean.Report("其它", false));
                    ReasonSelectionDialog dialog1 = new ReasonSelectionDialog(mContext);
                    dialog1.setCallback(title -> setReasonText(title));
                    dialog1.setReasons(list);
                    dialog1.show();
                    break;
                case R.id.status_con:
                    List<ReportBean.Report> list1 = new ArrayList<>();
                    list1.add(new ReportBean.Report("未收到货", true));
                    list1.add(new ReportBean.Report("已收到货", false));
                    ReasonSelectionDialog dialog2 = new ReasonSelectionDialog(mContext);
                    dialog2.setCallback(title -> setStatusText(title));
                    dialog2.setReasons(list1);
                    dialog2.show();
                    break;
            }
        }

        /**
         * A chosen label turns blue to show it has been set; its text is what the submit check
         * later compares.
         */
        private void setStatusText(String statusText) {
            viewBinding.statusText.setTextColor(getColor(R.color.text_blue));
            viewBinding.statusText.setText(statusText);
        }

        private void setReasonText(String reasonText) {
            viewBinding.reasonText.setTextColor(getColor(R.color.text_blue));
            viewBinding.reasonText.setText(reasonText);
        }

        /**
         * Uploads each image to OSS in the member's folder and joins the returned paths with
         * commas, so two images give "p1,p2", then submits with that list. The dialog is dismissed
         * and the screen finished right after the request is handed over, without waiting for the
         * reply.
         */
        private void submitRefund() {
            List<LocalMedia> list1 = imageAdapter.getMediaList();
            LogUtils.i();
            String path = "";
            for (LocalMedia media : list1) {
                if (path.length() > 0) {
                    LogUtils.i(media.getCompressPath());
                    path = path + "," + ALiYunOss.uploadImage(ALiYunOss.createOssClient(mContext), "img_dynamic/" + UserDataModer.getMemID(), media.getRealPath());
                } else {
                    path = ALiYunOss.uploadImage(ALiYunOss.createOssClient(mContext), "img_dynamic/" + UserDataModer.getMemID(), media.getRealPath());
                }
            }
            mPresenter.submitRefund(UserDataModer.getToken(), goodsOrder.orderno, "" + refundType, viewBinding.reasonText.getText().toString(), path, viewBinding.editText.getText().toString());
            dismissLoadingDialog();
            finish();
        }
    }

    private SelectImageAdapter imageAdapter;
    /**
     * The gallery is capped at three images, matching setMaxSelectCount(3) on the adapter. It
     * opens with the current list pre-selected, so the result replaces that list.
     */
    private final SelectImageAdapter.onAddPicClickListener addPicListener = new SelectImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(mContext)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageEngine.getInstance())
                    .selectionData(imageAdapter.getMediaList())
                    .maxSelectNum(3)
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
     * Three-column grid; the adapter's add cell opens the gallery through addPicListener.
     */
    private void initImageGrid() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(RequestRefundActivity.this, 3, GridLayoutManager.VERTICAL, false);
        viewBinding.recycleView.setLayoutManager(manager);
        imageAdapter = new SelectImageAdapter(addPicListener);
        imageAdapter.setMaxSelectCount(3);
        viewBinding.recycleView.setAdapter(imageAdapter);
        imageAdapter.setItemClickListener(this::onPhotoItemClick);
    }

    /**
     * Previews a tapped item: the type-2 branch plays a video, preferring the Android Q path when
     * one is set, and every other type opens the image previewer over the full list. Nothing
     * happens when the list is empty.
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
     * The order being refunded, read from the intent in initView; its orderno, money, logo and
     * title feed both the display and the request.
     */
    private GoodsOrderListBean.GoodsOrder goodsOrder;
    /**
     * Mode string from the intent, compared against "Refund" and "Refunds" to choose which row is
     * shown and how refundType is set.
     */
    private String type;
    /**
     * Refund kind sent to the server as a string: 0, 1 or 2, as set by the submit handler.
     */
    private int refundType;

    private void initView() {
        // Both extras must be present, because type and goodsOrder are dereferenced directly
        // below.
        goodsOrder = (GoodsOrderListBean.GoodsOrder) getIntent().getSerializableExtra("GoodsOrder");
        type = getIntent().getStringExtra ("type");
        if (type.equals("Refund")) {
            viewBinding.refundStatusCon.setVisibility(View.GONE);
        } else if (type.equals("Refunds")) {
            viewBinding.statusCon.setVisibility(View.GONE);
        }

        viewBinding.money.setText("￥" + goodsOrder.money);
        // Shows the order money as the refundable cap, so a money of 59.00 gives "最多￥59.00"; the
        // shipping fee is shown as a fixed 0.00.
        viewBinding.hintText.setText("不可修改，最多￥" + goodsOrder.money + "，含发货邮费￥0.00");
        AppUtil.loadRoundedImageWithError(goodsOrder.logo, 8, viewBinding.shoppingImg);
        viewBinding.shoppingName.setText(goodsOrder.title);
        viewBinding.title.titleText.setText("申请退款");
        viewBinding.title.leftImg.setOnClickListener(new RefundClickListener());
        viewBinding.statusCon.setOnClickListener(new RefundClickListener());
        viewBinding.reasonCon.setOnClickListener(new RefundClickListener());
        viewBinding.query.setOnClickListener(new RefundClickListener());
        initImageGrid();
    }

    /**
     * Starts the screen with the order, which travels as a Serializable extra and is read back
     * with getSerializableExtra, together with the mode string.
     */
    public static void startRequestRefund(Context context, GoodsOrderListBean.GoodsOrder goodsOrder, String type) {
        Intent intent = new Intent(context, RequestRefundActivity.class);
        intent.putExtra("GoodsOrder", goodsOrder);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected RequestRefundPresenter setPresenter() {
        return new RequestRefundPresenter(this);
    }

    /**
     * All setup, including the image grid, happens in initView.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initImmersionBar(int lightBar) {
        super.initImmersionBar(R.color.white);
    }

    /**
     * Only the "refund" tag is handled: it opens RefundActivity for the same order with "1" and
     * closes this screen; any other tag is ignored.
     */
    @Override
    public void requestSuccess(BaseBean response, Object tag, int reqType, int page) {
        switch (tag.toString()) {
            case "refund":
                RefundActivity.start(mContext, goodsOrder, "1");
                finish();
                break;
        }
    }

    @Override
    protected void reRequest() {

    }
}
