/*
 * Activity bound to ActivityWjBinding that does nothing in init and only makes the status bar
 * transparent through ImmersionBar.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;

import com.frame.base.activity.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.databinding.ActivityWjBinding;

public class WjActivity extends BaseActivity<ActivityWjBinding> {
    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initImmersionBar(int statusBarBg) {
        ImmersionBar.with(mContext).transparentStatusBar().init();
    }
}
