/*
 * Shows one paged record list chosen by type: "1" loads income, "2" loads consumption records into
 * the same income adapter, and "3" loads withdrawals into its own adapter. init builds the adapter
 * for that type and requests page 1. Load-more callbacks advance the shared page and call
 * initData, which dispatches the request again by type. requestSuccess replaces the list on page 1
 * and appends on later pages, and onRequestFailed steps page back.
 */
package com.galletor.makefriends.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.frame.R;
import com.frame.base.fragment.BaseRequestFragment;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.IncomeBean;
import com.galletor.makefriends.Bean.WithdrawListBean;
import com.galletor.makefriends.presenter.AppDataPresenter;
import com.galletor.makefriends.databinding.FragmentMyProfitBinding;
import com.galletor.makefriends.view.adatper.WithdrawListAdapter;
import com.galletor.makefriends.view.adatper.IncomeAdapter;

import java.util.List;

public class MyProfitFragment extends BaseRequestFragment<FragmentMyProfitBinding, AppDataPresenter, BaseBean> {

    /**
     * Selects the list; for a value other than "1", "2" or "3", init builds no adapter and sends
     * no request.
     */
    private String type = "1";

    public MyProfitFragment() {
    }

    public MyProfitFragment(String type) {
        this.type = type;
    }

    /**
     * One counter serves whichever list this instance shows, because each instance shows only one.
     */
    private int page = 1;
    private IncomeAdapter incomeAdapter;

    /**
     * Types "1" and "2" both use this setup and share the recycle view, adapter and load-more
     * hook.
     */
    private void initIncomeList() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recycleView.setLayoutManager(manager);
        incomeAdapter = new IncomeAdapter();
        viewBinding.recycleView.setAdapter(incomeAdapter);
        incomeAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreIncome);
    }

    private WithdrawListAdapter withdrawAdapter;

    /**
     * Has an empty view built here with its own text; the income list gets one only when a first
     * page comes back empty.
     */
    private void initWithdrawList() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recycleView.setLayoutManager(manager);
        withdrawAdapter = new WithdrawListAdapter();
        viewBinding.recycleView.setAdapter(withdrawAdapter);
        View inflate = View.inflate(mActivity, com.galletor.makefriends.R.layout.not_data_view, null);
        TextView text = inflate.findViewById(com.galletor.makefriends.R.id.text);
        text.setText("您暂时还没有提现记录哦");
        withdrawAdapter.setEmptyView(inflate);
        withdrawAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreWithdraw);
    }


    /**
     * Both load-more paths advance page and then let initData choose the request by type.
     */
    private void loadMoreIncome() {
        page += 1;
        initData();
    }

    private void loadMoreWithdraw() {
        page += 1;
        initData();
    }


    /**
     * Sends the request for the current page only, and leaves any list reset to the caller.
     */
    private void initData() {
        switch (type) {
            case "1":
                mPresenter.getIncome(page);
                break;
            case "2":
                mPresenter.getConsumer(page);
                break;
            case "3":
                mPresenter.getWithdrawList(page);
                break;
        }
    }

    @Override
    protected void reRequest() {

    }

    /** Every request here loads this instance's list, so a failed one moves its page back. */
    @Override
    protected void onRequestFailed(Object tag) {
        // A failure on page 1 leaves page at 1 and does not signal load-more failure.
        if (page > 1) {
            page--;
            if (type.equals("3")) {
                withdrawAdapter.getLoadMoreModule().loadMoreFail();
            } else {
                incomeAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    protected AppDataPresenter setPresenter() {
        return new AppDataPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Each type builds its adapter before requesting, because requestSuccess writes into that
        // adapter.
        switch (type) {
            case "1":
                initIncomeList();
                mPresenter.getIncome(page);
                break;
            case "2":
                // Consumption records share the income list layout
                initIncomeList();
                // This flag is changed only for type "2".
                incomeAdapter.positive = false;
                mPresenter.getConsumer(page);
                break;
            case "3":
                initWithdrawList();
                mPresenter.getWithdrawList(page);
                break;
        }
    }

    @Override
    public void requestSuccess(BaseBean baseBean, Object mark, int requestCode, int type) {
        switch (mark.toString()) {
            case "getIncome":
            case "getConsumer":
                IncomeBean incomeBean = (IncomeBean) baseBean;
                List<IncomeBean.Income> data = incomeBean.data;
                // An empty later page ends loading. An empty first page goes to the else branch,
                // where it clears the list and installs a tappable empty view.
                if (data.size() == 0 && page != 1) {
                    incomeAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    if (page == 1) {
                        incomeAdapter.setList(data);
                        if (data.size() == 0) {
                            View inflate = View.inflate(mActivity, com.galletor.makefriends.R.layout.empty_view, null);
                            TextView text = inflate.findViewById(R.id.text);
                            text.setText("暂无数据");
                            // Tapping the empty view resets page to 1 and sends the request again
                            // for this type.
                            inflate.setOnClickListener(new CustomClickListener() {
                                @Override
                                public void onSingleClick(View view) {
                                    page = 1;
                                    initData();
                                }
                            });
                            incomeAdapter.setEmptyView(inflate);
                        }
                    } else {
                        LogUtils.i(page);
                        incomeAdapter.addData(data);
                    }
                    incomeAdapter.getLoadMoreModule().loadMoreComplete();
                }
                break;

            case "getWithdrawList":
                WithdrawListBean withdrawListBean = (WithdrawListBean) baseBean;
                List<WithdrawListBean.Withdraw> data1 = withdrawListBean.data;
                // Any empty withdrawal page, including page 1, only ends loading, so a first empty
                // page leaves the list as it was and shows the empty view set in initWithdrawList.
                if (data1.size() == 0) {
                    withdrawAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    if (page == 1) {
                        withdrawAdapter.setList(data1);
                        if (data1.size() == 0) {
                            View inflate = View.inflate(mActivity, com.galletor.makefriends.R.layout.empty_view, null);
                            TextView text = inflate.findViewById(R.id.text);
                            text.setText("暂无数据");
                            inflate.setOnClickListener(new CustomClickListener() {
                                @Override
                                public void onSingleClick(View view) {
                                    page = 1;
                                    initData();
                                }
                            });
                            withdrawAdapter.setEmptyView(inflate);
                        }
                    } else {
                        LogUtils.i(page);
                        withdrawAdapter.addData(data1);
                    }
                    withdrawAdapter.getLoadMoreModule().loadMoreComplete();
                }
                break;
        }
    }
}
