/*
 * Callbacks BaseModel invokes: requestSuccess when the parsed code is 200, requestFail for other
 * codes, requestError on network or parse failure, plus loading-dialog hooks.
 */
package com.frame.base;

import com.frame.bean.BaseBean;

/**
 * 请求界面回调（BaseRequestActivity / BaseRequestFragment 实现），BaseModel 在主线程调用。
 */
public interface BaseView {
    void requestSuccess(BaseBean bean, Object tag, int a, int b);

    void requestFail(BaseBean bean, Object tag);

    void requestError(Throwable e, Object tag);

    void showLoadingDialog(String msg, boolean cancelable);

    void dismissLoadingDialog();
}
