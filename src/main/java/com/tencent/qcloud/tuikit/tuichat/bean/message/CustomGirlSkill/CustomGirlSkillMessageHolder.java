/*
 * Draws a talent-performance message row. On each bind it inflates a sent or received layout
 * chosen by isSelf, places it alone in main_con, sets the message area's background, and fills
 * four text views from the bean's record. Beans of any other type are ignored.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGirlSkill;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;

public class CustomGirlSkillMessageHolder extends MessageContentHolder {

    private RelativeLayout main_con;

    public CustomGirlSkillMessageHolder(View itemView) {
        super(itemView);
        main_con = (RelativeLayout) itemView.findViewById(R.id.main_con);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof CustomGirlSkillMessageBean) {
            CustomGirlSkillMessage customGiftMessage = ((CustomGirlSkillMessageBean) msg).getCustomGiftMessage();
            View inflate = msg.isSelf()?View.inflate(reactView.getContext(), R.layout.send_girl_skill_message_layout,null):View.inflate(reactView.getContext(), R.layout.received_girl_skill_message_layout,null);

            main_con.removeAllViews();
            main_con.addView(inflate);
            // msgArea is declared in the superclass, not in the inflated layout, so this
            // background is set outside main_con's content.
            msgArea.setBackgroundResource(R.drawable.talent_skill_back);
            TextView msg_text = (TextView) inflate.findViewById(R.id.msg_text);
            TextView rule = (TextView) inflate.findViewById(R.id.rule);
            TextView candy_count = (TextView) inflate.findViewById(R.id.candy_count);
            TextView type = (TextView) inflate.findViewById(R.id.type);

            msg_text.setText(customGiftMessage.form_name+"发送"+customGiftMessage.message_msg+"才艺表演");
            rule.setText("规则："+customGiftMessage.message_rule);
            candy_count.setText(customGiftMessage.candy_count);
            // How the label is chosen: is_accept "0" gives the accept label. Otherwise,
            // is_invitation "1" gives one accepted label, and any other value, including empty,
            // gives the other.
            type.setText(customGiftMessage.is_accept.equals("0")?"接受":customGiftMessage.is_invitation.equals("1")?"已接受":"已被接受");
            // The same is_accept test picks the text colour and the background. "0" gets #ffffc72f
            // and the ok drawable, and any other value gets #ff999999 and the false drawable.
            type.setTextColor(Color.parseColor(customGiftMessage.is_accept.equals("0")?"#ffffc72f":"#ff999999"));
            type.setBackgroundResource(customGiftMessage.is_accept.equals("0")?R.drawable.skill_type_ok_back:R.drawable.skill_type_false_back);

        }
    }
}
