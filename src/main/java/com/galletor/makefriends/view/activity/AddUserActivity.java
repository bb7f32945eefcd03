/*
 * Form screen for adding a user by ID: it reads the cached "user" preference to decide whether the
 * yId field is shown. On a tap of query it validates yId, nId and the phone number, then passes
 * them to AgentPresenter.bindAnchor. The presenter reports back through requestSuccess, which
 * shows a toast only for the "bind_Anchor" tag.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;
import android.view.View;

import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.UserInfo;
import com.galletor.makefriends.databinding.ActivityAddUserBinding;
import com.galletor.makefriends.presenter.AgentPresenter;
import com.just.agentweb.R;

public class AddUserActivity extends BaseRequestActivity<ActivityAddUserBinding, AgentPresenter, BaseBean> {

    @Override
    protected void initImmersionBar(int color) {
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView(){
        viewBinding.title.titleText.setText("添加女用户");
        viewBinding.title.leftImg.setOnClickListener(new AddUserClickListener());
        viewBinding.query.setOnClickListener(new AddUserClickListener());


        // With no cached user the method returns early, so yText and yId keep whatever visibility
        // the layout gives them.
        UserInfo.User  user= (UserInfo.User) PreferencesUtil.preferencesUtil.getParam("user",null);

        if(user==null){
            return;
        }

        // Only type "300" shows the yId field; the click handler repeats this check so a hidden
        // yId is never validated.
        if (user.type.equals("300")){
            viewBinding.yText.setVisibility(View.VISIBLE);
            viewBinding.yId.setVisibility(View.VISIBLE);
        }else {
            viewBinding.yText.setVisibility(View.GONE);
            viewBinding.yId.setVisibility(View.GONE);
        }
    }

    @Override
    protected AgentPresenter setPresenter() {
        return new AgentPresenter(this);
    }

    @Override
    protected void reRequest() {

    }

    private class AddUserClickListener extends CustomClickListener{

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()){
                case R.id.left_img:
                    finish();
                    break;
                case R.id.query:

                    UserInfo.User user= (UserInfo.User) PreferencesUtil.preferencesUtil.getParam("user",null);

                    // A trimmed ID needs at least 9 characters: "12345678" (8) is rejected. This
                    // yId check applies only when the cached user is type "300".
                    if(viewBinding.yId.getText().toString().trim().length()<=8&&user!=null&&user.type.equals("300")){
                        ToastUtil.showShortToast("请输入正确邀请人id");
                        return;
                    }

                    if(viewBinding.nId.getText().toString().trim().length()<=8){
                        ToastUtil.showShortToast("请输入正确女用户id");
                        return;
                    }

                    String  phoneCode = viewBinding.phone.getText().toString().trim();
                    // The phone must be exactly 11 digits, with 1 first and 3–9 second:
                    // "13812345678" passes, "12812345678" fails.
                    boolean isPhone = phoneCode.matches("^1[3-9]\\d{9}$");

                    if(!isPhone){
                        ToastUtil.showShortToast("请输入正确手机号码");
                        return;
                    }

                    // The switch maps to "1" when checked, else "0". yId is sent even when hidden,
                    // so it may be empty.
                    mPresenter.bindAnchor(viewBinding.nId.getText().toString().trim(), viewBinding.yId.getText().toString().trim(), viewBinding.switchButton.isChecked() ?"1":"0",  viewBinding.phone.getText().toString().trim());

                    break;
            }
        }
    }

    @Override
    public void requestSuccess(BaseBean dataBean, Object obj, int httpId, int code) {
        // obj is the request tag; tags other than "bind_Anchor" fall through with no feedback.
        switch (obj.toString()){
            case "bind_Anchor":
                ToastUtil.showShortToast("添加成功");
                break;

        }
    }
}
