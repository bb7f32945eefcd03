/*
 * Lets the user pick personal tags (state 1) or hobbies (state 2) from a server-supplied list and
 * save the choice. init reads the state, builds a wrapping list, then asks LabelPresenter for all
 * labels; requestSuccess under "getlabel" turns them into LabelBean items, pre-checking names
 * passed to start. Tapping an item flips its flag in the shared labels list. Confirm joins the
 * checked names with "/" and sends them as "tag" or "hobbies"; the "updateMember" reply closes the
 * screen.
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
import com.galletor.makefriends.presenter.LabelPresenter;
import com.galletor.makefriends.databinding.ActivityLabelBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.LabelAdapter;
import com.just.agentweb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签页
 */
public class LabelActivity extends BaseRequestActivity<ActivityLabelBinding, LabelPresenter, BaseBean> {

    /**
     * 个性标签state=1，兴趣爱好state=2
     */
    private int state;

    private LabelAdapter adapter;

    /**
     * Built in requestSuccess; toggleLabel indexes it by adapter position, so it must stay in the
     * order given to the adapter.
     */
    private ArrayList<LabelBean> labels;

    /**
     * The list holds labels already chosen, used only for pre-checking; it is cast to ArrayList,
     * so callers must pass one.
     */
    public static void start(Context context,int state, List<String> list) {
        Intent intent = new Intent(context, LabelActivity.class);
        intent.putExtra("state", state);
        intent.putStringArrayListExtra("list", (ArrayList<String>) list);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Order matters: initView sets state and setupRecyclerView creates the adapter before
        // initData starts the request whose reply uses both.
        initView();
        setupRecyclerView();
        initData();
        initOptional();
    }

    @Override
    protected void initImmersionBar(int color) {
        // Ignores the passed color and always uses white.
        super.initImmersionBar(R.color.white);
    }

    private void initData() {
        // The reply arrives in requestSuccess with tag "getlabel".
        mPresenter.getLabels(UserDataModer.getToken());
    }

    private void initView() {
        viewBinding.confirm.setOnClickListener(new ConfirmClickListener());
        viewBinding.title.leftImg.setOnClickListener(new ConfirmClickListener());
        // Defaults to 1 when the extra is missing; any value other than 1 or 2 leaves the title
        // unset.
        state = getIntent().getIntExtra("state", 1);
        if (state == 1) {
            viewBinding.title.titleText.setText("个性标签");
        } else if (state == 2) {
            viewBinding.title.titleText.setText("兴趣爱好");
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setupRecyclerView() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // Row direction with wrapping makes labels flow left to right and onto new lines like
        // chips.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        viewBinding.recycleView.setLayoutManager(flexboxLayoutManager);
        adapter = new LabelAdapter();
        viewBinding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            toggleLabel(adapter,view,position);
        });
    }

    private void toggleLabel(BaseQuickAdapter adapter, View view, int position) {
        // Flips the selected flag in place; a full refresh then redraws every chip's look.
        labels.get(position).setaBoolean(!labels.get(position).isaBoolean());
        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected LabelPresenter setPresenter() {
        return new LabelPresenter(this);
    }

    @Override
    public void requestSuccess(BaseBean data, Object tag, int code, int isWhat) {
        // The presenter's tag tells which request finished.
        if (tag.toString().equals("getlabel")) {
            LabelPTBean bean = (LabelPTBean) data;
            // Matching is exact string equality, so a chosen name that differs in case or spacing
            // will not be pre-checked.
            ArrayList<String> list = getIntent().getStringArrayListExtra("list");
            labels = new ArrayList<>();

            // For any state other than 1 or 2 the adapter is left without data.
            if (state == 1) {
                for (String label : bean.data.tag) {
                    labels.add(new LabelBean(label, list.contains(label)));
                }
                adapter.setList(labels);
            } else if (state == 2) {
                for (String hobby : bean.data.hobbies) {
                    labels.add(new LabelBean(hobby, list.contains(hobby)));
                }
                adapter.setList(labels);
            }

        } else if (tag.toString().equals("updateMember")) {
            // The update succeeded, so the screen closes.
            finish();
        }
    }

    @Override
    protected void reRequest() {

    }

    private void initOptional() {
    }

    private class ConfirmClickListener extends CustomClickListener {
        @Override
        @SuppressLint("NonConstantResourceId")
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case com.galletor.makefriends.R.id.confirm: {
                    List<LabelBean> list = adapter.getData();
                    LogUtils.i(list,list.size());
                    // Each checked label is prefixed with "/": checked "A" and "C" give "/A/C",
                    // and substring(1) yields "A/C".
                    StringBuilder sb = new StringBuilder();
                    for (LabelBean bean : list) {
                        if (bean.isaBoolean()) {
                            sb.append("/").append(bean.label);
                        }
                    }
                    // Saving requires at least one checked label; otherwise only a toast is shown.
                    if (sb.length() > 0) {
                        if (state == 1) {
                            mPresenter.updateMemberInfo(UserDataModer.getToken(),"tag",sb.length() > 0?sb.substring(1,sb.length()):"");
                        } else if (state == 2) {
                            mPresenter.updateMemberInfo(UserDataModer.getToken(), "hobbies",sb.length() > 0?sb.substring(1,sb.length()):"");
                        }
                    } else {
                        ToastUtil.showLongToast("请最少选择一个标签");
                    }
                }
                break;
                // The title bar back icon closes without saving.
                case com.galletor.makefriends.R.id.left_img:
                    finish();
                    break;
            }
        }
    }
}
