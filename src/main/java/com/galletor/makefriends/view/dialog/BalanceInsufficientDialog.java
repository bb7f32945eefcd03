/*
 * A centred dialog saying a candy balance is too low. chooseMessage decides whether the message is
 * about the user, with a visible recharge button, or about the other party, with only a reminder
 * button; initView makes the first choice and setShowHint can redo it later. Confirm calls the
 * constructor's callback, which must be non-null, and closes. The cancel button, whatever its
 * label, only closes.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Interface.ConfirmInterface;
import com.galletor.makefriends.model.UserDataModer;

public class BalanceInsufficientDialog extends BaseDialog {
    private  TextView cancelText;
    private  TextView confirmView;
    private ConfirmInterface callback;
    private  TextView titleText,messageText;
    private CharSequence cancelLabel;


    public BalanceInsufficientDialog(Context context, ConfirmInterface callback) {
        super(context, R.style.NoDialogStyleBox);
        this.callback=callback;
    }

    /**
     * Picks this dialog's message again; initView has picked it with showHint true.
     */
    public void setShowHint(boolean b) {
        chooseMessage(b);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_balance_insufficient_layout;
    }

    @Override
    protected void initView(Context mContext) {
        super.initView(mContext);
        confirmView = findViewById(R.id.confirmBtn);
        cancelText= findViewById(R.id.albumBtn);
        titleText = findViewById(R.id.title);
        messageText = findViewById(R.id.text);

        confirmView.setOnClickListener(new BalanceClickListener());
        cancelText.setOnClickListener(new BalanceClickListener());
        // Saved before chooseMessage can rename the button, so the layout's own label can be
        // restored when the message switches back.
        cancelLabel = cancelText.getText();
        chooseMessage(true);
    }

    /**
     * A gender of "1" always gets the own-balance text; otherwise showHint decides. E.g. gender
     * "2" with showHint true gets the other-party text and a hidden confirm button, and with false
     * gets the own-balance text. getGender() must not be null, since equals is called on it.
     */
    private void chooseMessage(boolean showHint) {
        LogUtils.i(UserDataModer.getGender().equals("1")|| !showHint,showHint);
        if(UserDataModer.getGender().equals("1") || !showHint){
            messageText.setText("糖果余额不足，请充值糖果继续嗨聊");
            confirmView.setVisibility(View.VISIBLE);
            cancelText.setText(cancelLabel);
        }else {
            // the other side is short of balance: only offer to remind them
            messageText.setText("对方糖果余额不足，请提醒对方充值糖果继续嗨聊");
            confirmView.setVisibility(View.GONE);
            cancelText.setText("去提醒");
        }
    }

    private class BalanceClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View v) {

            switch (v.getId()) {

                case R.id.confirmBtn:
                    callback.Confirm();
                    dismiss();
                    break;

                case R.id.albumBtn:
                    dismiss();
                    break;
            }
        }
    }

}
