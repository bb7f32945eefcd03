/*
 * Shows a daily sign-in strip of seven day slots, a task list and a two-column goods grid that
 * loads page by page. init sets up the views and asks for goods page 1, and onStart asks for the
 * task list and sign-in state each time the screen becomes visible. Every presenter response
 * arrives in requestSuccess and is routed by its callback tag: it fills an adapter, redraws the
 * sign-in state, or starts a fresh state fetch after a sign-in or award claim. Goods paging is
 * driven by the scroll view reaching its bottom, and the scroll listener and both response
 * handlers share pageIndex, loadingGoods and goodsEnd. The sign-in button depends on signedIn,
 * which stays null until the first sign-in state arrives.
 */
package com.galletor.makefriends.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.GoodsListBean;
import com.galletor.makefriends.Bean.SignInBean;
import com.galletor.makefriends.Bean.TaskListBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.SignInPresenter;
import com.galletor.makefriends.databinding.ActivitySignInBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.GoodsListAdapter;
import com.galletor.makefriends.view.adatper.TaskListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SignInActivity extends BaseRequestActivity<ActivitySignInBinding, SignInPresenter, BaseBean> {
    /**
     * The seven day reward labels t1 to t7, in order; showSignInState pairs index i here with
     * dayList.get(i).
     */
    private List<TextView> dayViews;
    private TaskListAdapter taskAdapter;
    private GoodsListAdapter goodsAdapter;
    /**
     * Last goods page requested. It is raised before each request and lowered again on failure,
     * and requestSuccess compares it to 1 to decide between replacing the list and appending to
     * it.
     */
    private int pageIndex = 1;
    /** True while a goods page request is in flight. */
    private boolean loadingGoods;
    /** True once an empty goods page has been returned. */
    private boolean goodsEnd;
    /**
     * Null until a getSignIn response arrives, then a copy of is_signIn; the sign-in click treats
     * null as a failed load.
     */
    private Boolean signedIn;

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        // The flag is set before the request so the scroll listener cannot ask for page 2 while
        // page 1 is in flight; pageIndex is still 1, so the result replaces the list.
        loadingGoods = true;
        mPresenter.getGoodsList(UserDataModer.getToken(), 1);
    }

    /**
     * Runs from onStart and after an award claim; both responses come back through requestSuccess
     * under the tags "getTaskList" and "getSignIn".
     */
    private void initData() {
        mPresenter.getTaskList(UserDataModer.getToken());
        mPresenter.getSignIn(UserDataModer.getToken());
    }

    private void initView() {
        viewBinding.title.titleText.setText("任务中心");
        viewBinding.title.leftImg.setOnClickListener(new SignInClickListener());
        viewBinding.title.mainBack.setBackgroundResource(R.drawable.tran_redio_bak);
        viewBinding.Redeem.setOnClickListener(new SignInClickListener());
        viewBinding.signIn.setOnClickListener(new SignInClickListener());
        initTaskList();
        initProductList();
        // The order of these adds matters, because index 0 to 6 is matched against dayList in
        // showSignInState.
        dayViews=new ArrayList<>();
        dayViews.add(viewBinding.t1);
        dayViews.add(viewBinding.t2);
        dayViews.add(viewBinding.t3);
        dayViews.add(viewBinding.t4);
        dayViews.add(viewBinding.t5);
        dayViews.add(viewBinding.t6);
        dayViews.add(viewBinding.t7);
    }

    private void initTaskList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.TaskRecycleView.setLayoutManager(layoutManager);
        taskAdapter = new TaskListAdapter();
        viewBinding.TaskRecycleView.setAdapter(taskAdapter);
        // Only taps on the task_go child view reach onTaskItemClick, not taps on the whole row.
        taskAdapter.addChildClickViewIds(R.id.task_go);
        taskAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onTaskItemClick(baseQuickAdapter, view, i));

    }

    /**
     * An is_finish of "0" opens the screen where the task can be done, chosen by the trimmed task
     * name; unknown names fall back to MainActivity. "1" claims the award, and any other value
     * does nothing.
     */
    private void onTaskItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        List<TaskListBean.Task> data = taskAdapter.getData();
        if (data.get(i).is_finish.equals("0")) {
            LogUtils.i("p" + data.get(i).task_name.trim() + "p");
            switch (data.get(i).task_name.trim()) {
                case "发布动态":
                    startActivity(new Intent(mContext, PostNewsActivity.class));
                    break;
                case "搭讪异性":
                    MainActivity.startWithItemId(mContext, 0);
                    break;
                case "点赞动态":
                    MainActivity.startWithItemId(mContext, 1);
                    break;
                case "评论动态":
                    MainActivity.startWithItemId(mContext, 1);
                    break;
                case "举报违规用户":
                    LogUtils.i("111111111111");
                    MainActivity.startWithItemId(mContext, 0);
                    break;
                case "真人认证":
                    startActivity(new Intent(mContext, RealPersonAuthenticationActivity.class));
                    break;
                case "邀请好友":
                    startActivity(new Intent(mContext, DistributionActivity.class));
                    break;
                default:
                    startActivity(new Intent(mContext, MainActivity.class));
                    break;
            }
        } else if (data.get(i).is_finish.equals("1")) {
            // The id is turned into a string by concatenation. A successful claim shows a toast
            // and reloads both tasks and sign-in state.
            mPresenter.getTaskAward(UserDataModer.getToken(), data.get(i).id + "");
        }

    }

    private void initProductList() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        staggeredGridLayoutManager.invalidateSpanAssignments();
        viewBinding.ProductRecycleView.setLayoutManager(staggeredGridLayoutManager);
        goodsAdapter = new GoodsListAdapter();
        viewBinding.ProductRecycleView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, itemView, position) -> openProductDetail(adapter, itemView, position));
        //商品列表的空布局
        View empty = View.inflate(mContext, R.layout.nodata, null);
        ((TextView) empty.findViewById(R.id.no_data_text)).setText("暂无商品，敬请期待");
        goodsAdapter.setEmptyView(empty);
        // The listener is empty; pages are requested by the scroll listener below, and the
        // load-more module only receives the complete, end and fail states.
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
        });
        viewBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View view = v.getChildAt(0);
                // 滚动到底部时加载下一页商品
                if (!loadingGoods && !goodsEnd && scrollY==view.getMeasuredHeight()-v.getMeasuredHeight()){
                    loadingGoods = true;
                    // The page number is raised before the request so that onRequestFailed can
                    // roll it back.
                    pageIndex++;
                    LogUtils.i(pageIndex);
                    mPresenter.getGoodsList(UserDataModer.getToken(), pageIndex);
                }
            }
        });

    }

    /**
     * The position is used directly as an index into the adapter's current data.
     */
    private void openProductDetail(BaseQuickAdapter adapter, View view, int position) {
        List<GoodsListBean.Goods> data = goodsAdapter.getData();
        ProductDetailsActivity.start(mContext, data.get(position).id);
    }

    @Override
    protected SignInPresenter setPresenter() {
        return new SignInPresenter(this);
    }

    @Override
    protected void reRequest() {

    }
   @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from a task or award screen refreshes the tasks and
        // the sign-in state.
        initData();
    }
    @Override
    protected void initImmersionBar(int bc) {
        // The bc argument is ignored and the bar is always red.
        super.initImmersionBar(R.color.red);
    }

    @Override
    protected void onRequestFailed(Object tag) {
        // Only a pending goods request is undone here. The flag is cleared so the next bottom
        // scroll retries, and pageIndex goes back one, never below 1. For example, if page 3
        // fails, pageIndex returns to 2 and the next scroll asks for 3 again.
        if (loadingGoods && "getGoodsList".equals(String.valueOf(tag))) {
            loadingGoods = false;
            if (this.pageIndex > 1) {
                this.pageIndex--;
            }
        }
    }

    @Override
    public void requestFail(BaseBean bean, Object tag) {
        super.requestFail(bean, tag);
        // Marks load-more as failed whatever the tag was, then passes the server code to
        // AppUtil.showLoginErrorDialog.
        goodsAdapter.getLoadMoreModule().loadMoreFail();
        AppUtil.showLoginErrorDialog(bean.code, mContext);
    }

    @Override
    public void requestSuccess(BaseBean bean, Object callBackTag, int pageIndex, int pageSize) {

        // Tags that match no case are ignored.
        switch (callBackTag.toString()) {
            case "getTaskList":
                TaskListBean taskListBean = (TaskListBean) bean;
                taskAdapter.setList(taskListBean.data);
                break;
            case "getGoodsList":
                GoodsListBean goodsListBean = (GoodsListBean) bean;
                List<GoodsListBean.Goods> list = goodsListBean.data;
                loadingGoods = false;
                // An empty page sets goodsEnd, and nothing resets it, so paging stops for the life
                // of this activity.
                if (list.size() == 0) {
                    goodsEnd = true;
                    goodsAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    // this.pageIndex is the field, not the method parameter of the same name: on
                    // page 1 the list is replaced, on later pages it is appended.
                    if (this.pageIndex == 1) {
                        goodsAdapter.setNewInstance(list);
                    } else {
                        goodsAdapter.addData(list);
                    }
                    goodsAdapter.getLoadMoreModule().loadMoreComplete();
                }
                break;
            case "getSignIn":
                SignInBean signInBean = (SignInBean) bean;
                SignInBean.SignIn signIn = signInBean.data;
                showSignInState(signIn);
                break;
            case "signIn":
                // After signing in, the state is fetched again instead of being changed locally,
                // which also updates signedIn.
                mPresenter.getSignIn(UserDataModer.getToken());
                break;
            case "getTaskAward":
                ToastUtil.showLongToast("积分领取成功");
                initData();
                break;

        }

    }

    /**
     * Writes the streak text, the seven reward labels, the button look and the points. It then
     * stores signedIn and restyles the day circles by position in the seven-day cycle.
     */
    private void showSignInState(SignInBean.SignIn signIn) {
        viewBinding.text.setText("已连续签到" + signIn.number + "天");
        List<String> dayList = signIn.dayList;
        // dayList must hold at least seven entries, because indexes 0 to 6 are read.
        for (int i=0;i<=6;i++){
               dayViews.get(i).setText("+"+dayList.get(i));

        }
        viewBinding.signIn.setText(signIn.is_signIn?"已签到":"签到");
        viewBinding.signIn.setBackground(getDrawable(signIn.is_signIn?R.drawable.gray_r20_bk:R.drawable.red_r20_bk));
        viewBinding.signIn.setTextColor(getColor(signIn.is_signIn?R.color.black:R.color.white));
        viewBinding.integral.setText(signIn.integral);
        signedIn=signIn.is_signIn;
        // n is number % 7, so it is 0 to 6 for a non-negative count. For example, 9 days gives n =
        // 2: day 1 goes grey, and day 2 is marked "今天" only if today is signed. At n = 0 the
        // seventh day is marked once today is signed; otherwise today starts a new cycle and no
        // day view is restyled.
        int n=signIn.number%7;
        // For n equal to k, days 1 to k-1 are reset to grey, and day k is marked as today only if
        // it is signed.
        if (n==1){
            if (signIn.is_signIn){
                markTodaySigned(viewBinding.t1,viewBinding.o1);
            }else{
                resetDayView(viewBinding.t1,viewBinding.o1);
            }
        }else if (n==2){
            resetDayView(viewBinding.t1,viewBinding.o1);
            if (signIn.is_signIn){
                markTodaySigned(viewBinding.t2,viewBinding.o2);
            }else{
                resetDayView(viewBinding.t2,viewBinding.o2);
            }
        }else if (n==3){
            resetDayView(viewBinding.t1,viewBinding.o1);
            resetDayView(viewBinding.t2,viewBinding.o2);
            if (signIn.is_signIn){
                markTodaySigned(viewBinding.t3,viewBinding.o3);
            }else{
                resetDayView(viewBinding.t3,viewBinding.o3);
            }
        }else if (n==4){
            resetDayView(viewBinding.t1,viewBinding.o1);
            resetDayView(viewBinding.t2,viewBinding.o2);
            resetDayView(viewBinding.t3,viewBinding.o3);
            if (signIn.is_signIn){
                markTodaySigned(viewBinding.t4,viewBinding.o4);
            }else{
                resetDayView(viewBinding.t4,viewBinding.o4);
            }
        }else if (n==5){
            resetDayView(viewBinding.t1,viewBinding.o1);
            resetDayView(viewBinding.t2,viewBinding.o2);
            resetDayView(viewBinding.t3,viewBinding.o3);
            resetDayView(viewBinding.t4,viewBinding.o4);
            if (signIn.is_signIn){
                markTodaySigned(viewBinding.t5,viewBinding.o5);
            }else{
                resetDayView(viewBinding.t5,viewBinding.o5);
            }
        }else if (n==6){
            resetDayView(viewBinding.t1,viewBinding.o1);
            resetDayView(viewBinding.t2,viewBinding.o2);
            resetDayView(viewBinding.t3,viewBinding.o3);
            resetDayView(viewBinding.t4,viewBinding.o4);
            resetDayView(viewBinding.t5,viewBinding.o5);
            if (signIn.is_signIn){
                markTodaySigned(viewBinding.t6,viewBinding.o6);
            }else{
                resetDayView(viewBinding.t6,viewBinding.o6);
            }
        }else if (n==0 && signIn.number>0 && signIn.is_signIn) {
            resetDayView(viewBinding.t1, viewBinding.o1);
            resetDayView(viewBinding.t2, viewBinding.o2);
            resetDayView(viewBinding.t3, viewBinding.o3);
            resetDayView(viewBinding.t4, viewBinding.o4);
            resetDayView(viewBinding.t5, viewBinding.o5);
            resetDayView(viewBinding.t6, viewBinding.o6);
            if (signIn.is_signIn){
                markTodaySigned(viewBinding.t7,viewBinding.o7);
            }else{
                resetDayView(viewBinding.t7,viewBinding.o7);
            }
        }
    }
    /**
     * Swaps the day circle for the red check, clears its reward text and labels its caption "今天"
     * in red.
     */
    private void markTodaySigned(TextView t, TextView o) {
        t.setBackground(getDrawable(R.drawable.red_full_round_check));
        t.setText("");
        o.setText("今天");
        o.setTextColor(getColor(R.color.red));
    }

    /**
     * Greys the day circle, clears its reward text and dims the caption colour; the caption text
     * is left as it is.
     */
    private void resetDayView(TextView t, TextView o) {
        t.setBackground(getDrawable(R.drawable.gray_full_round));
        t.setText("");
        o.setTextColor(getColor(R.color.black3));
    }
    /**
     * One instance is created for each view, and onSingleClick tells them apart by view id.
     */
    private class SignInClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.Redeem:
                    startActivity(new Intent(mContext, RedeemActivity.class));
                    break;
                case R.id.left_img:
                    finish();
                    break;
                case R.id.signIn:
                    // Null means no sign-in state has loaded yet, so no sign-in request is sent.
                    if (signedIn==null){
                        ToastUtil.showShortToast("网络加载失败，请重新加载");
                    }else {
                        if (signedIn) {
                            ToastUtil.showShortToast("您今天已经签到，请勿重复签到");
                        } else {
                            mPresenter.signIn(UserDataModer.getToken());
                        }
                    }
                    break;
            }
        }
    }
}
