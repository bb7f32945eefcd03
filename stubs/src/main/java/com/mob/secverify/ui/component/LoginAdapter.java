// Stand-in for MobTech SecVerify: LoginAdapter, the customiser of the one-key login page. attach(activity)
// builds the page's sections (title, body with masked number, agreement box, login button) in a
// container, then runs onCreate/onResume; the login button runs SecVerify.verify with the callback given.
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;

public abstract class LoginAdapter {
    private Activity activity;
    private LinearLayout containerView;
    private RelativeLayout titleLayout;
    private LinearLayout bodyView;
    private Button loginBtn;
    private TextView securityPhoneText;
    private CheckBox agreementCheckbox;
    private String operator;

    /** Shows the page in the activity's content view; the login button verifies through callback. */
    public void attach(Activity activity, VerifyCallback callback) {
        this.activity = activity;
        operator = System.getProperty("makefriends.operator", "CMCC");
        containerView = new LinearLayout(activity);
        containerView.setOrientation(LinearLayout.VERTICAL);
        titleLayout = new RelativeLayout(activity);
        TextView title = new TextView(activity);
        title.setText("一键登录");
        titleLayout.addView(title);
        bodyView = new LinearLayout(activity);
        bodyView.setOrientation(LinearLayout.VERTICAL);
        securityPhoneText = new TextView(activity);
        securityPhoneText.setText(SecVerify.maskedPhone());
        agreementCheckbox = new CheckBox(activity);
        loginBtn = new Button(activity);
        loginBtn.setText("本机号码一键登录");
        loginBtn.setOnClickListener(v -> {
            if (agreementCheckbox.isChecked() && callback != null) {
                SecVerify.verify(callback);
            }
        });
        bodyView.addView(securityPhoneText);
        bodyView.addView(agreementCheckbox);
        bodyView.addView(loginBtn);
        containerView.addView(titleLayout);
        containerView.addView(bodyView);
        // Replaces the whole content of the activity passed in; in the SDK the page lives in its
        // own authorization activity, which hosts the adapter class given to setAdapterClass.
        activity.setContentView(containerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        SecVerify.setPageActivity(activity);
        // Each hook runs once, right after the views are built, and nothing calls them again; in
        // the SDK they follow the page activity's lifecycle.
        onCreate();
        onResume();
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getBodyView() {
        return bodyView;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    public RelativeLayout getTitlelayout() {
        return titleLayout;
    }

    public Button getLoginBtn() {
        return loginBtn;
    }

    public TextView getSecurityPhoneText() {
        return securityPhoneText;
    }

    public CheckBox getAgreementCheckbox() {
        return agreementCheckbox;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorName() {
        switch (operator == null ? "" : operator) {
            case "CMCC": return "中国移动";
            case "CUCC": return "中国联通";
            case "CTCC": return "中国电信";
            default: return "";
        }
    }
}
