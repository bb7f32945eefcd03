/*
 * Screen for binding a payment account. The user enters an account id and a phone number, can
 * request an SMS verification code, and can pick a bank through SelectBankActivity. Taps go
 * through ButtonClickListener, which checks the fields and hands requests to AgentPresenter.
 * Results come back through requestSuccess and are told apart by their request tag. A one-second
 * Timer runs the resend countdown on the code button and is cancelled in onDestroy, while leaving
 * by back press or the title's back icon first asks for confirmation.
 */
package com.galletor.makefriends.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.BankListBean;
import com.galletor.makefriends.databinding.ActivityBanZfbactivityBinding;
import com.galletor.makefriends.presenter.AgentPresenter;
import com.galletor.makefriends.view.dialog.ConfirmDialog;
import com.galletor.makefriends.view.dialog.NoTitleDialog;
import com.just.agentweb.R;

import java.util.Timer;
import java.util.TimerTask;

public class BanZFBActivity extends BaseRequestActivity<ActivityBanZfbactivityBinding, AgentPresenter, BaseBean> {

    /**
     * Seconds left on the code button. It is only changed inside updateCountdown, which runs on
     * the UI thread.
     */
    private int countdown;
    /**
     * Filled from SelectBankActivity's result and stays null until a bank is picked.
     */
    private BankListBean.Bank selectedBank;
    /**
     * The most recently started timer, kept so onDestroy can cancel it if the screen closes during
     * a countdown.
     */
    private Timer countdownTimer;

    /**
     * Callers pass the holder name. initView copies it from the "name" extra into the name field,
     * and the submit branch sends that field's text to addAlipay.
     */
    public static void launch(Context sourceContext, String name) {
        Intent it = new Intent(sourceContext, BanZFBActivity.class);
        it.putExtra("name", name);
        sourceContext.startActivity(it);
    }

    private void closePage() {
        finish();
    }

    private void startCountdown() {
        // Disabling the button first means no second tap can start another timer while this one
        // runs.
        viewBinding.getCode.setEnabled(false); // 禁用按钮

        countdown = 60; // 设置倒计时时间为60秒
        final Timer timer = new Timer();
        // The local copy is what the task captures, so updateCountdown cancels exactly this timer.
        countdownTimer = timer;

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so view changes are posted back to the
                // UI thread.
                runOnUiThread(() -> updateCountdown(timer));
            }
        };

        // With zero initial delay the first tick fires at once, so the label shows 59 right away
        // and reaches 0 after about 59 further seconds.
        timer.schedule(task, 0, 1000); // 每秒更新一次倒计时
    }

    /**
     * Example: when countdown goes from 1 to 0, the numbered text set here is overwritten in the
     * same call, the timer is cancelled and the button is enabled again.
     */
    private void updateCountdown(Timer timer) {
        countdown--; // 减少倒计时
        viewBinding.getCode.setText("重新获取(" + countdown + ")");

        if (countdown <= 0) {
            timer.cancel(); // 停止定时器
            viewBinding.getCode.setEnabled(true); // 启用按钮
            viewBinding.getCode.setText("重新获取");
        }
    }

    private void initView() {
        viewBinding.illustrate.setOnClickListener(new ButtonClickListener());
        viewBinding.notCode.setOnClickListener(new ButtonClickListener());
        viewBinding.title.leftImg.setOnClickListener(new ButtonClickListener());
        viewBinding.getCode.setOnClickListener(new ButtonClickListener());
        viewBinding.conBankCard.setOnClickListener(new ButtonClickListener());
        viewBinding.conBankCardState.setOnClickListener(new ButtonClickListener());
        viewBinding.scanning.setOnClickListener(new ButtonClickListener());
        viewBinding.submit.setOnClickListener(new ButtonClickListener());
        String name = getIntent().getStringExtra("name");
        viewBinding.name.setText(name);

        // Shows the scanning view, whose click clears this field, only while the field holds at
        // least one character.
        viewBinding.zfbId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() >= 1) {
                    viewBinding.scanning.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.scanning.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Switches the illustrate icon between two mipmaps depending on whether the phone field is
        // empty. Its click branch uses the same emptiness test to pick between clearing the phone
        // and showing the help dialog.
        viewBinding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() >= 1) {
                    viewBinding.illustrate.setImageResource(com.galletor.makefriends.R.mipmap.message_ic_count);
                } else {
                    viewBinding.illustrate.setImageResource(com.galletor.makefriends.R.mipmap.message_ic_warn);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected AgentPresenter setPresenter() {
        return new AgentPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initImmersionBar(int color) {
        // Ignores the passed color and always uses white from the imported R class.
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 matches the startActivityForResult call for SelectBankActivity. Result
        // code 3 is the only one read for the "bank" extra.
        if(requestCode == 3 && resultCode == 3){
            // The picked bank is kept in selectedBank and its name is shown in bankCardState.
            selectedBank = (BankListBean.Bank)data.getSerializableExtra("bank");
            viewBinding.bankCardState.setText(selectedBank.bank_name);
        }
    }

    @Override
    public void onBackPressed() {
        // Back press never finishes directly; finish runs only through the dialog's confirm
        // callback.
        ConfirmDialog dialog = new ConfirmDialog(mContext, () -> closePage());
        dialog.setTitleAndText("放弃绑定", "是否放弃绑定支付宝？");
        dialog.setConfirmText("放弃");
        dialog.show();
    }

    /**
     * Each branch compares the tapped view's id with a fixed resource id, and taps on any other
     * view do nothing.
     */
    private class ButtonClickListener extends CustomClickListener {
        private void exitPage(){
            finish();
        }
        @Override
        public void onSingleClick(View view) {
            int id = view.getId();
            if (id == 2131297108) {
                //说明图标：已输入手机号时清空，否则显示说明
                int length = viewBinding.phone.getText().length();
                if(length > 0){
                    viewBinding.phone.setText("");
                }else{
                    new NoTitleDialog(mContext).show();
                }
            } else if(id == 2131296976){
                //获取验证码
                String phone = viewBinding.phone.getText().toString();
                // Only the length is checked, so any text of 11 or more characters is accepted.
                // For example, a 10-character entry gets the toast and no request.
                if(phone.length() >= 11){
                    mPresenter.requestVerificationCode(viewBinding.phone.getText().toString());
                    // The countdown starts as soon as the request is sent, without waiting for its
                    // result.
                    startCountdown();
                }else{
                    ToastUtil.showShortToast("请输入正确手机号码");
                }
            } else if (id == 2131297533) {
                //未收到验证码
                NoTitleDialog dialog = new NoTitleDialog(mContext);
                dialog.setMessage("短信验证码已发送至填写的手机号。如未收到: \n1.请确认填写的手机号是否正确。 2.请检查短信是否被安全软件拦截。");
                dialog.show();
            } else if (id == 2131297263) {
                //退出当前界面
                ConfirmDialog dialog = new ConfirmDialog(mContext, () -> exitPage());
                dialog.setTitleAndText("放弃绑定", "是否放弃绑定支付宝？");
                dialog.setConfirmText("放弃");
                dialog.show();
            } else if (id == 2131296685) {
                //选择银行
                Intent intent = new Intent(mContext, SelectBankActivity.class);
                startActivityForResult(intent, 3);
            } else if (id == 2131297876) {
                if(viewBinding.zfbId.getText().length() > 0){
                    viewBinding.zfbId.setText("");
                }
            } else if (id == 2131298043) {
                String aliId = viewBinding.zfbId.getText().toString();
                // Emptiness is tested on the raw text, while the trimmed text is what gets sent,
                // together with the name field.
                if(aliId.length() > 0){
                    String trim = viewBinding.zfbId.getText().toString().trim();
                    mPresenter.addAlipay(trim,viewBinding.name.getText().toString());
                }else{
                    ToastUtil.showShortToast("请输入支付宝id");
                }
            }
        }
    }
    @Override
    public void requestSuccess(BaseBean result, Object requestTag, int what, int nextPage) {
        // Tags come from AgentPresenter requests. Both the add and the bank-verify tags open the
        // success screen and close this one, while the code tag only shows a toast.
        switch (requestTag.toString()) {
            case "addAliapy":
            case "verifyBank":
                startActivity(new Intent(mContext, AddedSuccessfullyActivity.class));
                finish();
                break;
            case "verifyCode":
                ToastUtil.showShortToast("验证码ok");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Null when no code was ever requested.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void reRequest() {

    }
}
