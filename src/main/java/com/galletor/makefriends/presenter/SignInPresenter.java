/*
 * Runs the sign-in rewards screen: sign-in status, the sign-in action, a paged goods list, the
 * task list, and claiming a task reward. Each call takes the token from the caller.
 */
package com.galletor.makefriends.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.GoodsListBean;
import com.galletor.makefriends.Bean.SignInBean;
import com.galletor.makefriends.Bean.TaskListBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.SignInActivity;

public class SignInPresenter extends BasePresenter<SignInActivity> {

    public SignInPresenter(SignInActivity view) {
        super(view);
    }

    /**
     * Reads today's sign-in state into SignInBean behind a dialog.
     */
    public void getSignIn(String token) {
        createRequestBuilder()
                .putParam("token", token)
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .setRequestTag("getSignIn")
                .create()
                .post(ApiUrls.getSignInUrl, SignInBean.class);
    }

    /**
     * The sign-in action posts without a response class; getSignIn reads the state again if it is
     * needed.
     */
    public void signIn(String token) {
        createRequestBuilder()
                .putParam("token", token)
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .setRequestTag("signIn")
                .create()
                .post(ApiUrls.signInUrl);
    }

    /**
     * Logs the requested page number before building the request. NONE as the load style keeps
     * paging quiet, and the goods come back as GoodsListBean.
     */
    public void getGoodsList(String token, int page) {
        LogUtils.i(page);
        createRequestBuilder()
                .putParam("token", token)
                .putParam("page", page)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getGoodsList")
                .create()
                .post(ApiUrls.getGoodsListUrl, GoodsListBean.class);
    }

    /**
     * Reads the task list into TaskListBean behind a dialog.
     */
    public void getTaskList(String token) {
        createRequestBuilder()
                .putParam("token", token)
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .setRequestTag("getTaskList")
                .create()
                .post(ApiUrls.getTaskListUrl, TaskListBean.class);
    }

    /**
     * task_id picks the task whose reward is claimed; no response class is passed.
     */
    public void getTaskAward(String token, String task_id) {
        createRequestBuilder()
                .putParam("token", token)
                .putParam("task_id", task_id)
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .setRequestTag("getTaskAward")
                .create()
                .post(ApiUrls.getTaskAwardUrl);
    }
}
