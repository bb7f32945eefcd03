/*
 * Shows a full-width dialog at the bottom of the screen whose buttons each post one form request
 * about a single chat room member. Each request carries the stored login token and the room and
 * member ids set beforehand. The three timed buttons share muteForDuration and differ only in the
 * number of seconds sent. The submit and unmute buttons each post to their own endpoint without a
 * duration. Requests run asynchronously through OkHttp, and only a response whose parsed code is
 * 200 hops back to the UI thread to show a success toast and dismiss; setMuteMode picks which of
 * the one-day and unmute buttons is visible.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.GsonUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Interface.CallbackInterface;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.http.HttpCallFactory;
import com.galletor.makefriends.model.UserDataModer;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.FormBody;

/**
 * 禁言,解除禁言选择弹窗
 */
public class PartyChooseDialog extends BaseDialog {

    //关闭
    private TextView closeView;
    //禁言一小时
    private TextView muteOneHourView;
    //禁言一天
    private TextView muteOneDayView;
    //禁言4小时
    private TextView muteFourHoursView;
    //禁言提交
    private TextView submitView;
    //解除禁言
    private TextView unmuteView;

    /**
     * Room and member ids go into every request body as rid and mem_id, so setRoomAndMember must
     * be called before any button is tapped.
     */
    private String roomId;
    private String memberId;
    private CallbackInterface callback;
    //是否被禁言:默认是,为禁言,如下文使用
    private boolean muteMode = true;

    @Override
    protected int getLayoutID() {
        return 2131493409;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public PartyChooseDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    /**
     * Every dismissal reports "1" to the callback, whether from close or after a successful request.
     */
    @Override
    public void dismiss() {
        // Reached on the UI thread both from the close button and from the success paths, which
        // post their dismiss call through runOnUiThread.
        if(callback!=null){//回掉刷新
         callback.Callback("1");
        }
        super.dismiss();
    }

    public void setCallback(CallbackInterface callback1) {
        this.callback=callback1;
    }

    //传入群聊id和用户id
    public void setRoomAndMember(String roomId, String memberId) {
        this.roomId = roomId;
        this.memberId = memberId;
    }

    /**
     * Uses view fields assigned in initView, so it may only be called after initView has run; true
     * hides the one-day button and shows unmute, false does the reverse.
     */
    public void setMuteMode(boolean muteMode) {
        this.muteMode = muteMode;
        if(!muteMode){
                muteOneDayView.setVisibility(View.VISIBLE);
                unmuteView.setVisibility(View.GONE);
        }else {
            muteOneDayView.setVisibility(View.GONE);
            unmuteView.setVisibility(View.VISIBLE);
        }
    }


    //初始化控件
    @Override
    protected void initView(Context mContext) {
        super.initView(mContext);

        //关闭
        closeView = findViewById(R.id.close);
        // Each view gets its own listener instance, and onSingleClick dispatches on the tapped
        // view's id, so one class serves all six buttons.
        closeView.setOnClickListener(new PartyChooseClickListener());
        //禁言4小时
        muteFourHoursView = findViewById(R.id.mute_four_hours);
        //禁言1小时
        muteOneHourView = findViewById(R.id.mute_one_hour);
        muteOneHourView.setOnClickListener(new PartyChooseClickListener());
        //禁言4小时
        muteFourHoursView.setOnClickListener(new PartyChooseClickListener());
        //禁言永久
        submitView = findViewById(R.id.submit);
        submitView.setOnClickListener(new PartyChooseClickListener());
        //解除禁言
        unmuteView = findViewById(R.id.unmute);
        unmuteView.setOnClickListener(new PartyChooseClickListener());
        //禁言一天
        muteOneDayView = findViewById(R.id.mute_one_day);
        muteOneDayView.setOnClickListener(new PartyChooseClickListener());
    }

    /**
     * 点击事件监听
     */
    private class PartyChooseClickListener  extends CustomClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                //关闭
                case R.id.close:
                    dismiss();
                    break;
                //禁言
                case R.id.mute_one_hour:
                    // Sends 3600 as mute_date.
                    muteForDuration(3600L);
                    break;
                //4小时
                case R.id.mute_four_hours:
                    // 4 * 3600L evaluates to 14400 seconds; the L suffix makes the product a long
                    // to match the parameter.
                    muteForDuration(4 * 3600L);
                    break;
                //永久
                case R.id.submit:
                    // The submit button calls muteForever, which posts to deleteChatRoomUserUrl
                    // and sends no mute_date field.
                    muteForever();
                    break;
                //解除禁言
                case R.id.unmute:
                    unmute();
                    break;
                // This button is only visible after setMuteMode(false).
                case R.id.mute_one_day:
                    // 24 * 3600 = 86400 seconds.
                    muteForDuration(24*3600L);
                    break;
            }
        }
    }


    /**
     * 禁言永久
     */
    private void muteForever() {
        // Posts only the token, room id and member id; unlike the timed options, no duration is
        // included.
        FormBody body = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .add("rid", roomId)
                .add("mem_id", memberId)
                .build();
        Call call = HttpCallFactory.createCall(ApiUrls.deleteChatRoomUserUrl, body);
        //异步调用
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on an OkHttp worker thread when the call cannot complete, such as with no
                // network, and leaves the dialog open.
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Reading the body, parsing it and calling isEmpty on the result all sit inside
                // this try, so a failure in any of them ends in the catch with a parse-error
                // toast.
                try {
                    //获取响应信息，返回一个字符串
                    String result = response.body().string();
                    //将字符串转换为实体类
                    BaseBean baseBean = GsonUtil.getBean(result, BaseBean.class);
                    baseBean.isEmpty();
                    //code为200表示成功
                    if (baseBean.code == 200) {
                        //发送至主线程处理
                        PictureThreadUtils.runOnUiThread(() -> {
                            // The toast and dismiss touch the UI, so they are posted to the main
                            // thread; in this method a code other than 200 shows nothing and keeps
                            // the dialog open.
                            ToastUtil.showShortToast("设置成功");
                            dismiss();
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i(e);
                    ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                }
            }
        });
    }

    /**
     * 禁言特定时长
     */
    private void muteForDuration(long duration) {
        // duration + "" turns the long into its decimal text, so a four-hour tap sends
        // mute_date=14400 and a one-day tap sends 86400.
        FormBody body = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .add("rid", roomId)
                .add("mem_id", memberId)
                .add("mute_date", duration + "")
                .build();
        Call call = HttpCallFactory.createCall(ApiUrls.muteChatUserUrl, body);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String responseData = response.body().string();
                    //将字符串转换为实体类
                    BaseBean baseBean = GsonUtil.getBean(responseData, BaseBean.class);
                    baseBean.isEmpty();
                    // Success follows the same path as muteForever: a main-thread toast, then
                    // dismiss, which notifies the callback.
                    if (baseBean.code == 200) {
                        PictureThreadUtils.runOnUiThread(() -> {
                            ToastUtil.showShortToast("设置成功");
                            dismiss();
                        });
                    } else {
                        // A non-200 code shows the server's msg instead; concatenating with ""
                        // gives the text "null" when msg is null.
                        ToastUtil.showShortToast(baseBean.msg + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i(e);
                    ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                }
            }
        });
    }

    /**
     * Posts to relieveMuteChatUserUrl with the same three fields as muteForever, and handles the
     * response like muteForDuration, showing the server msg on a non-200 code.
     */
    private void unmute(){
        LogUtils.i(roomId,memberId);
        FormBody body=new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .add("rid", roomId)
                .add("mem_id", memberId)
                .build();
        Call call = HttpCallFactory.createCall(ApiUrls.relieveMuteChatUserUrl, body);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    //获取响应信息，返回一个字符串
                    String result = response.body().string();
                    //将字符串转换为实体类
                    BaseBean baseBean = GsonUtil.getBean(result, BaseBean.class);
                    baseBean.isEmpty();
                    //code为200表示成功
                    if (baseBean.code == 200) {
                        //发送至主线程处理
                        PictureThreadUtils.runOnUiThread(() -> {
                            ToastUtil.showShortToast("设置成功");
                            dismiss();
                        });
                    }else{
                        ToastUtil.showShortToast(baseBean.msg + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a read or parse failure, the Response object itself is logged along with
                    // the exception.
                    LogUtils.i(response);
                    LogUtils.i(e);
                    ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                }
            }
        });
    }
}
