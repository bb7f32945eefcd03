/*
 * Lists associated users in a three-column grid, in one of two modes taken from the "type" extra.
 * In inviter mode (the default), pages come from getAssociationPage. In the other mode they come
 * from getAssociationList, and an export link is also requested for the chosen date range and
 * keyword. init reads the mode, sets the title, hint and default dates (yesterday to today), fires
 * the first request and listeners, then builds the adapter. pageNum drives paging: it goes up on
 * load-more, is reset to 1 on search and goes back down on a failed "getAssociationList" request.
 * An "export" response reveals the download button, which offers the stored link for copying.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.AssociationListBean;
import com.galletor.makefriends.Bean.exportBean;
import com.galletor.makefriends.Interface.ConfirmInterface;
import com.galletor.makefriends.R;
import com.galletor.makefriends.databinding.ActivityOnePromoteBinding;
import com.galletor.makefriends.presenter.AgentPresenter;
import com.galletor.makefriends.view.adatper.AssociationAdapter;
import com.galletor.makefriends.view.dialog.CopyDialog;
import com.galletor.makefriends.view.dialog.ManagementAnchorDialog;
import com.galletor.makefriends.view.dialog.ManagementDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//============================================================关联列表
public class OnePromoteActivity extends BaseRequestActivity<ActivityOnePromoteBinding, AgentPresenter, BaseBean> {
    /**
     * Static, so the value is shared by every instance of this activity; each init overwrites it
     * from the intent extra.
     */
    private static boolean inviteMode = true;//一般邀请人 or 女用户管理
    private AssociationAdapter adapter; // 关联列表
    /**
     * One-based page. loadMore raises it before requesting, and requestSuccess uses it to decide
     * between replacing and appending rows.
     */
    private int pageNum = 1; // 关联列表页数
    /**
     * Set to "yyyy-MM-dd" in initView. After a picker choice it is stored unpadded, for example
     * month index 2 and day 5 end in "-3-5".
     */
    private String startDate; //开始时间
    private String endDate; // 截至时间
    /**
     * Stays null until an "export" response arrives, and the download button checks for that.
     */
    private String exportUrl ; // 导出数据的链接

    //接口请求
    private void requestPage(int pageNum) {
        // Always sends no keyword and then clears the search box; the empty view calls it with
        // page 1 to reload.
        if (inviteMode) mPresenter.getAssociationPage(null, pageNum);
        else mPresenter.getAssociationList(null, pageNum);
        viewBinding.editText.setText("");
    }

    //列表加载更多
    private void loadMore() {
        // Pre-increment, so after page 1 has loaded the first load-more requests page 2.
        LogUtils.i(++pageNum);
        // A blank or whitespace-only box becomes a null keyword, so the request is not filtered.
        String key = viewBinding.editText.getText().toString().trim();
        if (inviteMode) {
            viewBinding.title.titleText.setText("一般邀请人管理");
            mPresenter.getAssociationPage(key.length() > 0 ? key : null, pageNum);
        } else {
            viewBinding.title.titleText.setText("女用户管理");
            mPresenter.getAssociationList(key.length() > 0 ? key : null, pageNum);
        }
    }

    //点击事件
    private void onItemClick(BaseQuickAdapter adapter1, View view1, int position1) {
        // The row is read from the field adapter rather than the callback's adapter1 parameter.
        AssociationListBean.AssociationList item = (AssociationListBean.AssociationList) adapter.getData().get(position1);
        if (inviteMode) {
            ManagementDialog managementDialog = new ManagementDialog(mContext);
            managementDialog.setDisMiss(() -> {

            });
            // Passes the dates currently chosen in the pickers, so the dialog works on that range.
            managementDialog.bindData(item.mem_profile_photo, item.mem_nickname, startDate, endDate, item.id);
            managementDialog.show();
        } else {
            ManagementAnchorDialog managementDialog = new ManagementAnchorDialog(mContext);
            managementDialog.setDisMiss(() -> {

            });
            managementDialog.setAnchorInfo(item.mem_profile_photo, item.mem_nickname, startDate, endDate, item.id);
            managementDialog.show();
        }
    }

    //开始/结束 日期点击事件
    private class PromoteClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.left_img) {
                finish();
                //开始时间点击
            } else if (v.getId() == R.id.from_time_line) {
                //默认日期为昨天
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // 24 * 60 * 60 * 1000 = 86,400,000 ms is one day and fits in an int, so the picker
                // opens on yesterday.
                Date date = new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000);
                // Splits "yyyy-MM-dd" into year, month and day; the month is reduced by 1 because
                // DatePickerDialog months start at 0.
                String[] time = format.format(date).split("-");
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (view1, year, month, dayOfMonth) -> {
                    setStartDate(view1, year, month, dayOfMonth);
                    // Only the non-inviter mode refreshes the export link when the start date
                    // changes.
                    if (!inviteMode) mPresenter.exportData(startDate, endDate, null);
                }, Integer.valueOf(time[0]), Integer.valueOf(time[1]) - 1, Integer.valueOf(time[2]));

                String date1 = endDate;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // If endDate cannot be parsed, a toast is shown and the picker still opens,
                    // but without a maximum.
                    Date d = sdf.parse(date1);
                    LogUtils.i(d.getTime());
                    // Midnight of the end day minus 86,400,000 ms gives midnight of the day
                    // before, so the start must fall before the end day.
                    datePickerDialog.getDatePicker().setMaxDate(d.getTime() - (24 * 60 * 60 * 1000));//最大日期为结束时间前一天
                } catch (ParseException e) {
                    e.printStackTrace();
                    ToastUtil.showShortToast("日期选择错误");
                }
                datePickerDialog.show();
            } else if (v.getId() == R.id.to_time_line) {//截止时间点击
                //获取当前时间
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date(System.currentTimeMillis());
                String[] time = format.format(date).split("-");
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (view1, year, month, dayOfMonth) -> {
                    setEndDate(view1, year, month, dayOfMonth);
                    if (!inviteMode) mPresenter.exportData(startDate, endDate, null);
                }, Integer.valueOf(time[0]), Integer.valueOf(time[1]) - 1, Integer.valueOf(time[2]));
                // The end date cannot be later than now, and the parsed start date below sets its
                // earliest allowed day.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());//最大日期为当前日期
                String date1 = startDate;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date d = sdf.parse(date1);
                    LogUtils.i(d.getTime());
                    datePickerDialog.getDatePicker().setMinDate(d.getTime());//最小日期为开始时间
                } catch (ParseException e) {
                    e.printStackTrace();
                    ToastUtil.showShortToast("日期选择错误");
                }
                datePickerDialog.show();
            } else if (v.getId() == R.id.down) {//下载 复制到剪切板
                // The button only offers the link for copying, through a confirm dialog.
                if (exportUrl == null) ToastUtil.showShortToast("链接获取失败");
                else {
                    CopyDialog copyDialog = new CopyDialog(mContext, new ConfirmInterface() {
                        @Override
                        public void Confirm() {
                            //复制链接到剪贴板
                            ClipboardUtils.copyText(exportUrl);
                            ToastUtil.showShortToast("复制成功");
                        }
                    });
                    copyDialog.setTitleAndText("下载链接", exportUrl);
                    copyDialog.show();
                }
            }
        }

        private void setStartDate(DatePicker view1, int year, int month, int dayOfMonth) {
            // The picker month is 0-based, so month > 8 means a two-digit month: month 8 shows
            // "09" and month 9 shows "10". Days above 9 are left unpadded.
            viewBinding.fromTime.setText(year + "-" + ((month > 8) ? (month + 1) : ("0" + (month + 1))) + "-" +
                    ((dayOfMonth > 9) ? (dayOfMonth) : ("0" + dayOfMonth)));
            // Unpadded values still parse with "yyyy-MM-dd", because SimpleDateFormat parses
            // numeric fields regardless of digit count.
            startDate = year + "-" + (month + 1) + "-" + dayOfMonth;
        }

        private void setEndDate(DatePicker view1, int year, int month, int dayOfMonth) {
            viewBinding.toTime.setText(year + "-" + ((month > 8) ? (month + 1) : ("0" + (month + 1))) + "-" +
                    ((dayOfMonth > 9) ? (dayOfMonth) : ("0" + dayOfMonth)));
            endDate = year + "-" + (month + 1) + "-" + dayOfMonth;
        }
    }

    //面板数据更改
    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    private void initView() {
        if (inviteMode) {
            viewBinding.title.titleText.setText("一般邀请人管理");
            viewBinding.editText.setHint("请输入一般邀请人ID");
            // First request is for page 1, with no keyword.
            mPresenter.getAssociationPage(null, pageNum);
        } else {
            viewBinding.title.titleText.setText("女用户管理");
            viewBinding.editText.setHint("请输入女用户ID");
            mPresenter.getAssociationList(null, pageNum);
        }
        viewBinding.title.leftImg.setOnClickListener(new PromoteClickListener());
        viewBinding.fromTimeLine.setOnClickListener(new PromoteClickListener());
        viewBinding.toTimeLine.setOnClickListener(new PromoteClickListener());
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Default range is yesterday to today, the same day arithmetic the pickers use.
        startDate = format.format(new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000));
        viewBinding.fromTime.setText(startDate);
        endDate = format.format(new Date(System.currentTimeMillis()));
        viewBinding.toTime.setText(endDate);
        viewBinding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a request. Returning false leaves the
                // event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Resetting to 1 makes the response replace the grid instead of appending to
                    // it.
                    pageNum = 1;
                    if (inviteMode)
                        mPresenter.getAssociationPage(v.getText().toString().trim().length() > 0 ? v.getText().toString().trim() : null, pageNum);
                    else {
                        mPresenter.getAssociationList(v.getText().toString().trim().length() > 0 ? v.getText().toString().trim() : null, pageNum);
                        // In the non-inviter mode the export link is refreshed for the same
                        // keyword and date range.
                        mPresenter.exportData(startDate, endDate, v.getText().toString().trim().length() > 0 ? v.getText().toString().trim() : null);
                    }
                }
                return false;
            }
        });
        viewBinding.down.setOnClickListener(new PromoteClickListener());
        // In the non-inviter mode an export link is fetched right away, so the download button can
        // appear without any user action.
        if (!inviteMode)
            mPresenter.exportData(startDate, endDate, null);
    }



    //=======================================================BaseActivity
    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra means inviter mode.
        inviteMode = getIntent().getBooleanExtra("type", true);
        initView();
        initRecyclerView();
    }

    /**
     * Entry point: type true opens inviter mode and false opens the other mode.
     */
    public static void start(Context context, boolean type) {
        Intent intent = new Intent(context, OnePromoteActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void initRecyclerView() {
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new AssociationAdapter();
        // The anchor tag is shown on rows only in inviter mode.
        adapter.setShowAnchorTag(inviteMode);
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position1) -> onItemClick(adapter1, view1, position1));
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected void initImmersionBar(int color) {
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected void onRequestFailed(Object tag) {
        // Only a failed "getAssociationList" load-more is rolled back. For example, a failure at
        // page 3 returns pageNum to 2, so the next load-more asks for page 3 again.
        if ("getAssociationList".equals(String.valueOf(tag)) && pageNum > 1) {
            pageNum--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    protected AgentPresenter setPresenter() {
        return new AgentPresenter(this);
    }

    //请求成功回调
    @Override
    public void requestSuccess(BaseBean data, Object tag, int tag2, int size) {
        switch (tag.toString()) {
            case "getAssociationList":
                AssociationListBean listBean = (AssociationListBean) data;
                List<AssociationListBean.AssociationList> list = listBean.data;
                // An empty page ends load-more. On page 1 it also clears the grid and shows an
                // empty view, and tapping that view reloads page 1.
                if (list.size() == 0) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                    if (pageNum == 1) {
                        adapter.setList(new ArrayList<>());
                        View empty = View.inflate(mContext, R.layout.item_custom_empty, null);
                        ((TextView)empty.findViewById(R.id.text)).setText("暂无数据");
                        empty.setOnClickListener(new CustomClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                pageNum=1;
                                requestPage(pageNum);
                            }
                        });
                        adapter.setEmptyView(empty);
                    }//页面展示为空数据
                    LogUtils.i(pageNum);
                } else {
                    // Page 1 replaces the rows and later pages append to them; either way,
                    // load-more is marked complete so it can fire again.
                    if (pageNum == 1) {
                        LogUtils.i(pageNum, list.size());
                        adapter.setList(list); //设置数据
                    } else {
                        LogUtils.i(pageNum);
                        adapter.addData(list);
                    } //加载更多
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                break;
            case "export":
                // Shows the download button and stores the link it will offer.
                viewBinding.down.setVisibility(View.VISIBLE);
                exportBean exportBean = (exportBean) data;
                exportUrl = exportBean.data.url;
                break;
        }
    }
}
