// Stand-in for Google Flexbox JustifyContent: the constant the app uses.
package com.google.android.flexbox;

public @interface JustifyContent {
    int FLEX_START = 0;
}
