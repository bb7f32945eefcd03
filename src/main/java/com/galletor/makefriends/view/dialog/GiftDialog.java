/*
 * Shows a full-width bottom dialog in which the user picks a gift from paged grids, picks an
 * amount, and spends candies to send it through a GiftCallback. initView binds the views, fills
 * the amount list and requests the candy balance. initData must then be called: initTabList
 * creates tabAdapter, and only after that can restoreGifts build the pages from cached or fetched
 * gifts. Both network requests parse their responses inside the OkHttp callback and post view
 * changes through PictureThreadUtils. The balance is shared through the "CandyCount" preference:
 * it seeds the label, is refreshed from the server response, and is lowered locally when a gift is
 * sent.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.GsonUtil;
import com.frame.util.PreferencesUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.GiftListBean;
import com.galletor.makefriends.Bean.insertAddressBean;
import com.galletor.makefriends.Interface.GiftCallback;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.http.HttpCallFactory;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.CheckedStateAdapter;
import com.galletor.makefriends.view.adatper.IntegerAdapter;
import com.galletor.makefriends.view.adatper.RecyclerPagerAdapter;
import com.galletor.makefriends.view.adatper.GiftListAdapter;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.FormBody;

public class GiftDialog extends BaseDialog {

    private TextView candyText;
    private ConstraintLayout toggleLayout;
    private TextView amountText;
    private RecyclerView amountList;
    private TextView sendButton;
    private TextView rechargeButton;
    private ViewPager pager;
    private TextView giftTab;
    private TextView bagTab;
    private CheckedStateAdapter tabAdapter;
    private List<Boolean> tabSelection;
    /**
     * Full gift list, replaced either by restoreGifts from the "Gift" preference or by a
     * successful gift request, and sliced into pages of 8 by setupPager.
     */
    private ArrayList<GiftListBean.Gift> gifts = new ArrayList<>();
    /**
     * One RecyclerView per gift page, followed by the bag page, so the bag always sits at the last
     * index; null until setupPager runs, which the tab click handlers check before paging.
     */
    private ArrayList<RecyclerView> pageViews;
    /**
     * Adapters are appended in the same order as pageViews, so on the first build a pager index is
     * also an index into this list; onGiftSelected uses that to reach the page where the previous
     * selection was made.
     */
    private final List<GiftListAdapter> pageAdapters = new ArrayList<>();
    /**
     * Pager index of the page on which the last gift was selected, used to clear that page's mark
     * when a gift on another page is picked.
     */
    private int currentPage = 0;
    private GiftListBean.Gift selectedGift;
    /**
     * Set from the amount list, but sendSelectedGift parses the cost from amountText rather than
     * reading this field.
     */
    private int selectedAmount = 1;
    private GiftCallback callback;

    public GiftDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    /**
     * 点击监听
     */
    private class GiftClickListener extends CustomClickListener {

        /**
         * 点击监听实现
         */
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            // Every clickable view gets its own instance of this listener, so it keeps no state
            // and dispatches only on the view id.
            switch (v.getId()) {
                case R.id.gift:
                    if (pageViews == null) {
                        break;
                    }
                    // With n pages the last gift page is n - 2 and the bag is n - 1, so for 4
                    // pages the gift title opens page 2. With one or two pages index 0 is used,
                    // which is the bag itself when there are no gifts.
                    if (pageViews.size() > 2){
                        pager.setCurrentItem(pageViews.size() - 2);
                    }else {
                        pager.setCurrentItem(0);
                    }
                    break;
                case R.id.bag:
                    if (pageViews == null) {
                        break;
                    }
                    // setupPager always appends the bag page last.
                    pager.setCurrentItem(pageViews.size() - 1);
                    break;
                case R.id.recharge_button:
                    CandyPlayDialog cpd = new CandyPlayDialog(mContext);
                    cpd.show();
                    break;
                case R.id.send_button:
                    // Sends at once when the "isDialog" preference is true; otherwise (default
                    // false) a HintDialog shows the unit price and sends only after the user
                    // confirms.
                    if (selectedGift != null) {
                        // 是否需要二次确认
                        if ((boolean) PreferencesUtil.preferencesUtil.getParam("isDialog",false)) {
                            sendSelectedGift();
                        } else {
                            HintDialog hintDialog = new HintDialog(mContext);
                            hintDialog.setMessage("赠送该礼物消耗" + selectedGift.price + "颗糖果");
                            hintDialog.setConfirmCallback(this::confirmPurchase);
                            hintDialog.show();
                        }
                    } else {
                        ToastUtil.showShortToast("请选择要赠送的礼物");
                    }

                    break;
                case R.id.toggle_layout:
                    // onAmountSelected hides the list again once an amount has been picked.
                    amountList.setVisibility(View.VISIBLE);
                    break;
            }
        }

        /**
         * 确认购买
         */
        private void confirmPurchase() {
            // 确认支付
            sendSelectedGift();
        }
    }

    /**
     * 获取糖果数量
     */
    private void fetchCandyCount() {
        // The user token is posted as a form body, and the response arrives on an OkHttp
        // background thread.
        FormBody request = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .build();
        Call call = HttpCallFactory.createCall(ApiUrls.getCandiesUrl, request);
        call.enqueue(new Callback() {

            /**
             * 网络请求失败回调
             * @param call
             * @param e
             */
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            /**
             * 网路请求成功回调
             * @param call
             * @param response
             * @throws IOException
             */
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                parseCandyCount(response);
            }

            /**
             * 解析返回数据
             * @param response
             */
            private void parseCandyCount(Response response) {
                try {
                    String responData = response.body().string();
                    LogUtils.i(responData);
                    insertAddressBean candyBean = GsonUtil.getBean(responData, insertAddressBean.class);
                    candyBean.isEmpty();
                    // A code of 200 means data holds the balance. It is cached under "CandyCount"
                    // first, and the label update is then posted to the UI thread, because views
                    // may only be touched on the main thread.
                    if (candyBean.code == 200) {
                        PreferencesUtil.preferencesUtil.saveParam("CandyCount", candyBean.data);
                        PictureThreadUtils.runOnUiThread(() -> candyText.setText(candyBean.data + ""));
                    }
                } catch (Exception e) {
                    // Any failure while reading or parsing lands here, including a missing body or
                    // bean that makes the calls above throw; the label keeps its cached value.
                    e.printStackTrace();
                    LogUtils.i(e);
                    ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                }
            }
        });

    }

    /**
     * 获取礼物列表
     */
    private void fetchGifts() {
        FormBody request = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .build();

        Call call = HttpCallFactory.createCall(ApiUrls.getGiftListUrl, request);
        call.enqueue(new Callback() {
            /**
             * 网络请求失败回调
             * @param call
             * @param e
             */
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            /**
             * 网络请求成功回调
             * @param call
             * @param response
             */
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // As in the candy request, parsing here runs directly in the callback, and
                    // only the page setup is handed to PictureThreadUtils.
                    String responData = response.body().string();
                    LogUtils.i(responData);
                    GiftListBean gift = GsonUtil.getBean(responData, GiftListBean.class);
                    gift.isEmpty();
                    // Only a 200 code rebuilds the pages; any other code is ignored without a
                    // message.
                    if (gift.code == 200) {
                        PictureThreadUtils.runOnUiThread(() -> handleGifts(gift));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i(e);
                    ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                }
            }

            private void handleGifts(GiftListBean gift) {
                // Runs on the UI thread because setupPager inflates and attaches views; the new
                // list replaces whatever gifts held before.
                gifts = (ArrayList<GiftListBean.Gift>) gift.data;
                setupPager();
            }
        });
    }

    /**
     * 初始化礼物数量列表
     */
    private void initAmountList() {
        // A vertical drop list of fixed amounts; it is shown by tapping the toggle layout and
        // hidden after a choice.
        amountList = findViewById(R.id.amount_drop);
        LinearLayoutManager amountLayoutManager = new LinearLayoutManager(mContext);
        amountLayoutManager.setOrientation(RecyclerView.VERTICAL);
        amountList.setLayoutManager(amountLayoutManager);
        IntegerAdapter amountAdapter = new IntegerAdapter();
        amountList.setAdapter(amountAdapter);
        amountAdapter.setOnItemClickListener((adapter, view, position) ->
                onAmountSelected(amountAdapter, adapter, view, position));
        // Amounts are listed from largest to smallest.
        List<Integer> amounts = new ArrayList<>();
        amounts.add(520);
        amounts.add(188);
        amounts.add(66);
        amounts.add(10);
        amounts.add(5);
        amounts.add(1);
        amountAdapter.setList(amounts);
        // Shows the cached balance, or 0 when nothing has been cached, until the response of
        // fetchCandyCount overwrites it.
        candyText.setText("" + PreferencesUtil.preferencesUtil.getParam("CandyCount",0));
    }

    /**
     * 初始化tab列表
     */
    private void initTabList() {
        // Initialize tab RecyclerView
        RecyclerView tabRecyclerView = findViewById(R.id.tabs);
        LinearLayoutManager tabLayoutManager = new LinearLayoutManager(mContext);
        tabLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        tabRecyclerView.setLayoutManager(tabLayoutManager);
        // tabAdapter must exist before setupPager runs, because setupPager fills it with one flag
        // per page.
        tabAdapter = new CheckedStateAdapter();
        tabRecyclerView.setAdapter(tabAdapter);
    }

    /**
     * 获取礼物数据 本地获取或者网络获取
     */
    private void restoreGifts() {
        // 本地存在数据则可以不调用接口
        gifts = (ArrayList<GiftListBean.Gift>) PreferencesUtil.preferencesUtil.getParam("Gift", new ArrayList<GiftListBean.Gift>());
        // A stored non-empty list skips the request and builds the pages at once on the calling
        // thread.
        if (gifts == null || gifts.size() == 0) {
            fetchGifts();
        } else {
            setupPager();
        }
    }

    /**
     * 设置页码
     */
    private void setupPager() {
        pager = findViewById(R.id.pager);
        // Gifts are split into pages of 8, shown in a 4-column grid. For 20 gifts: 20 / 8 = 2, and
        // one more for the remainder and one for the bag make four tab flags with the first one
        // checked. The remainder of 4 then raises
        // pages to 3, holding gifts 0–8, 8–16 and 16–20. With exactly 16 gifts there are three
        // flags but only two gift pages.
        int pages = gifts.size() / 8;
        tabSelection = new ArrayList<>();
        for (int ii = 0; ii <= pages + (gifts.size() % 8 > 0 ? 1 : 0); ii++) {
            if (ii == 0) {
                tabSelection.add(true);
            } else {
                tabSelection.add(false);
            }
        }
        // The flag count equals the final number of gift pages plus one for the bag, so a tab
        // index and a pager index refer to the same page.
        tabAdapter.setList(tabSelection);
        if (gifts.size() % 8 > 0) {
            pages += 1;
        }
        pageViews = new ArrayList<>();
        for (int q = 0; q < pages; q++) {
            RecyclerView pageRecyclerView = new RecyclerView(mContext);
            pageRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            // Page q holds gifts from q*8 up to min((q+1)*8, size). The slice is wrapped in a new
            // ArrayList, so each adapter gets its own list of the same Gift objects.
            int left = q * 8;
            int right = (q + 1) * 8;
            if (right > gifts.size()) {
                right = gifts.size();
            }
            ArrayList<GiftListBean.Gift> pageGifts = new ArrayList<>(gifts.subList(left, right));
            GiftListAdapter pageAdapter = new GiftListAdapter();
            pageAdapters.add(pageAdapter);
            pageAdapter.setOnItemClickListener((adapter, view, position) ->
                    onGiftSelected(pageAdapter, adapter, view, position));
            pageRecyclerView.setAdapter(pageAdapter);
            pageViews.add(pageRecyclerView);
            pageAdapter.setList(pageGifts);
        }
        // The bag page gets an adapter with no data set on it and no item click listener, so only
        // its empty view shows and nothing on it can be selected.
        RecyclerView bag = new RecyclerView(mContext);
        bag.setLayoutManager(new GridLayoutManager(mContext, 4));
        GiftListAdapter pageAdapter = new GiftListAdapter();
        pageAdapters.add(pageAdapter);
        View bagView = View.inflate(getContext(), R.layout.empty_bag_view, null);
        TextView bagEmpty = bagView.findViewById(R.id.bag_toast);
        bagEmpty.setText("背包空荡荡啦~");
        // The listener does nothing, but setting it makes the empty view clickable.
        bagView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {

            }
        });
        pageAdapter.setEmptyView(bagView);
        bag.setAdapter(pageAdapter);
        pageViews.add(bag);
        RecyclerPagerAdapter recyclerPagerAdapter = new RecyclerPagerAdapter(pageViews);
        pager.setAdapter(recyclerPagerAdapter);
        // With 3 gift pages the limit is 2. With no gifts it is -1, which ViewPager raises to its
        // minimum of 1.
        pager.setOffscreenPageLimit(pages - 1);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * This method will be invoked when a new page becomes selected. Animation is not
             * necessarily complete.
             *
             * @param position Position index of the new selected page.
             */
            @Override
            public void onPageSelected(int position) {
                //当选择tab后设置tab选中
                tabAdapter.remove(true);
                // remove(true) dropped the checked flag, and this appends an unchecked one so the
                // count stays equal to the page count before setData marks the new page. For
                // example, [T,F,F,F] moving to page 2 becomes [F,F,F,F] and then [F,F,T,F].
                tabAdapter.addData(false);
                tabAdapter.setData(position, true);
                // The last page is the bag, so it highlights the bag title; any other page
                // highlights the gift title.
                if (pageViews.size() - 1 == position) {
                    bagTab.setTextColor(getContext().getColor(R.color.dialog_title_color));
                    giftTab.setTextColor(getContext().getColor(R.color.explain_color));
                } else {
                    bagTab.setTextColor(getContext().getColor(R.color.explain_color));
                    giftTab.setTextColor(getContext().getColor(R.color.dialog_title_color));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            /**
             * This method will be invoked when the current page is scrolled, either as part
             * of a programmatically initiated smooth scroll or a user initiated touch scroll.
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    /**
     * 选择礼物数量回调处理方法
     *
     * @param amountAdapter
     * @param adapter
     * @param view
     * @param position
     */
    private void onAmountSelected(IntegerAdapter amountAdapter, BaseQuickAdapter adapter, View view, int position) {
        // The chosen value is written to amountText, which sendSelectedGift later parses to
        // compute the cost.
        selectedAmount = (int) amountAdapter.getData().get(position);
        amountText.setText(selectedAmount + "");
        amountList.setVisibility(View.GONE);
    }

    /**
     * 选择礼物回调处理方法
     *
     * @param pageAdapter
     * @param adapter
     * @param view
     * @param position
     */
    private void onGiftSelected(GiftListAdapter pageAdapter, BaseQuickAdapter adapter, View view, int position) {
        // Clears every mark on the touched page before marking the clicked gift, so that page
        // shows a single checked gift.
        List<GiftListBean.Gift> pageGifts = pageAdapter.getData();
        for (int ii = 0; ii < pageGifts.size(); ii++) {
            if (pageGifts.get(ii).isaBoolean()) {
                pageGifts.get(ii).setaBoolean(false);
                pageAdapter.notifyItemChanged(ii);
            }
        }
        pageGifts.get(position).setaBoolean(true);
        selectedGift = pageGifts.get(position);
        pageAdapter.notifyItemChanged(position);
        // When the pick is on a different page from the last one, that earlier page's marks are
        // cleared too. getCurrentItem is taken to be the page that was just clicked, since only a
        // visible page can be tapped.
        if (currentPage != pager.getCurrentItem()) {
            GiftListAdapter preAdapter = pageAdapters.get(currentPage);
            List<GiftListBean.Gift> preViewGifts = preAdapter.getData();
            for (int ii = 0; ii < preViewGifts.size(); ii++) {
                if (preViewGifts.get(ii).isaBoolean()) {
                    preViewGifts.get(ii).setaBoolean(false);
                    preAdapter.notifyItemChanged(ii);
                }
            }
        }
        currentPage = pager.getCurrentItem();
    }

    /**
     * 进入充值弹框
     */
    private void showCandyPlay() {
        CandyPlayDialog cpd = new CandyPlayDialog(mContext);
        cpd.show();
    }

    /**
     * 赠送礼物
     */
    private void sendSelectedGift() {
        // The cost is the displayed amount times the unit price; for example, 10 of a 66-candy
        // gift costs 660.
        int cost = Integer.valueOf(amountText.getText().toString() ) * Integer.valueOf(selectedGift.price);
        int candyCount = (Integer) PreferencesUtil.preferencesUtil.getParam("CandyCount",0);
        // The check uses the cached "CandyCount", which is lowered locally here; the server value
        // is only read again when fetchCandyCount runs.
        if (candyCount >= cost) {
            PreferencesUtil.preferencesUtil.saveParam("CandyCount",candyCount - cost);
            // The gift is passed on and the dialog dismissed only when a callback has been set;
            // the amount is passed as the displayed text.
            if (callback != null) {
                callback.sendGift(selectedGift,amountText.getText().toString());
                dismiss();
            }
        } else {
            // When the cached balance is too low, this dialog offers a route to the recharge
            // dialog through showCandyPlay.
            BalanceInsufficientDialog balanceDialog = new BalanceInsufficientDialog(mContext, () -> showCandyPlay());
            balanceDialog.setShowHint(false);
            balanceDialog.show();
        }
    }

    @Override
    protected int getGravity() {
        //设置Dialog位于底部
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_gift;
    }

    /**
     * Stretches the dialog across the full screen width.
     */
    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    /**
     * 初始化界面
     *
     * @param context
     */
    @Override
    protected void initView(Context context) {
        // The views are bound before initAmountList, which writes to candyText and amountList, and
        // before fetchCandyCount, whose response later updates candyText.
        super.initView(context);
        candyText = findViewById(R.id.candy_text);
        toggleLayout = findViewById(R.id.toggle_layout);
        amountText = findViewById(R.id.selected_amount);
        sendButton = findViewById(R.id.send_button);
        rechargeButton = findViewById(R.id.recharge_button);
        giftTab = findViewById(R.id.gift);
        bagTab = findViewById(R.id.bag);
        LinearLayout tabContainer = findViewById(R.id.tab_container);
        toggleLayout.setOnClickListener(new GiftClickListener());
        sendButton.setOnClickListener(new GiftClickListener());
        rechargeButton.setOnClickListener(new GiftClickListener());
        giftTab.setOnClickListener( new GiftClickListener());
        bagTab.setOnClickListener( new GiftClickListener());
        // 初始化礼品数量列表
        initAmountList();
        // 糖果数量
        fetchCandyCount();


    }

    /**
     * 初始化数据
     */
    public void initData() {
        // 初始化礼物选项卡列表
        initTabList();
        // 获取礼品信息以显示
        restoreGifts();
    }

    /**
     * Receives the selected gift and the amount text when a send passes the balance check.
     */
    public void setCallback(GiftCallback callback) {
        this.callback = callback;
    }
}
