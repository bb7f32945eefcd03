/*
 * Password-setting screen with two fields that must match and each be 8 to 20 characters long.
 * Text watchers keep a length flag per field and switch the complete button's background once both
 * reach 8 characters. The click listener does the real checks before the presenter sends the
 * password with the user token. Eye icons toggle each field between hidden and visible text. Any
 * successful response marks the user as having a password and shows a notice that closes the
 * screen.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.databinding.ActivitySeyyingPasswordBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.presenter.SettingPasswordPresenter;
import com.galletor.makefriends.view.dialog.NoticeDialog;
import com.tencent.qcloud.tuikit.tuicallkit.R;

public class SettingPasswordActivity extends BaseRequestActivity<ActivitySeyyingPasswordBinding, SettingPasswordPresenter, BaseBean> {

    /**
     * The valid flags only track the 8-character minimum and drive the button's look. The visible
     * flags hold each field's show or hide state for the eye toggles.
     */
    private boolean password1Valid = false,password2Valid = false, password1Visible = false, password2Visible = false;

    private void initView() {
        viewBinding.title.leftImg.setOnClickListener(new PasswordClickListener());
        viewBinding.complete.setOnClickListener(new PasswordClickListener());
        viewBinding.password1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks length only; e.g. 21 characters still counts as valid here, though the
                // complete click rejects it.
                if (s.toString().length()<8){
                    password1Valid=false;
                }else {
                    password1Valid=true;
                }
                // The background reflects both flags, so typing in either field can change it.
                viewBinding.complete.setBackground(
                        getDrawable(password1Valid && password2Valid ? R.drawable.main_back_radius_21 : R.drawable.login_bt_shape)
                );
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.password2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the first watcher, with the roles of the two fields swapped.
                if (s.toString().length()<8){
                    password2Valid=false;
                }else {
                    password2Valid=true;
                }
                viewBinding.complete.setBackground(
                        getDrawable(password1Valid && password2Valid ? R.drawable.main_back_radius_21 : R.drawable.login_bt_shape)
                );
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.img1.setOnClickListener(new PasswordClickListener());
        viewBinding.img2.setOnClickListener(new PasswordClickListener());
    }

    private class PasswordClickListener extends CustomClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case (R.id.left_img):
                    finish();
                    break;
                case (R.id.complete):
                    // The range check uses raw lengths, spaces included, and runs before the match
                    // check.
                    if (viewBinding.password1.length() < 8
                            || viewBinding.password2.length() < 8
                            || viewBinding.password1.length() > 20
                            || viewBinding.password2.length() > 20) {

                        ToastUtil.showShortToast("请输入8-20位的字母数字组合密码");

                    } else if (!viewBinding.password1.getText().toString().trim().equals(viewBinding.password2.getText().toString().trim())) {
                        // The fields are compared after trimming, so "abcdefgh " and "abcdefgh"
                        // pass, while the first field's untrimmed text is what gets sent.
                        ToastUtil.showShortToast("您两次输入的密码不一致！！！");
                    } else {
                        // Sends the first field's text as typed, with the current token; the
                        // response arrives in requestSuccess.
                        mPresenter.setPassword(UserDataModer.getToken(), viewBinding.password1.getText().toString());
                    }
                    break;
                case (R.id.img1):
                    password1Visible=!password1Visible;
                    // Both the visible-password and password variations use TYPE_CLASS_TEXT, so
                    // only the masking changes.
                    viewBinding.password1.setInputType(password1Visible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // Puts the cursor back at the end of the text after the input type changes.
                    viewBinding.password1.setSelection(viewBinding.password1.getText().length());
                    // The icon follows the new visibility state.
                    viewBinding.img1.setImageResource(password1Visible ? R.mipmap.zhankai_icon : R.mipmap.biyan_icon);
                    break;
                case (R.id.img2):
                    password2Visible=!password2Visible;
                    viewBinding.password2.setInputType(password2Visible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    viewBinding.password2.setSelection(viewBinding.password2.getText().length());
                    viewBinding.img2.setImageResource(password2Visible ? R.mipmap.zhankai_icon : R.mipmap.biyan_icon);
                    break;
            }
        }
    }

    @Override
    protected SettingPasswordPresenter setPresenter() {
        return new SettingPasswordPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initImmersionBar(int titleViewID) {
        super.initImmersionBar(com.just.agentweb.R.color.white);
    }

    @Override
    public void requestSuccess(BaseBean bean, Object tag, int code, int runCode) {
        // Runs for any successful response, without checking the tag.
        UserDataModer.setPwd(true);
        NoticeDialog noticeDialog = new NoticeDialog(mContext);
        // Confirming the notice closes this screen.
        noticeDialog.setConfirmListener(this::finish);
        noticeDialog.show();
    }

    @Override
    protected void reRequest() {

    }
}
