/*
 * Shows the detail of one refund request for a goods order. The order and a "type" flag come from
 * the intent built by start, and the refund detail is requested by order number. When the
 * "refundDetail" response arrives, the views are filled and refundDetail and rid are stored. The
 * revoke and shipment-number actions later send these values back through the presenter. The list
 * of refund steps can switch between its first entry and the full list through toggleExpand.
 * updateStatusView picks the status image, the address block and the shipment button from the
 * status code and order type.
 */
package com.galletor.makefriends.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.GoodsOrderListBean;
import com.galletor.makefriends.Bean.RefundDetailBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.RefundPresenter;
import com.galletor.makefriends.databinding.ActivityRefundBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.RefundDetailAdapter;
import com.galletor.makefriends.view.dialog.ConfirmDialog;
import com.galletor.makefriends.view.dialog.ShipmentNumberDialog;

import java.util.List;

public class RefundActivity extends BaseRequestActivity<ActivityRefundBinding, RefundPresenter, BaseBean> {

    private RefundDetailAdapter refundAdapter;
    /**
     * Records which action the next toggleExpand performs. "1" collapses the list to one row; "2"
     * shows all rows.
     */
    private String expand = "1";
    /**
     * The full list of refund step rows from the last detail response; toggleExpand slices it.
     */
    private List<RefundDetailBean.Detail> details;
    /**
     * The last loaded detail, null until the first response. submitShipment reads its rid.
     */
    private RefundDetailBean.RefundDetail refundDetail;
    private GoodsOrderListBean.GoodsOrder order;
    /**
     * The refund id from the last detail, sent when the request is revoked.
     */
    private String rid;


    @Override
    protected RefundPresenter setPresenter() {
        return new RefundPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData();
    }

    @Override
    protected void initImmersionBar(int value) {
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected void reRequest() {

    }
    private class RefundClickListener extends CustomClickListener{

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()){
                case R.id.left_img:
                    finish();
                    break;
                case R.id.Check_line:
//                   查看完成记录
                    toggleExpand();
                    break;
                case R.id.address_copy:
//                    复制地址
                    ClipboardUtils.copyText(viewBinding.addressText.getText().toString()+"\n"+viewBinding.addressPhone.getText().toString()+"\n"
                    +viewBinding.address.getText().toString());
                    ToastUtil.showShortToast("已成功复制收货人信息到剪贴板");
                    break;
                case R.id.connect:
//                    联系客服
                    AppUtil.showWxCustomerService(mContext);
                    break;
                case R.id.revoke:{
//                    撤销申请
                    ConfirmDialog dialog = new ConfirmDialog(mContext, () -> {
                        cancelRefund();
                    });
                    dialog.setTitleAndText("撤销申请", "确定要撤销本次退货退款申请吗？");
                    dialog.show();
                    break;
                }
                // The send_con listener is attached only in showRefundDetail, so refundDetail has
                // already been assigned when this runs.
                case R.id.send_con:{
//                    上传物流单号
                    ShipmentNumberDialog dialog = new ShipmentNumberDialog(mContext);
                    if (refundDetail != null){
                        dialog.showNumber(refundDetail.orderRow.logo,refundDetail.orderRow.title);
                    }

                    dialog.setCallback(number -> {
                        submitShipment(dialog, number);
                    });
                    dialog.show();
                    break;}

            }
        }
        private void cancelRefund() {
            // On success, requestSuccess receives "cancelRefund" and closes the screen.
            mPresenter.cancelRefund(UserDataModer.getToken(),rid);
        }

        private void submitShipment(ShipmentNumberDialog dialog, String number ) {
            // The dialog is dismissed as soon as the request is sent; the "setLogistics" response
            // then reloads the detail.
            mPresenter.setLogistics(UserDataModer.getToken(),refundDetail.orderRow.rid,number);
            dialog.dismiss();
        }
    }

//初始化视图
    private void initView() {
        // type must be non-null, because equals is called on it. "1" selects the "refund in
        // progress" title and any other value the "refund details" title.
        String type = getIntent().getStringExtra("type");
        // The order is read from the same extras that start writes; initData needs its orderno.
        order = (GoodsOrderListBean.GoodsOrder) getIntent().getSerializableExtra("GoodsOrder");
        if (type.equals("1")) {
            viewBinding.title.titleText.setText("退款中");
        }else {
            viewBinding.title.titleText.setText("退款详情");
        }
        viewBinding.title.leftImg.setOnClickListener(new RefundClickListener());
        viewBinding.addressCopy.setOnClickListener(new RefundClickListener());
        viewBinding.revoke.setOnClickListener(new RefundClickListener());
        // send_con is not wired here; it gets its listener only after the detail has loaded.
        viewBinding.CheckLine.setOnClickListener(new RefundClickListener());
        viewBinding.connect.setOnClickListener(new RefundClickListener());
        initRefundList();
    }

    /**
     * Stores the order as a Serializable extra next to the type flag, under the keys initView
     * reads.
     */
    public static void start(Context context, GoodsOrderListBean.GoodsOrder order,String type) {
        Intent intent = new Intent(context, RefundActivity.class);
        intent.putExtra("GoodsOrder", order);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void initData() {
        // Also called again after a shipment number is uploaded, so the status and buttons
        // refresh.
        mPresenter.getRefundDetail(UserDataModer.getToken(),order.orderno);
    }

    @Override
    public void requestSuccess(BaseBean response, Object tag, int page, int type) {
        switch (tag.toString()){
            case "refundDetail":
                RefundDetailBean refundDetailBean = (RefundDetailBean) response;
                // This local shadows the field; showRefundDetail copies it into the field.
                RefundDetailBean.RefundDetail refundDetail = refundDetailBean.data;
                showRefundDetail(refundDetail);
                break;
            case "setLogistics":
                initData();
                ToastUtil.showShortToast("物流单号上传成功");
                break;
            case "cancelRefund":
                finish();
                break;
        }
    }
//初始化退款列表
    private void initRefundList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recycleView.setLayoutManager(layoutManager);
        refundAdapter = new RefundDetailAdapter();
        viewBinding.recycleView.setAdapter(refundAdapter);
    }
//切换完成记录列表的展开和收起
    private void toggleExpand() {
        // Every choice here reads expand before the last line flips it. So the label, the image
        // and the list all describe the state being entered.
        int imgResId = expand.equals("1") ? 2131624369 : 2131624300;
        viewBinding.CheckText.setText(expand.equals("1") ? "查看完成记录" : "收起");
        viewBinding.CheckImg.setImageResource(imgResId);
        // subList(0, 1) needs at least one row and is a view of details, not a copy. With 5 rows
        // and expand "1", one row is shown and expand becomes "2"; the next tap shows all 5 rows
        // with the label "收起".
        refundAdapter.setList(expand.equals("1") ? details.subList(0, 1) : details);
        expand = expand.equals("1") ? "2" : "1";
    }
//    更新退款详情
    private void showRefundDetail(RefundDetailBean.RefundDetail refundDetail) {
        this.refundDetail = refundDetail;
        viewBinding.shoppingName.setText(refundDetail.orderRow.title);
        viewBinding.RefundText.setText(refundDetail.orderRow.refund_msg);
        viewBinding.RefundIntegralText.setText(refundDetail.orderRow.integral+"");
        viewBinding.RefundAmountText.setText(refundDetail.orderRow.money);
        viewBinding.RefundTimeText.setText(refundDetail.orderRow.create_time);
        viewBinding.id.setText(refundDetail.orderRow.orderno);
        viewBinding.addressText.setText("收货人：" + refundDetail.orderRow.refund_consignee);
        viewBinding.addressPhone.setText(refundDetail.orderRow.refund_phone);
        viewBinding.address.setText(refundDetail.orderRow.refund_address);
        viewBinding.money.setText("￥" + refundDetail.orderRow.money);
        AppUtil.loadRoundedImageWithError(refundDetail.orderRow.logo, 8, viewBinding.shoppingImg);

        rid = refundDetail.orderRow.rid;

        details = refundDetail.refundRow;
        // With more than 3 rows, expand is reset to "1" and toggleExpand collapses the list to the
        // first row and sets expand to "2", so the first tap expands it. With 3 or fewer rows all
        // are shown and the toggle line is hidden.
        if (details.size() > 3) {
            refundAdapter.setList(refundDetail.refundRow.subList(0, 1));
            viewBinding.CheckLine.setVisibility(View.VISIBLE);
            expand = "1";
            toggleExpand();
        }else {
            refundAdapter.setList(refundDetail.refundRow);
            viewBinding.CheckLine.setVisibility(View.GONE);
        }
        // Revoke is shown again on every load; updateStatusView then hides it for status "700".
        viewBinding.revoke.setVisibility(View.VISIBLE);
        updateStatusView(refundDetail.status, refundDetail.orderRow.type);
        // A fresh listener is attached on each load, after refundDetail has been stored.
        viewBinding.sendCon.setOnClickListener(new RefundClickListener());

    }
    //更新界面视图
    private void updateStatusView(String status, String type) {
        // For type "1", the address block and the shipment button start hidden and are shown only
        // for status "200". Statuses 100, 200 and 300 share one image, 400, 500 and 600 share
        // another, and 700 has its own. Any other status leaves the image unchanged.
        if(type.equals("1")){
            viewBinding.addressCon.setVisibility(View.GONE);
            viewBinding.sendCon.setVisibility(View.GONE);
            LogUtils.i(status);
            if (status.equals("100") || status.equals("200")|| status.equals("300")){
                viewBinding.statusImg.setImageResource(2131624272);
                if (status.equals("200")){
                    viewBinding.addressCon.setVisibility(View.VISIBLE);
                    viewBinding.sendCon.setVisibility(View.VISIBLE);
                    viewBinding.statusImg.setImageResource(2131624273);
                }
            }else if (status.equals("400")){
                viewBinding.statusImg.setImageResource(2131624274);
            }else if (status.equals("500") || status.equals("600")){
                viewBinding.statusImg.setImageResource(2131624274);
            }else if (status.equals("700")){
                viewBinding.statusImg.setImageResource(2131624275);
            }
        }else {
            // For any other type the address and shipment views stay hidden, and only two images
            // are used: one for 100, 200 or 300, and one for everything else.
            viewBinding.addressCon.setVisibility(View.GONE);
            viewBinding.sendCon.setVisibility(View.GONE);
            if (status.equals("100") || status.equals("200")|| status.equals("300")){
                viewBinding.statusImg.setImageResource(2131624270);
            }else {
                viewBinding.statusImg.setImageResource(2131624271);
            }
        }
        // Status "700" hides the revoke button whatever the type.
        if (status.equals("700")){
            viewBinding.revoke.setVisibility(View.GONE);
        }
    }
}
