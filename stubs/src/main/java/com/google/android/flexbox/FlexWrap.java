// Stand-in for Google Flexbox FlexWrap: the constant the app uses.
package com.google.android.flexbox;

public @interface FlexWrap {
    int WRAP = 1;
}
