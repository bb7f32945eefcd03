/*
 * Shows the user's goods orders, filtered by orderStatus, in a paged list above a two-column
 * product grid that loads more products when the enclosing NestedScrollView reaches its bottom.
 * init builds both adapters, calls initData to request page 1 of both lists, and then attaches
 * swipe refresh. Results come back through requestSuccess keyed by the mark string: page 1
 * replaces a list and later pages append to it. orderPage and productPage are advanced before each
 * request and stepped back in onRequestFailed, and productLoading and productEnd decide when a
 * scroll may request more products. Row buttons send remind or confirm requests, and a successful
 * confirm reloads both lists from page 1.
 */
package com.galletor.makefriends.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.fragment.BaseRequestFragment;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.GoodsListBean;
import com.galletor.makefriends.Bean.GoodsOrderListBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.ShopPresenter;
import com.galletor.makefriends.databinding.FragmentMyOrderBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.GoodsListAdapter;
import com.galletor.makefriends.view.adatper.GoodsOrderAdapter;
import com.galletor.makefriends.view.activity.PendingReceiptActivity;
import com.galletor.makefriends.view.activity.ProductDetailsActivity;
import com.galletor.makefriends.view.activity.RefundActivity;
import com.galletor.makefriends.view.dialog.ConfirmDialog;

import java.util.List;

public class MyOrderFragment extends BaseRequestFragment<FragmentMyOrderBinding, ShopPresenter, BaseBean> {

    /**
     * Stays "total" when the no-argument constructor is used, and is passed unchanged as the
     * status filter of every order-list request.
     */
    private String orderStatus = "total";
    /**
     * Adapter index of the row whose remind request was sent last; requestSuccess reads it under
     * "reminder" to update that row.
     */
    private int pendingPosition;

    public MyOrderFragment() {
    }

    public MyOrderFragment(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * 1-based page of the order list last requested; it is advanced before a request and stepped
     * back when that request fails.
     */
    private int orderPage = 1;
    private GoodsOrderAdapter orderAdapter;

    private void initOrderList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recycleView.setLayoutManager(layoutManager);
        orderAdapter = new GoodsOrderAdapter();
        viewBinding.recycleView.setAdapter(orderAdapter);
        View inflate = View.inflate(mActivity, R.layout.item_add_order, null);
        orderAdapter.setEmptyView(inflate);
        orderAdapter.setOnItemClickListener(this::onOrderItemClick);
        viewBinding.recycleView.setNestedScrollingEnabled(true);
        // Registering tv_button is what lets onOrderChildClick receive taps on that view.
        orderAdapter.addChildClickViewIds(R.id.tv_button);
        orderAdapter.setOnItemChildClickListener(this::onOrderChildClick);
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreOrders);
    }


    /**
     * Status 1 to 3 opens PendingReceiptActivity and status 4 opens RefundActivity with "2"; a row
     * with any other status ignores the tap.
     */
    private void onOrderItemClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsOrderListBean.GoodsOrder item = orderAdapter.getData().get(position);
        switch (item.status) {
            case 1:
            case 2:
            case 3:
                PendingReceiptActivity.start(mActivity, item);
                break;
            case 4:
                RefundActivity.start(mActivity, item, "2");
                break;
        }

    }

    /**
     * A success comes back under the mark "confirm", and requestSuccess answers it by reloading
     * both lists.
     */
    private void confirmReceipt(GoodsOrderListBean.GoodsOrder item) {
        mPresenter.confirmOrder(UserDataModer.getToken(), item.orderno);
    }

    /**
     * The button's action depends on status: 1 sends a reminder, 3 opens the product page, 4 opens
     * the refund screen, 2 asks for receipt confirmation, and any other status does nothing.
     */
    private void onOrderChildClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsOrderListBean.GoodsOrder item = orderAdapter.getData().get(position);

        if (view.getId() == R.id.tv_button) {
            switch (item.status) {
                case 1:
                    // After a successful remind, requestSuccess sets reminder to false, so a
                    // second tap on the same row only shows the toast.
                    if (item.reminder) {
                        pendingPosition = position;
                        mPresenter.remindOrder(UserDataModer.getToken(), item.orderno);
                    } else {
                        ToastUtil.showShortToast("您已提醒过商家发货，请一段时间以后再来");
                    }
                    break;
                case 3:
                    ProductDetailsActivity.start(mActivity, item.goods_id);
                    break;
                case 4:
                    RefundActivity.start(mActivity, item, "2");
                    break;
                case 2:
                    // The dialog is handed confirmReceipt as its callback, so no request is sent
                    // from this method itself.
                    ConfirmDialog dialog = new ConfirmDialog(mActivity, () -> confirmReceipt(item));
                    // The flag is compared as a string: "100" selects the first text and any other
                    // value selects the second.
                    if (item.is_refund.equals("100")) {
                        dialog.setTitleAndText("确认收货", "为了保证你的售后权益，请收到商品确认无误后再确认收货");
                    } else {
                        dialog.setTitleAndText("确认收货", "该订单中存在有退款记录的商品，确认收货将关闭退款");
                    }
                    dialog.show();
                    break;
            }
        }
    }


    /**
     * Both pages return to 1, and productEnd is cleared so scrolling can page again.
     * productLoading is set first so that no scroll-triggered product load starts before the
     * page-1 response arrives.
     */
    private void initData() {
        orderPage = 1;
        productPage = 1;
        productLoading = true;
        productEnd = false;
        mPresenter.getGoodsList(UserDataModer.getToken(), 1);
        mPresenter.getGoodsOrderList(UserDataModer.getToken(), orderStatus, 1);
    }


    /**
     * The page is advanced before the request, and onRequestFailed steps it back if the request
     * fails.
     */
    private void loadMoreOrders() {
        orderPage += 1;
        mPresenter.getGoodsOrderList(UserDataModer.getToken(), orderStatus, orderPage);
    }


    private int productPage = 1;
    /**
     * True while a product request is in flight; the scroll listener starts no new load until
     * requestSuccess or onRequestFailed clears it.
     */
    private boolean productLoading;
    /**
     * Set once a product page comes back empty, and cleared only by initData.
     */
    private boolean productEnd;
    private GoodsListAdapter productAdapter;

    @Override
    protected void onRequestFailed(Object mark) {
        String name = String.valueOf(mark);
        if ("getGoodsList".equals(name)) {
            productLoading = false;
            if (productPage > 1) {
                productPage -= 1;
            }
        } else if ("getGoodsOrderList".equals(name) && orderPage > 1) {
            orderPage -= 1;
            orderAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    private void onProductItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<GoodsListBean.Goods> data = productAdapter.getData();
        ProductDetailsActivity.start(mActivity, data.get(position).id);
    }

    /**
     * initData resets both pages as well and then requests page 1 of both lists.
     */
    private void onRefresh() {
        productPage = 1;
        orderPage = 1;
        initData();
    }

    private void initProductList() {
        viewBinding.ProductRecycleView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        productAdapter = new GoodsListAdapter();
        viewBinding.ProductRecycleView.setAdapter(productAdapter);
        viewBinding.ProductRecycleView.setNestedScrollingEnabled(true);
        productAdapter.setOnItemClickListener(this::onProductItemClick);
        View view = View.inflate(mActivity, R.layout.not_data_view, null);
        TextView text = view.findViewById(R.id.text);
        text.setText("暂无商品，敬请期待");
        productAdapter.setEmptyView(view);
        // Product paging comes from the scroll listener below; the adapter's own load-more
        // callback does nothing.
        productAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
        });
        viewBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolled to the bottom: load the next page of products
                if (!productLoading && !productEnd && scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Marking the load as in flight before the request stops repeated scroll
                    // events at the bottom from sending duplicate requests.
                    productLoading = true;
                    // The bottom test asks for an exact match: with a 3000 px child and an 1800 px
                    // viewport, a load starts only when scrollY equals 1200.
                    productPage += 1;
                    mPresenter.getGoodsList(UserDataModer.getToken(), productPage);
                }
            }
        });
    }


    @SuppressLint("ResourceAsColor")
    private void initSwipeRefresh() {
        viewBinding.swipe.setColorSchemeResources(R.color.theme_color, android.R.color.holo_orange_light, R.color.black);
        viewBinding.swipe.setOnRefreshListener(this::onRefresh);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // Both adapters have to exist before initData, because its responses are written into
        // them.
        initOrderList();
        initProductList();
        initData();
        initSwipeRefresh();
    }


    @Override
    protected void reRequest() {

    }

    @Override
    protected ShopPresenter setPresenter() {
        return new ShopPresenter(this);
    }

    @Override
    public void requestError(Throwable throwable, Object mark) {
        // Stops the refresh spinner on a transport error before the base class handles it.
        viewBinding.swipe.setRefreshing(false);
        super.requestError(throwable, mark);
    }

    @Override
    public void requestFail(BaseBean baseBean, Object mark) {
        // Stops the refresh spinner when the server reports a failure before the base class
        // handles it.
        viewBinding.swipe.setRefreshing(false);
        super.requestFail(baseBean, mark);
    }

    @Override
    public void requestSuccess(BaseBean baseBean, Object mark, int requestCode, int type) {
        switch (mark.toString()) {
            case "getGoodsList":
                GoodsListBean goodsList = (GoodsListBean) baseBean;
                List<GoodsListBean.Goods> data = goodsList.data;
                productLoading = false;
                // An empty page sets productEnd, which blocks further scroll loads until the next
                // initData.
                if (data.size() == 0) {
                    productEnd = true;
                    productAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    if (productPage == 1) {
                        productAdapter.setNewInstance(data);
                    } else {
                        productAdapter.addData(data);
                    }
                    productAdapter.getLoadMoreModule().loadMoreComplete();
                }
                break;
            case "getGoodsOrderList":
                GoodsOrderListBean goodsOrderList = (GoodsOrderListBean) baseBean;
                // An empty first page still replaces the list, so old rows are cleared before
                // load-more is ended.
                if (goodsOrderList.data.size() == 0) {
                    if (orderPage == 1) {
                        orderAdapter.setNewInstance(goodsOrderList.data);
                    }
                    orderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    if (orderPage == 1) {
                        orderAdapter.setNewInstance(goodsOrderList.data);
                    } else {
                        orderAdapter.addData(goodsOrderList.data);
                    }
                    orderAdapter.getLoadMoreModule().loadMoreComplete();
                }
                break;
            case "reminder":
                ToastUtil.showShortToast("已经通知商家发货");
                // Clears reminder on the row saved in pendingPosition and redraws only that row.
                GoodsOrderListBean.GoodsOrder goodsOrder = orderAdapter.getData().get(pendingPosition);
                goodsOrder.reminder = false;
                orderAdapter.notifyItemChanged(pendingPosition);
                break;
            case "confirm":
                initData();
                break;
        }
        // Runs after every mark, so any successful response stops the refresh spinner.
        viewBinding.swipe.setRefreshing(false);
    }

}
