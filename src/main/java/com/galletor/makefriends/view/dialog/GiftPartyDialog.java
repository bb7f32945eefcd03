/*
 * A full-width, bottom-anchored dialog for sending gifts to room users. initView wires the
 * buttons, builds the quantity picker, requests the candy balance and sets up the horizontal user
 * row. initData must then be called: it creates the page-indicator list and loads gifts from the
 * "Gift" preference cache, or from the server if the cache is empty. Gifts are split into pages of
 * eight in a ViewPager, followed by an empty backpack page. A gift tap selects one gift across all
 * pages, and sending checks the cached "CandyCount" against quantity × price × recipients before
 * passing the gift to the callback.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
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
import com.galletor.makefriends.Bean.RoomUserBean;
import com.galletor.makefriends.Bean.insertAddressBean;
import com.galletor.makefriends.Interface.GiftPartyCallback;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.http.HttpCallFactory;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.CheckedStateAdapter;
import com.galletor.makefriends.view.adatper.GiftListAdapter;
import com.galletor.makefriends.view.adatper.IntegerAdapter;
import com.galletor.makefriends.view.adatper.RecyclerPagerAdapter;
import com.galletor.makefriends.view.adatper.RoomUserAdapter;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

public class GiftPartyDialog extends BaseDialog {
    private RoomUserAdapter userAdapter;
    private RecyclerView tabList;
    private ConstraintLayout giftPanel;
    private TextView countText;
    private RecyclerView countList;
    private TextView sendButton;
    private TextView candyText;
    private CheckedStateAdapter tabAdapter;
    private ViewPager giftPager;
    /**
     * lastPageButton jumps to the final (backpack) page and prevPageButton to the page before it;
     * the two swap text colors as the pager moves.
     */
    private TextView lastPageButton, candyRulesText, prevPageButton;
    /**
     * Holds one adapter per pager page, in the same order as pages and including the backpack, so
     * an index into pages also indexes this list.
     */
    private List<GiftListAdapter> pageAdapters = new ArrayList<>();
    /**
     * Stays null until initGiftPages runs; the page-jump buttons check for this before using the
     * pager.
     */
    private ArrayList<RecyclerView> pages;
    /**
     * Index of the page holding the most recent gift selection, so that selection can be cleared
     * when a gift on another page is chosen.
     */
    private int lastPage = 0;
    private GiftPartyCallback callback;
    /**
     * Null until the first gift tap; while it is null, send shows a toast and does nothing else.
     */
    private GiftListBean.Gift selectGift;
    private ArrayList<GiftListBean.Gift> gifts = new ArrayList<>();
    /**
     * Rebuilt on every send click from the users whose select flag is set.
     */
    private List<RoomUserBean.list> selectUserList;
    private ImageView selectAll;
    // state applied to every user on the next "select all" click
    private boolean selectAllState = true;
    /**
     * Last quantity chosen in the picker; sendGift reads the quantity from countText, not from
     * this field.
     */
    private int selectcount = 1;

    public GiftPartyDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_gift_party;
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        candyText = findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.candy_text);
        giftPanel = findViewById(R.id.gift_panel);
        countText = findViewById(R.id.content);
        sendButton = findViewById(R.id.send);
        candyRulesText = findViewById(R.id.check);
        prevPageButton = findViewById(com.tencent.qcloud.tuikit.tuicallkit.R.id.gift);
        lastPageButton = findViewById(R.id.all);
        tabList = findViewById(R.id.tablist);
        giftPanel.setOnClickListener(new ButtonClickListener());
        sendButton.setOnClickListener(new ButtonClickListener());
        candyRulesText.setOnClickListener(new ButtonClickListener());
        selectAll = findViewById(R.id.thumbnail);
        prevPageButton.setOnClickListener(new ButtonClickListener());
        lastPageButton.setOnClickListener(new ButtonClickListener());
        selectAll.setOnClickListener(new ButtonClickListener());
        // initCountList first shows the cached balance in candyText, so it needs candyText
        // assigned above; loadCandyCount overwrites that text when the server replies.
        initCountList();
        loadCandyCount();
        initTabList();
    }

    /**
     * Must run after initView. initUserList creates tabAdapter before loadGifts, because a cache
     * hit builds the pages synchronously and initGiftPages writes to tabAdapter.
     */
    public void initData() {
        initUserList();
        loadGifts();
    }

    /**
     * Despite its name, builds the horizontal list of room users bound to userAdapter; a tap
     * toggles that user's select flag.
     */
    private void initTabList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        tabList.setLayoutManager(manager);
        userAdapter = new RoomUserAdapter();
        tabList.setAdapter(userAdapter);
        userAdapter.setOnItemClickListener((adapter, view, position) -> onUserSelected(adapter, view, position));
    }

    /**
     * Builds the horizontal page-indicator list of Booleans (tabAdapter), one entry per pager
     * page.
     */
    private void initUserList() {
        RecyclerView list = findViewById(2131297169);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        list.setLayoutManager(manager);
        tabAdapter = new CheckedStateAdapter();
        list.setAdapter(tabAdapter);
    }

    private void showCandyPlay() {
        new CandyPlayDialog(mContext).show();
    }

    class ButtonClickListener extends CustomClickListener {

        @Override
        @SuppressLint("NonConstantResourceId")
        public void onSingleClick(View v) {
            switch (v.getId()) {
                // Opens the quantity picker; onCountSelected hides it again after a choice.
                case R.id.gift_panel:
                    countList.setVisibility(View.VISIBLE);
                    break;

                case R.id.send:
                    if (selectGift != null) {
                        List<RoomUserBean.list> mData = userAdapter.getData();
                        selectUserList = new ArrayList<>();
                        for (RoomUserBean.list UserBean : mData) {
                            if (UserBean.select) {
                                selectUserList.add(UserBean);
                            }
                        }
                        if (selectUserList.size() > 0) {
                            sendGift();
                        } else {
                            ToastUtil.showShortToast("请选择赠送礼物给谁");
                            return;
                        }

                    } else {
                        ToastUtil.showShortToast("请选择要赠送的礼物");
                        return;
                    }
                    break;

                case R.id.check:
                    showCandyPlay();
                    break;

                case com.tencent.qcloud.tuikit.tuicallkit.R.id.gift:
                    if (pages == null) {
                        break;
                    }
                    // Goes to the second-to-last page, which is the last gift page. With 3 gift
                    // pages plus the backpack (4 pages) it goes to index 2; with 2 pages or fewer
                    // it goes to index 0.
                    if (pages.size() > 2) {
                        giftPager.setCurrentItem(pages.size() - 2);
                    } else {
                        giftPager.setCurrentItem(0);
                    }
                    break;

                case R.id.all:
                    if (pages == null) {
                        break;
                    }
                    giftPager.setCurrentItem(pages.size() - 1);
                    break;
                // Alternates the users between all selected and all cleared. Taps on single users
                // do not reset selectAllState, so the next click may repeat the current state.
                case R.id.thumbnail:
                    for (RoomUserBean.list list : userAdapter.getData()) {
                        list.select = selectAllState;
                    }
                    selectAllState = !selectAllState;
                    userAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Cost is quantity × price × number of recipients, e.g. 10 × 52 × 2 = 1040. The quantity text
     * and price are parsed with Integer.valueOf, so non-numeric text throws. The balance is
     * deducted only in the local preference, before the callback is invoked and whether or not a
     * callback is set.
     */
    private void sendGift() {
        int needCandyCount = Integer.valueOf(countText.getText().toString()) * Integer.valueOf(selectGift.price) * selectUserList.size();
        int candyCount = (int) PreferencesUtil.preferencesUtil.getParam("CandyCount", 0);
        if (candyCount >= needCandyCount) {
            PreferencesUtil.preferencesUtil.saveParam("CandyCount", candyCount - needCandyCount);
            if (callback != null) {
                callback.sendGift(selectGift, countText.getText().toString(), selectUserList);
            }
        } else {
            // When the balance is too low, this dialog offers an action that opens the candy play
            // dialog.
            BalanceInsufficientDialog balanceDialog = new BalanceInsufficientDialog(mContext,
                    () -> {
                        showCandyPlay();
                    });
            balanceDialog.setShowHint(false);
            balanceDialog.show();
        }
    }

    /**
     * Posts the user token to the candies endpoint. On code 200 it stores data as "CandyCount" and
     * displays it; other codes leave the cached value in place.
     */
    private void loadCandyCount() {
        FormBody body = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .build();

        Call call = HttpCallFactory.createCall(ApiUrls.getCandiesUrl, body);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's callback thread, and only parsing and view updates
                // move to the UI thread.
                String res = response.body().string();
                PictureThreadUtils.runOnUiThread(() -> {
                    try {
                        insertAddressBean balanceBean = GsonUtil.getBean(res, insertAddressBean.class);
                        balanceBean.isEmpty();
                        if (balanceBean.code == 200) {
                            PreferencesUtil.preferencesUtil.saveParam("CandyCount", balanceBean.data);
                            candyText.setText(balanceBean.data + "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.i(e);
                        ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                    }
                });
            }
        });
    }


    /**
     * Uses the cached gift list when it is non-empty and only goes to the network when it is
     * empty, so a cached list is never refreshed here.
     */
    private void loadGifts() {
        gifts = (ArrayList<GiftListBean.Gift>) PreferencesUtil.preferencesUtil.getParam("Gift", new ArrayList<GiftListBean.Gift>());
        if (gifts == null || gifts.size() == 0) {
            loadGiftList();
        } else {
            initGiftPages();
        }
    }

    /**
     * Parses on OkHttp's callback thread and posts the cache write and page build to the UI
     * thread. A non-200 code leaves the pager unbuilt.
     */
    private void loadGiftList() {
        FormBody body = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .build();

        Call call = HttpCallFactory.createCall(ApiUrls.getGiftListUrl, body);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String res = response.body().string();
                    LogUtils.i(res);
                    GiftListBean giftListBean = GsonUtil.getBean(res, GiftListBean.class);
                    giftListBean.isEmpty();
                    if (giftListBean.code == 200) {
                        List<GiftListBean.Gift> giftSize = giftListBean.data;
                        PictureThreadUtils.runOnUiThread(() -> {
                            // Caches the list so the next opening of the dialog skips this
                            // request.
                            PreferencesUtil.preferencesUtil.saveParam("Gift", (ArrayList<GiftListBean.Gift>) giftSize);
                            gifts = (ArrayList<GiftListBean.Gift>) giftSize;
                            initGiftPages();
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(e);
                    ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                }
            }
        });
    }

    private void initGiftPages() {
        giftPager = findViewById(R.id.viewpager);
        //礼物列表
        int pagecount = gifts.size() / 8;
        // The indicator gets one entry per gift page plus one for the backpack, with the first one
        // checked. 17 gifts give 4 entries, and 16 gifts give 3.
        List<Boolean> tabs = new ArrayList<>();
        for (int i = 0; i <= pagecount + (gifts.size() % 8 > 0 ? 1 : 0); i++) {
            if (i == 0) {
                tabs.add(true);
            } else {
                tabs.add(false);
            }
        }
        tabAdapter.setList(tabs);
        if (gifts.size() % 8 > 0) {
            pagecount = pagecount + 1;
        }
        pages = new ArrayList<>();
        for (int i = 0; i < pagecount; i++) {
            RecyclerView gridView = new RecyclerView(mContext);
            gridView.setLayoutManager(new GridLayoutManager(mContext, 4));
            // Slice bounds for page i, clipped to the list end. For 17 gifts, page 2 gets start 16
            // and end 24 clipped to 17, which is one gift.
            int start = i * 8;
            int end = (i + 1) * 8;
            if (end > gifts.size()) {
                end = gifts.size();
            }
            // Copies the slice so the page adapter does not hold a view backed by gifts.
            List<GiftListBean.Gift> sub = new ArrayList<>(gifts.subList(start, end));
            GiftListAdapter adapter = new GiftListAdapter();
            pageAdapters.add(adapter);
            // Each page's own adapter is captured in the lambda, so the click handler edits the
            // page that was tapped.
            adapter.setOnItemClickListener((adapter1, view, position) -> onGiftClick(adapter, adapter1, view, position));
            gridView.setAdapter(adapter);
            pages.add(gridView);
            adapter.setList(sub);
        }
        // last page is the backpack, shown with an empty view
        RecyclerView gridView = new RecyclerView(mContext);
        gridView.setLayoutManager(new GridLayoutManager(mContext, 4));
        GiftListAdapter backapter = new GiftListAdapter();
        pageAdapters.add(backapter);
        View emptyView = View.inflate(getContext(), R.layout.item_recyclerview_empty, null);
        ((TextView) emptyView.findViewById(R.id.title)).setText("背包空荡荡啦~");
        emptyView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {

            }
        });
        backapter.setEmptyView(emptyView);
        gridView.setAdapter(backapter);
        pages.add(gridView);
        RecyclerPagerAdapter pagerAdapter = new RecyclerPagerAdapter(pages);
        giftPager.setAdapter(pagerAdapter);
        // Keeps up to pagecount - 1 pages alive on each side of the current one. ViewPager raises
        // values below 1, as with zero or one gift page, to 1.
        giftPager.setOffscreenPageLimit(pagecount - 1);
        giftPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // move the page indicator to the selected page
                tabAdapter.remove(true);
                tabAdapter.addData(false);
                tabAdapter.setData(position, true);
                // The two page-jump buttons swap colors depending on whether the backpack page is
                // showing.
                lastPageButton.setTextColor(getContext().getColor(pages.size() - 1 == position ? R.color.color_FFFFFFFF : R.color.color_CCFFFFFF));
                prevPageButton.setTextColor(getContext().getColor(pages.size() - 1 == position ? R.color.color_CCFFFFFF : R.color.color_FFFFFFFF));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

//    礼数选择

    private void initCountList() {
        // Vertical picker of fixed quantities listed from largest to smallest; it starts hidden
        // and is shown by a tap on the gift panel.
        countList = findViewById(R.id.count_list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        countList.setLayoutManager(manager);
        IntegerAdapter adapter = new IntegerAdapter();
        countList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onCountSelected(adapter, adapter1, view, position));
        List<Integer> list = new ArrayList<>();
        list.add(520);
        list.add(188);
        list.add(66);
        list.add(10);
        list.add(5);
        list.add(1);
        adapter.setList(list);
        candyText.setText(PreferencesUtil.preferencesUtil.getParam("CandyCount", 0) + "");
    }

    /**
     * Writes the chosen value into countText, the text sendGift parses, and hides the picker.
     */
    private void onCountSelected(IntegerAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        selectcount = (int) adapter.getData().get(position);
        countText.setText(selectcount + "");
        countList.setVisibility(View.GONE);
    }

    /**
     * Keeps one selected gift across all pages. It clears every flag on the tapped page and sets
     * the tapped gift. If the pager's current page differs from lastPage, it also clears the flags
     * on that earlier page. Example: a gift is chosen on page 0, then one is tapped on page 2, so
     * page 0 is cleared and lastPage becomes 2.
     */
    private void onGiftClick(GiftListAdapter giftListAdapter, BaseQuickAdapter adapter, View view, int position) {
        List<GiftListBean.Gift> giftList = giftListAdapter.getData();
        for (int i = 0; i < giftList.size(); i++) {
            if (giftList.get(i).isaBoolean()) {
                giftList.get(i).setaBoolean(false);
                giftListAdapter.notifyItemChanged(i);
            }
        }
        giftList.get(position).setaBoolean(true);
        selectGift = giftList.get(position);

        giftListAdapter.notifyItemChanged(position);

        if (lastPage != giftPager.getCurrentItem()) {
            GiftListAdapter lastlistAdapter = pageAdapters.get(lastPage);
            List<GiftListBean.Gift> lastGiftList = lastlistAdapter.getData();
            for (int i = 0; i < lastGiftList.size(); i++) {
                if (lastGiftList.get(i).isaBoolean()) {
                    lastGiftList.get(i).setaBoolean(false);
                    lastlistAdapter.notifyItemChanged(i);
                }
            }
        }
        lastPage = giftPager.getCurrentItem();
    }

    /**
     * Toggles one user's select flag and rebinds the whole list.
     */
    private void onUserSelected(BaseQuickAdapter adapter, View view, int position) {
        List<RoomUserBean.list> mData = userAdapter.getData();
        mData.get(position).select = !mData.get(position).select;
        userAdapter.notifyDataSetChanged();
    }

    /**
     * The callback receives the gift, the quantity text and the recipients, after the local
     * balance has already been reduced.
     */
    public void setCallback(GiftPartyCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }
}
