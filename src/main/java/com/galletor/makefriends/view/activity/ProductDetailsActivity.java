/*
 * Shows one product fetched by id. init wires the views and asks the presenter for the detail,
 * then requestSuccess stores the result in goodsDetail and hands it to showDetail, which fills a
 * banner pager, the price texts and an HTML description. The banner pager and the horizontal
 * indicator list stay in step through the page listener and the shared selected list.
 * Pull-to-refresh repeats the same request, and a success, failure or error each stop the refresh
 * spinner. The title bar fades in as the page scrolls, and the exchange button only goes ahead
 * once a detail has loaded.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.Bean.GoodsDetailBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.ProductDetailsPresenter;
import com.galletor.makefriends.databinding.ActivityProductDetailsBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.ImagePagerAdapter;
import com.galletor.makefriends.view.adatper.CheckedStateAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductDetailsActivity extends BaseRequestActivity<ActivityProductDetailsBinding,ProductDetailsPresenter,BaseBean> {


    /**
     * Scroll distance in pixels over which the title goes from transparent to opaque; see
     * updateTitleAlpha.
     */
    private final int scrollRange = 500;
    private CheckedStateAdapter specAdapter;
    /**
     * Checked flags for the indicator list, one per banner image, rebuilt on each setupBanner so
     * that index 0 starts checked.
     */
    private List<Boolean> selected;
    /**
     * Last loaded detail; it stays null until a getGoodsDetail response arrives, and the exchange
     * click checks for that.
     */
    private GoodsDetailBean.GoodsDetail goodsDetail;


    /**
     * Entry point for other screens; the id travels as the "goodsId" extra that initData reads
     * back.
     */
    public static void start(Context context,int goodsId){
        Intent intent = new Intent(context,ProductDetailsActivity.class);
        intent.putExtra("goodsId",goodsId);
        context.startActivity(intent);
    }

    /**
     * The style caps images at the view width with automatic height and removes paragraph and body
     * margins, so description images fit the WebView without sideways scrolling.
     */
    private String wrapHtml(String html) {
        StringBuilder sb = new StringBuilder("<html>");
        String head = "<header><style> img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style></header>";
        sb.append(head).append("<body style='margin:0;padding:0'>").append(html).append("</body>").append("</html>");
        return sb.toString();
    }

    /**
     * Must run before a detail is shown, because setupBanner uses both specAdapter and selected.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recycleView.setLayoutManager(layoutManager);
        specAdapter = new CheckedStateAdapter();
        viewBinding.recycleView.setAdapter(specAdapter);
        selected = new ArrayList<>();
    }

    /**
     * Listeners are cleared before one is added, so a refresh does not stack a second page
     * listener on the pager.
     */
    private void setupBanner(List<String> banner) {
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(banner,mContext);
        viewBinding.viewPager.setAdapter(imagePagerAdapter);
        viewBinding.viewPager.setCurrentItem(0,false);
        viewBinding.viewPager.clearOnPageChangeListeners();
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Together these keep the indicator list the same length: an entry equal to true
                // is taken out, a false is appended, and the entry at the newly selected page is
                // set true.
                specAdapter.remove(true);
                specAdapter.addData(false);
                specAdapter.setData(position,true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Example: three images give [true, false, false], which matches the pager being opened at
        // page 0.
        selected.clear();
        for(int i=0;i<banner.size();i++){
            if(i == 0){
                selected.add(true);
            }else{
                selected.add(false);
            }
        }
        specAdapter.setList(selected);
    }

    private void initData(){
        // Falls back to 0 when the extra is missing.
        int goodsId = getIntent().getIntExtra("goodsId",0);
        mPresenter.loadGoodsDetail(UserDataModer.getToken(),goodsId);
    }

    private void initView() {
        viewBinding.name1.setText("商品详情");
        viewBinding.exchange.setOnClickListener(new ProductDetailsClickListener());
        viewBinding.leftImg.setOnClickListener(new ProductDetailsClickListener());
        viewBinding.whileLeftImg.setOnClickListener(new ProductDetailsClickListener());
    }

    private class ProductDetailsClickListener extends CustomClickListener{

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()){
                case R.id.exchange:
                    if(goodsDetail != null){
                        OrderConfirmationActivity.launch(mContext,goodsDetail);
                    }else{
                        // Reached when no detail has loaded yet, for example after a failed
                        // request.
                        ToastUtil.showShortToast("请检查网络连接是否正常");
                    }
                    break;
                // Both back icons, the one over the banner and the one in the title bar, close the
                // screen.
                case R.id.whileLeftImg:
                case R.id.left_img:
                    finish();
                    break;
            }
        }
    }

    private void reload(){
        initData();
    }

    /**
     * Example: scrollY 250 gives a ratio of 0.5 and an alpha of 0.5; scrollY 1234 gives 2.468,
     * which rounds to two decimals as 2.47 and is then capped at 1.
     */
    private void updateTitleAlpha(View v, int scrollX,
                                  int scrollY, int oldScrollX, int oldScrollY){
        float ratio = Integer.valueOf(scrollY).floatValue()/Integer.valueOf(scrollRange).floatValue();
        float alpha = Math.round(ratio * 100f) / 100f;
        alpha = alpha > 1 ? 1 :alpha;
        viewBinding.title.setAlpha(alpha);

        // The extra back icon shows only while the page sits exactly at the top, and any scroll
        // hides it.
        viewBinding.whileLeftImg.setVisibility(ratio == 0 ? View.VISIBLE : View.GONE);
    }

    private void showDetail(GoodsDetailBean.GoodsDetail detail){
        // The images field is a "|"-separated list, escaped because split takes a regex;
        // "a.jpg|b.jpg" yields two banner pages.
        List<String> banner = Arrays.asList(detail.images.split("\\|"));
        setupBanner(banner);
        // An integral of "0" hides the points views and blanks their text; any other value is
        // shown as it is.
        viewBinding.idI.setVisibility(detail.integral.equals("0") ? View.GONE : View.VISIBLE);
        viewBinding.add.setVisibility(detail.integral.equals("0") ? View.GONE : View.VISIBLE);
        viewBinding.Integral.setText(detail.integral.equals("0") ? "" : detail.integral);
        viewBinding.actualPrice.setText(detail.discount_price + "元");
        viewBinding.originalPrice.setText("基础价" + detail.market_price + "元");
        viewBinding.name.setText(detail.title);
        viewBinding.count.setText("已有" + detail.virtual_sales + "人换购");

        String html = wrapHtml(detail.describe);
        LogUtils.i(wrapHtml(detail.describe),detail.describe);
        // The wrapped HTML is rendered straight from the string as UTF-8, with no base URL.
        viewBinding.imgIntroduce.loadDataWithBaseURL(null,html
                +"",  "text/html", "utf-8", null);
        // Lets the page load http and https resources together; it is applied only on API levels
        // above LOLLIPOP.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            viewBinding.imgIntroduce.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @SuppressLint("ResourceAsColor")
    private void initSwipeRefresh(){
        viewBinding.swipe.setColorSchemeResources(2131099979,android.R.color.holo_orange_light,2131100146);
        // A pull reruns the detail request, and the spinner stops in requestSuccess, requestFail
        // or requestError.
        viewBinding.swipe.setOnRefreshListener(
                () -> reload()
        );
    }

    private void initTitleLayout(){
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewBinding.titleView.getLayoutParams();
        // The title bar is twice the status bar height: the pixel height is turned into dp,
        // doubled, then turned back into pixels, so 72px at density 3 becomes 24dp, then 48dp,
        // then 144px.
        lp.height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SizeUtils.px2dp(BarUtils.getStatusBarHeight()) * 2,
                this.getResources().getDisplayMetrics());
        viewBinding.titleView.setLayoutParams(lp);
        viewBinding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateTitleAlpha(v,scrollX,scrollY,oldScrollX,oldScrollY));
    }

    @Override
    protected void initImmersionBar(int color) {
        // The colour argument is ignored and ImmersionBar runs with its default setup.
        ImmersionBar.with(mContext).init();
    }

    @Override
    protected ProductDetailsPresenter setPresenter() {
        return new ProductDetailsPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initRecyclerView runs before initData, so the adapter and flag list exist before any
        // detail is drawn.
        initView();
        initTitleLayout();
        initRecyclerView();
        initData();
        initSwipeRefresh();
    }

    @Override
    protected void reRequest() {

    }

    @Override
    public void requestError(Throwable e, Object ref) {
        super.requestError(e, ref);
        viewBinding.swipe.setRefreshing(false);
    }

    @Override
    public void requestFail(BaseBean baseBean, Object ref) {
        super.requestFail(baseBean, ref);
        viewBinding.swipe.setRefreshing(false);
    }

    @Override
    public void requestSuccess(BaseBean data, Object ref, int requestType, int current) {
        // ref is the request tag; only "getGoodsDetail" is handled, and any other tag just stops
        // the spinner.
        switch (ref.toString()){
            case "getGoodsDetail":
                // Kept in goodsDetail so the exchange click can pass it on.
                goodsDetail = (((GoodsDetailBean)data).data);
                showDetail(goodsDetail);
                break;

        }
        viewBinding.swipe.setRefreshing(false);
    }
}
