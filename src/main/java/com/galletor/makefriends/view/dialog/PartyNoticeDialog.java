/*
 * Shows a full-width notice dialog at the bottom of the screen whose body text, taken from the
 * layout, has two bracketed titles turned into gold, tappable links. Each link opens
 * LocalHtmlActivity with a URL from ApiUrls and a page title. The close text and the close icon
 * share one listener that dismisses the dialog.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.LocalHtmlActivity;

//聊天室公告弹窗
public class PartyNoticeDialog extends BaseDialog {

    //标题
    private TextView titleView;
    //信息
    private TextView textView;
    //链接
    private TextView linkView;

    @Override
    protected int getLayoutID() {
        return 2131493411;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public PartyNoticeDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    @Override
    protected void initView(Context mContext) {
        super.initView(mContext);

        //获取控件
        ImageView closeIconView = (ImageView) findViewById(R.id.close_icon);//关闭


        ((TextView) findViewById(R.id.close)).setOnClickListener(new PartyNoticeCloseListener());
        titleView = findViewById(R.id.title);
        textView = findViewById(R.id.text);
        linkView = findViewById(R.id.link);
        closeIconView.setOnClickListener(new PartyNoticeCloseListener());


        // The layout text must contain 《群聊派对用户行为条例》, or indexOf returns -1 and setSpan rejects the
        // negative start; the +12 end offset is that title's full length, brackets included.
        SpannableStringBuilder ssb = new SpannableStringBuilder(textView.getText());
//文字的颜色。
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#C89C3C")), textView.getText().toString().trim().indexOf("《群聊派对用户行为条例》"), textView.getText().toString().trim().indexOf("《群聊派对用户行为条例》")+12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps on the text to ClickableSpan.onClick; without it
        // the spans would only be drawn, not clicked.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // This title is bound to PartyNoticePrivacySpan, which opens privacyPolicyUrl.
        ssb.setSpan(new PartyNoticePrivacySpan(), textView.getText().toString().trim().indexOf("《群聊派对用户行为条例》"), textView.getText().toString().trim().indexOf("《群聊派对用户行为条例》")+12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);

        // Built from the text just set, so the new builder copies the first link's spans and both
        // links survive the second setText.
        SpannableStringBuilder ss = new SpannableStringBuilder(textView.getText());
//文字的颜色。
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#C89C3C")), textView.getText().toString().trim().indexOf("《用户协议》")+1, textView.getText().toString().trim().indexOf("《用户协议》")+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // For the 6-character 《用户协议》 found at index i, the range i+1 to i+6 covers 用户协议》, leaving
        // the opening bracket unstyled and unclickable.
        ss.setSpan(new PartyNoticeAgreementSpan(), textView.getText().toString().trim().indexOf("《用户协议》")+1, textView.getText().toString().trim().indexOf("《用户协议》")+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }


    private class PartyNoticeCloseListener extends CustomClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            // Both the text button and the icon route here, and either one dismisses the dialog.
            switch (v.getId()) {
                case R.id.close:
                case R.id.close_icon:
                    dismiss();
                    break;
            }
        }
    }

    private class PartyNoticeAgreementSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            // Uses the dialog's mContext to open the user agreement URL with the page title 用户协议.
            LocalHtmlActivity.start(mContext, ApiUrls.userAgreementUrl,"用户协议");
       }

        @SuppressLint("ResourceAsColor")

        @Override
        public void updateDrawState(TextPaint ds) {
            // Replaces the default drawing without calling super, so the link keeps this fixed
            // gold color and gets no underline.
            ds.setColor(Color.parseColor("#C89C3C"));
        }
        };
    private class PartyNoticePrivacySpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            // Opens privacyPolicyUrl titled 隐私政策; in initView this span is attached to the
            // 《群聊派对用户行为条例》 text.
            LocalHtmlActivity.start(mContext, ApiUrls.privacyPolicyUrl,"隐私政策");
        }

        @SuppressLint("ResourceAsColor")

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#C89C3C"));
        }
    };
    }
