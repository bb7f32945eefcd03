/*
 * Mutable message holder with public fields: type takes the int codes GIFT (1) or TEXT (0), and
 * text_type takes one of the three string constants, defaulting to "text", the same value as
 * TEXT_ORDINARY.
 */
package com.galletor.makefriends.model;

public class MessageModer {
    public static String TEXT_INVITATION = "text_invitation";
    public static String TEXT_ORDINARY = "text";
    public static String TEXT_NOTICE = "text_notice";
    public static int GIFT = 1;
    public static int TEXT = 0;
    public String GIFT_ICON;
    public String GIFT_TARGET_NAME;
    public String GIFT_NAME;
    public String Gift_COUNT;
    public int type;
    public String text;
    public String text_type = "text";
    public String name;
    public String img;
    public String mem_id;

    public MessageModer() {
    }

    /**
     * Leaves text_type at "text" and all four gift fields null.
     */
    public MessageModer(int type, String text, String name, String img, String mem_id) {
        this.type = type;
        this.text = text;
        this.name = name;
        this.img = img;
        this.mem_id = mem_id;
    }
}
