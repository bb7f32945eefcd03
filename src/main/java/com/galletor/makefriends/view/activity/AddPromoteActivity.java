/*
 * Adds a second-level admin by sending an id, a profit share and a switch state through
 * AgentPresenter.bindAssociation. The query button validates the fields before sending, and any
 * successful reply shows a toast and closes the page whatever its tag.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.R;
import com.galletor.makefriends.databinding.ActivityAddPromoteBinding;
import com.galletor.makefriends.presenter.AgentPresenter;

public class AddPromoteActivity extends BaseRequestActivity<ActivityAddPromoteBinding, AgentPresenter, BaseBean> {

    private void initView() {
        viewBinding.title.titleText.setText("添加二级管理员");
        viewBinding.title.leftImg.setOnClickListener(new PromoteClickHandler());
        viewBinding.query.setOnClickListener(new PromoteClickHandler());
    }

    @Override
    protected AgentPresenter setPresenter() {
        return new AgentPresenter(this);
    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initImmersionBar(int color) {
        super.initImmersionBar(R.color.white);
    }

    @Override
    public void requestSuccess(BaseBean bean, Object requestWhat, int what, int arg2) {
        ToastUtil.showShortToast("添加成功");
        finish();
    }

    private class PromoteClickHandler extends CustomClickListener {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.query:
                    // Only the trimmed length is checked, so any text of 9 or more characters is
                    // accepted as an id.
                    if (viewBinding.id.getText().toString().trim().length() < 9) {
                        ToastUtil.showShortToast("请输入正确id");
                        return;
                    }
                    if (viewBinding.profitRatio.getText().toString().trim().length() == 0) {
                        ToastUtil.showShortToast("请输入分成比例");
                        return;
                    }
                    // Empty input is rejected above. Text that Float.valueOf cannot parse
                    // is rejected here.
                    float profitRatio;
                    try {
                        profitRatio = Float.valueOf(viewBinding.profitRatio.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtil.showShortToast("请输入分成比例");
                        return;
                    }
                    // The share is entered as a percentage and sent as a fraction. For example,
                    // typing 30 gives 0.3, which is sent as the string "0.3".
                    profitRatio = profitRatio / 100;

                    LogUtils.i("" + profitRatio, Float.valueOf(viewBinding.profitRatio.getText().toString()));
                    // The switch state is sent as "1" when checked and "0" otherwise, and the id
                    // is trimmed before sending.
                    mPresenter.bindAssociation(viewBinding.id.getText().toString().trim(), profitRatio + "", viewBinding.switchButton.isChecked() ? "1" : "0");
                    break;
                case R.id.left_img:
                    finish();
                    break;
            }
        }
    }
}
