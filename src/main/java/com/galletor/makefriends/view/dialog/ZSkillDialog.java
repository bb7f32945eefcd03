/*
 * Bottom-anchored, screen-wide dialog where the user composes a skill request from three fields: a
 * message, a rule and a candy count. Text watchers keep two length counters and the send button's
 * image in step with the inputs as they change. The send click validates the trimmed fields and
 * packs them into a CustomGirlSkillMessage. It serializes that with Gson into a TUI custom message
 * and broadcasts it within the app's own package. setOtherUserId should be called before sending,
 * since that id travels with the broadcast.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.google.gson.Gson;
import com.galletor.makefriends.model.MakeFriendsUserBean;
import com.galletor.makefriends.model.UserDataModer;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGirlSkill.CustomGirlSkillMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

public class ZSkillDialog extends BaseDialog {




    private EditText messageInput, ruleInput, candyInput;
    private ImageButton sendButton;
    private ImageView closeButton;
    /**
     * Sent as the "other_userId" extra; it stays null until setOtherUserId is called, and then the
     * broadcast carries a null id.
     */
    public String otherUserId;

    public ZSkillDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    public void setOtherUserId(String id) {
        otherUserId = id;
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);

        messageInput = (EditText) this.findViewById(R.id.message_count_input);
        ruleInput = (EditText) this.findViewById(R.id.rule_count_input);
        candyInput = (EditText) this.findViewById(R.id.candy_count_input);

        // The counters are locals captured by the watchers below, so only those listeners update
        // them.
        TextView messageCount = (TextView) this.findViewById(R.id.message_count);
        TextView ruleCount = (TextView) this.findViewById(R.id.text2);

        sendButton = findViewById(R.id.send_button);
        sendButton.setOnClickListener(new SkillClickListener());

        closeButton = findViewById(R.id.close_icon);
        closeButton.setOnClickListener(new SkillClickListener());

        // Each watcher uses only onTextChanged; the before and after callbacks are left empty.
        messageInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 10, e.g. 11 typed characters show
                // "11/10". The limit only changes the color; nothing here or in the send path
                // truncates or rejects longer text.
                messageCount.setText(s.toString().length() + "/10");

                // Above 10 characters the counter takes the color resource in the first branch; at
                // exactly 10 it stays white.
                messageCount.setTextColor(getContext().getColor(s.toString().length() > 10 ? 2131100146 :
                        com.just.agentweb.R.color.white));

                // The send icon reflects whether all three fields are non-empty, with one image
                // for ready and the other otherwise. These checks use untrimmed length, so
                // whitespace-only text shows the ready image even though the send handler's
                // trimmed checks still reject it.
                if ((s.toString().length() > 0) && (ruleInput.getText().toString().length() > 0) && (candyInput.getText().toString().length() > 0)) {
                    sendButton.setImageResource(2131624035);
                } else {
                    sendButton.setImageResource(2131624034);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ruleInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same scheme as the message counter with a limit of 16, e.g. 17 characters show
                // "17/16" in the alternate color.
                ruleCount.setText(s.toString().length() + "/16");

                ruleCount.setTextColor(getContext().getColor(s.toString().length() > 16 ? 2131100146 :
                        com.just.agentweb.R.color.white));

                if ((s.toString().length() > 0) && (messageInput.getText().toString().length() > 0) && (candyInput.getText().toString().length() > 0)) {
                    sendButton.setImageResource(2131624035);
                } else {
                    sendButton.setImageResource(2131624034);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        candyInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The candy field has no counter; its watcher only re-evaluates the send icon
                // against the other two fields.
                if ((s.toString().length() > 0) && (messageInput.getText().toString().length() > 0) && (ruleInput.getText().toString().length() > 0)) {
                    sendButton.setImageResource(2131624035);
                } else {
                    sendButton.setImageResource(2131624034);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    private class SkillClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.send_button: {
                    // Fields are checked in the order message, rule, candy. The first one that is
                    // empty after trimming shows its own toast and returns, so nothing is sent and
                    // the dialog stays open.
                    if (messageInput.getText().toString().trim().length() == 0) {
                        ToastUtil.showShortToast("请输入你要的才艺表演");
                        return;
                    }

                    if (ruleInput.getText().toString().trim().length() == 0) {
                        ToastUtil.showShortToast("请输入规则时间");
                        return;
                    }

                    if (candyInput.getText().toString().trim().length() == 0) {
                        ToastUtil.showShortToast("请输入糖果数量");
                        return;
                    }


                    Gson gson = new Gson();
                    CustomGirlSkillMessage message = new CustomGirlSkillMessage();
                    // The sender name is looked up by the current user's id from
                    // UserDataModer.getHXID().
                    message.form_name = MakeFriendsUserBean.getName(UserDataModer.getHXID());
                    message.candy_count = candyInput.getText().toString().trim();
                    message.message_msg = messageInput.getText().toString().trim();
                    message.message_rule = ruleInput.getText().toString().trim();
                    // A new request starts with both flags set to "0".
                    message.is_invitation = "0";
                    message.is_accept = "0";
                    String json = gson.toJson(message);
                    // The same JSON string fills all three arguments, the last as bytes encoded by
                    // getBytes() in the platform default charset.
                    TUIMessageBean bean = ChatMessageBuilder.buildCustomMessage(json, json, json.getBytes());
                    Intent intent = new Intent();
                    intent.putExtra("type", "info");
                    intent.putExtra("info", bean);
                    intent.putExtra("other_userId", otherUserId);
                    // setPackage limits delivery to receivers in this app's package; the broadcast
                    // carries "type" set to "info", the message bean under "info", and
                    // "other_userId".
                    intent.setAction("com.android.example.CUSTOM_BROADCAST");
                    intent.setPackage(getContext().getPackageName());
                    getContext().sendBroadcast(intent);

                    // Reached only after all three checks pass, so the dialog closes only once the
                    // broadcast has gone out.
                    dismiss();
                }
                break;

                case R.id.close_icon: {
                    dismiss();
                }
                break;
            }
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }


    @Override
    protected int getLayoutID() {
        return 2131493599;
    }
}
