/*
 * Settings for three on/off switches, each backed by a boolean preference that defaults to true:
 * "push", "class_push" and "ad_push". Each switch starts from its stored value. On a change, the
 * stored value is flipped rather than copied from the switch, and a toast names the new state. The
 * first switch posts its update from a new thread onto the UI thread, where it also sets the
 * switch to the flipped value.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;
import android.view.View;

import com.frame.base.activity.BaseActivity;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.R;
import com.galletor.makefriends.databinding.ActivityPushBinding;

public class PushActivity extends BaseActivity<ActivityPushBinding> {

    private void initView(){
        viewBinding.title.titleText.setText("推送设置");
        viewBinding.title.leftImg.setOnClickListener(new PushClickListener());
        viewBinding.switchButton.setOnClickListener(new PushClickListener());
        boolean push = (boolean)PreferencesUtil.preferencesUtil.getParam("push",true);
        viewBinding.switchButton.setChecked(push);
        viewBinding.switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Read at change time, before flipping, so the stored value decides the new state, not
            // isChecked.
            boolean push1 = (boolean)PreferencesUtil.preferencesUtil.getParam("push",true);
            new Thread(() -> runOnUiThread(() -> {
                // Sets the switch to the flipped stored value, so the display and the preference
                // end up the same.
                viewBinding.switchButton.setChecked(!push1);
                PreferencesUtil.preferencesUtil.saveParam("push",!push1);
                ToastUtil.showShortToast(!push1 ? "离线推送已开启":"离线推送已关闭");
            })).start();
        });
        boolean classPush = (boolean)PreferencesUtil.preferencesUtil.getParam("class_push",true);
        viewBinding.switchButton1.setChecked(classPush);
        viewBinding.switchButton1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            boolean cp = (boolean)PreferencesUtil.preferencesUtil.getParam("class_push",true);
            // The toast describes the state being left: a stored true means the option is now off.
            if(cp){
                ToastUtil.showShortToast("你已关闭了个性化推荐");
            }else{
                ToastUtil.showShortToast("你已开启了个性化推荐");
            }
            PreferencesUtil.preferencesUtil.saveParam("class_push",!cp);
        });
        boolean adPush = (boolean)PreferencesUtil.preferencesUtil.getParam("ad_push",true);
        viewBinding.switchButton2.setChecked(adPush);
        viewBinding.switchButton2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            boolean cp = (boolean)PreferencesUtil.preferencesUtil.getParam("ad_push",true);
            if(cp){
                ToastUtil.showShortToast("你已关闭了个性化广告推送");
            }else{
                ToastUtil.showShortToast("你已开启了个性化广告推送");
            }
            PreferencesUtil.preferencesUtil.saveParam("ad_push",!cp);
        });
    }

    @Override
    protected void initImmersionBar(int color) {
        super.initImmersionBar(com.just.agentweb.R.color.white);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private class PushClickListener extends CustomClickListener{

        @Override
        public void onSingleClick(View v) {
            // Only the back icon id is handled; a click on switchButton falls through with no
            // action.
            switch (v.getId()){
                case R.id.left_img:
                    finish();
                    break;
            }
        }
    }
}
