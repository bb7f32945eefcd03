/*
 * Label picker used in two steps, chosen by the "state" extra: step 1 edits personality tags and
 * step 2 hobbies. It loads label strings from the presenter and wraps each in a LabelBean with its
 * selected flag cleared. The labels appear in a wrapping flexbox list, where taps toggle selection
 * up to a limit of 10. The confirm button joins the selected labels with "/" and, when at least
 * three are chosen, saves them through updateMemberData under "tag" or "hobbies". A successful
 * update sends step 1 on to a new instance in step 2, and step 2 on to MainActivity, then this
 * screen closes.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.galletor.makefriends.Bean.LabelBean;
import com.galletor.makefriends.Bean.LabelPTBean;
import com.galletor.makefriends.presenter.SelectLabelPresenter;
import com.galletor.makefriends.databinding.ActivitySelectLabelBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.LabelAdapter;
import com.just.agentweb.R;

import java.util.ArrayList;
import java.util.List;

//标签选择页
public class SelectLabelActivity extends BaseRequestActivity<ActivitySelectLabelBinding, SelectLabelPresenter, BaseBean> {

    private LabelAdapter adapter;
    private int state;//标记,1:个性标签，2：兴趣爱好
    /**
     * Rebuilt on each "getlabel" response and handed to the adapter; onItemClick indexes it by
     * adapter position, so it must stay in the adapter's order.
     */
    private ArrayList<LabelBean> labels;

    private int selectedCount = 0;//已选个数
    /**
     * Time of the last back press that showed the toast; starting at 0 means the first press
     * always shows it.
     */
    private long lastBackTime = 0;

    /**
     * @param context
     * @param state   1:个性标签，2：兴趣爱好
     */
    public static void start(Context context, int state) {
        Intent intent = new Intent(context, SelectLabelActivity.class);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Deselecting is always allowed, but selecting only works while fewer than 10 are chosen,
        // so the count stays within 0 to 10. For example, with 10 selected, a tap on an unselected
        // label only shows a toast.
        if (labels.get(position).isaBoolean()) {
            labels.get(position).setaBoolean(!labels.get(position).isaBoolean());
            selectedCount--;
            viewBinding.count.setText("（已选" + selectedCount + "/10）");
            // Redraws every row so the toggled flag shows.
            this.adapter.notifyDataSetChanged();
        } else {
            if (selectedCount < 10) {
                labels.get(position).setaBoolean(!labels.get(position).isaBoolean());
                selectedCount++;
                viewBinding.count.setText("（已选" + selectedCount + "/10）");
                this.adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showShortToast("您最多只能选择10个标签哦");
            }
        }
    }

    private void initData() {
        mPresenter.getLabels(UserDataModer.getToken());
    }

    private void initView() {
        viewBinding.confirm.setOnClickListener(new SelectLabelClickListener());
        viewBinding.title.leftImg.setOnClickListener(new SelectLabelClickListener());
        // Defaults to 1 when the extra is missing; any value other than 1 or 2 leaves the title
        // and button text as the layout sets them.
        state = getIntent().getIntExtra("state", 1);
        if (state == 1) {
            viewBinding.title.titleText.setText("个性标签");
            viewBinding.confirm.setText("下一步");
        } else if (state == 2) {
            viewBinding.title.titleText.setText("兴趣爱好");
            viewBinding.confirm.setText("进入首页");
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initAdapter() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        //设置主轴排列方式
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置多个item怎么展示在一行
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        viewBinding.recycleView.setLayoutManager(flexboxLayoutManager);
        adapter = new LabelAdapter();
        viewBinding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initView runs first so state is set before the label response is read, and initAdapter
        // runs before initData so the adapter exists when that response arrives.
        initView();
        initAdapter();
        initData();
        initEmpty();
    }

    @Override
    protected void initImmersionBar(int res) {
        super.initImmersionBar(R.color.white);
    }

    //实例化presenter
    @Override
    protected SelectLabelPresenter setPresenter() {
        return new SelectLabelPresenter(this);
    }

    private void initEmpty() {

    }

    //重新加载事件
    @Override
    protected void reRequest() {

    }

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // A second press within 2000 ms closes the screen, and a slower one re-arms the timer. For
        // example, presses 1500 ms apart finish, while presses 2500 ms apart only show the toast
        // again.
        if (currentTimeMillis - lastBackTime > 2000) {
            lastBackTime = System.currentTimeMillis();
            ToastUtil.showShortToast("再按一次退出程序");
        } else {
            finish();
        }
    }

    //接口返回方法
    @Override
    public void requestSuccess(BaseBean bean, Object object, int code, int a) {
        // A "getlabel" response carries both the tag and hobby lists; state decides which one
        // fills the screen.
        if (object.toString().equals("getlabel")) {
            LabelPTBean data = (LabelPTBean) bean;
            labels = new ArrayList<>();
            if (state == 1) {
                for (String var : data.data.tag) {
                    labels.add(new LabelBean(var, false));
                }
                adapter.setList(labels);
            } else if (state == 2) {
                for (String var : data.data.hobbies) {
                    labels.add(new LabelBean(var, false));
                }
                adapter.setList(labels);
            }
        } else if (object.toString().equals("updateMember")) {
            // Any state other than 1 is treated as the final step and opens MainActivity.
            if (state == 1) {
                SelectLabelActivity.start(mContext, 2);
            } else {
                MainActivity.startWithState(mContext, true);
            }
            // Finishing after starting the next screen keeps this step out of the back stack.
            finish();
        }
    }

    //下一步、进入首页、左上角回退按钮监听
    private class SelectLabelClickListener extends CustomClickListener {

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.left_img:
                    finish();
                    break;
                case R.id.confirm://下一步按钮
                    List<LabelBean> result = adapter.getData();
                    LogUtils.i(result, result.size());
                    // Each selected label is appended with a leading "/", giving for example
                    // "/a/c"; substring(1) below strips the first slash to send "a/c".
                    StringBuilder stringBuilder = new StringBuilder();
                    for (LabelBean labelBean : result) {
                        if (labelBean.isaBoolean()) {
                            stringBuilder.append("/");
                            stringBuilder.append(labelBean.label);
                        }
                    }
                    // At least 3 selections are required, so with the cap in onItemClick a saved
                    // count always lies between 3 and 10.
                    if (selectedCount > 2) {
                        if (state == 1) {
                            // Nothing advances here; moving to the next step happens only when
                            // requestSuccess sees the "updateMember" tag.
                            mPresenter.updateMemberData(UserDataModer.getToken(), "tag",
                                    stringBuilder.length() > 0 ? stringBuilder.substring(1, stringBuilder.length()) : "");
                        } else if (state == 2) {
                            mPresenter.updateMemberData(UserDataModer.getToken(), "hobbies",
                                    stringBuilder.length() > 0 ? stringBuilder.substring(1, stringBuilder.length()) : "");
                        }
                    } else {
                        ToastUtil.showLongToast("请最少选择3个标签");
                    }
                    break;
            }
        }
    }
}
