package com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSkill;

import java.io.Serializable;

/**
 * Gson payload of a skill invitation sent by a male user (SkillDialog). The businessID follows the
 * folder name, as custom_gift and custom_girl_skill do for their folders.
 */
public class CustomSkillMessage implements Serializable {
    public static final int CUSTOM_HELLO_ACTION_ID = 3;

    public String businessID = "custom_skill";
    public String form_name = "";
    public String candy_count = "";
    public String message_msg = "";
    public String message_rule = "";

    @Override
    public String toString() {
        return "CustomSkillMessage{" +
                "businessID='" + businessID + '\'' +
                ", form_name='" + form_name + '\'' +
                ", candy_count='" + candy_count + '\'' +
                ", message_msg='" + message_msg + '\'' +
                ", message_rule='" + message_rule + '\'' +
                '}';
    }
}
