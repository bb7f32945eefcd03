/*
 * Sends one form POST per call and hands the parsed reply to a BaseView on the main thread.
 * RequestBuilder collects the view, the ordered params, a tag and a LoadStyle. create() fixes them
 * into a BaseModel whose post() encodes the form, may show the loading dialog and enqueues the
 * call from HttpCallFactory. Every outcome passes through runOnMain and closed(), so the view is
 * touched only on the main thread and only while its screen is alive.
 */
package com.frame.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.frame.bean.BaseBean;
import com.galletor.makefriends.http.HttpCallFactory;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

/**
 * 网络请求：经 HttpCallFactory 表单 POST，Gson 解析，code 200 为成功，结果在主线程回调给界面。
 */
public class BaseModel {

    /**
     * 加载样式：NONE 无提示，DIALOG 请求期间显示加载对话框
     */
    public enum LoadStyle {
        NONE, DIALOG
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    private final BaseView view;
    private final Map<String, Object> params;
    private final Object tag;
    private final LoadStyle loadStyle;

    private BaseModel(RequestBuilder builder) {
        this.view = builder.view;
        this.params = builder.params;
        this.tag = builder.tag;
        this.loadStyle = builder.loadStyle;
    }

    public void post(String url) {
        post(url, BaseBean.class);
    }

    /**
     * Success is decided only by the parsed code field, not by the HTTP status. A non-2xx reply
     * with a parsable body still reaches requestSuccess or requestFail.
     */
    public void post(String url, Class<? extends BaseBean> cls) {
        FormBody.Builder form = new FormBody.Builder();
        // params is a LinkedHashMap, so fields go out in putParam order; putting a key twice keeps
        // its first position with the last value.
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // null 值按空字符串发送；JSONObject、List 等取 toString
            form.add(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        }
        // The same flag later decides whether to dismiss, so show and dismiss stay paired, and a
        // dialog is only shown when there is a view to show it on.
        boolean dialog = loadStyle == LoadStyle.DIALOG && view != null;
        if (dialog) {
            runOnMain(() -> view.showLoadingDialog("", false));
        }
        HttpCallFactory.createCall(url, form.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(e, dialog);
            }

            @Override
            public void onResponse(Call call, Response response) {
                BaseBean bean;
                try {
                    // string() reads the whole body. Gson returns null for an empty one, which is
                    // turned into an IOException so it takes the error path with the HTTP status
                    // in its message.
                    String body = response.body() == null ? "" : response.body().string();
                    bean = GSON.fromJson(body, cls);
                    if (bean == null) {
                        throw new IOException("empty response: HTTP " + response.code());
                    }
                } catch (Exception e) {
                    deliverError(e, dialog);
                    return;
                } finally {
                    response.close();
                }
                final BaseBean result = bean;
                runOnMain(() -> {
                    // If the screen is gone nothing is called, not even the dismiss; the request
                    // base screens dismiss their own dialog in onDestroy.
                    if (closed()) return;
                    if (dialog) view.dismissLoadingDialog();
                    if (result.code == 200) {
                        view.requestSuccess(result, tag, 0, 0);
                    } else {
                        view.requestFail(result, tag);
                    }
                });
            }
        });
    }

    private void deliverError(Throwable e, boolean dialog) {
        runOnMain(() -> {
            if (closed()) return;
            if (dialog) view.dismissLoadingDialog();
            view.requestError(e, tag);
        });
    }

    /**
     * A screen that has been closed gets no more replies (as its presenter is let go on a phone);
     * a fragment, once it is removed or its activity is destroyed.
     */
    private boolean closed() {
        if (view instanceof Fragment) {
            Fragment fragment = (Fragment) view;
            return !fragment.isAdded() || fragment.getActivity() == null || fragment.getActivity().isDestroyed();
        }
        // A null view counts as closed, which is why the posted callbacks can call view without a
        // null check. A view that is neither a Fragment nor an Activity is never treated as
        // closed.
        return view == null || view instanceof Activity && (((Activity) view).isFinishing() || ((Activity) view).isDestroyed());
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    /**
     * 请求构建器：createRequestBuilder().putParam(..).setRequestTag(..).setLoadStyle(..).create().post(url)
     */
    public static class RequestBuilder {
        private final BaseView view;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private Object tag;
        private LoadStyle loadStyle = LoadStyle.NONE;

        public RequestBuilder(BaseView view) {
            this.view = view;
        }

        public RequestBuilder putParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public RequestBuilder setRequestTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public RequestBuilder setLoadStyle(LoadStyle loadStyle) {
            this.loadStyle = loadStyle;
            return this;
        }

        public BaseModel create() {
            return new BaseModel(this);
        }
    }
}
