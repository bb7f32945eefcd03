/*
 * Lists the user's past withdrawals. init wires the back button and title, sets up a vertical list
 * with an empty-state view, then asks WithdrawalsRecordPresenter for the records. The reply
 * arrives in requestSuccess under the getWithdrawList tag and replaces the adapter's items; the
 * adapter shows the empty view when that list has no items.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.WithdrawListBean;
import com.galletor.makefriends.presenter.WithdrawalsRecordPresenter;
import com.galletor.makefriends.databinding.ActivityWithdrawalsRecordBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.WithdrawListAdapter;
import com.just.agentweb.R;

import java.util.List;

public class WithdrawalsRecordActivity extends BaseRequestActivity<ActivityWithdrawalsRecordBinding, WithdrawalsRecordPresenter, BaseBean> {

    private WithdrawListAdapter recordAdapter;

    private void initRecordList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recycleView.setLayoutManager(linearLayoutManager);
        recordAdapter = new WithdrawListAdapter();
        viewBinding.recycleView.setAdapter(recordAdapter);

        // empty view shown while there are no records
        View inflate = View.inflate(mContext, 2131493153, null);
        // The layout is inflated by a numeric id, and its message view is then found through the
        // app's own R class.
        TextView view = inflate.findViewById(com.galletor.makefriends.R.id.message);
        view.setText("您暂时还没有提现记录哦");
        recordAdapter.setEmptyView(inflate);

    }

    private void initData() {
        // Requested once per creation; nothing reloads the list when the user returns to this
        // screen.
        mPresenter.loadWithdrawList(UserDataModer.getToken());
    }


    private void initView() {
        viewBinding.title.leftImg.setOnClickListener(new RecordClickListener());
        viewBinding.title.titleText.setText("提现记录");


        initRecordList();
    }

    @Override
    protected WithdrawalsRecordPresenter setPresenter() {
        return new WithdrawalsRecordPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        initView();

        initData();

    }

    @Override
    protected void initImmersionBar(int statusBarBg) {
        // The colour comes from the imported com.just.agentweb R class, not from the app's own R.
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected void reRequest() {

    }

    @Override
    public void requestSuccess(BaseBean t, Object requestTag, int requestCode, int tag) {
        // Only getWithdrawList is handled; replies with other tags are ignored.
        switch (requestTag.toString()) {
            case "getWithdrawList":
                WithdrawListBean withdrawListBean = (WithdrawListBean) t;
                List<WithdrawListBean.Withdraw> data = withdrawListBean.data;
                recordAdapter.setList(data);
                break;
        }
    }

    /**
     * 点击事件监听
     */
    private class RecordClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View view) {
            // Only the back arrow is given this listener, and it closes the screen.
            if (view.getId() == com.galletor.makefriends.R.id.left_img){
                finish();
            }
        }
    }
}
