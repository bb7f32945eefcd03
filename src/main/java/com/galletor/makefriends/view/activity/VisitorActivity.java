/*
 * Lists members for one of four relations, chosen by the page extra passed to start: 1 visitors, 2
 * likes, 3 interactions, 4 seen. The page sets the title and the category string sent to the
 * presenter; pages 1 and 2 turn on blurring in MemberCardAdapter, and pages 3 and 4 hide the
 * Unlock button. Tapping a locked card only shows a toast. The card's unlock child view sends an
 * unlock request, sometimes after a HintDialog, and remembers the member and position so the
 * unlock success can mark that row unlocked and redraw it. A 4007 failure code opens
 * BalanceInsufficientDialog, which can lead on to CandyPlayDialog.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.MemberDataBean;
import com.galletor.makefriends.databinding.ActivityVisitorBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.presenter.VisitorPresenter;
import com.galletor.makefriends.view.adatper.MemberCardAdapter;
import com.galletor.makefriends.view.dialog.BalanceInsufficientDialog;
import com.galletor.makefriends.view.dialog.CandyPlayDialog;
import com.galletor.makefriends.view.dialog.HintDialog;
import com.just.agentweb.R;

public class VisitorActivity extends BaseRequestActivity<ActivityVisitorBinding, VisitorPresenter, BaseBean> {
    private MemberCardAdapter adapter;
    private int page;
    private String category;
    /**
     * Set when an unlock request is sent and read when the unlock response arrives; only the
     * latest request is remembered.
     */
    private MemberDataBean.MemberData pendingMember;
    private int pendingPosition;

    @Override
    protected VisitorPresenter setPresenter() {
        return new VisitorPresenter(this);
    }

    private void initView() {
        //关闭
        viewBinding.title.leftImg.setOnClickListener(new VisitorClickListener());
        viewBinding.Unlock.setOnClickListener(new VisitorClickListener());
        // Defaults to 1 when no extra is given; a value outside 1 to 4 leaves category null, and
        // null is then sent to the presenter.
        page = getIntent().getIntExtra("page", 1);
        // Must run before the branches below, because they call into adapter.
        setupRecyclerView();
        if (page == 1) {
            viewBinding.title.titleText.setText("异性访客");
            category = "visitor";
            adapter.setBlurEnabled(true);
        } else if (page == 2) {
            viewBinding.title.titleText.setText("喜欢我的");
            category = "like";
            adapter.setBlurEnabled(true);
        } else if (page == 3) {
            viewBinding.title.titleText.setText("我互动过");
            viewBinding.Unlock.setVisibility(View.GONE);

            category = "interaction";
        } else if (page == 4) {
            viewBinding.title.titleText.setText("我看过的");
            viewBinding.Unlock.setVisibility(View.GONE);

            category = "seen";
        }
        loadMembers(category);
        viewBinding.state.setOnClickListener(new VisitorClickListener());
    }

    public static void start(Context context, int page) {
        Intent intent = new Intent(context, VisitorActivity.class);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    private class VisitorClickListener extends CustomClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == com.galletor.makefriends.R.id.left_img) {
                finish();
            } else if (id == com.galletor.makefriends.R.id.Unlock) {
                startActivity(new Intent(mContext, VIPActivity.class));
            } else if (id == com.tencent.qcloud.tuikit.tuicallkit.R.id.state) {
                // Flips the state button between two looks: white text on main_back_radius_21 when
                // selected, black text on day_px_17_ring when not.
                stateSelected = !stateSelected;
                viewBinding.state.setTextColor(getColor(stateSelected ? R.color.white : com.galletor.makefriends.R.color.black));
                viewBinding.state.setBackgroundResource(stateSelected
                        ? com.tencent.qcloud.tuikit.tuicallkit.R.drawable.main_back_radius_21
                        : com.galletor.makefriends.R.drawable.day_px_17_ring);
            }
        }
    }

    private void loadMembers(String category) {
        mPresenter.loadMemberData(UserDataModer.getToken(), category);
    }

    private boolean stateSelected = false;

    @Override
    protected void init(Bundle mSavedInstanceState) {
        initView();
    }

    @Override
    protected void initImmersionBar(int layoutResID) {
        super.initImmersionBar(R.color.white);
    }

    @Override
    public void requestFail(BaseBean response, Object tag) {
        // Code 4007 gets BalanceInsufficientDialog, whose callback opens CandyPlayDialog; every
        // other failure uses the base handling.
        if (response.code == 4007) {
            // 糖果余额不足
            new BalanceInsufficientDialog(mContext, this::showCandyPlayDialog).show();
        } else {
            super.requestFail(response, tag);
        }
    }

    private void showCandyPlayDialog() {
        new CandyPlayDialog(mContext).show();
    }

    @Override
    public void requestSuccess(BaseBean response, Object tag, int requestCode, int responseCode) {
        // getMemberDataInfo replaces the whole list; unlock updates only the row recorded when the
        // request was sent.
        if (tag.toString().equals("getMemberDataInfo")) {
            MemberDataBean memberDataBean;
            memberDataBean = (MemberDataBean) response;
            adapter.setList(memberDataBean.data);
        } else if (tag.toString().equals("unlock")) {
            ToastUtil.showShortToast("查看成功");
            // Uses pendingMember and pendingPosition from the last unlock request; the member is
            // updated in place and written back at the same index before that row is redrawn.
            pendingMember.isunlock = true;
            adapter.setData(pendingPosition, pendingMember);
            adapter.notifyItemChanged(pendingPosition);
        }
    }

    @SuppressLint("InflateParams")
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recycleView.setLayoutManager(layoutManager);
        adapter = new MemberCardAdapter();
        viewBinding.recycleView.setAdapter(adapter);
        // Used as the empty view, so it shows only when the list has no members; tapping it
        // reloads the same category.
        View head = getLayoutInflater().inflate(com.galletor.makefriends.R.layout.head_recommend, null);
        TextView headText = head.findViewById(com.galletor.makefriends.R.id.head_recommend);
        headText.setText("什么也没有哦,点击重新加载！！！");
        head.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                loadMembers(category);
            }
        });
        adapter.setEmptyView(head);
        adapter.setOnItemClickListener((adapter, view, position) -> onMemberItemClick(adapter, view, position));
        // The same numeric child id is checked in onMemberChildClick, and both must stay equal for
        // unlock taps to arrive there.
        adapter.addChildClickViewIds(2131297229);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onMemberChildClick(adapter, view, position));
    }

    private void onMemberChildClick(BaseQuickAdapter adapter, View view, int position) {
        MemberDataBean.MemberData memberData = (MemberDataBean.MemberData) this.adapter.getData().get(position);
        if (view.getId() == 2131297229) {
            // While the isUser preference is false, a HintDialog with check key isUser states the
            // 10-candy cost, and unlockMember runs only on confirm; once the preference is true,
            // the request goes straight out.
            if (!(boolean) PreferencesUtil.preferencesUtil.getParam("isUser", false)) {
                HintDialog dialog = new HintDialog(mContext);
                dialog.setConfirmText("查看");
                dialog.setMessage("查看用户需消耗10颗糖果");
                dialog.setCheckKey("isUser");
                dialog.setConfirmCallback(() -> unlockMember(memberData, position));
                dialog.show();
            } else {
                mPresenter.unlockMember(UserDataModer.getToken(), memberData.id);
                pendingMember = memberData;
                pendingPosition = position;
            }
        }
    }

    private void onMemberItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only unlocked members open PersonalActivity; locked ones get a toast and no request is
        // sent.
        MemberDataBean.MemberData memberData = (MemberDataBean.MemberData) this.adapter.getData().get(position);
        if (memberData.isunlock) {
            PersonalActivity.start(mContext, memberData.id, memberData.mem_profile_photo);
        } else {
            ToastUtil.showLongToast("查看用户需要消耗糖果");
        }
    }

    /**
     * Shared with the dialog path; records the member and position that requestSuccess updates
     * once the request tagged unlock succeeds.
     */
    private void unlockMember(MemberDataBean.MemberData memberData, int position) {
        mPresenter.unlockMember(UserDataModer.getToken(), memberData.id);
        pendingMember = memberData;
        pendingPosition = position;
    }

    @Override
    protected void reRequest() {

    }
}
