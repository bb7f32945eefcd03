/*
 * Collects a QQ id, a WeChat id and a phone number, plus a switch, and submits them through
 * ContactDetailsPresenter once at least one field is non-blank. Skipping, or a success reply with
 * the "searchGoods" flag, opens SelectLabelActivity with 1 and closes this screen. Back needs two
 * presses within two seconds.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;
import android.view.View;

import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.databinding.ActivityContactDetailsBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.presenter.ContactDetailsPresenter;
import com.just.agentweb.R;

public class ContactDetailsActivity extends BaseRequestActivity<ActivityContactDetailsBinding, ContactDetailsPresenter, BaseBean> {

    /**
     * Starting at 0 means the first back press always falls in the toast branch.
     */
    private long lastBackPressTime = 0;
    @Override
    protected void initImmersionBar(int darkId) {
        super.initImmersionBar(R.color.white);
    }

    private void submitContact(){
        // The arguments are, in order: token, QQ, WeChat, phone, then "100" if the switch is
        // checked and "200" if not. The text values are trimmed.
        mPresenter.saveContactDetails(UserDataModer.getToken(),
                viewBinding.qqEditText.getText().toString().trim(),
                viewBinding.wxEditText.getText().toString().trim(),
                viewBinding.phoneEditText.getText().toString().trim(),
                viewBinding.switchButton.isChecked()?"100":"200"
        );
    }

    private void initView(){
        viewBinding.nestStep.setOnClickListener(new ContactClickListener());
        viewBinding.jumpOver.setOnClickListener(new ContactClickListener());
        // The switch starts checked, so an untouched form submits "100".
        viewBinding.switchButton.setChecked(true);
    }

    @Override
    protected ContactDetailsPresenter setPresenter() {
        return new ContactDetailsPresenter(this);
    }


    private class ContactClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View v) {
            if (v.getId() == viewBinding.nestStep.getId()){
                // All three branches submit the same way, so any one field that is non-blank after
                // trimming is enough. Input made only of spaces counts as empty.
                if (viewBinding.wxEditText.getText().toString().trim().length()>0){
                    submitContact();
                } else if (viewBinding.qqEditText.getText().toString().trim().length()>0) {
                    submitContact();
                } else if (viewBinding.phoneEditText.getText().toString().trim().length()>0) {
                    submitContact();
                }else {
                    ToastUtil.showShortToast("请最少输入一个信息");
                }
            } else if (v.getId() == viewBinding.jumpOver.getId()) {
                SelectLabelActivity.start(mContext, 1);
                finish();
            }
        }
    }

    @Override
    protected void init(Bundle savedInstanceState){
        initView();
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // For example, a press at time t shows the toast. A second press at t+1500 ms finishes the
        // activity, while one at t+2500 ms shows the toast again and restarts the window.
        if (currentTime - lastBackPressTime > 2000) {
            lastBackPressTime = currentTime;
            ToastUtil.showShortToast("再按一次退出程序");
        } else {
            // 退出程序
            finish();
        }
    }

    @Override
    public void requestSuccess(BaseBean baseBean, Object flag, int pager, int requestCode) {
        // Only this flag moves on to SelectLabelActivity. Replies with any other flag are ignored.
        if (flag.toString().equals("searchGoods")){
            SelectLabelActivity.start(mContext, 1);
            finish();
        }
    }

    @Override
    protected void reRequest() {

    }
}
