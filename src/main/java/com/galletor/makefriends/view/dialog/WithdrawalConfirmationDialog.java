/*
 * Bottom-anchored, screen-wide dialog confirming a withdrawal to a bank card. After initView has
 * looked up the views, bindCard fills the card title, description and icon from a
 * UserCardListBean.UserCard. The confirm button forwards to confirmListener, and the close button
 * dismisses. Confirming does not dismiss, so the dialog stays open until closed or dismissed
 * elsewhere.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.UserCardListBean;
import com.galletor.makefriends.Interface.ConfirmInterface;
import com.galletor.makefriends.view.Util.AppUtil;

public class WithdrawalConfirmationDialog extends BaseDialog {
    private TextView bankNameText, descriptionText;
    private ImageView bankIcon;
    private ConfirmInterface confirmListener;

    public WithdrawalConfirmationDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    public void setConfirmListener(ConfirmInterface listener) {
        confirmListener = listener;
    }

    /**
     * Writes into views assigned in initView, so it must run after initView; before that the
     * fields are still null. For bank_name B and card_number N the title reads "B储蓄卡(N)" and the
     * description "即将提现至您的B储蓄卡中".
     */
    public void bindCard(UserCardListBean.UserCard card) {
        bankNameText.setText(card.bank_name + "储蓄卡(" + card.card_number + ")");
        descriptionText.setText("即将提现至您的" + card.bank_name + "储蓄卡中");
        AppUtil.loadImageWithError(card.icon, bankIcon);
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        ImageView close = findViewById(R.id.close_button);
        TextView confirm = findViewById(R.id.confirm_button);
        bankNameText = findViewById(R.id.text);
        descriptionText = findViewById(R.id.desc_text);
        bankIcon = findViewById(R.id.bank_icon);

        close.setOnClickListener(new WithdrawalClickListener());
        confirm.setOnClickListener(new WithdrawalClickListener());
    }

    /**
     * One handler class dispatched by view id serves both buttons; ids other than close and
     * confirm do nothing.
     */
    @SuppressLint("NonConstantResourceId")
    private class WithdrawalClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.close_button: {
                    dismiss();
                }
                break;
                // Only notifies the listener; unlike close, this branch leaves the dialog showing,
                // and with a null listener the tap does nothing at all.
                case R.id.confirm_button: {
                    if (confirmListener != null) {
                        confirmListener.Confirm();
                    }
                }
                break;
            }
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }


    @Override
    protected int getLayoutID() {
        return 2131493596;
    }
}
