/*
 * Shows one goods order after purchase and lets the user act on it. The order arrives as a
 * serialized "GoodsOrder" extra, and initView draws the status layout and refund label from it at
 * once. Each onStart reloads three things: the full order detail, the logistics (only when status
 * is 2 or 3) and page 1 of a goods grid. The answers come back through requestSuccess, keyed by
 * tag; the detail redraws the status layout and refund state, and the logistics fills the tracking
 * box. The refund state "100" or "200" chooses the refund button label, where that button leads
 * and the text of the confirm dialog. Confirming receipt sets the local status to 3 and reloads
 * everything.
 */
package com.galletor.makefriends.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.ChecklogisticsBean;
import com.galletor.makefriends.Bean.GoodsListBean;
import com.galletor.makefriends.Bean.GoodsOrderDetailBean;
import com.galletor.makefriends.Bean.GoodsOrderListBean;
import com.galletor.makefriends.presenter.PendingReceiptPresenter;
import com.galletor.makefriends.databinding.ActivityPendingReceiptBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.GoodsListAdapter;
import com.galletor.makefriends.view.dialog.ChecklogisticsDialog;
import com.galletor.makefriends.view.dialog.ConfirmDialog;
import com.just.agentweb.R;

import java.util.List;

public class PendingReceiptActivity extends BaseRequestActivity<ActivityPendingReceiptBinding, PendingReceiptPresenter, BaseBean> {

    /**
     * The order passed to start(). Its id, orderno and status drive every request, and status is
     * set to 3 locally after receipt is confirmed.
     */
    private GoodsOrderListBean.GoodsOrder goodsOrder;
    private GoodsListAdapter goodsAdapter;
    /**
     * The goods page to request. initData resets it to 1 and the scroll listener increments it;
     * requestSuccess reads it to choose between replacing and appending.
     */
    private int pageNumber = 1;
    /**
     * The refund state, first taken from the list order and then overwritten by the detail
     * response. "100" leads to refund type selection; "200" means a refund is in progress and
     * leads to RefundActivity.
     */
    private String refundStatus;
    /**
     * Set only by the "Checklogistics" response and handed to the dialog when logisticsCon is
     * clicked.
     */
    private ChecklogisticsBean.Logistics logistics;

    private void initData() {
        mPresenter.loadGoodsOrderDetail(UserDataModer.getToken(), goodsOrder.id);
        // Tracking is only fetched for shipped (2) or completed (3) orders.
        if (goodsOrder.status == 2 || goodsOrder.status == 3) {
            mPresenter.checkLogistics(UserDataModer.getToken(), goodsOrder.orderno);
        }
        // Resetting to page 1 makes the response replace the adapter data instead of appending to
        // it.
        pageNumber = 1;
        mPresenter.loadGoodsList(UserDataModer.getToken(), pageNumber);
    }

    private void initView() {
        viewBinding.title.leftImg.setOnClickListener(new PendingReceiptClickListener());
        // Read here because the image, updateStatus and refund lines below all use it.
        goodsOrder = (GoodsOrderListBean.GoodsOrder) getIntent().getSerializableExtra("GoodsOrder");
        viewBinding.logisticsCon.setOnClickListener(new PendingReceiptClickListener());
        viewBinding.orderCopy.setOnClickListener(new PendingReceiptClickListener());
        viewBinding.logisticsCopy.setOnClickListener(new PendingReceiptClickListener());
        viewBinding.Refund.setOnClickListener(new PendingReceiptClickListener());
        viewBinding.confirm.setOnClickListener(new PendingReceiptClickListener());
        viewBinding.artificial.setOnClickListener(new PendingReceiptClickListener());

        AppUtil.loadRoundedImageWithError(goodsOrder.logo, 8, viewBinding.shoppingImg);
        updateStatus(goodsOrder.status);

        refundStatus = goodsOrder.is_refund;
        // updateStatus has just set the refund label, so this override must come after it.
        if (refundStatus.equals("200")) {
            viewBinding.Refund.setText("退款中");
        }
    }

    private class PendingReceiptClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.left_img:
                    finish();
                    break;
                case R.id.Refund:
                    // A value other than "100" or "200" makes the click do nothing.
                    if (refundStatus.equals("100")) {
                        RefundTypeActivity.start(mContext, goodsOrder);
                    } else if (refundStatus.equals("200")) {
                        RefundActivity.start(mContext, goodsOrder, "2");
                    }
                    break;
                case R.id.confirm:
                    // The receipt request is sent only from the callback handed to the dialog, not
                    // directly on click.
                    ConfirmDialog confirmDialog = new ConfirmDialog(mContext, () -> {
                        confirmReceipt();
                    });
                    // With "100" the text asks the user to check the goods first; otherwise it
                    // warns that confirming closes the refund.
                    if (refundStatus.equals("100")) {
                        confirmDialog.setTitleAndText("确认收货", "为了保证你的售后权益，请收到商品确认无误后再确认收货");
                    } else {
                        confirmDialog.setTitleAndText("确认收货", "该订单中存在有退款记录的商品，确认收货将关闭退款");
                    }
                    confirmDialog.show();
                    break;
                case R.id.artificial:
                    AppUtil.showWxCustomerService(mContext);
                    break;
                case R.id.logisticsCon:
                    ChecklogisticsDialog checklogisticsDialog = new ChecklogisticsDialog(mContext);
                    checklogisticsDialog.showLogistics(logistics);
                    checklogisticsDialog.show();
                    break;
                case R.id.logisticsCopy:
                    // Copies whatever showOrderDetail last put into the view.
                    ClipboardUtils.copyText(viewBinding.logisticsId.getText().toString());
                    ToastUtil.showShortToast("已复制物流单号到剪贴板");
                    break;
                case R.id.orderCopy:
                    ClipboardUtils.copyText(viewBinding.orderId.getText().toString());
                    ToastUtil.showShortToast("已复制订单号到剪贴板");
                    break;
            }
        }

        /**
         * 确认收货
         */
        private void confirmReceipt() {
            // The response returns to requestSuccess tagged "confirm".
            mPresenter.confirmReceipt(UserDataModer.getToken(), goodsOrder.orderno);
        }
    }

    public static void start(Context context, GoodsOrderListBean.GoodsOrder goodsOrder) {
        Intent intent = new Intent(context, PendingReceiptActivity.class);
        // The same key "GoodsOrder" is read back with getSerializableExtra in initView.
        intent.putExtra("GoodsOrder", goodsOrder);
        context.startActivity(intent);
    }

    private void onGoodsClick(BaseQuickAdapter adapter, View view, int position) {
        List<GoodsListBean.Goods> data = goodsAdapter.getData();
        //点击事件处理
        GoodsListBean.Goods goods = data.get(position);
        ProductDetailsActivity.start(mContext, goods.id);
    }

    private void initRecycler() {
        // Two-column staggered grid.
        viewBinding.ProductRecycleView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        goodsAdapter = new GoodsListAdapter();
        viewBinding.ProductRecycleView.setAdapter(goodsAdapter);
        // Nested scrolling is off so the grid scrolls together with the NestedScrollView, which
        // then drives paging.
        viewBinding.ProductRecycleView.setNestedScrollingEnabled(false);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            onGoodsClick(adapter, view, position);
        });
        View emptyView = View.inflate(mContext, R.layout.layout_recycler_view_empty, null);
        ((TextView) emptyView.findViewById(R.id.txt_empty)).setText("暂无商品，敬请期待");
        goodsAdapter.setEmptyView(emptyView);
        viewBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when scrollY exactly equals the content height minus the viewport
                // height. For example, with content of 3000 and a viewport of 1800 it fires at
                // 1200.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Each time the bottom is reached, the next page is requested.
                    pageNumber++;
                    mPresenter.loadGoodsList(UserDataModer.getToken(), pageNumber);
                }
            }
        });
    }

    private void updateStatus(int status) {
        // Status 1, 2 and 3 map to awaiting shipment, awaiting receipt and completed; other values
        // leave the texts blank. The refund label reads "apply for refund" only when the order is
        // completed.
        viewBinding.title.titleText.setText(status == 1 ? "待发货" : status == 2 ? "待收货" : status == 3 ? "已完成" : "");
        viewBinding.state.setText(status == 1 ? "买家已付款" : status == 2 ? "卖家已发货" : status == 3 ? "订单已完成" : "");
        viewBinding.Refund.setText(status == 3 ? "申请退款" : "退款");

        // Everything is made visible first so a later call, such as going from 2 to 3, does not
        // inherit views hidden by an earlier status; logisticsCon is left out and is only shown by
        // the logistics response.
        viewBinding.addressText.setVisibility(View.VISIBLE);
        viewBinding.addressAnd.setVisibility(View.VISIBLE);
        viewBinding.logisticsIdText.setVisibility(View.VISIBLE);
        viewBinding.logisticsId.setVisibility(View.VISIBLE);
        viewBinding.logisticsCopy.setVisibility(View.VISIBLE);
        viewBinding.selectAddress.setVisibility(View.VISIBLE);
        viewBinding.confirm.setVisibility(View.VISIBLE);

        if (status == 1) {//待发货并隐藏地址与物流信息
            viewBinding.logisticsCon.setVisibility(View.GONE);
            viewBinding.addressText.setVisibility(View.GONE);
            viewBinding.addressAnd.setVisibility(View.GONE);
            viewBinding.logisticsIdText.setVisibility(View.GONE);
            viewBinding.logisticsId.setVisibility(View.GONE);
            viewBinding.logisticsCopy.setVisibility(View.GONE);
            viewBinding.confirm.setVisibility(View.GONE);
        } else if (status == 2) {//代收货隐藏文本
            viewBinding.addressText.setVisibility(View.GONE);
            viewBinding.addressAnd.setVisibility(View.GONE);
        } else if (status == 3) {//已完成隐藏地址选填
            viewBinding.selectAddress.setVisibility(View.GONE);
            viewBinding.confirm.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws with the server's status, which may differ from the list copy.
     */
    private void showOrderDetail(GoodsOrderDetailBean.GoodsOrderDetail orderDetail) {
        updateStatus(orderDetail.status);
        // Reapplies the in-progress label because updateStatus has just overwritten it.
        refundStatus = orderDetail.is_refund;
        if (refundStatus.equals("200")) {
            viewBinding.Refund.setText("退款中");
        }
        // Concatenating with "" turns non-string fields such as numbers into text.
        viewBinding.ReceiverName.setText("" + orderDetail.consignee);//收货人姓名
        viewBinding.address.setText("" + orderDetail.address);//收货人地址
        viewBinding.shoppingName.setText(orderDetail.title);
        viewBinding.totalPrice.setText("￥" + orderDetail.money);
        viewBinding.integral.setText("" + orderDetail.integral);
        viewBinding.time.setText("" + orderDetail.create_time);
        viewBinding.realPayment.setText("" + orderDetail.money);
        viewBinding.addressAnd.setText(orderDetail.consignee + "," + orderDetail.phone + "," + orderDetail.address);
        viewBinding.orderId.setText("" + orderDetail.orderno);
        // This is the value the logistics copy button copies.
        viewBinding.logisticsId.setText(orderDetail.logistics_account);
        AppUtil.loadRoundedImageWithError(orderDetail.logo, 8, viewBinding.shoppingImg);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initRecycler();
    }

    @Override
    protected void reRequest() {
    }

    @Override
    protected void initImmersionBar(int color) {
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called in onStart rather than init so the data reloads each time the screen becomes
        // visible again, for example after the refund screens.
        initData();
    }

    @Override
    protected PendingReceiptPresenter setPresenter() {
        return new PendingReceiptPresenter(this);
    }

    @Override
    public void requestSuccess(BaseBean resultBean, Object tag, int tabId, int startCode) {
        switch (tag.toString()) {
            case "getGoodsOrderDetail":
                showOrderDetail(((GoodsOrderDetailBean) resultBean).data);
                break;
            case "getGoodsList":
                List<GoodsListBean.Goods> goods = ((GoodsListBean) resultBean).data;
                // An empty page ends load-more; a page 1 replaces the list and any later page is
                // appended.
                if (goods.size() == 0) {
                    goodsAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    if (pageNumber == 1) {
                        goodsAdapter.setNewInstance(goods);
                    } else {
                        goodsAdapter.addData(goods);
                    }
                    goodsAdapter.getLoadMoreModule().loadMoreComplete();
                }
                break;
            case "Checklogistics":
                ChecklogisticsBean checklogisticsBean = (ChecklogisticsBean) resultBean;
                // The logistics record is nested two levels down as data.data.
                logistics = checklogisticsBean.data.data;
                viewBinding.logisticsCon.setVisibility(View.VISIBLE);
                viewBinding.logisticsState.setText(logistics.logisticsStatusDesc);
                viewBinding.logisticsTime.setText(logistics.theLastTime);
                viewBinding.logisticsText.setText(logistics.theLastMessage);

                break;
            case "confirm":
                ToastUtil.showShortToast("订单收货成功");
                // Setting status 3 before initData makes it fetch logistics again; the detail
                // response then redraws the completed layout.
                goodsOrder.status = 3;
                initData();
                break;
        }
    }
}
