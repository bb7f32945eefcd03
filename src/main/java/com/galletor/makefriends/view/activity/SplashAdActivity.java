/*
 * A splash ad screen: init only looks up the splash_container frame into adContainer, and nothing
 * else is done with it here.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.frame.base.activity.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.R;
import com.galletor.makefriends.databinding.ActivitySplashAdBinding;

/**
 * 喷溅页
 */
public class SplashAdActivity extends BaseActivity<ActivitySplashAdBinding> {
    private FrameLayout adContainer;

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();

    }
    private void initView(){
        adContainer = (FrameLayout) findViewById(R.id.splash_container);
    }
    @Override
    protected void initImmersionBar(int bc) {
        // Uses the default immersion bar and ignores bc.
        ImmersionBar.with(this).init();
    }
}
