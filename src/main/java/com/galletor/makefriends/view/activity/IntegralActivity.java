/*
 * Shows the user's points total and two lists, sign records and exchange records, in a two-page
 * pager. initViewPager creates the two RecyclerViews that serve as pages. The two list
 * initializers then give them layout managers, adapters and empty-list placeholders, and initData
 * asks the presenter for both lists with the stored token. Responses come back through
 * requestSuccess, which picks the bean type by the request tag and hands the list to the matching
 * adapter. Tab styling follows scrolling, while the tab lines and the back image move the pager or
 * close the screen.
 */
package com.galletor.makefriends.view.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.IntegralBean;
import com.galletor.makefriends.Bean.IntegralExchangeBean;
import com.galletor.makefriends.databinding.ActivityIntegralBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.presenter.IntegralPresenter;
import com.galletor.makefriends.view.adatper.ChatPagerAdapter;
import com.galletor.makefriends.view.adatper.IntegralExchangeAdapter;
import com.galletor.makefriends.view.adatper.IntegralRecordAdapter;
import com.just.agentweb.R;

import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends BaseRequestActivity<ActivityIntegralBinding,IntegralPresenter, BaseBean> {
    /**
     * Built in code by initViewPager rather than inflated, so both are null until that method has
     * run.
     */
    private RecyclerView signRecycler;
    private RecyclerView exchangeRecycler;
    /**
     * Created in initSignList and initExchangeList, and filled later by requestSuccess.
     */
    private IntegralRecordAdapter signAdapter;
    private IntegralExchangeAdapter exchangeAdapter;

    @Override
    protected void reRequest() {

    }


    private void initData(){
        // Both requests use the same token but report back separately, so either list may fill
        // first.
        mPresenter.loadIntegralList(UserDataModer.getToken());
        mPresenter.loadExchangeList(UserDataModer.getToken());
    }
    private void initView() {
        viewBinding.title.titleText.setText("积分明细");
        viewBinding.title.leftImg.setOnClickListener(new TabClickListener());
        viewBinding.line1.setOnClickListener(new TabClickListener());
        viewBinding.line2.setOnClickListener(new TabClickListener());
    }
    /**
     * Depends on signRecycler having been created by initViewPager; called earlier, the first call
     * here dereferences null.
     */
    private void initSignList(){
        LinearLayoutManager consultLayoutManager = new LinearLayoutManager(mContext);
        consultLayoutManager.setOrientation(RecyclerView.VERTICAL);
        signRecycler.setLayoutManager(consultLayoutManager);

        signAdapter = new IntegralRecordAdapter();
        signRecycler.setAdapter(signAdapter);

        // empty-list placeholder view
        View view = View.inflate(mContext,2131493153,null);
        ((TextView) view.findViewById(2131296858)).setText("-- 暂无积分记录 --");
        signAdapter.setEmptyView(view);
    }

    private void initExchangeList(){
        LinearLayoutManager consultLayoutManager = new LinearLayoutManager(mContext);
        consultLayoutManager.setOrientation(RecyclerView.VERTICAL);
        exchangeRecycler.setLayoutManager(consultLayoutManager);

        exchangeAdapter = new IntegralExchangeAdapter();
        exchangeRecycler.setAdapter(exchangeAdapter);

        // empty-list placeholder view
        View view = View.inflate(mContext,2131493153,null);
        ((TextView) view.findViewById(2131296858)).setText("-- 暂无兑换记录哦 --");
        // Each list inflates its own placeholder because one View can have only one parent, so the
        // two adapters cannot share a single instance.
        exchangeAdapter.setEmptyView(view);
    }
    private void initViewPager(){
        List<RecyclerView> recyclerViews = new ArrayList<>();

        // The sign list is added first so that it pairs with position 0 in the scroll listener and
        // with the first tab line.
        signRecycler = new RecyclerView(mContext);
        exchangeRecycler = new RecyclerView(mContext);
        recyclerViews.add(signRecycler);
        recyclerViews.add(exchangeRecycler);

        // A limit of 2 with two pages keeps both lists attached, so neither drops its rows when
        // the other is shown.
        viewBinding.viewPagerF.setOffscreenPageLimit(recyclerViews.size());
        ChatPagerAdapter adapter = new ChatPagerAdapter(recyclerViews);

        viewBinding.viewPagerF.setAdapter(adapter);
        viewBinding.viewPagerF.setCurrentItem(0, false);
        viewBinding.viewPagerF.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position == 0){

                    viewBinding.title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewBinding.title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.title1.setTextColor(mContext.getColor(R.color.white));
                    viewBinding.title2.setTextColor(mContext.getColor(2131099700));
                    viewBinding.line1.setBackground(getDrawable(2131099979));
                    viewBinding.line2.setBackground(getDrawable(R.color.white));
                }else if (position == 1){
                    viewBinding.title2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewBinding.title1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.title1.setTextColor(mContext.getColor(2131099700));
                    viewBinding.title2.setTextColor(mContext.getColor(R.color.white));
                    viewBinding.line2.setBackground(getDrawable(2131099979));
                    viewBinding.line1.setBackground(getDrawable(R.color.white));
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    protected IntegralPresenter setPresenter() {
        return new IntegralPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initViewPager must run before the two list initializers, which use the RecyclerViews it
        // creates. initData runs last so that both adapters exist before any response reaches
        // requestSuccess.
        initView();
        initViewPager();
        initSignList();
        initExchangeList();
        initData();
    }

    @Override
    protected void initImmersionBar(int from) {
        // The from argument is ignored; the base call always receives the white color resource.
        super.initImmersionBar(R.color.white);
    }

    @Override
    public void requestSuccess(BaseBean bean, Object mO, int position, int parentPosition) {
        // The tag names the request: "getintegralList" fills the total and the sign list,
        // "ExchangeList" fills the exchange list, and any other tag is ignored.
        if (mO.toString().equals("getintegralList")){
            IntegralBean integralBean = (IntegralBean) bean;
            // The total is framed by dashes; for example, a mem_integral of 120 shows as "— 120
            // —".
            viewBinding.count.setText("— "+integralBean.data.mem_integral+" —");
            List<IntegralBean.Integral.Integra> signL = integralBean.data.signList;
            List<IntegralBean.Integral.Integra> exchanegeL = integralBean.data.convertibility;
            signAdapter.setList(signL);
        }else  if (mO.toString().equals("ExchangeList")){
            // The cast relies on the tag matching the bean type; a mismatched pair throws
            // ClassCastException.
            IntegralExchangeBean integralExchangeBean = (IntegralExchangeBean) bean;
            List<IntegralExchangeBean.IntegralExchange> integralExchanges = integralExchangeBean.data;

            exchangeAdapter.setList(integralExchanges);
        }
    }

    private class TabClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            // 2131297263: back button, 2131297278: second tab
            if (v.getId() == 2131297263 ) {
                finish();
            }else if (v.getId() == com.frame.R.id.line1){
                // true animates the move, and the scroll it causes restyles the tabs through
                // onPageScrolled.
                viewBinding.viewPagerF.setCurrentItem(0, true);
            }else if (v.getId() == 2131297278){
                viewBinding.viewPagerF.setCurrentItem(1, true);
            }
        }
    }
}
