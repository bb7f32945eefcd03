/*
 * Splash screen whose initialisation does nothing beyond what its base activity does.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;

import com.frame.base.activity.BaseActivity;
import com.galletor.makefriends.databinding.ActivityNewSplashBinding;

public class NewSplashActivity extends BaseActivity<ActivityNewSplashBinding> {
    @Override
    protected void init(Bundle savedInstanceState) {

    }
}
