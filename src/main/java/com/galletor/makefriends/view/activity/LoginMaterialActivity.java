/*
 * Lets a first-time user pick a gender by tapping one of two images, marking the choice by showing
 * that image's back view. The chosen code is passed to CompleteMaterialActivity when the bottom
 * button is tapped.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;
import android.view.View;

import com.frame.base.activity.BaseActivity;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.R;
import com.galletor.makefriends.databinding.ActivityLoginMaterialBinding;

/**
 * 首次登录选择性别（"1" 男，"2" 女），然后进入完善资料页。
 */
public class LoginMaterialActivity extends BaseActivity<ActivityLoginMaterialBinding> {
    /**
     * Null until a gender is tapped; the bottom button refuses to continue while it is null.
     */
    private String sex;

    @Override
    protected void init(Bundle savedInstanceState) {
        viewBinding.boyImg.setOnClickListener(new SexClickListener());
        viewBinding.girlImg.setOnClickListener(new SexClickListener());
        viewBinding.bottom.setOnClickListener(new SexClickListener());
        showSex();
    }

    private void showSex() {
        // INVISIBLE rather than GONE keeps the hidden highlight's space, so the layout does not
        // shift when the choice changes; at start both are hidden.
        viewBinding.boyBack.setVisibility("1".equals(sex) ? View.VISIBLE : View.INVISIBLE);
        viewBinding.girlBack.setVisibility("2".equals(sex) ? View.VISIBLE : View.INVISIBLE);
    }

    private class SexClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.boyImg) {
                sex = "1";
                showSex();
            } else if (id == R.id.girlImg) {
                sex = "2";
                showSex();
            } else if (id == R.id.bottom) {
                if (sex == null) {
                    ToastUtil.showShortToast("请选择性别");
                    return;
                }
                // CompleteMaterialActivity 完成后会关闭本页
                CompleteMaterialActivity.start(LoginMaterialActivity.this, sex);
            }
        }
    }

    @Override
    protected void initImmersionBar(int color) {
        // Ignores the passed color and always uses white.
        super.initImmersionBar(R.color.white);
    }
}
