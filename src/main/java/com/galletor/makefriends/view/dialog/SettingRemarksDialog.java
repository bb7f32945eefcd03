/*
 * Bottom-sheet dialog for setting a friend remark on the user of a conversation.
 * loadConversationInfo stores the conversation and fetches that user's nickname for display. On
 * submit, the trimmed input is sent through checkFriend to CheckFriendCallback. That callback
 * calls setRemark directly for existing friends, or first adds the user through AddFriendCallback,
 * which then calls setRemark. setRemark writes the remark and dismisses the dialog on success.
 * loadConversationInfo must run before submit, because the submit handler reads the stored
 * conversation's id.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class SettingRemarksDialog extends BaseDialog {

    private TextView nameText;

    public SettingRemarksDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    private EditText remarkInput;
    private ConversationInfo conversation;

    /**
     * A one-element list is used because checkFriend takes a list of IDs; the remark travels
     * inside the callback so it can be applied after the check.
     */
    private void checkFriendAndSetRemark(String userID, String remark) {
        List<String> uidList = new ArrayList<>();
        uidList.add(userID);
        V2TIMManager.getFriendshipManager().checkFriend(uidList, V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH,
                new CheckFriendCallback(this, remark));
    }

    /**
     * The stored conversation is what the submit button later reads, so this must be called before
     * the user can submit.
     */
    public void loadConversationInfo(ConversationInfo conversationInfo) {
        this.conversation = conversationInfo;
        List<String> userList = new ArrayList<>();
        userList.add(conversationInfo.getId());

        V2TIMManager.getInstance().getUsersInfo(userList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // A null or empty result leaves the name view unchanged; otherwise only the first
                // user's nickname is shown.
                if (v2TIMUserFullInfos == null || v2TIMUserFullInfos.isEmpty()) {
                    return;
                }
                nameText.setText("昵称：" + v2TIMUserFullInfos.get(0).getNickName());
            }

            @Override
            public void onError(int i, String s) {

            }
        });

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
    protected void initView(Context context) {
        super.initView(context);
        nameText = findViewById(com.tencent.liteav.trtcvoiceroom.R.id.name);

        ImageView close = findViewById(R.id.button_close);
        close.setOnClickListener(new ButtonClickListener());
        findViewById(R.id.button_submit).setOnClickListener(new ButtonClickListener());

        remarkInput = findViewById(R.id.input);
    }

    @Override
    protected int getLayoutID() {
        return 2131493501;
    }

    /**
     * Package-private and final so the callbacks in this package can call it once the friend
     * relation is settled; it is the last step of every submit path.
     */
    final void setRemark(String userID, String remark) {
        V2TIMFriendInfo v2TIMFriendInfo = new V2TIMFriendInfo();
        v2TIMFriendInfo.setUserID(userID);
        v2TIMFriendInfo.setFriendRemark(remark);

        V2TIMManager.getFriendshipManager().setFriendInfo(v2TIMFriendInfo, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                // On failure the dialog stays open, with the error text and code in the toast, so
                // the user can try again.
                ToastUtil.showLongToast("设置失败" + s + i);
            }

            @Override
            public void onSuccess() {
                ToastUtil.showLongToast("设置成功");
                // The dialog closes only after the remark is saved.
                SettingRemarksDialog.this.dismiss();
            }
        });
    }

    private class ButtonClickListener extends CustomClickListener {
        @Override
        @SuppressLint("NonConstantResourceId")
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.button_close:
                    SettingRemarksDialog.this.dismiss();
                    break;
                case R.id.button_submit:
                    // Input that is empty after trimming is ignored without any message, for
                    // example "   " does nothing while "  Bob " submits "Bob".
                    if (remarkInput.getText().toString().trim().length() > 0) {
                        checkFriendAndSetRemark(conversation.getId(),
                                remarkInput.getText().toString().trim());
                    }
                    break;
            }
        }
    }
}
