/*
 * Lists the user's binding applications. init builds a vertical RecyclerView with an
 * ApplyListAdapter, then asks AgentPresenter for the list. requestSuccess hands the "ApplyList"
 * result's data to the adapter, and the title's back icon finishes the screen.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.ApplyListBean;
import com.galletor.makefriends.databinding.ActivityBindingRecordsBinding;
import com.galletor.makefriends.presenter.AgentPresenter;
import com.galletor.makefriends.view.adatper.ApplyListAdapter;
import com.just.agentweb.R;

import java.util.List;

public class BindingRecordsActivity extends BaseRequestActivity<ActivityBindingRecordsBinding, AgentPresenter, BaseBean> {

    /**
     * Created in initRecyclerView before the request goes out, so it exists when the result
     * arrives.
     */
    private ApplyListAdapter adapter;

    private void initRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recycleView.setLayoutManager(linearLayoutManager);
        adapter = new ApplyListAdapter();
        viewBinding.recycleView.setAdapter(adapter);
    }

    private void initView(){
        viewBinding.title.leftImg.setOnClickListener(new BackClickListener());
        viewBinding.title.titleText.setText("绑定记录");
        initRecyclerView();
    }
    @Override
    protected AgentPresenter setPresenter() {
        return new AgentPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initView must run first so the adapter is in place before getApplyList can answer.
        initView();
        mPresenter.getApplyList();
    }

    @Override
    protected void initImmersionBar(int color) {
        super.initImmersionBar(R.color.white);
    }

    private class BackClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View view) {
            int id = view.getId();
            // Only this one id is handled; other taps do nothing.
            if (id == 2131297263) {
                finish();
            }
        }
    }

    @Override
    public void requestSuccess(BaseBean result, Object requestTag, int what, int nextPage) {
        switch (requestTag.toString()){
            case "ApplyList":
                // The result is cast to ApplyListBean only under this tag, and any other tag is
                // ignored.
                ApplyListBean bean = (ApplyListBean) result;
                List<ApplyListBean.ApplyList> data = bean.data;
                adapter.setList(data);
                break;
        }
    }

    @Override
    protected void reRequest() {

    }
}
