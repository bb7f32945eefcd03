/*
 * Lists pending applications of one type, reloaded every time the fragment resumes, with agree and
 * refuse buttons on each row. A button tap sends checkApply and removes the row locally at once;
 * the checkApply response is not used.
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
import com.galletor.makefriends.Bean.ProclamationBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.AppDataPresenter;
import com.galletor.makefriends.databinding.FragmentAdministrationBinding;
import com.galletor.makefriends.view.adatper.ProclamationAdapter;

import java.util.List;

public class ProclamationFragment extends BaseRequestFragment<FragmentAdministrationBinding, AppDataPresenter, BaseBean> {

    private ProclamationAdapter adapter;
    private String type;
    private boolean resumed;

    /**
     * type is passed unchanged to getProclamationList. It goes in the arguments, so a fragment that
     * the system recreates keeps it.
     */
    public ProclamationFragment(String type) {
        // The type is stored only in the arguments, and init reads it back into the field.
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    /**
     * No-arg constructor used when the system recreates the fragment; the arguments are restored
     * separately, so the type survives.
     */
    public ProclamationFragment() {
    }

    @Override
    protected void reRequest() {

    }

    /**
     * Only the two button ids registered in initView are routed here.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ProclamationBean.Proclamation proclamation = (ProclamationBean.Proclamation)this.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.agreeBtn:
                // Agree sends "2" and refuse sends "1" as the second checkApply argument.
                mPresenter.checkApply(proclamation.id,"2");
                break;
            case R.id.refusedBtn:
                mPresenter.checkApply(proclamation.id,"1");
                break;
        }
        // The handled application is removed from the list either way
        this.adapter.remove(proclamation);
        this.adapter.notifyDataSetChanged();
    }

    private void initData() {
        mPresenter.getProclamationList(type);
    }

    private void initView() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mActivity);
        layoutManager1.setOrientation(OrientationHelper.VERTICAL);
        viewBinding.recycleView.setLayoutManager(layoutManager1);
        adapter = new ProclamationAdapter();
        viewBinding.recycleView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.agreeBtn,R.id.refusedBtn);
        adapter.setOnItemChildClickListener((a,b,p)->onItemChildClick(a,b,p));
        // The adapter shows this view while its list is empty.
        View view = View.inflate(getContext(), R.layout.item_layout_empty, null);
        TextView emptyContent = view.findViewById(R.id.contentTv);
        emptyContent.setText("暂无上麦申请！！！");
        adapter.setEmptyView(view);
    }

    @Override
    protected com.galletor.makefriends.presenter.AppDataPresenter setPresenter() {
        return new AppDataPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // When the fragment was built with the no-arg constructor and no arguments, type stays
        // null and that null is what initData sends.
        if (getArguments() != null) type = getArguments().getString("type");
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Refetches on each resume, so returning to the fragment reloads the list from the server.
        initData();
    }

    @Override
    public void requestSuccess(BaseBean baseBean, Object obj, int code, int maxcode) {
        switch (obj.toString()) {
            case "getProclamationList":
                ProclamationBean bean = (ProclamationBean) baseBean;
                List<ProclamationBean.Proclamation> proclamationList = bean.data;
                // setNewInstance replaces the adapter's whole list with the response data.
                adapter.setNewInstance(proclamationList);
                break;
            // The response is ignored; the row was already removed when the button was tapped.
            case "checkApply":
                break;
        }
    }
}
