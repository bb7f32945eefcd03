/*
 * Bottom action sheet offering report, an optional remark and cancel. Report and remark hand a
 * fixed label string to the caller's CallbackInterface and then close, so the caller tells the
 * choices apart by that text; cancel only closes. The remark row starts hidden and appears only
 * through showRemark, which needs initView to have assigned remarkView first.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Interface.CallbackInterface;

public class ChooseDialog extends BaseDialog {
    private TextView reportView, cancelView, remarkView;
    /**
     * Optional: with no callback set, report and remark just close the dialog.
     */
    private CallbackInterface callback;

    public ChooseDialog(@NonNull Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_choose;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        reportView = findViewById(R.id.report_view);
        reportView.setOnClickListener(new ChooseClickListener());
        cancelView = findViewById(R.id.cancel_button);
        cancelView.setOnClickListener(new ChooseClickListener());
        remarkView = findViewById(R.id.remark_view);
        remarkView.setOnClickListener(new ChooseClickListener());
        // Hidden by default; showRemark is the only code that shows it.
        remarkView.setVisibility(View.GONE);
    }

    public void setCallback(CallbackInterface callback) {
        this.callback = callback;
    }

    public void showRemark() {
        remarkView.setVisibility(View.VISIBLE);
    }

    private class ChooseClickListener extends CustomClickListener {

        @Override
        @SuppressLint("NonConstantResourceId")
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.report_view:
                    // The callback runs before dismiss(), so the dialog is still on screen while
                    // it runs.
                    if (callback != null) callback.Callback("举报");
                    dismiss();
                    break;
                case R.id.remark_view:
                    if (callback != null) callback.Callback("备注");
                    dismiss();
                    break;
                case R.id.cancel_button:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }

}
