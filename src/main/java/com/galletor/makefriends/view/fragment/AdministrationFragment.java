/*
 * Lists a room's anchors and lets the user ban or restore each one's microphone, or drop a row
 * from the list. init builds the RecyclerView and asks the presenter for the anchors of roomId,
 * and requestSuccess receives the replies and dispatches on their tag. A successful ban or restore
 * reloads the whole list, so each row's status and the count passed to countCall come from the
 * latest server reply.
 */
package com.galletor.makefriends.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.fragment.BaseRequestFragment;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.AnchorBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.AppDataPresenter;
import com.galletor.makefriends.databinding.FragmentAdministrationBinding;
import com.galletor.makefriends.view.adatper.AnchorAdapter;
import com.galletor.makefriends.view.dialog.AdministrationDialog;

public class AdministrationFragment extends BaseRequestFragment<FragmentAdministrationBinding, AppDataPresenter, BaseBean> {


    private AnchorAdapter adapter;
    private String roomId;
    /**
     * Optional; when it is non-null, it receives the number of anchors after each successful load.
     */
    private AdministrationDialog.CountCall countCall;

    private String mode;

    public AdministrationFragment(String roomId, AdministrationDialog.CountCall count, String mode) {
        this.roomId = roomId;
        this.countCall = count;
        this.mode = mode;
    }

    @Override
    protected AppDataPresenter setPresenter() {
        return new AppDataPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData();
    }

    /**
     * The ban button acts on the row's status. A status of "1" sends banMicrophone, and "2" sends
     * deleteRule to lift the ban. Any other status does nothing. The delete button only removes
     * the row from the adapter and sends no request, so the next reload brings the row back if the
     * server still lists it.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AnchorBean.Anchor data = (AnchorBean.Anchor) this.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ban:
                if (data.status.equals("1")) {
                    mPresenter.banMicrophone(roomId, data.mem_id);
                } else if (data.status.equals("2")) {
                    mPresenter.deleteRule(roomId, data.mem_id);
                }
                break;
            case R.id.delete:
                LogUtils.i(data.user_name);
                this.adapter.remove(data);
                break;
        }
    }

    private void initData() {
        mPresenter.getAnchor(roomId);
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recycleView.setLayoutManager(linearLayoutManager);
        adapter = new AnchorAdapter();

        viewBinding.recycleView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {

        });

        adapter.addChildClickViewIds(R.id.ban, R.id.delete);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        // The adapter shows this view whenever its list is empty, for example when getAnchor
        // returns no anchors.
        View emptyView = View.inflate(getContext(), R.layout.layout_no_document, null);
        TextView textView = emptyView.findViewById(R.id.text);
        textView.setText("麦上还没有人哦，快去邀请好友上麦吧！");
        adapter.setEmptyView(emptyView);
    }


    @Override
    protected void reRequest() {

    }

    @Override
    public void requestSuccess(BaseBean baseBean, Object tag, int currentUserId, int requestIdCurrent) {
        // Tags not listed here are ignored. For getAnchor, setList replaces the rows rather than
        // appending, so a reload after a ban does not duplicate entries.
        switch (tag.toString()) {
            case "getAnchor":
                AnchorBean datas = (AnchorBean) baseBean;
                adapter.setList(datas.data);
                if (countCall != null) {
                    countCall.count(datas.data.size());
                }
                break;
            case "bannedMicrophone":
                initData();
                ToastUtil.showShortToast("禁麦成功");
                break;
            case "deleteRule":
                initData();
                ToastUtil.showShortToast("恢复成功");
                break;
        }
    }


}
