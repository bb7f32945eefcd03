/*
 * Serializable record of a gift message. CustomGiftMessageBean fills it from JSON through Gson,
 * which matches field names to keys, and CustomGiftMessageHolder reads it. toString lists all
 * seven public String fields.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGift;

import java.io.Serializable;

public class CustomGiftMessage implements Serializable {
    public static final int CUSTOM_HELLO_ACTION_ID = 3;

    /**
     * The implicit no-arg constructor runs these initializers, so any key missing from the JSON
     * keeps its default value instead of becoming null.
     */
    public String businessID = "custom_gift";
    public String gift_name = "";
    public String gift_icon = "";
    public String gift_id = "";
    public String gift_count = "";
    public String nickname = "";

    public String gift_form_name = "";

    @Override
    public String toString() {
        return "CustomGiftMessage{" +
                "businessID='" + businessID + '\'' +
                ", gift_name='" + gift_name + '\'' +
                ", gift_icon='" + gift_icon + '\'' +
                ", gift_id='" + gift_id + '\'' +
                ", gift_count='" + gift_count + '\'' +
                ", nickname='" + nickname + '\'' +
                ", gift_form_name='" + gift_form_name + '\'' +
                '}';
    }
}
