/*
 * Fragment counterpart of the request screen: the presenter is created in beforeInit before each
 * init, and BaseModel reports back through the BaseView methods. Both failure paths toast and then
 * call onRequestFailed. The loading dialog is built on the host activity and reused.
 */
package com.frame.base.fragment;

import androidx.viewbinding.ViewBinding;

import com.frame.base.BasePresenter;
import com.frame.base.BaseView;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.frame.view.LoadingDialog;

/**
 * 带网络请求的 Fragment：持有 Presenter，接收请求结果。
 */
public abstract class BaseRequestFragment<VB extends ViewBinding, P extends BasePresenter, B extends BaseBean>
        extends BaseFragment<VB> implements BaseView {
    protected P mPresenter;
    private LoadingDialog loadingDialog;

    @Override
    void beforeInit() {
        mPresenter = setPresenter();
    }

    protected abstract P setPresenter();

    //重新加载事件
    protected abstract void reRequest();

    @Override
    public abstract void requestSuccess(BaseBean bean, Object tag, int a, int b);

    /**
     * 请求返回非 200：提示服务器返回的 msg
     */
    @Override
    public void requestFail(BaseBean bean, Object tag) {
        ToastUtil.showShortToast(bean.msg + "");
        // The login-error dialog needs an activity, so it is skipped when the fragment has none.
        if (mActivity != null) com.galletor.makefriends.view.Util.AppUtil.showLoginErrorDialog(bean.code, mActivity);
        onRequestFailed(tag);
    }

    /**
     * 网络或解析失败
     */
    @Override
    public void requestError(Throwable e, Object tag) {
        ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
        onRequestFailed(tag);
    }

    /**
     * Runs after either failure, a refusal or no reply; a screen that pages a list moves its page
     * back here.
     */
    protected void onRequestFailed(Object tag) {
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Only isFinishing is checked here; LoadingDialog.show also declines an activity that is
        // already destroyed.
        if (mActivity == null || mActivity.isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
        }
        loadingDialog.setMsg(msg);
        loadingDialog.setCancel(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed in the fragment's onDestroy because BaseModel sends nothing once the fragment
        // is removed, so a dialog left open would stay on the activity.
        dismissLoadingDialog();
        super.onDestroy();
    }
}
