/*
 * Shows the account screen: the phone number with its middle digits masked, whether a password is
 * set, and entries that open the password-setting screen, open the logout screen or close this
 * one. `init` is left empty and all view setup runs from `onStart`. So every time the screen
 * becomes visible again, for example after returning from the password screen, the phone and
 * password state are read again from `UserDataModer`.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.frame.base.activity.BaseActivity;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.databinding.ActivityAccountManagementBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.just.agentweb.R;

public class AccountManagementActivity extends BaseActivity<ActivityAccountManagementBinding> {


    @Override
    protected void initImmersionBar(int color) {
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    private void initView(){
        viewBinding.title.titleText.setText("账号管理");
        StringBuilder builder = new StringBuilder(UserDataModer.getPhone());
        // Characters at indexes 3 to 6 are replaced, so "13812345678" shows as "138****5678". A
        // number with fewer than 3 characters makes replace throw, because its start index would
        // be past the end.
        viewBinding.phone.setText(builder.replace(3,7,"****"));
        viewBinding.title.leftImg.setOnClickListener(new AccountClickListener());
        viewBinding.password.setOnClickListener(new AccountClickListener());
        viewBinding.logout.setOnClickListener(new AccountClickListener());
        // The label reads 去修改 when `getPwd()` reports that a password exists, and 未设置 otherwise.
        viewBinding.passwordStare.setText(UserDataModer.getPwd()?"去修改":"未设置");
    }

    @Override
    protected void onStart() {
        super.onStart();
        initView();
    }

    private class AccountClickListener extends CustomClickListener{

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()){
                case com.galletor.makefriends.R.id.logout:
                    startActivity(new Intent(AccountManagementActivity.this, LogoutActivity.class));
                    break;
                case com.galletor.makefriends.R.id.password:
                    startActivity(new Intent(AccountManagementActivity.this, SettingPasswordActivity.class));
                    break;
                case com.galletor.makefriends.R.id.left_img:
                    finish();
                    break;
            }
        }
    }
}
