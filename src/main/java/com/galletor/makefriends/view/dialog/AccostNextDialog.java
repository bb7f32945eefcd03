/*
 * Shows a full-width dialog at the bottom of the screen where the user enters a title of at most
 * five characters for a greeting whose voice file, message, duration, size and avatar the caller
 * passes in through `setContent`. On submit, the title is checked first. Then the voice file and
 * the avatar are uploaded to OSS under "voice/" and "img_avatar/", and a form with the token,
 * title, message, uploaded URLs, duration and size is posted to `setAccostUrl`. A reply with code
 * 200 shows a toast, passes "11" to the registered callback and closes the dialog; any other code
 * shows the server's message.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.GsonUtil;
import com.frame.util.ToastUtil;
import com.frame.view.LoadingDialog;
import com.galletor.makefriends.Interface.CallbackInterface;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.http.HttpCallFactory;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

public class AccostNextDialog extends BaseDialog {
    private LoadingDialog loadingDialog;
    private CallbackInterface callback;
    //标题
    private EditText titleEdit;
    /**
     * Shows the live title length against the five-character limit, for example "3/5".
     */
    private TextView countText;
    ///////////////////////////////////////数据区
    private String voicePath = "";
    private String message = "";
    private int voiceDuration = 0;
    private String voiceUrl = "";
    private String avatarPath;
    private String avatarUrl = "";
    private long size=0;

    public AccostNextDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_accost_final;
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        titleEdit = findViewById(R.id.title_edit);
        countText = findViewById(R.id.count_text);
        findViewById(R.id.submit_text).setOnClickListener(new TitleSubmitListener());
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter uses the untrimmed length, so "ab   " shows 5/5, while submit checks
                // the trimmed text. Six characters or more turn the counter red.
                countText.setText(s.toString().length() + "/5");
                countText.setTextColor(getContext().getColor(s.length() > 5 ? R.color.red : R.color.app_bg_pink_deep));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setCallback(CallbackInterface callback) {
        this.callback = callback;
    }


    public void setContent(String voicePa, String message, int seconds,long size,String avatar) {
        this.voicePath = voicePa;
        this.message = message;
        this.voiceDuration = seconds;
        this.size=size;
        this.avatarPath=avatar;

    }

    private class TitleSubmitListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {

            if (v.getId() == R.id.submit_text) {
                // Because the text is trimmed, a title of only spaces is rejected as empty, and
                // "abcdef" gets the five-character toast instead.
                if (titleEdit.getText().toString().trim().length() == 0) {
                    ToastUtil.showShortToast("请输入标题");
                    return;
                }
                if (titleEdit.getText().toString().trim().length() > 5) {
                    ToastUtil.showShortToast("标题最多五个字哦");
                    return;
                }
                showLoading();
                // With an empty path no upload happens, and `voiceUrl` keeps its current value,
                // which is "" on a fresh dialog.
                if (voicePath.length() > 0) {
                    try {
                        // The upload runs directly inside the click handler, so the post below
                        // waits for it. If either exception is thrown, it is only printed and
                        // `voiceUrl` stays unchanged, so the post still goes ahead.
                        voiceUrl = ALiYunOss.resumableUpload2(getContext(), voicePath, "voice/");
                        LogUtils.i("成功");
                    } catch (ServiceException e) {
                        e.printStackTrace();
                    } catch (ClientException e) {
                        e.printStackTrace();
                    }
                    LogUtils.i(message, voiceUrl, voiceDuration);
                }
                if (avatarPath.length() > 0) {
                    try {
                        avatarUrl = ALiYunOss.resumableUpload2(getContext(), avatarPath, "img_avatar/");
                        LogUtils.i("成功");
                    } catch (ServiceException e) {
                        e.printStackTrace();
                    } catch (ClientException e) {
                        e.printStackTrace();
                    }
                    LogUtils.i(message, voiceUrl, voiceDuration);
                }
                // The duration is sent only when a voice URL exists. For example, with
                // `voiceDuration` 12 and `voiceUrl` "", `voice_duration` is "", while a non-empty
                // URL sends "12".
                postAccost(message, voiceUrl, voiceUrl.length() > 0 ? voiceDuration + "" : "", avatarUrl);


            }

        }
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    /**
     * Every call builds a new `LoadingDialog` and replaces the field, so `hideLoading` dismisses
     * only the most recent one.
     */
    private void showLoading() {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setCancel(true);
        loadingDialog.setMsg("上传语音中");
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    //建立问候
    private void postAccost(String message, String accost_voice, String accost_voice_duration, String accost_face) {
        FormBody body = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .add("title", titleEdit.getText().toString())
                .add("msg", message)
                .add("voice", accost_voice + "")
                .add("voice_duration", accost_voice_duration)
                .add("size", size + "")
                .add("image", accost_face)
                .build();
        //设置请求地址和请求体
        Call weatherCall = HttpCallFactory.createCall(ApiUrls.setAccostUrl, body);
        //将请求添加到请求队列
        weatherCall.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
                hideLoading();
            }

            @Override
            public void onResponse(Call call, Response response) {
                hideLoading();
                //对得到的数据进行解析
                PictureThreadUtils.runOnUiThread(()->{
                    try {
                        String str = response.body().string();
                        LogUtils.i(str);
                        BaseBean baseBean = GsonUtil.getBean(str, BaseBean.class);
                        baseBean.isEmpty();
                        // Only code 200 counts as success; the dialog stays open for every other
                        // code so the user can retry.
                        if (baseBean.code == 200) {
                            ToastUtil.showShortToast("设置成功");
                            if (callback != null) {
                                callback.Callback("11");
                            }
                            dismiss();
                        } else {
                            ToastUtil.showShortToast("" + baseBean.msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.i(e);
                        ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                    }

                });


            }
        });
    }



}
