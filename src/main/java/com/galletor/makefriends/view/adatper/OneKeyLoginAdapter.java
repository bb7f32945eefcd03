/*
 * Replaces the SecVerify one-tap login page with a custom layout while still driving the SDK's own
 * controls. onCreate hides the SDK body and title and adds the custom view, and every onResume
 * fills that view. It sets the masked number, a button that ticks the SDK agreement box and
 * presses the SDK login button, and links to the other login screen. It also builds a consent line
 * whose agreement names are clickable spans. The carrier agreement title and URL are chosen from
 * the operator code and kept in fields that the carrier spans read when tapped.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.frame.util.CustomClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.R;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.LocalHtmlActivity;
import com.galletor.makefriends.view.activity.LoginInActivity;
import com.mob.secverify.SecVerify;
import com.mob.secverify.ui.component.LoginAdapter;

public class OneKeyLoginAdapter extends LoginAdapter {
    /*****************************页面分区*************************/
    private ViewGroup bodyView;
    private LinearLayout containerView;
    private RelativeLayout titleLayout;
    /*****************************操作组件*************************/
    private Activity activity;
    private Button loginButton;
    private TextView phoneText;
    private CheckBox agreementCheckbox;
    /*****************************自定义界面布局*************************/
    private View customView;
    private String operatorName;
    /**
     * Must run before onResume, which reads customView. The SDK's body and title are hidden rather
     * than removed, and the custom layout fills the container at full width and height.
     */
    private void initViews() {
        //获取页面分区
        bodyView = getBodyView();
        containerView = (LinearLayout) getContainerView();
        activity = getActivity();
        titleLayout = getTitlelayout();
        //获取操作组件
        loginButton = getLoginBtn();
        phoneText = getSecurityPhoneText();
        agreementCheckbox = getAgreementCheckbox();
        operatorName = getOperatorName();
        //原页面分区隐藏
        bodyView.setVisibility(View.GONE);
        titleLayout.setVisibility(View.GONE);

        //添加自定义布局
        customView = View.inflate(activity, R.layout.layout_login_custom, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        containerView.addView(customView, layoutParams);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        initStatusBar();
    }

    private void initStatusBar() {
        // Transparent status bar tinted with the page colour and dark icons, with content fitted
        // to the system windows.
        ImmersionBar.with(getActivity()).transparentStatusBar().statusBarColor(R.color.oauth_page_main_color).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }


    /**
     * 开始设置属性值
     */
    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so texts and listeners are reset each time. The consent line is
        // rebuilt from a plain string below, so spans do not pile up.
        TextView phoneLabel = (TextView) customView.findViewById(R.id.tv_phone_label);
        // Copies the masked number the SDK shows into the custom label.
        phoneLabel.setText(getSecurityPhoneText().getText());
        phoneLabel.setOnClickListener(v -> {
            onPhoneClick(v);
        });
        // The custom login button, which accepts the agreement and logs in through the SDK button.
        TextView privacySwitch = customView.findViewById(R.id.btn_login);
        privacySwitch.setOnClickListener(v -> {
            onCheckAndLoginClick(v);
        });

        TextView loginTips = customView.findViewById(R.id.tv_login_tips);
        // getOperator gives an operator code, and each of the three known codes is swapped for a
        // display title and an agreement URL. Any other code is used as the title as it is, and
        // agreementUrl keeps its previous value.
        agreementTitle = getOperator();
        if (agreementTitle.equals("CMCC")) {
            agreementTitle = "《中国移动认证服务条款》";
            agreementUrl = "https://wap.cmpassport.com/resources/html/contract.html";
        } else if (agreementTitle.equals("CUCC")) {
            agreementTitle = "《中国联通认证服务条款》";
            agreementUrl = "https://ms.zzx9.cn/html/oauth/protocol2.html";
        } else if (agreementTitle.equals("CTCC")) {
            agreementTitle = "《中国电信认证服务条款》";
            agreementUrl = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
        }
        // With any of the three 12-character titles, the title covers 5 to 17, 《用户协议》 covers 18 to
        // 24, 《隐私协议》 covers 25 to 31 and 《灵活就业合作伙伴协议》 covers 32 to 44, end exclusive.
        loginTips.setText("登录即同意" + agreementTitle + "、《用户协议》、《隐私协议》和《灵活就业合作伙伴协议》");

        // Each block below wraps the current text, whose spans the new SpannableStringBuilder
        // copies, adds a colour span and a clickable span over one name, and sets the result back.
        // The indices come from the trimmed string, and the line starts with text, so trimming
        // does not move them. The end is start plus the name length: 6 for the two short names and
        // 12 for the long one.
        CharSequence charSequence = loginTips.getText();
        SpannableStringBuilder privacyStringBuilder = new SpannableStringBuilder(charSequence);
        privacyStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA661FC"))
                , charSequence.toString().trim().indexOf("《隐私协议》")
                , charSequence.toString().trim().indexOf("《隐私协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the ClickableSpans respond to taps.
        loginTips.setMovementMethod(LinkMovementMethod.getInstance());
        privacyStringBuilder.setSpan(new PrivacyPolicySpan()
                , charSequence.toString().trim().indexOf("《隐私协议》")
                , charSequence.toString().trim().indexOf("《隐私协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginTips.setText(privacyStringBuilder);
        SpannableStringBuilder userprivacyStringBuilder = new SpannableStringBuilder(loginTips.getText());
        userprivacyStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA661FC"))
                , loginTips.getText().toString().trim().indexOf("《用户协议》")
                , loginTips.getText().toString().trim().indexOf("《用户协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginTips.setMovementMethod(LinkMovementMethod.getInstance());
        userprivacyStringBuilder.setSpan(new UserAgreementSpan()
                , loginTips.getText().toString().trim().indexOf("《用户协议》")
                , loginTips.getText().toString().trim().indexOf("《用户协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginTips.setText(userprivacyStringBuilder);
        SpannableStringBuilder operatorPrivacyStringBuilder = new SpannableStringBuilder(loginTips.getText());
        // The operator title gets colour and a CarrierAgreementSpan here. The next block adds a
        // second colour span and a CarrierProtocolSpan over the same range, and both spans open
        // agreementUrl under agreementTitle.
        operatorPrivacyStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA661FC"))
                , loginTips.getText().toString().trim().indexOf(agreementTitle)
                , loginTips.getText().toString().trim().indexOf(agreementTitle) + agreementTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginTips.setMovementMethod(LinkMovementMethod.getInstance());
        operatorPrivacyStringBuilder.setSpan(new CarrierAgreementSpan()
                , loginTips.getText().toString().trim().indexOf(agreementTitle)
                , loginTips.getText().toString().trim().indexOf(agreementTitle) + agreementTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginTips.setText(operatorPrivacyStringBuilder);
        SpannableStringBuilder outStringBuilder = new SpannableStringBuilder(loginTips.getText());
        outStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA661FC"))
                , loginTips.getText().toString().trim().indexOf(agreementTitle)
                , loginTips.getText().toString().trim().indexOf(agreementTitle) + agreementTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginTips.setMovementMethod(LinkMovementMethod.getInstance());
        outStringBuilder.setSpan(new CarrierProtocolSpan()
                , loginTips.getText().toString().trim().indexOf(agreementTitle)
                , loginTips.getText().toString().trim().indexOf(agreementTitle) + agreementTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginTips.setText(outStringBuilder);
        SpannableStringBuilder clousrStringBuilder = new SpannableStringBuilder(loginTips.getText());
        // The long name gets a different colour from the other names.
        clousrStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#C89C3C"))
                , loginTips.getText().toString().trim().indexOf("《灵活就业合作伙伴协议》")
                , loginTips.getText().toString().trim().indexOf("《灵活就业合作伙伴协议》") + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginTips.setMovementMethod(LinkMovementMethod.getInstance());
        clousrStringBuilder.setSpan(new FlexibleEmploymentSpan()
                , loginTips.getText().toString().trim().indexOf("《灵活就业合作伙伴协议》")
                , loginTips.getText().toString().trim().indexOf("《灵活就业合作伙伴协议》") + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginTips.setText(clousrStringBuilder);




        // The back view and the other-login view both open LoginInActivity with the same argument.
        TextView backLogin = customView.findViewById(R.id.back_login);
        backLogin.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                LoginInActivity.start(activity,"111");
            }
        });

        TextView otherLogin = customView.findViewById(R.id.other_login);
        otherLogin.setOnClickListener(v -> {
            onOtherLoginClick(v);
        });
    }
    private void onPhoneClick(View v) {
        // Closes the SDK authorization page before showing the masked number in a toast.
        SecVerify.finishOAuthPage();
        Toast.makeText(this.activity, "脱敏手机号" + phoneText.getText(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Ticks the SDK's agreement box, then clicks the SDK login button, so the custom button logs
     * in with the agreement accepted.
     */
    private void onCheckAndLoginClick(View v) {
        agreementCheckbox.setChecked(true);
        loginButton.performClick();
    }

    private void onOtherLoginClick(View v) {
        LoginInActivity.start(this.activity,"111");
    }
    /**
     * Opens the user agreement page. Like the other spans here, updateDrawState only sets the page
     * colour and does not call super, so the link is not underlined.
     */
    private class UserAgreementSpan extends ClickableSpan {

        @SuppressLint("ResourceAsColor")
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getActivity().getResources().getColor(R.color.oauth_page_main_color));
        }

        @Override
        public void onClick(@NonNull View widget) {
            LocalHtmlActivity.start(getActivity(), ApiUrls.userAgreementUrl,
                    "用户协议");
        }
    }

    /**
     * Opens the privacy policy page, titled 隐私政策.
     */
    private class PrivacyPolicySpan extends ClickableSpan {
        @SuppressLint("ResourceAsColor")
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getActivity().getResources().getColor(R.color.oauth_page_main_color));
        }

        @Override
        public void onClick(@NonNull View widget) {
            LocalHtmlActivity.start(getActivity(), ApiUrls.privacyPolicyUrl,
                    "隐私政策");
        }
    }

    /**
     * Opens the carrier agreement chosen in onResume. It reads the fields at tap time, so it
     * follows the latest resume.
     */
    private class CarrierProtocolSpan extends ClickableSpan {
        @SuppressLint("ResourceAsColor")
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getActivity().getResources().getColor(R.color.oauth_page_main_color));
        }

        @Override
        public void onClick(@NonNull View widget) {
            LocalHtmlActivity.start(getActivity(), agreementUrl,
                    agreementTitle);
        }
    }

    private class CarrierAgreementSpan extends ClickableSpan {
        @SuppressLint("ResourceAsColor")
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getActivity().getResources().getColor(R.color.oauth_page_main_color));
        }

        @Override
        public void onClick(@NonNull View widget) {
            LocalHtmlActivity.start(getActivity(), agreementUrl,
                    agreementTitle);
        }
    }

    /**
     * Opens ApiUrls.cloudAccountUrl under the long agreement name.
     */
    private class FlexibleEmploymentSpan extends ClickableSpan {
        @SuppressLint("ResourceAsColor")
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getActivity().getResources().getColor(R.color.oauth_page_main_color));
        }

        @Override
        public void onClick(@NonNull View widget) {
            LocalHtmlActivity.start(getActivity(), ApiUrls.cloudAccountUrl,
                    "灵活就业合作伙伴协议");
        }
    }

    /**
     * Set in onResume from the operator code, and read by the two carrier spans when tapped.
     */
    private String agreementTitle;
    private String agreementUrl;
}
