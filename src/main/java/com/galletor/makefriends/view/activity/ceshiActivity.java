/*
 * Minimal activity that closes itself when mainCon is tapped and sets up ImmersionBar with its
 * default settings; init does nothing else.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;
import android.view.View;

import com.frame.base.activity.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.databinding.ActivityCeshiBinding;

public class ceshiActivity extends BaseActivity<ActivityCeshiBinding> {
    @Override
    protected void init(Bundle savedInstanceState) {

        viewBinding.mainCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initImmersionBar(int statusBarBg) {
        // statusBarBg is ignored here; ImmersionBar is initialised with defaults instead.
        ImmersionBar.with(this).init();
    }
}
