/*
 * Text-plus-flag item with an optional int img, kept in public fields with matching accessors; it
 * does not extend BaseBean and has no no-argument constructor.
 */
package com.galletor.makefriends.Bean;

public class StringAndTure {
    public boolean is_select;
    public String text;
    public int img;

    public int getImg() {
        return img;
    }

    public String getText() {
        return text;
    }

    /**
     * Leaves img at 0; use the three-argument constructor or setImg to supply it.
     */
    public StringAndTure(String text,boolean is_select) {
        this.text = text;
        this.is_select = is_select;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public void setText(String text) {
        this.text = text;
    }

    public StringAndTure(String text,boolean is_select,int img) {
        this.text = text;
        this.is_select = is_select;
        this.img = img;
    }
}
