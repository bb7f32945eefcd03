/*
 * Confirmation screen with a white status bar. Its only wired control, btnOk, closes the activity
 * via finish(), returning to the previous screen in the back stack.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;
import android.view.View;

import com.frame.base.activity.BaseActivity;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.databinding.ActivityAddedSuccessfullyBinding;
import com.just.agentweb.R;

public class AddedSuccessfullyActivity extends BaseActivity<ActivityAddedSuccessfullyBinding> {
    @Override
    protected void initImmersionBar(int color) {
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }


    private void initView(){

        viewBinding.btnOk.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
    }
}
