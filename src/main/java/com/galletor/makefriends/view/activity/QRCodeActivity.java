/*
 * Shows a layout-only screen: init adds no views or listeners, and the status bar is made
 * transparent through ImmersionBar.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;

import com.frame.base.activity.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.databinding.ActivityQrcodeBinding;

public class QRCodeActivity extends BaseActivity<ActivityQrcodeBinding> {
    @Override
    protected void initImmersionBar(int color) {
        ImmersionBar.with(mContext).transparentStatusBar().init();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }
}
