// Stand-in for Google Flexbox FlexDirection: the constant the app uses.
package com.google.android.flexbox;

public @interface FlexDirection {
    int ROW = 0;
}
