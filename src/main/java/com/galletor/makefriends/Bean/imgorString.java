/*
 * Pairs an int img with a text string; its only constructor takes both.
 */
package com.galletor.makefriends.Bean;

public class imgorString {
    public imgorString(int img, String text) {
        this.img = img;
        this.text = text;
    }

    public int img;
    public String text;
}
