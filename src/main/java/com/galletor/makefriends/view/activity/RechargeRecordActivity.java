/*
 * Shows the user's recharge history as a vertical list. init builds the list and its empty-state
 * hint, wires the back button, then asks the presenter for the records using the stored token. The
 * presenter answers through requestSuccess with a tag string, and the "getCandieList" result
 * replaces the adapter's contents. initView runs before initData so that recordAdapter is already
 * set when a response reaches requestSuccess.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.CandieListBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.RechargeRecordPresenter;
import com.galletor.makefriends.databinding.ActivityRechargeRecordBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.CandyOrderAdapter;

import java.util.List;

public class RechargeRecordActivity extends BaseRequestActivity<ActivityRechargeRecordBinding, RechargeRecordPresenter, BaseBean> {

    private CandyOrderAdapter recordAdapter;

    @Override
    protected RechargeRecordPresenter setPresenter() {
        return new RechargeRecordPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData();
    }

    @Override
    protected void initImmersionBar(int value) {
        // The value passed in is ignored, so this screen always uses a white bar colour.
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected void reRequest() {

    }
    /**
     * Only the left_img id finishes the screen; other views that get this listener do nothing.
     */
    private class BackClickListener extends CustomClickListener{

        @Override
        public void onSingleClick(View v) {
            if(v.getId() == R.id.left_img){
                finish();
            }
        }
    }

    private void initView() {
        initRecordList();
        viewBinding.title.leftImg.setOnClickListener(new BackClickListener());
        viewBinding.title.titleText.setText("充值记录");

    }

    private void initData() {
        mPresenter.getCandieList(UserDataModer.getToken());
    }

    private void initRecordList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recycleView.setLayoutManager(layoutManager);
        // The adapter starts empty; it is filled only when requestSuccess receives the
        // "getCandieList" response.
        recordAdapter = new CandyOrderAdapter();
        viewBinding.recycleView.setAdapter(recordAdapter);
        // The empty view is inflated with no parent. The adapter shows it in place of rows while
        // the list is empty, with a hint saying there are no recharge records yet.
        View empty = View.inflate(mContext, R.layout.empty_view_layout, null);
        TextView emptyHint = empty.findViewById(R.id.emptyHint);
        emptyHint.setText("您暂时还没有充值记录哦");
        recordAdapter.setEmptyView(empty);
    }

    @Override
    public void requestSuccess(BaseBean response, Object tag, int page, int type) {
        // The switch is keyed on the tag the presenter attaches to each request; any tag other
        // than "getCandieList" is ignored here.
        switch (tag.toString()) {
            case "getCandieList":
                CandieListBean candieListBean = (CandieListBean) response;
                List<CandieListBean.Candie> candies = candieListBean.data;
                // setList replaces the whole list rather than appending, so a repeated request
                // shows only the latest records.
                recordAdapter.setList(candies);
                break;
        }

    }

}
