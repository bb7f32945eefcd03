/*
 * Bank picker. On start it asks the presenter for the bank list and shows it in a vertical list.
 * Tapping a bank sends that bank object back to the calling activity in the "bank" extra with
 * result code 3, then closes the screen. Only responses tagged "getBankList" are handled, and each
 * replaces the whole list.
 */
package com.galletor.makefriends.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.BankListBean;
import com.galletor.makefriends.presenter.SelectBankPresenter;
import com.galletor.makefriends.databinding.ActivitySelectBankBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.BankAdapter;
import com.just.agentweb.R;

import java.util.List;

//选择银行
public class SelectBankActivity extends BaseRequestActivity<ActivitySelectBankBinding, SelectBankPresenter, BaseBean> {

    private BankAdapter adapter;//银行列表的adapter

    /**
     * item点击事件
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, so it stays valid as long as the list
        // is only replaced by setList.
        List<BankListBean.Bank> data = this.adapter.getData();

        returnBank(data.get(position));
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recycleView.setLayoutManager(manager);
        adapter = new BankAdapter();
        viewBinding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    //返回选择的银行
    private void returnBank(BankListBean.Bank bank) {
        Intent intent = new Intent();
        // Passing the object as an extra requires Bank to be Serializable or Parcelable; the
        // caller reads it back under the key "bank".
        intent.putExtra("bank", bank);
        // The caller receives result code 3, not RESULT_OK, and must match on that value.
        setResult(3, intent);
        mContext.finish();
    }

    //初始化数据
    private void initData() {
        mPresenter.getBankList(UserDataModer.getToken());
    }

    //初始化view
    private void initView() {
        viewBinding.title.titleText.setText("选择银行");
        viewBinding.title.leftImg.setOnClickListener(new SelectBankClickListener());
        // The adapter is created inside initView, so it already exists when initData's request
        // returns.
        initAdapter();
    }

    //实例化presenter
    @Override
    protected SelectBankPresenter setPresenter() {
        return new SelectBankPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        // Runs after initView so the list is ready before the bank request goes out.
        initData();
    }

    @Override
    protected void initImmersionBar(int res) {
        super.initImmersionBar(R.color.white);
    }

    //重新加载事件
    @Override
    protected void reRequest() {

    }

    //接口请求完成返回事件
    @Override
    public void requestSuccess(BaseBean bean, Object object, int code, int a) {
        // The request tag chooses the branch; unknown tags do nothing.
        switch (object.toString()) {
            case "getBankList":
                BankListBean data = (BankListBean) bean;
                adapter.setList(data.data);
                break;
        }
    }

    //左上角返回按钮点击事件
    private class SelectBankClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                // The only button wired to this listener is the back arrow.
                case R.id.left_img:
                    finish();
                    break;
            }
        }
    }
}
