/*
 * Shows a static "recharge successful" screen that only sets its title text on init.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;

import com.frame.base.activity.BaseActivity;
import com.galletor.makefriends.databinding.ActivityRechargeResultBinding;

public class RechargeResultActivity extends BaseActivity<ActivityRechargeResultBinding>  {

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // The title is set from code, because the shared title layout is reused across screens.
        viewBinding.title.titleText.setText("充值成功");
    }


}
