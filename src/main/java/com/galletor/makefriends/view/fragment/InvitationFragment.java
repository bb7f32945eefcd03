/*
 * Shows a selectable member list from one source chosen by type, and reports selection changes to
 * the hosting InvitationActivity through a callback. init builds the list, then requests data, and
 * requestSuccess fills the adapter. Tapping a row toggles its is_select flag, with new selections
 * capped at 10 as counted by the activity.
 */
package com.galletor.makefriends.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.fragment.BaseRequestFragment;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.MemberDataBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.AppDataPresenter;
import com.galletor.makefriends.databinding.FragmentInvitationBinding;
import com.galletor.makefriends.view.activity.InvitationActivity;
import com.galletor.makefriends.view.adatper.MemberSelectAdapter;

public class InvitationFragment extends BaseRequestFragment<FragmentInvitationBinding, AppDataPresenter, BaseBean> {

    private MemberSelectAdapter adapter;
    private InvitationActivity.InvitationCallBack callback;
    private String type;
    private InvitationActivity activity;

    /**
     * type chooses the request made in initData; activity is queried for the current selected
     * count.
     */
    public InvitationFragment(String type, InvitationActivity.InvitationCallBack callback, InvitationActivity activity) {
        this.type = type;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    protected void reRequest() {

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the fragment's own adapter data at the tapped position.
        MemberDataBean.MemberData memberData = (MemberDataBean.MemberData) this.adapter.getData().get(position);
        // With no callback the flag is toggled without the 10-user check.
        if (callback != null) {
            if (!memberData.is_select) {
               // For example, if the activity reports 10 selected, tapping an unselected member
               // shows a toast and returns before the toggle, so it stays unselected; deselecting
               // is always allowed.
               if(activity.getSelectedCount()<10){
                   callback.ReturnData(memberData);
               }else{
                   ToastUtil.showShortToast("你最多只能选择10个用户哦");
                   return;
               }
            } else {
                callback.delete(memberData);
            }
        }
        // The flag flips only after the callback has been told, and notifyDataSetChanged redraws
        // every row.
        memberData.is_select = !memberData.is_select;
        this.adapter.notifyDataSetChanged();
    }

    private void initData() {
        // "1" loads interaction members, "2" and "3" call getLikeMe with "1" and "2"; any other
        // value sends no request, so the list stays empty.
        if(type.equals("2")){
            mPresenter.getLikeMe("1");
        }else if(type.equals("1")){
            mPresenter.getMemberDataInfo("interaction");
        }else if(type.equals("3")){
            mPresenter.getLikeMe("2");
        }

    }

    private void initView() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mActivity);
        layoutManager1.setOrientation(OrientationHelper.VERTICAL);
        viewBinding.recycleView.setLayoutManager(layoutManager1);
        adapter = new MemberSelectAdapter();
        viewBinding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener((a,b,p)->onItemClick(a,b,p));
        View view = getLayoutInflater().inflate(R.layout.item_layout_empty,null);
        TextView emptyContent = view.findViewById(R.id.contentTv);
        emptyContent.setText("什么也没有哦,点击重新加载！！！");
        // Tapping the empty view runs initData again for the same type.
        view.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                initData();
            }
        });
        adapter.setEmptyView(view);
    }

    @Override
    protected com.galletor.makefriends.presenter.AppDataPresenter setPresenter() {
        return new AppDataPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void requestSuccess(BaseBean baseBean, Object obj, int code, int maxcode) {
        // Both responses replace the adapter's list with setList.
        switch (obj.toString()) {
            case "getMemberDataInfo":
                MemberDataBean bean = (MemberDataBean) baseBean;
                adapter.setList(bean.data);
                break;
            case "getLikeMe":
                MemberDataBean bean1 = (MemberDataBean) baseBean;
                adapter.setList(bean1.data);
                break;
        }
    }
}
