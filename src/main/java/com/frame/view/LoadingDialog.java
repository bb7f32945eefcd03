/*
 * Loading dialog whose text line hides when the message is empty. Cancelling by back key and by
 * outside touch is switched together, and show() refuses to appear over a finishing or destroyed
 * activity.
 */
package com.frame.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.frame.databinding.DialogLoadingBinding;

/**
 * 加载中对话框（布局 dialog_loading）
 */
public class LoadingDialog extends Dialog {
    private final DialogLoadingBinding binding;

    public LoadingDialog(Context context) {
        super(context);
        // The title feature has to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancel(false);
    }

    public void setMsg(String msg) {
        // 没有文字时隐藏文字
        binding.loadingText.setText(msg);
        binding.loadingText.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }

    public void setCancel(boolean cancel) {
        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void show() {
        // 所属 Activity 已经结束时不显示
        Activity activity = ownerActivity();
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        super.show();
    }

    private Activity ownerActivity() {
        Context c = getContext();
        // Dialog's own context may wrap the one passed in, so wrappers are peeled off until an
        // Activity appears; if none is found, show() proceeds.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }
}
