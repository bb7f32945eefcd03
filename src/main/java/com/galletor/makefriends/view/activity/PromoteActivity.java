/*
 * Shows team statistics for a date range and links to the promotion screens. initView sets the
 * default range from yesterday to today, shows it and requests team data. Each date picked in a
 * dialog updates its label and field and requests the data again, and requestSuccess puts the
 * result into a two-column grid. The start picker stops one day before endDate and the end picker
 * runs from startDate to now, so the two fields bound each other. Two of the entry rows are shown
 * only to users whose stored type is "300".
 */
package com.galletor.makefriends.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.TeamDataBean;
import com.galletor.makefriends.Bean.UserInfo;
import com.galletor.makefriends.R;
import com.galletor.makefriends.databinding.ActivityPromoteBinding;
import com.galletor.makefriends.presenter.AgentPresenter;
import com.galletor.makefriends.view.adatper.TeamDataAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PromoteActivity extends BaseRequestActivity<ActivityPromoteBinding, AgentPresenter, BaseBean> {

    private TeamDataAdapter promoteAdapter;
    /**
     * startDate and endDate are the range sent to getTeamData, and each date picker reads the
     * other field to set its own limit.
     */
    private String startDate;
    private String endDate;

    private void initView(){
        viewBinding.title.titleText.setText("推广管理");
        viewBinding.title.leftImg.setOnClickListener(new PromoteClickListener());
        viewBinding.fromTimeLine.setOnClickListener(new PromoteClickListener());
        viewBinding.toTimeLine.setOnClickListener(new PromoteClickListener());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 60*60*1000*24 is one day in milliseconds (86,400,000, within int range), so the default
        // start is yesterday.
        startDate = simpleDateFormat.format(new Date(System.currentTimeMillis() - 60 * 60 * 1000 * 24));
        viewBinding.fromTime.setText(startDate);
        endDate = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        viewBinding.toTime.setText(endDate);
        viewBinding.line1.setOnClickListener(new PromoteClickListener());
        viewBinding.line2.setOnClickListener(new PromoteClickListener());
        viewBinding.line3.setOnClickListener(new PromoteClickListener());
        viewBinding.line4.setOnClickListener(new PromoteClickListener());
        mPresenter.getTeamData(startDate,endDate);
        //添加推广显示隐藏
        UserInfo.User user = (UserInfo.User) PreferencesUtil.preferencesUtil.getParam("user",null);
        // With no stored user, the rows keep the visibility set in the layout.
        if(user == null){
            return;
        }
        if(user.type.equals("300")){
            viewBinding.line1.setVisibility(View.VISIBLE);
            viewBinding.line2.setVisibility(View.VISIBLE);
        }else{
            viewBinding.line1.setVisibility(View.GONE);
            viewBinding.line2.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView(){
        // Two columns per row.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        promoteAdapter = new TeamDataAdapter();
        viewBinding.recyclerView.setAdapter(promoteAdapter);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initRecyclerView();
    }

    @Override
    protected void initImmersionBar(int color) {
        // The argument is ignored and white is always used.
        super.initImmersionBar(com.just.agentweb.R.color.white);
    }

    @Override
    protected AgentPresenter setPresenter() {
        return new AgentPresenter(this);
    }

    @Override
    protected void reRequest() {

    }

    @Override
    public void requestSuccess(BaseBean data, Object ref, int requestType, int current) {
        // Only the "getTeamData" tag is handled, and each response replaces the whole grid list.
        switch (ref.toString()){
            case "getTeamData":
                TeamDataBean teamDataBean = (TeamDataBean) data;
                promoteAdapter.setList(teamDataBean.data);
                break;
        }
    }

    private class PromoteClickListener extends CustomClickListener{

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()){
                case R.id.left_img:
                    finish();
                    break;
                // line1 and line3 open the same screen, passing true or false as its flag.
                case R.id.line1:
                    OnePromoteActivity.start(mContext,true);
                    break;
                case R.id.line3:
                    OnePromoteActivity.start(mContext,false);
                    break;
                case R.id.line2:
                    startActivity(new Intent(mContext,AddPromoteActivity.class));
                    break;
                case R.id.line4:
                    startActivity(new Intent(mContext,AddUserActivity.class));
                    break;
                case R.id.from_time_line:
                    // The picker opens on yesterday; the formatted string is split into year,
                    // month and day, and one is taken off the month because DatePickerDialog
                    // months are zero based.
                    String[] date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 60 * 60 * 1000 * 24)).split("-");
                    DatePickerDialog startDatePickerDialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
                        onStartDateSet(view,year,month,dayOfMonth);
                    },Integer.valueOf(date[0]), Integer.valueOf(date[1]) - 1,  Integer.valueOf(date[2]));
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        java.util.Date d = format.parse(endDate);
                        LogUtils.i(d.getTime());
                        // The maximum is one day before endDate, so the start stays strictly
                        // before the end.
                        startDatePickerDialog.getDatePicker().setMaxDate(d.getTime() - 1000 * 60 * 60 * 24);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        ToastUtil.showShortToast("日期选择错误");
                    }
                    startDatePickerDialog.show();
                    break;
                case R.id.to_time_line:
                    String[] end = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())).split("-");
                    DatePickerDialog endDatePickerDialog = new DatePickerDialog(mContext, (view,year,month,dayOfMonth) -> onEndDateSet(view,year,month,dayOfMonth), Integer.valueOf(end[0]), Integer.valueOf(end[1]) - 1, Integer.valueOf(end[2]));
                    // The end date cannot be in the future.
                    endDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        java.util.Date date1 = simpleDateFormat.parse(startDate);
                        LogUtils.i(date1.getTime());
                        // Nor can it fall before startDate; on a parse failure the dialog opens
                        // without this minimum.
                        endDatePickerDialog.getDatePicker().setMinDate(date1.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                        ToastUtil.showShortToast("日期选择错误");
                    }
                    endDatePickerDialog.show();
                    break;
            }
        }

        /**
         * The label pads month and day: zero-based month 2 and day 5 show as "03" and "05", while
         * endDate keeps the unpadded "3" and "5" form.
         */
        private void onEndDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            viewBinding.toTime.setText(new StringBuilder().append(year).append("-")
                    .append((month) > 8 ? (month+1) + "" : "0" + (month+1) )
                    .append("-").append((dayOfMonth > 9 ? (dayOfMonth + "") : ("0" + dayOfMonth))).toString());
            endDate = year+"-"+(month+1)+"-"+dayOfMonth;
            // Each pick reloads with the current pair of dates.
            mPresenter.getTeamData(startDate,endDate);
        }

        private void onStartDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            viewBinding.fromTime.setText(new StringBuilder().append(year).append("-")
                    .append((month) > 8 ? (month+1) + "" : "0" + (month+1) )
                    .append("-").append((dayOfMonth > 9 ? (dayOfMonth + "") : ("0" + dayOfMonth))).toString());
            startDate = year+"-"+(month+1)+"-"+dayOfMonth;
            mPresenter.getTeamData(startDate,endDate);
        }
    }
}
