/*
 * Shows a messaging screen with four swipeable pages, the first being an IM conversation list, and
 * a banner carousel above them. init sets up the tabs first, and that step also requests the
 * banner. It then wires the click handlers and pins the administrator conversation. Long-pressing
 * a conversation opens a menu, and the chosen title is routed to delete, pin, unpin or remark
 * actions. When the banner response arrives, requestSuccess binds the pager, a row of indicator
 * flags and a Timer that advances pages every two seconds on the UI thread until onDestroy cancels
 * it.
 */
package com.galletor.makefriends.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.frame.base.fragment.BaseRequestFragment;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.BannerBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.AppDataPresenter;
import com.galletor.makefriends.databinding.FragmentInformationBinding;
import com.galletor.makefriends.view.adatper.BannerPagerAdapter;
import com.galletor.makefriends.view.adatper.CheckedStateAdapter;
import com.galletor.makefriends.view.adatper.FragmentListAdapter;
import com.galletor.makefriends.view.dialog.ConfirmDialog;
import com.galletor.makefriends.view.dialog.MessageSessionsDialog;
import com.galletor.makefriends.view.dialog.SettingRemarksDialog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class InformationFragment extends BaseRequestFragment<FragmentInformationBinding, AppDataPresenter, BaseBean> {
    /**
     * One checked flag per banner page, handed to the indicator adapter; index 0 starts true.
     */
    private List<Boolean> list;
    private ViewPager viewPager;
    /**
     * Page the auto-scroll timer last moved to; reset to 0 each time the timer is started.
     */
    private int currentItem;
    /**
     * Created only by initBanner when there are at least two pages, so it can still be null in
     * onDestroy.
     */
    private Timer timer;
    private RecyclerView recycleView;
    private CheckedStateAdapter adapter;
    private ConstraintLayout viewCon;

    @Override
    protected void reRequest() {

    }

    /**
     * The title comes from the MessageSessionsDialog callback, and a title matching no case does
     * nothing. Pin and unpin are asynchronous SDK calls whose outcome is only logged; nothing on
     * screen is changed here.
     */
    private void onMessageSessionClick(String title, ConversationInfo info) {
        switch (title) {
            case "删除":
                // conversationFragment is assigned in initTabs, which runs during init, before any
                // long click can reach this menu.
                conversationFragment.deleteMessage(info);
                break;
            case "置顶":
                V2TIMManager.getConversationManager().pinConversation(info.getConversationId(), true, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        LogUtils.iTag("imsdk", "failure, code:"+ code + ", desc:" + desc);
                    }
                    @Override
                    public void onSuccess() {
                        LogUtils.iTag("imsdk", "success");
                    }
                });
                break;
            case "取消置顶":
                V2TIMManager.getConversationManager().pinConversation(info.getConversationId(), false, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        LogUtils.iTag("imsdk", "failure, code:"+ code + ", desc:" + desc);
                    }
                    @Override
                    public void onSuccess() {
                        LogUtils.iTag("imsdk", "success");
                    }
                });
                break;
            case "备注名":
                // The dialog is loaded with the pressed conversation before it is shown, so the
                // remark applies to that conversation.
                SettingRemarksDialog settingRemarksDialog = new SettingRemarksDialog(mActivity);
                settingRemarksDialog.loadConversationInfo(info);
                settingRemarksDialog.show();
                break;
        }
    }

    /**
     * Only conversations other than the administrator one get the menu, so the pin applied in init
     * cannot be undone from here.
     */
    private void onSessionLongClick(View view, ConversationInfo info) {
        // The administrator conversation has no session menu
        if ("c2c_administrator".equals(info.getConversationId())) return;
        MessageSessionsDialog messageSessionsDialog = new MessageSessionsDialog(mActivity);
        messageSessionsDialog.showMenu(view, info);
        // The lambda captures info, so whichever title is picked acts on the conversation that was
        // long-pressed.
        messageSessionsDialog.setCallback(title -> onMessageSessionClick(title, info));
        messageSessionsDialog.show();
    }

    private void initTabs() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Kept in a field because the session menu actions call into it and requestSuccess checks
        // it is non-null before building the banner.
        conversationFragment = new TUIConversationFragment();
        conversationFragment.setCallOnItemLongClick((a,b)->onSessionLongClick(a,b));
        fragmentList.add(conversationFragment);
        fragmentList.add(new CallingFragment());
        fragmentList.add(new CloseFriendFragment());
        fragmentList.add(new NewsFragment());
        viewBinding.viewPagerF.setUserInputEnabled(true);
        // A limit equal to the page count (4) keeps every page alive, so switching tabs never
        // recreates the conversation list.
        viewBinding.viewPagerF.setOffscreenPageLimit(fragmentList.size());
        viewBinding.viewPagerF.setAdapter(new FragmentListAdapter(this, fragmentList));
        viewBinding.viewPagerF.setCurrentItem(0, false);
        // Positions 0 to 3 map to title1/img1 through title4/img4, in the same order the fragments
        // were added to fragmentList.
        viewBinding.viewPagerF.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    setTabSelected(viewBinding.title1, viewBinding.img1);
                    setTabNormal(viewBinding.title2, viewBinding.img2);
                    setTabNormal(viewBinding.title3, viewBinding.img3);
                    setTabNormal(viewBinding.title4, viewBinding.img4);
                } else if (position == 1) {
                    setTabNormal(viewBinding.title1, viewBinding.img1);
                    setTabSelected(viewBinding.title2, viewBinding.img2);
                    setTabNormal(viewBinding.title3, viewBinding.img3);
                    setTabNormal(viewBinding.title4, viewBinding.img4);
                } else if (position == 2) {
                    setTabNormal(viewBinding.title1, viewBinding.img1);
                    setTabNormal(viewBinding.title2, viewBinding.img2);
                    setTabSelected(viewBinding.title3, viewBinding.img3);
                    setTabNormal(viewBinding.title4, viewBinding.img4);
                } else if (position == 3) {
                    setTabNormal(viewBinding.title1, viewBinding.img1);
                    setTabNormal(viewBinding.title2, viewBinding.img2);
                    setTabNormal(viewBinding.title3, viewBinding.img3);
                    setTabSelected(viewBinding.title4, viewBinding.img4);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // The banner is requested last; its response comes back through requestSuccess under the
        // key "getBanner".
        mPresenter.getBanner();
    }

    /**
     * Normal and selected styles differ in weight (normal vs bold), size (18 vs 22 sp, the default
     * unit of setTextSize(float)), text colour and whether the tab's indicator image is shown.
     */
    private void setTabNormal(TextView tv, ImageView iv) {
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        iv.setVisibility(View.GONE);
        tv.setTextSize(18);
        tv.setTextColor(Color.parseColor("#ff666666"));
    }

    private void setTabSelected(TextView tv, ImageView iv) {
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        iv.setVisibility(View.VISIBLE);
        tv.setTextSize(22);
        tv.setTextColor(Color.parseColor("#ff333333"));
    }

    /**
     * A tap jumps straight to the page without animation; restyling the tabs is left to the
     * onPageSelected callback registered in initTabs.
     */
    private class TabClickListener extends CustomClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.title1:
                    viewBinding.viewPagerF.setCurrentItem(0, false);
                    break;
                case R.id.title2:
                    viewBinding.viewPagerF.setCurrentItem(1, false);
                    break;
                case R.id.title3:
                    viewBinding.viewPagerF.setCurrentItem(2, false);
                    break;
                case R.id.title4:
                    viewBinding.viewPagerF.setCurrentItem(3, false);
                    break;
            }
        }
    }

    private TUIConversationFragment conversationFragment;
    private void initView() {
        // Each title gets its own listener instance, and onSingleClick tells them apart by view
        // id.
        viewBinding.title1.setOnClickListener(new TabClickListener());
        viewBinding.title2.setOnClickListener(new TabClickListener());
        viewBinding.title3.setOnClickListener(new TabClickListener());
        viewBinding.title4.setOnClickListener(new TabClickListener());
        viewBinding.clear.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The lambda given to ConfirmDialog marks every message as read through the SDK;
                // success or failure is only logged.
                ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), () -> {
                    V2TIMManager.getMessageManager().markAllMessageAsRead(new V2TIMCallback() {
                        @Override
                        public void onError(int code, String desc) {
                            LogUtils.iTag("imsdk", "failure, code:"+ code + ", desc:" + desc);
                        }
                        @Override
                        public void onSuccess() {
                            LogUtils.iTag("imsdk", "success");
                        }
                    });
                });
                confirmDialog.setTitleAndText("一键清除未读", "清除后将不显示未读标签");
                confirmDialog.show();
            }
        });
    }

    @Override
    protected com.galletor.makefriends.presenter.AppDataPresenter setPresenter() {
        return new AppDataPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTabs();
        initView();
        // Pinning on every init keeps the administrator conversation at the top of the list.
        V2TIMManager.getConversationManager().pinConversation("c2c_administrator", true, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.iTag("imsdk", "failure, code:"+ code + ", desc:" + desc);
            }
            @Override
            public void onSuccess() {
                LogUtils.iTag("imsdk", "success");
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner auto-scroll; the null check covers the case where no timer was started.
        if (timer != null) timer.cancel();
    }

    @Override
    public void requestSuccess(BaseBean baseBean, Object obj, int code, int maxcode) {
        // obj carries the request key; only "getBanner" is handled, and other keys fall through.
        switch (obj.toString()) {
            case "getBanner":
                BannerBean bean = (BannerBean) baseBean;
            // The banner is built only when the list is non-empty and initTabs has already set
            // conversationFragment; otherwise the banner views are left as laid out.
            if(bean.data.size()>0&&null!=conversationFragment){
                viewPager = viewBinding.viewPager;
                viewCon = viewBinding.viewCon;
                recycleView = viewBinding.recycleView;
                // The indicator is set up before initBanner because initBanner fills the list and
                // calls setList on the adapter created here.
                initIndicator(recycleView);
                initBanner(bean.data);
            }

                break;
        }
    }

    /**
     * Horizontal row of indicator items; list is replaced with a new empty one, which initBanner
     * then fills.
     */
    private void initIndicator(RecyclerView recycleView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        recycleView.setLayoutManager(layoutManager);
        adapter = new CheckedStateAdapter();
        recycleView.setAdapter(adapter);
        list = new ArrayList<>();
    }

    private void initBanner(List<BannerBean.Banner> data) {
        // A fixed mall entry is appended after the server banners
        data.add(new BannerBean.Banner("mall","https://cdn.example/upload/20220914/mall_icon.png","https://cdn.example/upload/20220914/mall_icon.png"));
        viewPager.setVisibility(View.VISIBLE);
        viewCon.setVisibility(View.VISIBLE);
        BannerPagerAdapter adapter = new BannerPagerAdapter(data, mActivity);
        // The confirm listener is registered with an empty body.
        adapter.setConfirmListener(()->{

        });
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0, false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // InformationFragment.this.adapter names the indicator adapter field, because the
                // local BannerPagerAdapter above is also called adapter.
                InformationFragment.this.adapter.remove(true);
                InformationFragment.this.adapter.addData(false);
                InformationFragment.this.adapter.setData(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // For example, three pages give the flags [true, false, false], matching the pager
        // starting on page 0.
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                list.add(true);
            } else {
                list.add(false);
            }
        }
        this.adapter.setList(list);
        // A single page is left static, with no timer.
        if(data.size()<2) return;
        // Auto-scrolls the banner every two seconds, wrapping back to the first page
        timer = new Timer();
        currentItem = 0;
        // The delay of 0 makes the first tick run at once. With three pages the pager moves 0→1→2
        // with animation, then 2+1 is not below 3, so it jumps back to 0 without animation, every
        // 2000 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the pager changes are posted to the
                // UI thread.
                mActivity.runOnUiThread(() -> {
                    if (viewPager == null) {
                        timer.cancel();
                        return;
                    }
                    if (currentItem + 1 < data.size()) {
                        currentItem++;
                        viewPager.setCurrentItem(currentItem, true);
                    }else{
                        currentItem = 0;
                        viewPager.setCurrentItem(currentItem, false);
                    }
                });
            }
        },0, 2000);
    }
}
