/*
 * Collects a name and an ID number, then runs a face verification through ZIMFacade. A valid click
 * on the certify button sends the device meta info, the ID and the name to the presenter. When the
 * "getAutonym" answer reaches requestSuccess, its certify id starts the face check. A pass submits
 * the real name, marks the user as certified locally and closes the screen, opening MainActivity
 * first when the launch flag asked for it.
 */
package com.galletor.makefriends.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.CertifyIdBean;
import com.galletor.makefriends.presenter.RealNamePresenter;
import com.galletor.makefriends.databinding.ActivityRealNameBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.R;

import org.json.JSONException;
import org.json.JSONObject;

public class RealNameActivity extends BaseRequestActivity<ActivityRealNameBinding, RealNamePresenter, BaseBean> {

    /**
     * Read from the "isType" extra in initView; when true, a passed verification opens
     * MainActivity before this screen finishes.
     */
    private boolean returnToMain = false;

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        // Runs in init, so the face SDK is installed before any click can reach getMetaInfos or a
        // verify call.
        ZIMFacade.install(mContext);
    }

    //状态栏处理
    @Override
    protected void initImmersionBar(int id) {
        super.initImmersionBar(R.color.white);
    }

    /**
     * isType travels as the "isType" extra and decides whether a successful check navigates to
     * MainActivity.
     */
    public static void launch(Context context, boolean isType) {
        Intent intent = new Intent(context, RealNameActivity.class);
        intent.putExtra("isType",isType);
        context.startActivity(intent);
    }

    /**
     * 获取页面
     */
    private void initView() {
        returnToMain = getIntent().getBooleanExtra("isType",false);
        viewBinding.title.leftImg.setOnClickListener(new RealNameClickListener());
        viewBinding.title.titleText.setText("实名认证");
        viewBinding.nameImg.setOnClickListener(new RealNameClickListener());
        viewBinding.idCardImg.setOnClickListener(new RealNameClickListener());
        viewBinding.Certification.setOnClickListener(new RealNameClickListener());
        viewBinding.name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each watcher shows its own clear icon while its field is non-empty, and sets the
                // button from the other field's length. For example, typing into the name while
                // the ID holds 1 character gives 1 > 1, false, so the button is disabled. Clearing
                // a field only hides its icon and leaves the button as it was.
                if (charSequence.toString().length() >= 1) {
                    viewBinding.Certification.setEnabled((viewBinding.idCard.getText().length() > 1));
                    viewBinding.nameImg.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.nameImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewBinding.idCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() >= 1) {
                    viewBinding.Certification.setEnabled((viewBinding.name.getText().length() > 1));
                    viewBinding.idCardImg.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.idCardImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * 页面点击事件
     */
    private class RealNameClickListener extends CustomClickListener {
        private JSONObject metaInfoJson;

        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.left_img:
                    RealNameActivity.this.finish();
                    break;
                case R.id.nameImg:
                    viewBinding.name.setText("");
                    break;
                case R.id.idCardImg:
                    viewBinding.idCard.setText("");
                    break;
                case R.id.Certification:
                    // The button state can lag behind the fields, so the lengths are checked
                    // again. The name needs at least 2 characters and the ID exactly 18 before
                    // trimming, so a 17-character ID only shows the toast and sends nothing.
                    if (viewBinding.name.getText().toString().length() < 2 || viewBinding.idCard.getText().toString().length() != 18) {
                        ToastUtil.showShortToast("请正确输入姓名和身份证号码");
                    } else {
                        // The meta info is read again on every valid click rather than cached from
                        // init.
                        String metaInfos = ZIMFacade.getMetaInfos(mContext);
                        try {
                            metaInfoJson = new JSONObject(metaInfos);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ToastUtil.showShortToast(viewBinding.name.getText().toString().trim() + viewBinding.idCard.getText().toString().trim()
                        );
                        // The trimmed ID and name are sent together with the meta info; the
                        // certify id comes back in requestSuccess.
                        mPresenter.verifyIdentity(UserDataModer.getToken(), metaInfoJson, viewBinding.idCard.getText().toString().trim(), viewBinding.name.getText().toString().trim());

                    }
                    break;

            }
        }

    }

    /**
     * 请求回调
     *
     * @param data        返回数据
     * @param requestType 请求类型
     */

    @Override
    public void requestSuccess(BaseBean data, Object requestType, int httpType, int httpSendType) {
        // Only the "getAutonym" request type is handled; any other type falls through with no
        // effect.
        switch (requestType.toString()) {
            case "getAutonym":
                CertifyIdBean certifyIdBean = (CertifyIdBean) data;
                // The certify id from the server starts the face check; the callback returns true
                // in both branches.
                ZIMFacadeBuilder.create(mContext).verify(certifyIdBean.data, true, new ZIMCallback() {
                    @Override
                    public boolean response(ZIMResponse zimResponse) {
                        // Only a non-null response with code 1000 counts as a pass. Any other
                        // result shows a toast and leaves the screen open for another try.
                        if ((zimResponse != null) && (1000 == zimResponse.code)) {

                            mPresenter.submitRealName(UserDataModer.getToken(),viewBinding.name.getText().toString());
                            UserDataModer.setMem_iscertification(true);
                            if(returnToMain){
                                startActivity(new Intent(mContext, MainActivity.class));
                            }
                            // The screen finishes whether or not MainActivity was started.
                            finish();
                        } else {
                            ToastUtil.showShortToast("认证失败请，保持人脸清晰");
                        }
                        return true;
                    }
                });
                break;
        }
    }


    @Override
    protected void reRequest() {

    }


    @Override
    protected RealNamePresenter setPresenter() {
        return new RealNamePresenter(this);
    }
}
