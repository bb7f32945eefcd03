/*
 * Lists the user's bank cards and allows adding a new card only after real-name verification. Each
 * onStart requests both the card list and the certification state, so returning from the add-card
 * or real-name screen refreshes both. requestSuccess sorts the results by tag: "iscertification"
 * stores certInfo, and "getUserCardList" fills the adapter and the card count. The add-card tap
 * reads certInfo to choose between a confirm dialog that leads to RealNameActivity and starting
 * AddBankCardActivity with the stored real name.
 */
package com.galletor.makefriends.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.IscertificationBean;
import com.galletor.makefriends.Bean.UserCardListBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.MyBankCardPresenter;
import com.galletor.makefriends.databinding.ActivityMyBankCardBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.BankCardAdapter;
import com.galletor.makefriends.view.dialog.ConfirmDialog;

public class MyBankCardActivity extends BaseRequestActivity<ActivityMyBankCardBinding, MyBankCardPresenter, BaseBean> {

    /**
     * Stays null until the "iscertification" result arrives; a tap before then is treated as not
     * verified.
     */
    private IscertificationBean.Iscertification certInfo;
    private BankCardAdapter cardAdapter;

    @Override
    protected MyBankCardPresenter setPresenter() {
        return new MyBankCardPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        setupCardList();
    }

    private void setupCardList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recycleView.setLayoutManager(manager);
        cardAdapter = new BankCardAdapter();
        viewBinding.recycleView.setAdapter(cardAdapter);
    }

    private void initData() {
        mPresenter.getUserCardList(UserDataModer.getToken());
        mPresenter.getCertification(UserDataModer.getToken());
    }

    private void initView() {
        viewBinding.title.leftImg.setOnClickListener(new BankCardClickListener());
        viewBinding.title.titleText.setText("银行卡");
        viewBinding.lineAddCard.setOnClickListener(new BankCardClickListener());
    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected void initImmersionBar(int statusBarColor) {
        super.initImmersionBar(com.just.agentweb.R.color.white);
    }

    /**
     * Requests run on every onStart rather than once in init, and the adapter already exists
     * because init runs first.
     */
    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    @Override
    public void requestSuccess(BaseBean object, Object o, int code, int message) {
        switch (o.toString()) {
            case "iscertification":
                IscertificationBean certificationBean = (IscertificationBean) object;
                certInfo = certificationBean.data;
                break;
            case "getUserCardList":
                UserCardListBean listBean = (UserCardListBean) object;
                cardAdapter.setList(listBean.data);
                // Shows the card count in the label; for example, two cards give "（共2张）".
                viewBinding.cardCount.setText("（共" + listBean.data.size() + "张）");
                break;
        }
    }

    private class BankCardClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.left_img:
                    finish();
                    break;
                case R.id.line_add_card:
                    if (certInfo != null) {
                        LogUtils.i(certInfo.iscertification);
                    }
                    // A missing result and a false flag lead to the same dialog. The return means
                    // certInfo.realname is only read once certInfo is known to be non-null and
                    // verified.
                    if (certInfo == null || !certInfo.iscertification) {
                        // The dialog's confirm action opens the real-name screen through
                        // openRealNameActivity.
                        ConfirmDialog dialog = new ConfirmDialog(mContext, () -> openRealNameActivity());
                        dialog.setConfirmText("去认证");
                        dialog.setTitleAndText("实名认证", "需要实名认证以后才可提现");
                        dialog.show();
                        return;
                    }
                    AddBankCardActivity.start(mContext, certInfo.realname);
                    break;
            }
        }

        /**
         * Called from the dialog callback; it starts the screen through the enclosing activity.
         */
        private void openRealNameActivity() {
            startActivity(new Intent(mContext, RealNameActivity.class));
        }
    }
}
