/*
 * Edits a single text value chosen by the int "state" extra: 1 for the nickname, 2 for the
 * personalized signature, 3 for a room notice. applyMode runs on every onResume. It sets the
 * title, hint, limit and max ems for the mode and attaches a watcher that shows the characters
 * remaining and disables confirm once the limit is passed. The confirm button sends the trimmed
 * text through the presenter, either as a member field or as a room proclamation. requestSuccess
 * then dispatches on the params tag, either finishing or recording the nickname check.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.RevisePresenter;
import com.galletor.makefriends.databinding.ActivityReviseBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.AppUtil;

public class ReviseActivity extends BaseRequestActivity<ActivityReviseBinding, RevisePresenter, BaseBean> {

    /**
     * Overwritten in applyMode from the "state" extra, defaulting to 1 when the extra is absent;
     * read by both the watcher and the confirm handler.
     */
    private int mode = 1;//1是修改昵称 2是修改签名 3是修改公告
    /**
     * Set true when a "verifyNickname" request succeeds and set back to false on response code
     * 5009.
     */
    private boolean nicknameVerified = false;
    /**
     * Guards the one-time copy of the "text" extra into the editor, so later resumes keep what the
     * user has typed.
     */
    private boolean noticeFilled = false;

    private void initView() {
        viewBinding.title.leftImg.setOnClickListener(new ReviseClickListener());
        viewBinding.confirm.setOnClickListener(new ReviseClickListener());
        viewBinding.vip.setOnClickListener(new ReviseClickListener());
    }

    /**
     * Supplies only the mode; the notice text and room id used in mode 3 come from the "text" and
     * "rid" extras, which this method does not set.
     */
    public static void start(Context context, int s) {
        Intent intent = new Intent(context, ReviseActivity.class);
        intent.putExtra("state", s);
        context.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    private void applyMode() {
        // This runs from onResume, so it repeats every time the screen returns. In mode 3 it fills
        // the text from the "text" extra only the first time.
        mode = getIntent().getIntExtra("state", 1);
        if (mode == 1) {
            viewBinding.title.titleText.setText("昵称");
            viewBinding.text.setVisibility(View.VISIBLE);
            viewBinding.editText.setHint("昵称最多8个字（禁止填写违法内容）");
            viewBinding.maxText.setText("8");
            // setMaxEms bounds the view's width in ems, not the text length; the length check is
            // done by the watcher below.
            viewBinding.editText.setMaxEms(8);
        } else if (mode == 2) {
            viewBinding.title.titleText.setText("个性签名");
            viewBinding.text.setVisibility(View.GONE);
            // Mode 1 leaves the vip entry as laid out; modes 2 and 3 hide it.
            viewBinding.vip.setVisibility(View.GONE);
            viewBinding.editText.setHint("填写个性签名");
            viewBinding.maxText.setText("40");
            viewBinding.editText.setMaxEms(40);
        } else if (mode == 3) {
            viewBinding.title.titleText.setText("公告板");
            viewBinding.text.setVisibility(View.VISIBLE);
            viewBinding.text.setText("*提交后，20分钟内不可用再次修改");
            viewBinding.vip.setVisibility(View.GONE);
            viewBinding.editText.setHint("可输入玩法、房间规则等（禁止填写违法内容）");
            viewBinding.maxText.setText("50");
            if (!noticeFilled) {
                String notice = getIntent().getStringExtra("text");
                viewBinding.editText.setText(notice);
                noticeFilled = true;
            }
            viewBinding.editText.setMaxEms(50);
        }
        viewBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The remaining count uses the trimmed length: in mode 1, typing "abcdefghij"
                // gives 8 − 10 = −2, shown as "-2" in the warning color with confirm made
                // unclickable. A mode other than 1 to 3 leaves maxLength at 0, so the label reads
                // "0" and confirm stays clickable.
                int length = s.toString().trim().length();
                int maxLength = 0;
                if (mode == 1) {
                    maxLength = 8 - length;
                } else if (mode == 2) {
                    maxLength = 40 - length;
                } else if (mode == 3) {
                    maxLength = 50 - length;
                }
                viewBinding.maxText.setText(maxLength + "");
                if (maxLength < 0) {
                    viewBinding.maxText.setTextColor(getColor(R.color.infer));
                    // Clickability and text color change together, so the button looks disabled
                    // exactly when it ignores taps.
                    viewBinding.confirm.setClickable(false);
                    viewBinding.confirm.setTextColor(getColor(R.color.fontGray));
                } else {
                    viewBinding.maxText.setTextColor(getColor(R.color.author));
                    viewBinding.confirm.setClickable(true);
                    viewBinding.confirm.setTextColor(getColor(R.color.black));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mode == 1) {
                }
            }
        });
    }

    @Override
    protected void init(final Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initImmersionBar(int color) {
        // Ignores the passed color and always uses white.
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyMode();
    }

    @Override
    protected RevisePresenter setPresenter() {
        return new RevisePresenter(this);
    }

    @Override
    protected void reRequest() {

    }

    @Override
    public void requestFail(BaseBean data, Object params) {
        // Super runs first for the shared failure handling; only code 5009 gets extra treatment
        // here.
        super.requestFail(data, params);
        LogUtils.i(data);
        if (data.code == 5009) {
            nicknameVerified = false;
            ToastUtil.showShortToast("您输入的名字已存在，请重新输入");

        }
    }

    @Override
    public void requestSuccess(BaseBean data, Object params, int responseCode, int id) {
        // params is the request tag handed back with the response; matching uses exact string
        // equality, and unknown tags are ignored.
        if (params.toString().equals("verifyNickname")) {
            nicknameVerified = true;
        } else if (params.toString().equals("updateMember")) {
            finish();
        } else if (params.toString().equals("setProclamation")) {
            ToastUtil.showLongToast("公告设置成功");
            finish();
        }
    }

    private class ReviseClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View v) {
            // left_img is the back arrow in the included title layout.
            if (v.getId() == R.id.left_img) {
                finish();
            } else if (v.getId() == R.id.confirm) {
                // Trimmed before both the empty check and the send, so whitespace-only input
                // counts as empty.
                String text = viewBinding.editText.getText().toString().trim();
                if (mode == 1) {
                    if (text.length() == 0) {
                        ToastUtil.showLongToast("请输入昵称");
                    } else {
                        // Sent under the "nickname" key; the screen closes only when a success
                        // tagged "updateMember" arrives.
                        mPresenter.updateMemberInfo(UserDataModer.getToken(), "nickname", text);
                        AppUtil.onNoopOne(text);
                    }
                } else if (mode == 2) {
                    if (text.length() == 0) {
                        ToastUtil.showLongToast("请输入个性签名");
                    } else {
                        mPresenter.updateMemberInfo(UserDataModer.getToken(), "personalized_signature", text);
                    }
                } else if (mode == 3) {
                    if (text.length() == 0) {
                        ToastUtil.showLongToast("请输入公告");
                    } else {
                        // The room id is read from the "rid" extra at send time.
                        String rid = getIntent().getStringExtra("rid");
                        mPresenter.setProclamation(rid, text);
                    }
                }
            } else if (v.getId() == R.id.vip) {
                startActivity(new Intent(mContext, VIPActivity.class));
            }
        }
    }
}
