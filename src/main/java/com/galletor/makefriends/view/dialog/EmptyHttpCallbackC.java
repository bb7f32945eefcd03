/*
 * OkHttp Callback whose failure and response handlers are both empty, so either outcome is
 * received and discarded.
 */
package com.galletor.makefriends.view.dialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class EmptyHttpCallbackC implements Callback {
    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) {
    }
}
