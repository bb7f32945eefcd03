/*
 * Collects a bank card binding form and submits it through the presenter. The form holds the
 * holder name passed in by the caller, an ID number, a card number, a phone number, an SMS code
 * and a bank chosen on another screen. start stores the name as an intent extra that initView
 * reads back. The get-code button asks the presenter for a code and starts a 60-second Timer
 * countdown; onDestroy cancels that timer. The bank picker returns its choice through
 * onActivityResult. Both the title back button and the system back key go through a confirm
 * dialog, and requestSuccess leaves for the success screen once the verifyBank reply arrives.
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
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.AddBankCardPresenter;
import com.galletor.makefriends.databinding.ActivityAddBankCardBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.dialog.ConfirmDialog;
import com.galletor.makefriends.view.dialog.NoTitleDialog;

import java.util.Timer;
import java.util.TimerTask;

public class AddBankCardActivity extends BaseRequestActivity<ActivityAddBankCardBinding, AddBankCardPresenter, BaseBean> {

    /**
     * The extra key "name" must match the key initView reads; the value is shown as the holder
     * name and sent unchanged on submit.
     */
    public static void start(Context context,String name)
    {
        Intent intent=new Intent(context,AddBankCardActivity.class);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }

    /**
     * Stays null until the bank picker returns a result; submit refuses to send while it is null.
     */
    private BankListBean.Bank selectBank;

    private void closePage() {
        finish();
    }

    /**
     * Disabling the button first stops a second tap from starting another timer while one is
     * running. The task runs at once and then every second, and each run decrements before
     * drawing. From 60 the first label is therefore "(59)", and after 60 runs the count reaches 0
     * and the button is restored.
     */
    private void startCountdown() {
        viewBinding.getCode.setEnabled(false);
        countdown = 60;
        countdownTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // 更新 UI
                runOnUiThread(() -> {
                    // The counter and the views are only touched inside runOnUiThread, so the
                    // Timer thread never changes them directly.
                    countdown--;
                    viewBinding.getCode.setText("重新获取(" + countdown + ")");
                    // At zero the timer is cancelled so no further runs fire. The "(0)" label is
                    // replaced by the plain label in the same pass.
                    if (countdown <= 0) {
                        countdownTimer.cancel();
                        viewBinding.getCode.setEnabled(true);
                        viewBinding.getCode.setText("重新获取");
                    }
                });
            }
        };
        // A delay of 0 with a period of 1000 ms gives the first tick immediately rather than after
        // a second.
        countdownTimer.schedule(task, 0, 1000);
    }


    /**
     * Each view gets its own handler instance, but all of them share one onSingleClick that
     * dispatches on the clicked view's id.
     */
    private void initView() {
        viewBinding.illustrate.setOnClickListener(new BankCardClickHandler());
        viewBinding.notCode.setOnClickListener(new BankCardClickHandler());
        viewBinding.title.leftImg.setOnClickListener(new BankCardClickHandler());
        viewBinding.getCode.setOnClickListener(new BankCardClickHandler());
        viewBinding.conBankCard.setOnClickListener(new BankCardClickHandler());
        viewBinding.conBankCardState.setOnClickListener(new BankCardClickHandler());
        viewBinding.scanning.setOnClickListener(new BankCardClickHandler());
        viewBinding.submit.setOnClickListener(new BankCardClickHandler());
        String name=getIntent().getStringExtra("name");
        viewBinding.name.setText(name);
        viewBinding.bankCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The scanning view is shown only while the card field has text; its click case
                // clears the field, which then hides the view again through this watcher.
                if (charSequence.toString().length()>=1)
                {
                    viewBinding.scanning.setVisibility(View.VISIBLE);
                }else
                {
                    viewBinding.scanning.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        viewBinding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The illustrate image switches between two image resources depending on whether
                // the phone field is empty. Its click case clears the phone field when it has text
                // and opens a dialog when it is empty.
                if (charSequence.toString().length()>=1)
                {
                    viewBinding.illustrate.setImageResource(2131624022);
                }else
                {
                    viewBinding.illustrate.setImageResource(2131624311);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected AddBankCardPresenter setPresenter() {
        return new AddBankCardPresenter(this);
    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initImmersionBar(int color) {
        // The passed color is ignored; the bar is always set up with white.
        super.initImmersionBar(R.color.white);
    }

    private class BankCardClickHandler extends CustomClickListener {
        private void closeActivity() {
            AddBankCardActivity.this.finish();
        }
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.not_code:
                    NoTitleDialog noTitleDialog = new NoTitleDialog(mContext);
                    noTitleDialog.setMessage("短信验证码已发送至填写的手机号。如未收到: \n1.请确认填写的手机号是否正确。 2.请检查短信是否被安全软件拦截。");
                    noTitleDialog.show();
                    break;
                case R.id.scanning:
                    if (viewBinding.bankCard.getText().length()>0)
                    {
                        viewBinding.bankCard.setText("");
                    }
                    break;
                case R.id.illustrate:
                    if (viewBinding.phone.getText().length()>0)
                    {
                       viewBinding.phone.setText("");
                    }else
                    {
                        // This dialog is shown without a message being set.
                        new NoTitleDialog(mContext).show();
                    }
                    break;
                case R.id.left_img:
                    // Confirming finishes the outer activity through closeActivity; cancelling
                    // keeps the form as it is.
                    ConfirmDialog confirmDialog = new ConfirmDialog(mContext,() -> {closeActivity();});
                    confirmDialog.setTitleAndText("放弃绑定", "是否放弃绑定银行卡？");
                    confirmDialog.setConfirmText("放弃");
                    confirmDialog.show();
                    break;
                case R.id.get_code:
                    // Only the length is checked, so any text of 11 or more characters passes. The
                    // countdown starts as soon as the request is issued and does not wait for the
                    // reply.
                    if (viewBinding.phone.getText().toString().length()>=11)
                    {
                        mPresenter.requestVerificationCode(viewBinding.phone.getText().toString());
                        startCountdown();
                    }else
                    {
                        ToastUtil.showShortToast("请输入正确手机号码");
                    }
                    break;
                case R.id.con_bank_card:
                    Intent intent=new Intent(mContext, SelectBankActivity.class);
                    // Request code 3 must match the check in onActivityResult.
                    startActivityForResult(intent,3);
                    break;
                case R.id.submit:
                    // The checks run in a fixed order: ID number of exactly 18 characters, card
                    // number of at least 15, a bank selected, and a code of at least 4. The first
                    // failing check shows its toast and nothing is sent.
                    if (viewBinding.idCard.getText().toString().length()==18)
                    {
                        if (viewBinding.bankCard.getText().toString().length()>=15)
                        {
                            if (selectBank!=null)
                            {
                                if (viewBinding.code.getText().length()>=4)
                                {
                                    // All fields except the name are trimmed before sending, and
                                    // the bank id is turned into a string by concatenation.
                                    mPresenter.verifyBank(UserDataModer.getToken(),viewBinding.code.getText().toString().trim(),viewBinding.idCard.getText().toString().trim(),viewBinding.bankCard.getText().toString().trim(),viewBinding.name.getText().toString(),viewBinding.phone.getText().toString().trim(),selectBank.id+"");
                                }else
                                {
                                    ToastUtil.showShortToast("请输入验证码");
                                }
                            }else
                            {
                                ToastUtil.showShortToast("请选择银行卡类型");
                            }
                        }else
                        {
                            ToastUtil.showShortToast("请输入正确银行卡号码");
                        }
                    }else
                    {
                        ToastUtil.showShortToast("请输入正确的姓名");
                    }

                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Remaining seconds, written only by the countdown task on the UI thread.
     */
    private int countdown;

    /**
     * Null until a code is first requested; each new countdown replaces the reference.
     */
    private Timer countdownTimer;

    @Override
    protected void onDestroy() {
        // The null check covers a page that was closed before any code was requested. Cancelling
        // stops ticks from touching views after the activity is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to request 3 that also carries result code 3 is taken; it expects the bank
        // under the extra key "bank".
        if(requestCode==3 && resultCode==3)
        {
            BankListBean.Bank bean= (BankListBean.Bank)data.getSerializableExtra("bank");
            selectBank=bean;
            viewBinding.bankCardState.setText(bean.bank_name);
        }
    }
    /**
     * super.onBackPressed is not called, so the page only closes when the dialog is confirmed.
     */
    @Override
    public void onBackPressed() {
        // 当返回键被按下时的逻辑代码
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext,() -> {
            closePage();
        });
        confirmDialog.setTitleAndText("放弃绑定", "是否放弃绑定银行卡？");
        confirmDialog.setConfirmText("放弃");
        confirmDialog.show();

    }

    @Override
    public void requestSuccess(BaseBean bean, Object requestWhat, int what, int arg2) {
        // Replies are dispatched on the request tag string; any tag not listed here is ignored.
        switch (requestWhat.toString())
        {
            case "verifyCode":
                ToastUtil.showShortToast("验证码ok");
                break;
            case "verifyBank":
                startActivity(new Intent(mContext,AddedSuccessfullyActivity.class));
                finish();
                break;
        }
    }
}
