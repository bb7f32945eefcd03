/*
 * Builds an unstarted OkHttp call that POSTs a form body to a URL, using a fresh client each time;
 * the caller executes or enqueues it.
 */
package com.galletor.makefriends.http;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.FormBody;

public class HttpCallFactory {
    public static Call createCall(String url, FormBody formBody) {
        OkHttpClient httpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).post(formBody).build();
        return httpClient.newCall(request);
    }
}
