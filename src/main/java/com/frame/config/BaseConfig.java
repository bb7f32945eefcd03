/*
 * Chooses the API base URL: a fixed address while DEBUG is true, otherwise the value saved under
 * baseUrl through SPStaticUtils, or the fixed address if nothing is saved. Also holds paging
 * constants.
 */
package com.frame.config;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;

public class BaseConfig {

    public static boolean DEBUG = true;

    public static String getUrl() {
        if (DEBUG) {
            return "http://api.app.example:8021/";
        }
        // A missing or empty saved value falls back to the fixed address.
        String url = SPStaticUtils.getString("baseUrl");
        return !TextUtils.isEmpty(url) ? url : "http://api.app.example:8021/";
    }

    public static void setUrl(String url){
        // Under DEBUG, getUrl never calls SPStaticUtils.getString.
        if (DEBUG) return;
        SPStaticUtils.put("baseUrl",url);
    }

    public static final class ViewPage {
        public static final int START_INDEX = 1;
        public static final int PAGE_COUNT = 15;
    }
}
