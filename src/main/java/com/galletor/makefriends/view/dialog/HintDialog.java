/*
 * A confirm/cancel dialog with a checkbox whose checked state is saved as a boolean preference
 * under checkKey. The text and visibility setters write to views assigned in initView, so they
 * only work once initView has run. Confirm invokes the callback and then dismisses; cancel only
 * dismisses.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.galletor.makefriends.Interface.ConfirmInterface;

public class HintDialog extends BaseDialog {
    private TextView confirmButton;
    private TextView cancelButton;
    private TextView titleText;
    private LinearLayout lineLayout;
    private CheckBox checkBox;
    /**
     * Preference key for the checkbox state; it defaults to "isDialog" and can be replaced through
     * setCheckKey before the checkbox is tapped.
     */
    private String checkKey = "isDialog";
    private TextView messageText;
    private ConfirmInterface confirmCallback;

    public HintDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    public void setConfirmCallback(ConfirmInterface confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    public void setConfirmText(String string) {
        confirmButton.setText(string);
    }

    public void setCheckKey(String checkKey) {
        this.checkKey = checkKey;
    }

    public void hideLine() {
        lineLayout.setVisibility(View.GONE);
    }

    public void setCancelText(String cancel) {
        cancelButton.setText(cancel);
    }

    /**
     * The cancel button is made visible only through this call; otherwise the layout's own
     * visibility applies.
     */
    public void showCancelButton() {
        cancelButton.setVisibility(View.VISIBLE);
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        confirmButton = findViewById(R.id.yes);
        cancelButton = findViewById(R.id.no);
        titleText = findViewById(R.id.title);
        messageText = findViewById(R.id.text);
        checkBox = findViewById(R.id.checkbox);
        lineLayout = findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.line);
        confirmButton.setOnClickListener(new HintClickListener());
        cancelButton.setOnClickListener(new HintClickListener());
        checkBox.setOnClickListener(new HintClickListener());
    }

    /**
     * Sets the title from the first argument and the message from the second.
     */
    public void setContent(String s, String s1) {
        titleText.setText(s);
        messageText.setText(s1);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_hint;
    }

    @SuppressLint("NonConstantResourceId")
    private class HintClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.no:
                    dismiss();
                    break;
                case R.id.yes:
                    // The callback is invoked without a null check, so setConfirmCallback must be
                    // called before the dialog can be confirmed.
                    confirmCallback.Confirm();
                    dismiss();
                    break;
                case R.id.checkbox:
                    // Saves the checked state on every tap, so the stored value always matches the
                    // latest toggle, not only a checked state.
                    PreferencesUtil.preferencesUtil.saveParam(checkKey, checkBox.isChecked());
                    break;
            }
        }
    }
}
