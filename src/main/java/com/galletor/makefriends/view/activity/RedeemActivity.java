/*
 * Lets the user exchange points for candy. initData fires three presenter loads, and
 * requestSuccess routes each response by its tag string into either the three-column grid or the
 * candy and points text views. Tapping a grid cell marks that item selected and stores it in the
 * Integral field. The exchange button reads this field, asks for confirmation in a HintDialog,
 * then sends the item id. A successful exchange reloads both balances, so the numbers on screen
 * follow the server.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.frame.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.Bean.IntegralListBean;
import com.galletor.makefriends.Bean.insertAddressBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.RedeemPresenter;
import com.galletor.makefriends.databinding.ActivityRedeemBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.IntegralAdapter;
import com.galletor.makefriends.view.dialog.HintDialog;

import java.util.List;

public class RedeemActivity extends BaseRequestActivity<ActivityRedeemBinding, RedeemPresenter, BaseBean> {

    private IntegralAdapter integralAdapter;
    /**
     * Holds the currently selected exchange item. It stays null until a grid cell is tapped, and
     * the exchange button checks for that null.
     */
    private com.galletor.makefriends.Bean.IntegralListBean.Integral Integral;


    @Override
    protected RedeemPresenter setPresenter() {
        return new RedeemPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData();
    }

    @Override
    protected void initImmersionBar(int value) {
        // This ignores the passed value and uses ImmersionBar defaults, unlike the screens that
        // force a white bar.
        ImmersionBar.with(mContext).init();
    }

    @Override
    protected void reRequest() {

    }

    private class RedeemClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.left_img:
                    finish();
                    break;
                case R.id.exchange:
                    // If no cell has been tapped yet, the user gets a toast asking them to pick a
                    // candy instead of a dialog.
                    if (Integral != null) {
                        HintDialog hintDialog = new HintDialog(mContext);
                        hintDialog.setConfirmCallback(() -> {
                            exchangeIntegral();
                        });
                        hintDialog.setConfirmText("确认兑换");
                        hintDialog.showCancelButton();
                        // The confirmation text shows the points cost taken from the selected
                        // item's integral field.
                        hintDialog.setContent("积分兑换", "本次兑换需扣除" + Integral.integral + "积分");
                        hintDialog.setCancelText("放弃");
                        hintDialog.show();
                    } else {
                        ToastUtil.showShortToast("请选择要兑换的糖果");
                    }

                    break;

            }

        }

        private void exchangeIntegral() {
            // The id is concatenated with an empty string because the presenter takes it as a
            // String.
            mPresenter.exchangeIntegral(UserDataModer.getToken(), Integral.id + "");
        }
    }

    private void initView() {
        LinearLayout.LayoutParams top_layoutParams = (LinearLayout.LayoutParams) viewBinding.topView.getLayoutParams();
        // The spacer height converts the status-bar height from px to dp, doubles it, and converts
        // it back to px. For example, 72px at density 3 gives 24dp, then 48dp, then 144px. px2dp
        // rounds, so the result is about twice the bar height.
        top_layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SizeUtils.px2dp(BarUtils.getStatusBarHeight()) * 2,
                getResources()
                        .getDisplayMetrics());
        viewBinding.topView.setLayoutParams(top_layoutParams);
        initIntegralGrid();
        viewBinding.exchange.setOnClickListener(new RedeemClickListener());
        viewBinding.leftImg.setOnClickListener(new RedeemClickListener());
    }

    private void initIntegralGrid() {
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        viewBinding.recycleView.setLayoutManager(gridLayoutManager);

        integralAdapter = new IntegralAdapter();
        viewBinding.recycleView.setAdapter(integralAdapter);

        // The loop clears any earlier isSelect flag while setting the tapped item's flag. For
        // items A, B and C with C selected, tapping A leaves only A selected and Integral pointing
        // to A. notifyDataSetChanged then redraws the grid so the highlight moves.
        integralAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<IntegralListBean.Integral> list = integralAdapter.getData();
            for (IntegralListBean.Integral orderedGood : list) {
                if (orderedGood.isSelect) {
                    orderedGood.isSelect = false;
                }
                list.get(position).isSelect = true;
                Integral = list.get(position);
                integralAdapter.notifyDataSetChanged();
            }

        });
    }

    private void initData() {
        mPresenter.loadIntegralList(UserDataModer.getToken());
        mPresenter.loadCandies(UserDataModer.getToken());
        mPresenter.loadIntegralCandies(UserDataModer.getToken());
    }

    @Override
    public void requestSuccess(BaseBean response, Object tag, int page, int type) {
        switch (tag.toString()) {
            case "getCandies":
                insertAddressBean insertAddressBean = (insertAddressBean) response;
                // The candy balance is persisted under the key "CandyCount" as well as displayed.
                PreferencesUtil.preferencesUtil.saveParam("CandyCount", insertAddressBean.data);
                viewBinding.candy.setText(insertAddressBean.data+"");
                break;
            case "getCandiesIntegral":
                insertAddressBean addressBean = (insertAddressBean) response;
                viewBinding.integral.setText(addressBean.data+"");
                break;
            case "Integralexchange":
                ToastUtil.showShortToast("积分兑换成功");
                // After an exchange only the two balances are reloaded; the grid and the current
                // selection are kept.
                mPresenter.loadCandies(UserDataModer.getToken());
                mPresenter.loadIntegralCandies(UserDataModer.getToken());
                break;
            case "IntegralCandies":
                // The new list replaces the grid data. The Integral field is not cleared, so it
                // can still refer to an item from the earlier list.
                IntegralListBean IntegralListBean = (IntegralListBean) response;
                List<IntegralListBean.Integral> list = IntegralListBean.data;
                integralAdapter.setList(list);
                break;
        }

    }
}
