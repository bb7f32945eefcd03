/*
 * Shows the invite-rewards screen: the user's invite code, name and avatar, a points total, an
 * award list, a member list and HTML rules, all filled from one invitation request. init builds
 * the views and both lists first, then asks the presenter for data, then wires pull-to-refresh,
 * and a refresh simply repeats that request. The reply comes back through requestSuccess, which
 * hands it to showInvitation. showInvitation fills the adapters and stores the share link and the
 * full member list that the click handler reads later. Scrolling recolors three tab labels
 * according to which section marker is on screen.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.InvitationBean;
import com.galletor.makefriends.presenter.DistributionPresenter;
import com.galletor.makefriends.databinding.ActivityDistributionBinding;
import com.galletor.makefriends.model.MakeFriendsUserBean;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.InvitationAdapter;
import com.galletor.makefriends.view.adatper.TextAdapter;
import com.galletor.makefriends.view.dialog.ShareDialog;
import com.galletor.makefriends.view.dialog.ShareImgDialog;
import com.just.agentweb.R;

import java.util.List;

public class DistributionActivity extends BaseRequestActivity<ActivityDistributionBinding, DistributionPresenter, BaseBean> {
    private TextAdapter awardAdapter;
    private InvitationAdapter memberAdapter;
    /**
     * Stays null until the first successful invitation reply; both share buttons check it and show
     * a toast instead of opening a dialog while it is null.
     */
    private String shareUrl;
    /**
     * Full member list from the last reply, while the adapter may show only the first six entries;
     * the expand button swaps this full list in.
     */
    private List<InvitationBean.MUser> memberList;

    /**
     * The result is not returned here; it arrives later through the request callbacks below, where
     * only the "invitation" tag is handled.
     */
    private void initData(){
        // 获取数据
        mPresenter.getInvitation(UserDataModer.getToken());
    }

    /**
     * Both adapters are created here, so this must run before any reply reaches showInvitation,
     * which init guarantees by calling it before initData.
     */
    private void initView(){
        // The first tab starts highlighted, matching the state updateTabHighlight sets when the
        // first section marker is visible.
        viewBinding.textt1.setBackground(getDrawable(2131624021));
        initMemberList();
        viewBinding.code.setText(UserDataModer.getMemID());
        viewBinding.title.titleText.setText("邀请有奖");
        viewBinding.title.leftImg.setOnClickListener(new ButtonClickListener());
        viewBinding.xiaImg.setOnClickListener(new ButtonClickListener());
        viewBinding.linkSharing.setOnClickListener(new ButtonClickListener());
        viewBinding.jifenCon.setOnClickListener(new ButtonClickListener());
        viewBinding.myTdCon.setOnClickListener(new ButtonClickListener());
        viewBinding.copy.setOnClickListener(new ButtonClickListener());
        viewBinding.imgSharing.setOnClickListener(new ButtonClickListener());
        viewBinding.exchange.setOnClickListener(new ButtonClickListener());
        viewBinding.bingingImg.setOnClickListener(new ButtonClickListener());
        viewBinding.name.setText(MakeFriendsUserBean.getName(UserDataModer.getHXID()));
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(MakeFriendsUserBean.getUrl(UserDataModer.getHXID()), mContext), 21, viewBinding.avatar);
        initAwardList();

        // The highlight is recomputed on every scroll change from the markers' visibility alone;
        // the scroll offsets are passed on but not used.
        viewBinding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            updateTabHighlight(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    private void initAwardList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // 2. 设置为垂直方向
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 3. 将 RecyclerView 应用设置好的布局管理器
        viewBinding.AwardRecycle.setLayoutManager(layoutManager);
        awardAdapter = new TextAdapter();
        viewBinding.AwardRecycle.setAdapter(awardAdapter);
    }

    private void initMemberList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // 2. 设置为垂直方向
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 3. 将 RecyclerView 应用设置好的布局管理器
        viewBinding.recycleView.setLayoutManager(layoutManager);
        memberAdapter = new InvitationAdapter();
        viewBinding.recycleView.setAdapter(memberAdapter);

    }

    /**
     * The three checks run in order and each rewrites all three labels, so when several markers
     * are visible the last true one wins. For example, with both line and jifenLine on screen,
     * text2 ends up highlighted.
     */
    private void updateTabHighlight(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY){
        // 根据当前可见的分区高亮对应的标签
        Rect scrollBounds = new Rect();
        viewBinding.scrollView.getHitRect(scrollBounds);
        // getLocalVisibleRect returns true when any part of the marker is on screen and writes
        // that visible part into scrollBounds, so the rect is reused as scratch by each check.
        if (viewBinding.line.getLocalVisibleRect(scrollBounds)){
            viewBinding.textt1.setBackground(getDrawable(2131624021));
            viewBinding.text2.setBackground(getDrawable(R.color.white));
            viewBinding.text3.setBackground(getDrawable(R.color.white));

            // 更新文本颜色
            viewBinding.textt1.setTextColor(getColor(R.color.white));
            viewBinding.text2.setTextColor(getColor(2131099700));
            viewBinding.text3.setTextColor(getColor(2131099700));
        }
        if (viewBinding.jifenLine.getLocalVisibleRect(scrollBounds)){
            viewBinding.text2.setBackground(getDrawable(2131624020));
            viewBinding.textt1.setBackground(getDrawable(2131231745));
            viewBinding.text3.setBackground(getDrawable(R.color.white));
            // 更新文本颜色
            viewBinding.text2.setTextColor(getColor(R.color.white));
            viewBinding.textt1.setTextColor(getColor(2131099700));
            viewBinding.text3.setTextColor(getColor(2131099700));
        }
        // Checked last, so the rules marker overrides the other two whenever it is visible.
        if (viewBinding.guizeLine.getLocalVisibleRect(scrollBounds)){
            viewBinding.text3.setBackground(getDrawable(2131624020));
            viewBinding.textt1.setBackground(getDrawable(R.color.white));
            viewBinding.text2.setBackground(getDrawable(R.color.white));

            // 更新文本颜色
            viewBinding.text3.setTextColor(getColor(R.color.white));
            viewBinding.textt1.setTextColor(getColor(2131099700));
            viewBinding.text2.setTextColor(getColor(2131099700));

        }
    }

    private void refreshData() {
        // 刷新逻辑
        initData();
    }
    @SuppressLint("ResourceAsColor")
    private void initSwipeRefresh(){
        // The refresh spinner cycles through these three colors.
        viewBinding.swipe.setColorSchemeResources(2131099979, android.R.color.holo_orange_light,
                2131100146);
        // 添加刷新监听器
        viewBinding.swipe.setOnRefreshListener(() -> {
            refreshData();
        });
    }

    /**
     * Caps the visible member list at six. With 9 members, entries 0 to 5 are shown and the expand
     * arrow appears; with 6 or fewer, all are shown and the arrow is hidden. subList is a view
     * over memlist, not a copy.
     */
    private void showInvitation(InvitationBean invitationBean){
        viewBinding.integral.setText(invitationBean.data.mem_integral);
        viewBinding.rule.setText(Html.fromHtml(invitationBean.data.rule));
        awardAdapter.setList(invitationBean.data.award);
        memberList = invitationBean.data.memlist;
        if (memberList.size()>6){
            memberAdapter.setList(invitationBean.data.memlist.subList(0, 6));
            viewBinding.xiaImg.setVisibility(View.VISIBLE);
        }else {
            memberAdapter.setList(invitationBean.data.memlist);
            viewBinding.xiaImg.setVisibility(View.GONE);
        }
        // Overwritten on every reply, so a refresh also refreshes the link used by both share
        // dialogs.
        shareUrl = invitationBean.data.url;
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData();
        initSwipeRefresh();
    }

    @Override
    protected void initImmersionBar(int barColorId) {
        super.initImmersionBar(R.color.white);
    }

    /**
     * Both failure paths stop the spinner so the user can pull again to retry.
     */
    @Override
    public void requestError(Throwable e, Object tag) {
        super.requestError(e, tag);
        viewBinding.swipe.setRefreshing(false);
    }

    @Override
    public void requestFail(BaseBean baseBean, Object tag) {
        super.requestFail(baseBean, tag);
        viewBinding.swipe.setRefreshing(false);
        // The failure code is passed on so a login-related code can show its dialog.
        AppUtil.showLoginErrorDialog(baseBean.code, mContext);
    }

    @Override
    public void requestSuccess(BaseBean baseBean, Object tag, int flag, int priority) {
        // Only one tag is handled; the spinner is stopped whatever the tag.
        switch (tag.toString()){
            case "invitation":{
                showInvitation((InvitationBean) baseBean);
            }
        }
        viewBinding.swipe.setRefreshing(false);

    }

    @Override
    protected DistributionPresenter setPresenter() {
        return new DistributionPresenter(this);
    }

    @Override
    protected void reRequest() {

    }
    /**
     * One instance is attached to each clickable view, and the handler dispatches on the clicked
     * view's id.
     */
    private class ButtonClickListener extends CustomClickListener{

        @Override
        public void onSingleClick(View v) {
            if (v.getId()==R.id.left_img){
                finish();
            }else if (v.getId()==R.id.xia_img){
                // Expanding shows the stored full list and hides the arrow; no path collapses it
                // back to six.
                memberAdapter.setList(memberList);
                viewBinding.xiaImg.setVisibility(View.GONE);
            }else if (v.getId()==R.id.link_sharing){
                if (shareUrl != null) {
                    ShareDialog shareDialog = new ShareDialog(mContext);
                    shareDialog.setUrl(shareUrl);
                    shareDialog.show();
                }else {
                    ToastUtil.showShortToast("获取分享链接失败，请刷新页面重新获取");
                }
            }else if (v.getId()==R.id.jifen_con){
                startActivity(new Intent(mContext, IntegralActivity.class));
            }else if (v.getId()==R.id.my_td_con){
                startActivity(new Intent(mContext, MyTeamActivity.class));
            }else if (v.getId()==R.id.copy){
                // Copies the code as currently displayed, which initView set to the member id.
                ClipboardUtils.copyText(viewBinding.code.getText());
                ToastUtil.showShortToast("已复制邀请码到粘贴板");
            }else if (v.getId()==R.id.img_sharing){
                if (shareUrl != null) {
                    ShareImgDialog shareImgDialog = new ShareImgDialog(mContext);
                    shareImgDialog.loadPoster(shareUrl);
                    shareImgDialog.show();
                }else {
                    ToastUtil.showShortToast("获取分享链接失败，请刷新页面重新获取");
                }
            }else if (v.getId()==R.id.exchange){
                startActivity(new Intent(mContext, RedeemActivity.class));
            }else if (v.getId()==R.id.binging_img){
                startActivity(new Intent(mContext, BindingRelationshipsActivity.class));
            }
        }
    }
}
