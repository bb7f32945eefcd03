/*
 * Account deletion screen with two steps: a first press of the logout button swaps the warning
 * layout for a list of deletion reasons, and a second press sends the user's token and the chosen
 * reason through the presenter. Tapping a reason rewrites the adapter's entries so exactly one
 * carries the selected prefix, and the reason's text is stored for the request. A successful
 * request logs out of the IM session and then restarts at the login screen. A failed request shows
 * the login error dialog.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.presenter.LogoutPresenter;
import com.galletor.makefriends.databinding.ActivityLogoutBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.ImageTextAdapter2;
import com.just.agentweb.R;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

public class LogoutActivity extends BaseRequestActivity<ActivityLogoutBinding, LogoutPresenter, BaseBean> {

    /**
     * Starts false and is set true by the first logout press. Nothing sets it back to false.
     */
    private boolean inConfirmMode = false;

    private ImageTextAdapter2 reasonAdapter;
    /**
     * Holds the reason text without its state prefix. It stays null until an item is tapped, and
     * while null the deletion request is not sent.
     */
    private String selectedReason;


    /**
     * Both callbacks restart the app with the same message, so the IM logout result never changes
     * what the user sees.
     */
    private void logout3() {

                V2TIMManager.getInstance().logout(new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        LoginInActivity.logoutAndRestart(mContext, "注销成功");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        LogUtils.i(desc);
                        LoginInActivity.logoutAndRestart(mContext, "注销成功");
                    }
                });

    }

    /**
     * Every entry needs the state prefix, because the click handler drops each entry's first
     * character before rebuilding it.
     */
    private void initData() {
        List<String> list = new ArrayList<>();
        list.add("1附近活跃的用户太少");
        list.add("1安全/隐私考虑");
        list.add("1注册时性别选择错误");
        list.add("1暂时不想用社交软件");
        list.add("1没有我期望的交友对象");

        reasonAdapter.setList(list);
    }


    private void initView() {
        //-----------标题title-------------
        viewBinding.title.titleText.setText("注销账号");
        viewBinding.title.leftImg.setOnClickListener(new LogoutClickListener());

        viewBinding.logout.setOnClickListener(new LogoutClickListener());
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recycleView.setLayoutManager(manager);

        reasonAdapter = new ImageTextAdapter2();
        viewBinding.recycleView.setAdapter(reasonAdapter);

        // The first character of each entry marks its state: "1" unselected, "2" selected
        reasonAdapter.setOnItemClickListener((adapter, view, i) -> {
            List<String> reasonTitles = reasonAdapter.getData();
            List<String> reasons = new ArrayList<>();
            int index = 0;

            for (String reasonTitle : reasonTitles) {

                // Every entry is first reset to "1", so a new tap clears the earlier choice. For
                // example, tapping position 1 turns "1安全/隐私考虑" into "2安全/隐私考虑" and sets
                // selectedReason to "安全/隐私考虑".
                String reason = "1" + reasonTitle.substring(1);
                index++;

                // index is incremented before this check, so it counts from 1 and is matched
                // against the 0-based position as i + 1.
                if (index == i + 1) {
                    reason = "2" + reason.substring(1);
                    selectedReason = reason.substring(1);
                }

                reasons.add(reason);
            }

            reasonAdapter.setList(reasons);

            reasonAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // initRecyclerView must run before initData, since initData calls setList on
        // reasonAdapter, which is created there.
        initView();

        initRecyclerView();

        initData();
    }


    @Override
    protected void initImmersionBar(int colorId) {
        // Ignores colorId and always passes white.
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected LogoutPresenter setPresenter() {
        return new LogoutPresenter(this);
    }


    @Override
    protected void reRequest() {

    }

    @Override
    public void requestFail(BaseBean basebean, Object msg) {
        super.requestFail(basebean, msg);

        // Runs after the base class handling and passes the response code to the dialog helper.
        AppUtil.showLoginErrorDialog(basebean.code,mContext);
    }

    @Override
    public void requestSuccess(BaseBean basebean, Object data, int what, int arg1) {
        // The app restarts after the IM logout finishes. On IM failure the error is logged and the
        // app still restarts.
        logout3();

    }


    private class LogoutClickListener extends CustomClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.left_img:
                    finish();
                    break;

                case R.id.logout:

                    // The first press only switches layouts and relabels the button. Only a later
                    // press can submit.
                    if (inConfirmMode) {

                        if (selectedReason != null) {
                            // The response comes back through requestSuccess or requestFail.
                            mPresenter.logout(UserDataModer.getToken(),selectedReason);
                        } else {
                            ToastUtil.showShortToast("请选择注销账号原因");
                        }
                    } else {
                        viewBinding.lineFalse.setVisibility(View.GONE);
                        inConfirmMode = true;
                        viewBinding.lineTure.setVisibility(View.VISIBLE);
                        viewBinding.logout.setText("注销账号");
                    }
                    break;
                default:
                    break;
            }

        }
    }


}
