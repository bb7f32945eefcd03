/*
 * Runs the withdrawal screen. Through WithdrawPresenter it loads the selectable amounts, the value
 * shown in count, the rules text, the certification reply and the user's bank cards, and each
 * reply comes back to requestSuccess keyed by its request tag. Tapping an amount sets
 * selectedWithdraw. The two payment rows switch payType between 0 (a card from bankCards at
 * selectedCardIndex) and 1 (certification.card_id). The withdraw button checks these and
 * certification before submitting an order. Certification and cards are fetched on every onStart,
 * while amounts, count and rules load in init and again after a successful order.
 */
package com.galletor.makefriends.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.Bean.IscertificationBean;
import com.galletor.makefriends.Bean.RegulationBean;
import com.galletor.makefriends.Bean.UserCardListBean;
import com.galletor.makefriends.Bean.WithdrawDataBean;
import com.galletor.makefriends.Bean.insertAddressBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.WithdrawPresenter;
import com.galletor.makefriends.databinding.ActivityWithdrawBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.WithdrawAdapter;
import com.galletor.makefriends.view.dialog.ConfirmDialog;
import com.galletor.makefriends.view.dialog.NoticeDialog;
import com.galletor.makefriends.view.dialog.SelectionBankCardDialog;
import com.galletor.makefriends.view.dialog.WithdrawalConfirmationDialog;

import java.util.List;

public class WithdrawActivity extends BaseRequestActivity<ActivityWithdrawBinding, WithdrawPresenter, BaseBean> {

    /**
     * Backs the three-column amount grid; its items carry the isSelect flag that selectWithdraw
     * keeps exclusive.
     */
    private WithdrawAdapter withdrawAdapter;

    /**
     * Null until an amount is tapped, and reset to null whenever the amount list is reloaded; the
     * withdraw button refuses to proceed while it is null.
     */
    private WithdrawDataBean.Withdraw selectedWithdraw;
    /**
     * Null until the getUserCardList reply arrives; the card dialog only receives cards once this
     * is set.
     */
    private List<UserCardListBean.UserCard> bankCards;

    /**
     * -1 means no card chosen. It becomes 0 when a non-empty card list arrives and the picked
     * index when a card is chosen in the dialog, and bank-card withdrawal is refused while it is
     * -1.
     */
    private int selectedCardIndex = -1;
    /**
     * Static, so the chosen method is shared by every instance of this screen within the process
     * and outlives a single one. 0 selects the bank-card path and 1 the card_id path.
     */
    private static int payType;
    /**
     * Last certification reply. It stays null until the iscertification request returns, and every
     * gated action treats null the same as not certified.
     */
    private IscertificationBean.Iscertification certification;

    private void initRecycleView() {

        // Three amount tiles per row; a tap reports its adapter position to selectWithdraw.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        viewBinding.recycleView.setLayoutManager(gridLayoutManager);
        withdrawAdapter = new WithdrawAdapter();
        viewBinding.recycleView.setAdapter(withdrawAdapter);
        withdrawAdapter.setOnItemClickListener((adapter, view, position) -> selectWithdraw(adapter, view, position));
    }

    /**
     * Clears any previously set isSelect flag, marks the tapped item and stores it in
     * selectedWithdraw, then redraws the grid, so exactly the tapped tile ends up selected.
     */
    private void selectWithdraw(BaseQuickAdapter adapter, View view, int position) {

        List<WithdrawDataBean.Withdraw> list = withdrawAdapter.getData();
        for (WithdrawDataBean.Withdraw withdraw : list) {
            if (withdraw.isSelect) {
                withdraw.isSelect = false;
            }
            list.get(position).isSelect = true;
            selectedWithdraw = list.get(position);
            withdrawAdapter.notifyDataSetChanged();
        }
    }

    private void gotoRealName() {
        startActivity(new Intent(mContext, RealNameActivity.class));
    }

    private void initView() {
        // Sizes the top spacer to twice the status-bar height: the pixel height is converted to
        // dp, doubled, and converted back. For example, 72px at density 3 is 24dp, which gives
        // 48dp, or 144px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.topView.getLayoutParams();

// 设置高度（尺寸根据需求）
        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SizeUtils.px2dp(BarUtils.getStatusBarHeight()) * 2, getResources().getDisplayMetrics());

// 应用设置
        viewBinding.topView.setLayoutParams(layoutParams);

        initRecycleView();
        // Every clickable view gets a WithdrawClickListener, whose onSingleClick dispatches on the
        // view id.
        viewBinding.leftImg.setOnClickListener(new WithdrawClickListener());
        viewBinding.WithdrawalsRecord.setOnClickListener(new WithdrawClickListener());
        viewBinding.withdraw.setOnClickListener(new WithdrawClickListener());
        viewBinding.yinLianCon.setOnClickListener(new WithdrawClickListener());
        viewBinding.zfbCon.setOnClickListener(new WithdrawClickListener());
        // Highlights the row that matches the current payType.
        updatePayTypeBackground();
        viewBinding.zfbText.setOnClickListener(new WithdrawClickListener());
        viewBinding.right1Img.setOnClickListener(new WithdrawClickListener());
    }

    @Override
    protected WithdrawPresenter setPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData();
    }

    @Override
    protected void initImmersionBar(int statusBarBg) {
        ImmersionBar.with(this).init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetched on each start rather than once in init, so certification, the alipay label and
        // the card list pick up changes made on the screens this activity opens.
        mPresenter.checkCertification(UserDataModer.getToken());
        mPresenter.loadUserCardList(UserDataModer.getToken());
    }

    private void initData() {
        // Also called after a successful order, which reloads the amounts and so clears the chosen
        // amount.
        mPresenter.loadWithdrawData(UserDataModer.getToken());
        mPresenter.loadCandies(UserDataModer.getToken());
        mPresenter.loadRegulation();
    }

    @Override
    public void requestSuccess(BaseBean t, Object requestTag, int requestCode, int tag) {
        // Dispatches on the request tag; each case casts t to the bean type that its tag's request
        // returns.
        switch (requestTag.toString()) {
            case "getWithdrawData"://提现额度
                // Replaces the amount list and clears selectedWithdraw.
                WithdrawDataBean temp = (WithdrawDataBean) t;
                withdrawAdapter.setList(temp.data);
                // setList replaces every item, so the old reference would point at an item no
                // longer shown, and no new tile is marked.
                selectedWithdraw = null;
                break;
            case "iscertification"://是否实名认证
                IscertificationBean data = (IscertificationBean) t;
                IscertificationBean.Iscertification iscertification = data.data;
                //是否有绑定支付宝信息 如果有则显示改绑  如果没有则显示绑定
                if (iscertification.alipay != null && iscertification.alipay.length() > 0) {
                    viewBinding.zfbId.setText("(" + iscertification.alipay + ")");
                    viewBinding.zfbText.setText("去修改");
                }
                // Stored even when uncertified, because the click handlers read its
                // iscertification, alipay, card_id and realname.
                certification = iscertification;
                break;
            case "getUserCardList":
                UserCardListBean userCardListBean = (UserCardListBean) t;
                bankCards = userCardListBean.data;
                LogUtils.i(bankCards.size());
                // With at least one card, the first is preselected and shown. An empty list leaves
                // selectedCardIndex and the label as they were.
                if (bankCards.size() > 0) {
                    selectedCardIndex = 0;
                    viewBinding.bankCard.setText(bankCards.get(0).bank_name + "(" + bankCards.get(0).card_number + ")");
                }
                break;
            case "withdrawOrder"://提交提现订单
                NoticeDialog noticeDialog = new NoticeDialog(mContext);
                noticeDialog.setContent("提现发起成功", "提现已发起成功,可以在提现记录中查看进度", "确认");
                noticeDialog.show();
                // The success dialog is shown before the reload, and the user must pick an amount
                // again afterwards.
                initData();
                break;
            case "getRegulation"://提现规则
                RegulationBean regulationBean = (RegulationBean) t;
                String data1 = regulationBean.data;
                viewBinding.tixianText.setText(data1);
                LogUtils.i(data1);
                break;
            case "getCandies":
                insertAddressBean t1 = (insertAddressBean) t;
                viewBinding.count.setText("- " + t1.data + " -");
                break;

        }
    }

    /**
     * Swaps two background drawables between the two payment rows according to payType, so the
     * active method's row looks selected.
     */
    private void updatePayTypeBackground() {
        if (payType == 0) {
            viewBinding.yinLianCon.setBackgroundResource(2131231243);
            viewBinding.zfbCon.setBackgroundResource(2131231134);

        } else if (payType == 1) {
            viewBinding.zfbCon.setBackgroundResource(2131231243);
            viewBinding.yinLianCon.setBackgroundResource(2131231134);
        }
    }

    /**
     * Guards card_id before a payType 1 order. "12" passes, while "0", "-3" and "abc" fail, and a
     * parse error counts as false.
     */
    private boolean isPositiveId(String id) {
        try {
            return Integer.parseInt(id) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void requestFail(BaseBean data, Object requestTag) {
        // Error code 5000 on an order opens a re-certification prompt instead of the base class's
        // failure handling. Any other tag or code goes to super.
        if (requestTag.toString().equals("withdrawOrder") && data.code == 5000) {
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, () -> gotoRealName());
            confirmDialog.setConfirmText("去认证");
            confirmDialog.setTitleAndText("实名认证", "您的信息需要更新,请重新进行实名认证");
            confirmDialog.show();
        } else {
            super.requestFail(data, requestTag);
        }
    }

    @Override
    protected void reRequest() {

    }

    /**
     * 点击事件监听
     */
    private class WithdrawClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            // Routes the click by view id; whatever branch runs, the rows are redrawn from payType
            // at the end.
            int i = v.getId();
            if (i == R.id.left_img) finish();
            else if (i == R.id.Withdrawals_record)
                startActivity(new Intent(mContext, WithdrawalsRecordActivity.class));
            else if (i == R.id.withdraw) {
                // Checks run in order: an amount is chosen, then the user is certified, then the
                // current payType's own requirement is met.
                if (selectedWithdraw == null) {
                    ToastUtil.showShortToast("请选择提现金额");
                } else {
                    if (certification != null && certification.iscertification) {
                        // Bank-card path: a confirmation dialog shows the chosen card, and its
                        // confirm button calls submitWithdraw.
                        if (payType == 0) {
                            if (selectedCardIndex != -1) {
                                WithdrawalConfirmationDialog withdrawalConfirmationDialog = new WithdrawalConfirmationDialog(mContext);
                                withdrawalConfirmationDialog.setConfirmListener(() -> submitWithdraw(withdrawalConfirmationDialog));
                                withdrawalConfirmationDialog.bindCard(bankCards.get(selectedCardIndex));
                                withdrawalConfirmationDialog.show();
                            } else {
                                ToastUtil.showShortToast("请选择银行卡");
                            }

                        } else if (payType == 1) {
                            // payType 1 sends certification.card_id as the target instead of an id
                            // from bankCards.
                            if (certification.card_id != null && isPositiveId(certification.card_id)) {
                                LogUtils.i(String.valueOf(certification.card_id));
                                mPresenter.submitWithdrawOrder(UserDataModer.getToken(), selectedWithdraw.id, certification.card_id, payType);
                            } else {
                                ToastUtil.showShortToast("请先绑定支付宝账号");
                            }
                        }
                    } else {
                        ConfirmDialog confirmDialog = new ConfirmDialog(mContext, () -> {
                            Intent intent = new Intent(mContext, RealNameActivity.class);
                            startActivity(intent);
                        });
                        confirmDialog.setConfirmText("去认证");
                        confirmDialog.setTitleAndText("实名认证", "需要实名认证以后才可提现");
                        confirmDialog.show();
                    }
                }

            } else if (i == R.id.yin_lian_con) {
                SelectionBankCardDialog selectionBankCardDialog = new SelectionBankCardDialog(mContext);
                // The dialog returns the picked index as a string; it is parsed, used directly as
                // the index into bankCards, and switches the method to payType 0.
                selectionBankCardDialog.setSelectCallback(index -> {
                    payType = 0;
                    int findIndex = Integer.parseInt(index);
                    selectedCardIndex = findIndex;
                    viewBinding.bankCard.setText(bankCards.get(selectedCardIndex).bank_name + "(" + bankCards.get(selectedCardIndex).card_number + ")");
                    updatePayTypeBackground();
                });
                // If the list has not loaded yet, the dialog opens without cards.
                if (bankCards != null) {
                    selectionBankCardDialog.setCards(bankCards);
                }


                // The dialog's confirm action adds a new card, which requires certification and
                // passes realname to AddBankCardActivity.
                selectionBankCardDialog.setConfirmCallback(() -> {
                    if (certification != null && certification.iscertification) {
                        AddBankCardActivity.start(mContext, certification.realname);
                    } else {
                        ConfirmDialog confirmDialog = new ConfirmDialog(mContext, () -> {

                            Intent intent = new Intent(mContext, RealNameActivity.class);
                            startActivity(intent);
                        });
                        confirmDialog.setConfirmText("去认证");
                        confirmDialog.setTitleAndText("实名认证", "需要实名认证以后才可添加银行卡");
                        confirmDialog.show();
                    }
                });
                selectionBankCardDialog.show();
            } else if (i == R.id.zfb_con) {
                // Selects payType 1 only when an alipay value exists; otherwise it opens
                // BanZFBActivity to bind one and leaves payType unchanged.
                if (certification != null && certification.iscertification) {
                    if (certification.alipay != null) {
                        payType = 1;
                    } else {
                        BanZFBActivity.launch(mContext, certification.realname);
                    }
                } else {
                    ConfirmDialog confirmDialog = new ConfirmDialog(mContext, () -> {
                        Intent intent = new Intent(mContext, RealNameActivity.class);
                        startActivity(intent);
                    });
                    confirmDialog.setConfirmText("去认证");
                    confirmDialog.setTitleAndText("实名认证", "需要实名认证以后才可添加银行卡");
                    confirmDialog.show();
                }
            } else if (i == R.id.right1_img || i == R.id.zfb_text) {
                if (certification != null && certification.iscertification) {
                    BanZFBActivity.launch(mContext, certification.realname);
                } else {
                    ConfirmDialog confirmDialog = new ConfirmDialog(mContext, () -> {
                        Intent intent = new Intent(mContext, RealNameActivity.class);
                        startActivity(intent);
                    });
                    confirmDialog.setConfirmText("去认证");
                    confirmDialog.setTitleAndText("实名认证", "需要实名认证以后才可添加银行卡");
                    confirmDialog.show();
                }
            }
            // Runs after every branch, so a payType change made above shows at once.
            updatePayTypeBackground();
        }

        /**
         * Runs from the confirmation dialog's confirm button, reading selectedWithdraw and
         * selectedCardIndex as they are at that moment. It dismisses the dialog after handing the
         * order to the presenter.
         */
        private void submitWithdraw(WithdrawalConfirmationDialog withdrawalConfirmationDialog) {
            mPresenter.submitWithdrawOrder(UserDataModer.getToken(), selectedWithdraw.id, bankCards.get(selectedCardIndex).id, payType);
            withdrawalConfirmationDialog.dismiss();
        }
    }
}
