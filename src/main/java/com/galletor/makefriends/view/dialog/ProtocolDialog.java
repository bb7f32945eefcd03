/*
 * Agreement prompt whose body text gains three coloured, clickable links that open local HTML
 * pages for the privacy policy, the user agreement and the flexible employment partner agreement.
 * initView finds the buttons and text views, then for each link title copies the current text into
 * a SpannableStringBuilder, adds a colour span and a click span over that title's range, and
 * writes the result back. Each pass therefore builds on the spans added by the one before. The
 * agree and disagree buttons report to the ConfirmCallback given through setCallback and then
 * dismiss.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Interface.ConfirmCallback;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.LocalHtmlActivity;

/**
 * 协议确认弹窗
 */
public class ProtocolDialog extends BaseDialog {

    /**
     * 同意
     */
    private View agreeButton;
    /**
     * 不同意
     */
    private TextView cancelButton;
    /**
     * 标题
     */
    private TextView titleText;
    /**
     * 文本
     */
    private TextView contentText;
    /**
     * Must be set before either button is tapped, because the listener calls it without a null
     * check.
     */
    private ConfirmCallback callback;

    public ProtocolDialog(@NonNull Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_protocol;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView(@NonNull Context context) {
        super.initView(context);
        agreeButton = findViewById(R.id.tv_confirm);
        // Raw numeric id; the listener's cancel case uses the same number.
        cancelButton = findViewById(2131297728);
        titleText = findViewById(R.id.title);
        contentText = findViewById(R.id.text);
        agreeButton.setOnClickListener(new ProtocolClickListener());
        cancelButton.setOnClickListener(new ProtocolClickListener());
        // 设置隐私政策
        SpannableStringBuilder privacyPolicy = new SpannableStringBuilder(contentText.getText());
        privacyPolicy.setSpan(new ForegroundColorSpan(Color.parseColor("#C89C3C")), contentText.getText().toString().trim().indexOf("《隐私政策》"), contentText.getText().toString().trim().indexOf("《隐私政策》") + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without a LinkMovementMethod the ClickableSpans would be drawn but would not respond to
        // taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPolicy.setSpan(new PrivacyPolicySpan(), contentText.getText().toString().trim().indexOf("《隐私政策》"), contentText.getText().toString().trim().indexOf("《隐私政策》") + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Writing the text back means the next block copies a text that already carries these
        // spans.
        contentText.setText(privacyPolicy);
        // 设置用户协议
        SpannableStringBuilder userProtocol = new SpannableStringBuilder(contentText.getText());
        // 《用户协议》 is also six characters, so the span runs from its index to index plus 6.
        userProtocol.setSpan(new ForegroundColorSpan(Color.parseColor("#C89C3C")), contentText.getText().toString().trim().indexOf("《用户协议》"), contentText.getText().toString().trim().indexOf("《用户协议》") + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        userProtocol.setSpan(new UserAgreementSpan(), contentText.getText().toString().trim().indexOf("《用户协议》"), contentText.getText().toString().trim().indexOf("《用户协议》") + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setText(userProtocol);
        // 设置灵活就业协议
        SpannableStringBuilder flexibleAgreement = new SpannableStringBuilder(contentText.getText());
        // 《灵活就业合作伙伴协议》 is twelve characters, so the range is its index to index plus 12.
        flexibleAgreement.setSpan(new ForegroundColorSpan(Color.parseColor("#C89C3C")), contentText.getText().toString().trim().indexOf("《灵活就业合作伙伴协议》"), contentText.getText().toString().trim().indexOf("《灵活就业合作伙伴协议》") + "《灵活就业合作伙伴协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        flexibleAgreement.setSpan(new FlexibleEmploymentSpan(), contentText.getText().toString().trim().indexOf("《灵活就业合作伙伴协议》"), contentText.getText().toString().trim().indexOf("《灵活就业合作伙伴协议》") + "《灵活就业合作伙伴协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setText(flexibleAgreement);
    }

    private class ProtocolClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_confirm:
                    // Reports agreement first, then closes; the cancel case does the same with
                    // Cancel.
                    callback.Confirm();
                    dismiss();
                    break;
                case 2131297728:
                    callback.Cancel();
                    dismiss();
                    break;
            }
        }
    }

    /**
     * 隐私政策span
     */
    private class PrivacyPolicySpan extends ClickableSpan {
        @SuppressLint("ResourceAsColor")
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Overrides the default link drawing without calling super, so only the colour is
            // applied and the link is drawn without an underline.
            ds.setColor(ContextCompat.getColor(mContext, R.color.brown));
        }

        @Override
        public void onClick(@NonNull View v) {
            // Opens the privacy policy page from ApiUrls under its title, leaving this dialog
            // open.
            LocalHtmlActivity.start(mContext, ApiUrls.privacyPolicyUrl, "隐私政策");
        }
    }

    /**
     * 用户协议span
     */
    private class UserAgreementSpan extends ClickableSpan {
        @SuppressLint("ResourceAsColor")
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ContextCompat.getColor(mContext, R.color.brown));
        }

        @Override
        public void onClick(@NonNull View v) {
            // Opens the user agreement page; the dialog stays shown.
            LocalHtmlActivity.start(mContext, ApiUrls.userAgreementUrl, "用户协议");
        }
    }

    /**
     * 灵活就业协议span
     */
    private class FlexibleEmploymentSpan extends ClickableSpan {
        @SuppressLint("ResourceAsColor")
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ContextCompat.getColor(mContext, R.color.brown));
        }

        @Override
        public void onClick(@NonNull View v) {
            // Opens the flexible employment partner agreement page from ApiUrls.cloudAccountUrl.
            LocalHtmlActivity.start(mContext, ApiUrls.cloudAccountUrl, "灵活就业合作伙伴协议");
        }
    }
}
