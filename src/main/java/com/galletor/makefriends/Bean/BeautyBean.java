/*
 * Plain holder that does not extend BaseBean and is built only through its four-argument
 * constructor: a text label, two int values and an is_select flag.
 */
package com.galletor.makefriends.Bean;

@SuppressWarnings("ALL")
public class BeautyBean {
    public String text;
    public int start_img;
    public int to_img;
    public boolean is_select;

    public BeautyBean(String text, int start_img, int to_img, boolean is_select) {
        this.text = text;
        this.start_img = start_img;
        this.to_img = to_img;
        this.is_select = is_select;
    }
}
