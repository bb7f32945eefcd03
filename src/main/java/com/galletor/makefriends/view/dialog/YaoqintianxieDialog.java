/*
 * Invite-code entry dialog whose close, clear and commit buttons share one click handler
 * dispatched by view id. Commit trims the input and passes it to callback only when something
 * remains; otherwise it shows a toast asking for the code. Width and gravity are not overridden,
 * so those come from BaseDialog.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Interface.CallbackInterface;

public class YaoqintianxieDialog extends BaseDialog {




    private EditText inviteCodeInput;
    private CallbackInterface callback;

    public YaoqintianxieDialog(Context context) {super(context, R.style.NoDialogStyleBox);}

    public void setCallback(CallbackInterface callback){
        this.callback=callback ;
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);

        ImageView close = findViewById(R.id.close_button);
        close.setOnClickListener(new InviteClickListener());

        TextView clear = findViewById(R.id.clear_button);
        clear.setOnClickListener(new InviteClickListener());

        inviteCodeInput = findViewById(R.id.invite_code_input);

        TextView commit = findViewById(R.id.commit_button);
        commit.setOnClickListener(new InviteClickListener());
    }

    @SuppressLint("NonConstantResourceId")
    private class InviteClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch(v.getId()){
                case R.id.close_button: {
                    dismiss();
                }
                break;
                case R.id.clear_button: {
                    // Clear only empties the field; callback is not told and the dialog stays
                    // open.
                    inviteCodeInput.setText("");
                }
                break;
                case R.id.commit_button: {
                    // Trimming before the length test means a whitespace-only entry such as "   "
                    // counts as empty and gets the toast. A non-empty code reaches callback
                    // trimmed, and this branch does not dismiss the dialog.
                    if (inviteCodeInput.getText().toString().trim().length()>0){
                        if (callback != null){
                            callback.Callback(inviteCodeInput.getText().toString().trim());
                        }
                    }else {
                        ToastUtil.showShortToast("请输入邀请码·");
                    }
                }
                break;
            }
        }
    }



    @Override
    protected int getLayoutID() {
        return 2131493598;
    }
}
