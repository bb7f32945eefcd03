/*
 * Serializable record of a talent-performance message. CustomGirlSkillMessageBean parses it from
 * JSON with Gson and CustomGirlSkillMessageHolder displays it. All eight instance fields are
 * public Strings that default to empty, and toString prints each of them.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGirlSkill;

import java.io.Serializable;

public class CustomGirlSkillMessage implements Serializable {
    public static final int CUSTOM_HELLO_ACTION_ID = 3;

    public String businessID = "custom_girl_skill";
    public String form_name = "";
    public String candy_count = "";
    public String message_msg = "";
    public String message_rule = "";
    /**
     * The holder compares these flags with string literals. When is_accept is "0" the row gets the
     * accept style. Otherwise, is_invitation equal to "1" chooses between two label texts.
     */
    public String is_invitation = "";
    public String is_accept = "";
    public String message_id = "";

    @Override
    public String toString() {
        return "CustomGirlSkillMessage{" +
                "businessID='" + businessID + '\'' +
                ", form_name='" + form_name + '\'' +
                ", candy_count='" + candy_count + '\'' +
                ", message_msg='" + message_msg + '\'' +
                ", message_rule='" + message_rule + '\'' +
                ", is_invitation='" + is_invitation + '\'' +
                ", is_accept='" + is_accept + '\'' +
                ", message_id='" + message_id + '\'' +
                '}';
    }
}
