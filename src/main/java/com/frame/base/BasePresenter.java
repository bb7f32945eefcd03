package com.frame.base;

/**
 * 基础 Presenter，持有界面并创建网络请求。
 *
 * @param <V> 界面（Activity / Fragment），可以为 null
 */
public class BasePresenter<V> {
    protected V mV;

    public BasePresenter(V view) {
        this.mV = view;
    }

    /**
     * 创建请求，结果回调给 mV（mV 实现 BaseView 时）。
     */
    protected BaseModel.RequestBuilder createRequestBuilder() {
        return new BaseModel.RequestBuilder(mV instanceof BaseView ? (BaseView) mV : null);
    }
}
