/*
 * Bottom-sheet dialog that shows one room member's profile and the actions the viewer may take on
 * them. The shared state is memberInfo. refreshUserInfo loads it asynchronously, then bindUserInfo
 * rebuilds the buttons and the action grid on the UI thread. Each action either posts a form
 * request (ban, unban, like, admin role, reminder) whose success triggers another refresh, or
 * hands the member's user_name or nickname to the UserCallBack and closes the dialog. viewMode,
 * memberId and, in viewMode "1", viewerAdmin must hold non-null strings before binding runs,
 * because bindUserInfo calls equals on them directly.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.BaseDialog;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.GsonUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.ChatRoomInfoBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.http.HttpCallFactory;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.activity.ReportActivity;
import com.galletor.makefriends.view.adatper.TextListAdapter;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.tencent.liteav.trtcvoiceroom.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.FormBody;

/**
 * 派对成员信息对话框
 * 显示房间内成员的详细信息，并提供相关操作
 */
public class PartyUserDialog extends BaseDialog {
    
    // UI组件
    private ImageView avatar;           // 头像
    private TextView nameText;          // 昵称
    private TextView roleTag;           // 角色标签
    private TextView likeButton;        // 喜欢按钮
    private ImageView settingsButton;   // 设置按钮
    private TextView giftButton;        // 礼物按钮
    private TextView reportButton;      // 举报按钮
    private RecyclerView actionList;    // 操作列表
    private TextListAdapter actionAdapter; // 操作适配器
    
    // 成员和房间信息
    private ChatRoomInfoBean.ChatRoomInfo memberInfo; // 成员信息
    /**
     * roomId is sent as rid and memberId as mem_id in the requests below; likeUser sends only
     * mem_id.
     */
    private String roomId;              // 房间ID
    private String memberId;            // 成员ID
    /**
     * Compared against "0" and "1" in bindUserInfo to choose the action set; only "1" makes the
     * settings button visible at first.
     */
    private String viewMode;            // 当前查看模式
    /**
     * Consulted only when viewMode is "1"; "1" selects the action set that includes the admin-role
     * toggle.
     */
    private String viewerAdmin;
    
    // 回调接口
    private UserCallBack callBack;      // 用户操作回调

    /**
     * 构造函数
     */
    protected PartyUserDialog() {
        super(null);
    }

    /**
     * 封麦
     */
    private void banMic() {
        // Posts token, room and member to the ban endpoint. On code 200 it shows a toast and
        // reloads the member, so the next bind shows 取消封麦. Any other code is ignored without
        // feedback.
        FormBody requestBody = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .add("rid", roomId)
                .add("mem_id", memberId)
                .build();
        Call call = HttpCallFactory.createCall(ApiUrls.bannedMicrophoneUrl, requestBody);
        // enqueue runs the request off the main thread and calls back on an OkHttp worker thread,
        // so view work below is posted through PictureThreadUtils.runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    BaseBean baseBean = GsonUtil.getBean(response.body().string(), BaseBean.class);
                    // The return value is unused. If the parsed bean is null, this call throws
                    // NullPointerException, and the catch turns it into the parse-error toast.
                    baseBean.isEmpty();
                    if (baseBean.code == 200) {
                        PictureThreadUtils.runOnUiThread(() -> {
                            ToastUtil.showShortToast("设置成功");
                            refreshUserInfo();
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
     * 取消封麦
     */
    private void unbanMic() {
        FormBody requestBody = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .add("rid", roomId)
                .add("mem_id", memberId)
                .build();
        // Same form as banMic, but sent to deleteRuleUrl; a 200 code reloads the member so the
        // label returns to 封麦.
        Call call = HttpCallFactory.createCall(ApiUrls.deleteRuleUrl, requestBody);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    BaseBean baseBean = GsonUtil.getBean(response.body().string(), BaseBean.class);
                    baseBean.isEmpty();
                    if (baseBean.code == 200) {
                        PictureThreadUtils.runOnUiThread(() -> {
                            ToastUtil.showShortToast("设置成功");
                            refreshUserInfo();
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
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        // Reloads this member as seen in this room and rebinds the whole view. Every action
        // request above and below ends with this call on success.
        FormBody requestBody = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .add("rid", roomId)
                .add("mem_id", memberId)
                .build();
        Call call = HttpCallFactory.createCall(ApiUrls.getChatRoomInfoUrl, requestBody);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ChatRoomInfoBean chatRoomInfoBean = GsonUtil.getBean(response.body().string(), ChatRoomInfoBean.class);
                    chatRoomInfoBean.isEmpty();
                    if (chatRoomInfoBean.code == 200) {
                        // memberInfo is replaced on the worker thread before the UI post, so both
                        // the rebind and any later click handler read the new object.
                        memberInfo = chatRoomInfoBean.data;
                        LogUtils.i(memberInfo.silent);
                        PictureThreadUtils.runOnUiThread(() -> bindUserInfo(memberInfo));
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
     * 喜欢用户
     */
    private void likeUser() {
        FormBody requestBody = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .add("mem_id", memberId)
                .build();
        Call call = HttpCallFactory.createCall(ApiUrls.likeMeUrl, requestBody);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    BaseBean baseBean = GsonUtil.getBean(response.body().string(), BaseBean.class);
                    baseBean.isEmpty();
                    if (baseBean.code == 200) {
                        PictureThreadUtils.runOnUiThread(() -> {
                            refreshUserInfo();
                            ToastUtil.showShortToast("喜欢成功");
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
     * 绑定用户信息到UI
     * @param data 用户信息
     */
    private void bindUserInfo(ChatRoomInfoBean.ChatRoomInfo data) {
        // 设置设置按钮可见性
        settingsButton.setVisibility(viewMode.equals("1") ? View.VISIBLE : View.GONE);
        
        // 加载头像
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(data.mem_profile_photo, mContext), 4,avatar);
        
        // 设置昵称
        nameText.setText(data.mem_nickname);
        
        // 设置角色标签
        roleTag.setText(data.type.equals("1") ? "群主" : (data.is_admin.equals("1") ? "管理" : ""));
        // type "1" picks the first background and every other type the second. The tag text above
        // resolves to 群主 for type "1", otherwise 管理 when is_admin is "1", otherwise empty.
        roleTag.setBackgroundResource(data.type.equals("1") ? 2131231289 : 2131231164);
        roleTag.setVisibility(data.is_admin.equals("1")? View.VISIBLE : View.GONE);
        
        // 设置喜欢按钮状态
        likeButton.setBackgroundResource(data.is_like ? 2131231139 : 2131231140);
        // is_like picks matching background and text-colour pairs, so change the two lines
        // together.
        likeButton.setTextColor(getContext().getColor(data.is_like ? 2131099700 : 2131099979));
        
        // 根据用户角色和查看者角色设置操作列表
        List<String> actions = new ArrayList<>();
        // The action set depends on viewMode, then viewerAdmin, then the member's type. Example:
        // viewMode "1", viewerAdmin "1", type "2", is_banned false, is_admin "0" gives 封麦, 下麦,
        // 设为管理员, @TA, a four-column grid. These labels must match the case strings in
        // onActionItemClick exactly, because clicks dispatch on the text.
        if (viewMode.equals("0")) {
            settingsButton.setVisibility(View.GONE);
            if (data.type.equals("1")) {
                // 如果是群主，添加提醒操作
                actions.add(data.is_warn ? "取消提醒":"派对提醒");
            }
            // Private chat is offered only when the member is not the logged-in user.
            if(!UserDataModer.getMemId().equals(memberId)){
                actions.add("进入私聊");
            }
            actions.add("@TA");
        } else if (viewMode.equals("1")) {
            if (viewerAdmin.equals("1")) {
                if (data.type.equals("2")) {
                    actions.add(!data.is_banned?"封麦":"取消封麦");
                    actions.add("下麦");
                    actions.add(!data.is_admin.equals("1")?"设为管理员":"取消管理员");
                    actions.add("@TA");
                } else if (data.type.equals("3")) {
                    actions.add("邀请上麦");
                    actions.add(!data.is_admin.equals("1")?"设为管理员":"取消管理员");
                    actions.add("@TA");
                }else{
                    // For an admin viewer looking at a member whose type is neither "2" nor "3",
                    // no action is added and settings and report are hidden.
                    settingsButton.setVisibility(View.GONE);
                    reportButton.setVisibility(View.GONE);
                }
            } else {
                // For a non-admin viewer, type "1" adds no action, so the grid stays as it was.
                if (data.type.equals("1")){
                    // 查看群主
                    settingsButton.setVisibility(View.GONE);
                } else if (data.type.equals("2")) {
                    actions.add(!data.is_banned?"封麦":"取消封麦");
                    actions.add("下麦");
                    actions.add("@TA");
                }else if (data.type.equals("3")){
                    actions.add("邀请上麦");
                    if(!UserDataModer.getMemId().equals(memberId)) actions.add("进入私聊");
                    actions.add("@TA");
                } else {
                    if(!UserDataModer.getMemId().equals(memberId)) actions.add("进入私聊");
                    actions.add("@TA");
                    settingsButton.setVisibility(View.GONE);
                }
            }
        }
        
        // 设置操作列表
        if (actions.size() > 0) {
            // The guard keeps a zero span count away from GridLayoutManager, which rejects a span
            // count below one. An empty list leaves the grid from any earlier bind untouched.
            setupActionList(actions);
            actionAdapter.setList(actions);
        }
        
        // 如果是当前用户自己，隐藏举报、设置和喜欢按钮
        if (memberId.equals(UserDataModer.getMemId())) {
            // Runs after every branch above, so it overrides their visibility choices whenever the
            // member is the viewer.
            reportButton.setVisibility(View.GONE);
            settingsButton.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
        }
    }

    /**
     * 设置操作列表
     * @param actions 操作列表
     */
    private void setupActionList(List<String> actions) {
        // 使用GridLayoutManager，列数等于操作数量
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, actions.size());
        // The span count equals the number of actions, so all of them sit on one row; four actions
        // give four equal columns.
        actionList.setLayoutManager(gridLayoutManager);
        // A fresh adapter and click listener are created on every bind, replacing the previous
        // pair.
        actionAdapter = new TextListAdapter();
        actionList.setAdapter(actionAdapter);
        actionAdapter.setOnItemClickListener((adapter, view, position) -> {
            onActionItemClick(adapter, view, position);
        });
    }

    /**
     * 操作项点击事件
     */
    private void onActionItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the clicked label back from the adapter's data and dispatches on that text.
        String action = actionAdapter.getData().get(position);
        switch (action) {
            case "派对提醒": 
                setWarnType("1"); 
                break;
            case "取消提醒": 
                setWarnType("0"); 
                break;
            case "设为管理员": 
                setAdminRole("1"); 
                break;
            case "取消管理员": 
                setAdminRole("0"); 
                break;
            case "邀请上麦": 
                if (callBack != null) {
                    // Invite and step-down pass the member's user_name; @TA passes the nickname.
                    callBack.Invitation(memberInfo.user_name); 
                }
                dismiss(); 
                break;
            case "封麦": 
                // The dialog closes at once, while the request, its toast and its refresh still
                // run when the response arrives.
                banMic(); 
                dismiss(); 
                break;
            case "下麦": 
                if (callBack != null) {
                    callBack.Seigle(memberInfo.user_name); 
                }
                dismiss(); 
                break;
            case "@TA": 
                if (callBack != null) {
                    callBack.Users(memberInfo.mem_nickname); 
                }
                dismiss(); 
                break;
            case "取消封麦": 
                // Unlike 封麦, the dialog stays open, so the refresh after success rebinds the
                // action list in place.
                unbanMic(); 
                break;
        }
    }

    /**
     * 设置管理员角色
     */
    private void setAdminRole(String operation_type) {
        // operation_type "1" is sent for 设为管理员 and "0" for 取消管理员; the refreshed is_admin then
        // flips the label.
        FormBody requestBody = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .add("rid", roomId)
                .add("mem_id", memberId)
                .add("operation_type", operation_type)
                .build();
        Call call = HttpCallFactory.createCall(ApiUrls.setRoomAdminUrl, requestBody);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    BaseBean baseBean = GsonUtil.getBean(response.body().string(), BaseBean.class);
                    baseBean.isEmpty();
                    if (baseBean.code == 200) {
                        PictureThreadUtils.runOnUiThread(() -> {
                            ToastUtil.showShortToast("设置成功");
                            refreshUserInfo();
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
     * 设置提醒类型
     */
    private void setWarnType(String warnType) {
        // warn_type "1" is sent for 派对提醒 and "0" for 取消提醒; the refreshed is_warn then flips the
        // label.
        FormBody requestBody = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .add("rid", roomId)
                .add("mem_id", memberId)
                .add("warn_type", warnType)
                .build();
        Call call = HttpCallFactory.createCall(ApiUrls.setRoomWarnUrl, requestBody);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    BaseBean baseBean = GsonUtil.getBean(response.body().string(), BaseBean.class);
                    baseBean.isEmpty();
                    if (baseBean.code == 200) {
                        PictureThreadUtils.runOnUiThread(() -> {
                            ToastUtil.showShortToast("设置成功");
                            refreshUserInfo();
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

    @Override
    protected int getWidth() {
        // Full screen width together with bottom gravity makes the dialog span the bottom edge.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        // 初始化UI组件
        actionList = findViewById(R.id.actionList);
        avatar = findViewById(R.id.avatar);
        nameText = findViewById(R.id.name);
        settingsButton = findViewById(R.id.settingsButton);
        roleTag = findViewById(R.id.role);
        likeButton = findViewById(R.id.like);
        // 设置点击事件监听
        settingsButton.setOnClickListener(new ActionClickListener()); // 设置按钮
        likeButton.setOnClickListener(new ActionClickListener());     // 喜欢按钮
        giftButton = findViewById(R.id.gift);
        giftButton.setOnClickListener(new ActionClickListener());     // 礼物按钮
        reportButton = findViewById(R.id.report);
        reportButton.setOnClickListener(new ActionClickListener());   // 举报按钮
        // Starts hidden; bindUserInfo decides its final visibility once member data arrives.
        settingsButton.setVisibility(View.GONE);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutID() {
        return 2131493417;
    }

    /**
     * 操作按钮点击监听器
     */
    private class ActionClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.settingsButton: 
                    // 设置按钮 - 显示选择对话框
                    PartyChooseDialog dialog = new PartyChooseDialog(mContext);
                    // Whatever the chooser reports, the member is reloaded through onChooseResult,
                    // which ignores the result string.
                    dialog.setCallback(s -> onChooseResult(s));
                    dialog.setRoomAndMember(roomId, memberId);
                    // Hands the chooser the member's current silent flag from the last load.
                    dialog.setMuteMode(memberInfo.silent);
                    dialog.show();
                    break;
                case R.id.like: 
                    // 喜欢按钮
                    if(memberInfo == null || !memberInfo.is_like){
                        // A null memberInfo counts as not yet liked, so a like can be sent before
                        // the first load finishes.
                        likeUser();
                    }else{
                        ToastUtil.showShortToast("你已经喜欢过对方了");
                    }
                    break;
                case R.id.gift: 
                    // 礼物按钮
                    if (callBack != null) {
                        // Concatenating with "" turns user_name into a String. The dialog closes
                        // only when a callback is set.
                        callBack.Gift(""+memberInfo.user_name,memberInfo.mem_nickname);
                        dismiss();
                    }
                    break;
                case R.id.report: 
                    // 举报按钮
                    if(memberInfo!=null){
                        // Report opens only after member data has loaded, since it needs
                        // user_name.
                        ReportActivity.startByHxId(getContext(),memberInfo.user_name);
                    }
                    break;
            }
        }

        /**
         * 设置选择结果回调
         */
        private void onChooseResult(String result) {
            // The result text is ignored; every chooser outcome triggers a full reload and rebind.
            refreshUserInfo();
        }
    }

    /**
     * 用户操作回调接口
     */
    public interface UserCallBack {
        /**
         * @用户回调
         */
        void Users(String nickName);
        
        /**
         * 邀请上麦回调
         */
        void Invitation(String uid);
        
        /**
         * 下麦回调
         */
        void Seigle(String uid);
        
        /**
         * 赠送礼物回调
         */
        void Gift(String uid,String nickName);
    }

}
