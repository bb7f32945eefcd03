/*
 * Shows the candy balance and a list of recharge packages, and opens a payment dialog when a
 * package is tapped. initData asks the presenter for the package list and the balance, both on
 * onStart and on pull-to-refresh. requestSuccess fills the adapter and saves and shows the
 * balance. For a "candiesOrder" answer it builds a WeChat PayReq from the order data and sends it.
 * Every answer also ends the refresh animation, and the header buttons open the record and
 * withdraw screens or close the page.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.Bean.CandiesListBean;
import com.galletor.makefriends.Bean.PlaceOrderBean;
import com.galletor.makefriends.Bean.UserInfo;
import com.galletor.makefriends.Bean.insertAddressBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.RechargePresenter;
import com.galletor.makefriends.databinding.ActivityRechargeBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.CandiesDetailAdapter;
import com.galletor.makefriends.view.dialog.NewPayDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class RechargeActivity extends BaseRequestActivity<ActivityRechargeBinding, RechargePresenter, BaseBean> {

    /**
     * Created in setupRecyclerView during init; requestSuccess writes the package list into it.
     */
    private CandiesDetailAdapter adapter;


    /**
     * 页面点击事件
     */
    private class RechargeClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.Record://充值记录
                    startActivity(new Intent(mContext, RechargeRecordActivity.class));
                    break;
                case R.id.withdraw://提现
                    startActivity(new Intent(mContext, WithdrawActivity.class));
                    break;
                case R.id.left_img://退出
                    RechargeActivity.this.finish();
                    break;
            }
        }
    }


    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recycleView.setLayoutManager(layoutManager);

        adapter = new CandiesDetailAdapter();
        viewBinding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * position indexes the adapter field's data directly. The dialog gets order type "2", the
     * package price and the package id as a string, so id 7 becomes "7".
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        List<CandiesListBean.Candies> data = this.adapter.getData();
        NewPayDialog dialog = new NewPayDialog(mContext);
        dialog.setOrderType("2");
        dialog.setAmount(data.get(position).price,data.get(position).id+"");
        dialog.show();
    }

    /**
     * Pull-to-refresh reloads both the package list and the balance.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    private void initData() {
        // Two separate requests; each answer calls finishRefresh, so the indicator stops on
        // whichever answer arrives first.
        mPresenter.getCandiesList(UserDataModer.getToken());
        mPresenter.getCandies(UserDataModer.getToken());
    }

    /**
     * 获取页面元素
     */
    private void initView() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewBinding.topView.getLayoutParams();
        // The status-bar height is converted from px to whole dp, doubled, then converted back to
        // px. For example, a 24dp status bar gives a 48dp top view.
        params.height =(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SizeUtils.px2dp(BarUtils.getStatusBarHeight()) * 2, getResources().getDisplayMetrics());
        viewBinding.topView.setLayoutParams(params);
        viewBinding.leftImg.setOnClickListener(new RechargeClickListener());

        setupRecyclerView();
        viewBinding.Record.setOnClickListener(new RechargeClickListener());
        viewBinding.withdraw.setOnClickListener(new RechargeClickListener());
        UserInfo.User user = (UserInfo.User) PreferencesUtil.preferencesUtil.getParam("user", null);
        if (user == null)
            return;
        // Withdraw would be hidden for a user of type "100" whose gender is not "2", but the line
        // below overrides this result.
        if (!UserDataModer.getGender().equals("2") && user.type.equals("100")) {
            viewBinding.withdraw.setVisibility(View.GONE);
        } else {
            viewBinding.withdraw.setVisibility(View.VISIBLE);
        }
        //提现入口目前始终隐藏
        viewBinding.withdraw.setVisibility(View.GONE);
    }

    @SuppressLint("ResourceAsColor")
    private void setupRefresh() {
        viewBinding.swipe.setOnRefreshListener(this::onRefresh);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // Data is not requested here; onStart calls initData, so the list and balance also reload
        // each time the screen returns to the foreground.
        initView();
        setupRefresh();
    }

    //状态栏处理
    @Override
    protected void initImmersionBar(int id) {
        // Uses default ImmersionBar settings and ignores id, unlike screens that pass a white
        // color to the base method.
        ImmersionBar.with(mContext)
                .init();
    }

    @Override
    protected RechargePresenter setPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    /**
     * 请求回调
     *
     * @param data        返回数据
     * @param requestType 请求类型
     */

    @Override
    public void requestSuccess(BaseBean data, Object requestType, int httpType, int httpSendType) {

        switch (requestType.toString()) {

            case "getCandiesList":
                CandiesListBean list = (CandiesListBean) data;
                List<CandiesListBean.Candies> candiesList = list.data;
                // setList replaces the whole package list with the new data.
                adapter.setList(candiesList);
                break;
            case "candiesOrder":
                PlaceOrderBean placeOrderBean = (PlaceOrderBean) data;
                PlaceOrderBean.PlaceOrder placeOrder = placeOrderBean.data;
                PlaceOrderBean.Token token = placeOrder.token;

                // A new IWXAPI is created and registered for every order answer before the pay
                // request is sent.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, null);

                wxapi.registerApp("YOUR_WECHAT_APP_ID");
                PayReq request = new PayReq();
                request.appId = placeOrder.appid;
                request.partnerId = placeOrder.mchid;
                request.prepayId = placeOrder.prepay_id;
                // packageValue is the fixed "Sign=WXPay" value used by WeChat app payment. The
                // other fields are copied from the server's order and its token, including the
                // signature.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = token.nonce_str;
                request.timeStamp = token.timestamp;
                request.sign = token.signature;

                wxapi.sendReq(request);
                break;

            case "getCandies":
                insertAddressBean inserAddress = (insertAddressBean) data;
                // The balance is saved under "CandyCount" and then shown, so the stored value
                // matches the screen.
                PreferencesUtil.preferencesUtil.saveParam("CandyCount",inserAddress.data);
                int candy = inserAddress.data;
                viewBinding.count.setText(candy+"");
                break;
        }
        // Runs after every request type, including order answers and unhandled ones, so the
        // refresh animation always ends.
        viewBinding.swipe.finishRefresh(true);
    }

    @Override
    protected void reRequest() {

    }


}
