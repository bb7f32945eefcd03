/*
 * Shows another member's profile page (basic info, tags, hobbies, photos and dynamics) with like,
 * chat, copy, report and avatar-viewing actions. init wires the views and adapters, then initData
 * sends two presenter requests for the member id taken from the "men_id" extra. Results come back
 * through requestSuccess, which dispatches on the type tag to bindUserInfo or handleDynamicData,
 * or flips the like and accost state. memberId, hxUsername, nickname, avatarUrl and taMemberId are
 * filled from the basic-info response, so click handlers that read them only act after it has
 * arrived. Swipe refresh reruns initData, and both request callbacks stop the refresh spinner.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.Bean.MemberUserBean;
import com.galletor.makefriends.Bean.MyImgBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.PersonalHXPresenter;
import com.galletor.makefriends.databinding.ActivityPersonalHxactivityBinding;
import com.galletor.makefriends.model.MakeFriendsUserBean;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.ImageAdapter;
import com.galletor.makefriends.view.adatper.ImageUrlAdapter;
import com.galletor.makefriends.view.adatper.ColorTextAdapter;
import com.galletor.makefriends.view.dialog.ChooseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalHXActivity extends BaseRequestActivity<ActivityPersonalHxactivityBinding, PersonalHXPresenter, BaseBean> {
    private ImageUrlAdapter dynamicAdapter;
    private ColorTextAdapter tagAdapter;
    private ColorTextAdapter hobbyAdapter;
    /**
     * Mirrors the heart's state: seeded from like_me in bindUserInfo, then flipped locally on each
     * successful like_me response instead of being reloaded.
     */
    public boolean liked = false;
    private ImageAdapter photoAdapter;

    /**
     * Pixels of vertical scroll over which the title's alpha climbs from 0 to 1 in
     * onScrollChanged.
     */
    private final int scrollThreshold = 500;

    /**
     * Starts as the intent extra and is then replaced by mem_id from the basic-info response; the
     * like request and AppUtil.canSendAccost both use it.
     */
    private String memberId;
    private String cAuth;
    private String avatarUrl;
    private String nickname;
    private String taMemberId;
    private String hxUsername;
    /**
     * When true, the chat button skips the AppUtil.canSendAccost check.
     */
    private boolean accosted = false;

    /**
     * initView creates a separate instance for each clickable view, and this listener dispatches
     * on the clicked view's id.
     */
    private class ViewClickListener extends CustomClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.copy:
                    // Copies only when the id text is non-empty, trimming it first; before data
                    // loads the field is empty, so the failure toast shows.
                    if (viewBinding.id.getText().length() > 0) {
                        ClipboardUtils.copyText(
                                viewBinding.id.getText()
                                        .toString()
                                        .trim()
                        );
                        ToastUtil.showShortToast("复制成功");
                    } else {
                        ToastUtil.showShortToast("复制失败");
                    }

                    break;
                case R.id.dian_h:
                    ChooseDialog chooseDialog = new ChooseDialog(mContext);
                    chooseDialog.setCallback(this::reportUser);
                    chooseDialog.show();
                    break;
                case R.id.faxinxi:
                    // Chat opens when the member was already accosted or AppUtil.canSendAccost
                    // allows it; while hxUsername is still null, before basic info loads, the tap
                    // does nothing.
                    if (accosted || AppUtil.canSendAccost(mContext, memberId)) {
                        if (hxUsername != null)
                            AppUtil.startChat(hxUsername.trim(), nickname);
                    }
                    break;
                case R.id.left_img:
                    finish();
                    break;
                case R.id.Avatar:
                    PictureActivity.startSingle(mContext, avatarUrl);
                    break;

                // All three views send the same like request; the icon and colour change only when
                // requestSuccess receives the "like_me" result.
                case R.id.heart:
                case R.id.heart_text:
                case R.id.lineHeard:
                    mPresenter.likeMe(UserDataModer.getToken(), memberId);
                    break;
            }
        }

        /**
         * The dialog's content string is not passed on; the report screen is opened by hxUsername
         * alone.
         */
        private void reportUser(String content) {
            ReportActivity.startByHxId(mContext, hxUsername);
        }
    }

    /**
     * Hobby chips flow left to right and wrap onto new rows, set up the same way as the tag list.
     */
    private void setupHobbyList() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        viewBinding.recycleView3.setLayoutManager(layoutManager);

        hobbyAdapter = new ColorTextAdapter();
        viewBinding.recycleView3.setAdapter(hobbyAdapter);
    }

    @SuppressLint("ResourceAsColor")
    private void setupSwipeRefresh() {
        viewBinding.swipe.setColorSchemeResources(R.color.colorMain, android.R.color.holo_orange_light, R.color.color_dynamic_text);
        // Pulling to refresh reruns initData, which rereads the intent extra and repeats both
        // requests.
        viewBinding.swipe.setOnRefreshListener(this::initData);
    }

    private void setupTitleBar() {
        LinearLayout.LayoutParams titleParam = (LinearLayout.LayoutParams) viewBinding.titleView.getLayoutParams();
        // Status bar height in px is converted to dp, doubled, then converted back to px; for
        // example 72 px at density 3 gives 24 dp, then 48 dp, then 144 px.
        titleParam.height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, SizeUtils.px2dp(BarUtils.getStatusBarHeight()) * 2, getResources().getDisplayMetrics());
        viewBinding.titleView.setLayoutParams(titleParam);

        // The cast picks the View.OnScrollChangeListener overload for the method reference.
        viewBinding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) this::onScrollChanged);
    }

    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    private void bindUserInfo(MemberUserBean.MemberUser data) {
        avatarUrl = data.profile_photo;
        // The resolved URL from ALiYunOss is what gets loaded and stored, while avatarUrl keeps
        // the raw profile_photo that the avatar click later passes to PictureActivity.
        String imageUrl = ALiYunOss.getImageUrl(avatarUrl, mContext);
        MakeFriendsUserBean.setData(data.hx_username, data.nickname, data.profile_photo, imageUrl);

        AppUtil.loadRoundedImageWithError(imageUrl, 1, viewBinding.AvatarD);
        AppUtil.loadImageWithPlaceholder(imageUrl, viewBinding.Avatar);

        this.taMemberId = data.mem_id;
        viewBinding.name.setText(data.nickname);
        viewBinding.name1.setText(data.nickname);
        viewBinding.id.setText(data.ID);
        viewBinding.Signature.setText(
                data.personalized_signature
                        .length() > 0
                        ? data.personalized_signature
                        : "ta什么也没有留下！"
        );

        // Empty values show "--"; otherwise a unit is appended, for example "175" becomes "175cm".
        viewBinding.heightData.setText(
                data.height.length() > 0 ? (data.height + "cm") : "--"
        );

        viewBinding.weightData.setText(
                data.weight.length() > 0 ? (data.weight + "kg") : "--"
        );
        viewBinding.ProfessionData.setText(data.profession);
        viewBinding.incomeData.setText(data.annual_income.length() > 0
                ? data.annual_income : "--");
        viewBinding.EducationData.setText(data.birthday);
        viewBinding.hometownData.setText(data.hometown.length() > 0
                ? data.hometown : "--");
        viewBinding.address.setText(data.address);
        viewBinding.ConstellationLayout.text.setText(data.constellation);

        viewBinding.mDjText.setText(data.userep_level);
        viewBinding.cDjText.setText(data.wealth_level);
        viewBinding.text.setText(data.age);


        // A gender other than "2" or "1" leaves the icon and text colour that initView set, and
        // the layout's default background.
        if (data.gender.equals("2")) {
            /* 女 */
            viewBinding.img.setImageResource(R.drawable.wd_v_upload_icon_female);
            viewBinding.mainLin.setBackground(getDrawable(R.drawable.bg_female));
            viewBinding.text.setTextColor(Color.parseColor("#FFFFBCD7"));
        } else if (data.gender.equals("1")) {
            /* 男 */
            viewBinding.img.setImageResource(R.drawable.md_created_icon_male);
            viewBinding.mainLin.setBackgroundResource(R.drawable.bg_male);
            viewBinding.text.setTextColor(Color.parseColor("#FF7BB9FF"));
        }

        // An empty current_city hides the whole location chip instead of showing a placeholder.
        if (data.current_city.length() > 0) {
            viewBinding.LocationLayout.img.setImageResource(R.drawable.icon_location_card_gray);
            viewBinding.LocationLayout.text.setText(data.current_city);
        } else {
            viewBinding.LocationLayout.mainLin.setVisibility(View.GONE);
        }

        // The dot appears only when the trimmed lastline_time equals that exact string; the raw
        // text is shown either way.
        if (data.lastline_time.trim().equals("在线")) {
            viewBinding.radius.setVisibility(View.VISIBLE);
        } else {
            viewBinding.radius.setVisibility(View.GONE);
        }
        viewBinding.state.setText(data.lastline_time);

        hobbyAdapter.setList(data.hobbies);
        tagAdapter.setList(data.tag);

        // A like_me value of "200" selects the highlighted icon and colour and seeds liked; any
        // other value counts as not liked.
        viewBinding.heart.setImageResource(
                data.like_me.equals("200") ? R.drawable.detail_icon_sticky_attention_selected
                        : R.drawable.detail_icon_sticky_attention_default);
        viewBinding.heartText.setTextColor(
                Color.parseColor(data.like_me.equals("200") ? "#FF988BFF" : "#FF666666"));
        liked = data.like_me.equals("200");

        // accost follows the same "200" rule, and it also switches the label between the two texts
        // and seeds accosted.
        viewBinding.accostImg.setImageResource(
                data.accost.equals("200") ? R.drawable.detail_icon_sticky_chat_selected :
                        R.drawable.detail_icon_sticky_chat_default
        );
        viewBinding.accostText.setText(
                data.accost.equals("200") ? "私信" : "搭讪"
        );
        accosted = data.accost.equals("200");

        hxUsername = data.hx_username;

        // Each placeholder appears only when its list is empty.
        viewBinding.Label1.mainC.setVisibility(data.hobbies.size() == 0 ? View.VISIBLE : View.GONE);
        viewBinding.Label.mainC.setVisibility(data.tag.size() == 0 ? View.VISIBLE : View.GONE);

        cAuth = data.c_auth;
        nickname = data.nickname;
    }

    private void initData() {
        // Rereading the extra on every call means a refresh starts again from the intent's id, not
        // the mem_id a previous response stored.
        memberId = getIntent().getStringExtra("men_id");

        // The two requests are independent, and requestSuccess handles whichever result arrives
        // first.
        mPresenter.loadMemberBasicInfo(UserDataModer.getToken(), memberId);
        mPresenter.loadMyImgDynamics(UserDataModer.getToken(), memberId);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    private void initView() {
        viewBinding.leftImg.setOnClickListener(new ViewClickListener());
        viewBinding.dianH.setOnClickListener(new ViewClickListener());

        viewBinding.img.setImageResource(R.drawable.wd_v_upload_icon_female);
        viewBinding.text.setText("22");

        viewBinding.LocationLayout.img.setImageResource(R.drawable.icon_location_card_gray);
        viewBinding.LocationLayout.text.setText("--");

        viewBinding.ConstellationLayout.img.setImageResource(R.drawable.md_constellation_filter_icon_normal);
        viewBinding.ConstellationLayout.text.setText("--");

        viewBinding.heart.setOnClickListener(new ViewClickListener());
        viewBinding.heartText.setOnClickListener(new ViewClickListener());
        viewBinding.lineHeard.setOnClickListener(new ViewClickListener());

        AppUtil.clipViewRound(viewBinding.lineHeard, 30);
        viewBinding.faxinxi.setOnClickListener(new ViewClickListener());
        viewBinding.Avatar.setOnClickListener(new ViewClickListener());
        viewBinding.copy.setOnClickListener(new ViewClickListener());
    }

    /**
     * Collects every photo URL from photoAdapter so the viewer can page through all of them,
     * opening at the tapped position.
     */
    private void onPhotoClick(BaseQuickAdapter adapter, View view, int position) {
        List<MyImgBean.Img> allData = photoAdapter.getData();
        List<String> images = new ArrayList<>();
        for (MyImgBean.Img imgdata : allData) {
            images.add(imgdata.image);
        }

        PictureActivity.startWithPosition(mContext, images, position);
    }

    /**
     * Every dynamic item opens the same member's dynamics screen, regardless of position; until
     * basic info sets taMemberId, a toast is shown instead.
     */
    private void onDynamicClick(BaseQuickAdapter adapter, View view, int position) {
        if (taMemberId != null)
            TaDynamicActivity.start(mContext, taMemberId);
        else
            ToastUtil.showShortToast("请检查网络连接是否正常");
    }

    // Fades the title in over the first scrollThreshold pixels of scrolling
    private void onScrollChanged(View view, int x, int y, int oldX, int oldY) {
        // For example, y = 333 gives ratio 0.666, rounded to alpha 0.67; y = 250 gives 0.5; y =
        // 800 gives 1.6, which is clamped to 1.
        float ratio = (float) y / scrollThreshold;
        float alpha = Math.round(ratio * 100f) / 100f;
        if (alpha > 1f)
            alpha = 1f;
        viewBinding.title.setAlpha(alpha);
        // The left image and dian stay visible only when the view is exactly at the top; any
        // scroll hides them.
        viewBinding.whileLeftImg.setVisibility(ratio == 0f ? View.VISIBLE : View.GONE);
        viewBinding.dian.setVisibility(ratio == 0f ? View.VISIBLE : View.GONE);
    }

    private void handleDynamicData(MyImgBean myImgBean) {
        // Each dynamic contributes at most one thumbnail, so adapter positions need not match
        // dynamic indexes.
        List<MyImgBean.Dynamic> dynamics = myImgBean.data.dynamic;
        List<String> dynamicStrings = new ArrayList<>();
        for (MyImgBean.Dynamic dynamic : dynamics) {
            if (dynamic.dimage.length() > 0)
                dynamicStrings.add(Arrays.asList(dynamic.dimage.split(",")).get(0));
        }
        dynamicAdapter.setList(dynamicStrings);

        List<MyImgBean.Img> imgs = myImgBean.data.image;
        // Photos go to the adapter unchanged, and onPhotoClick later reads their image fields back
        // from it.
        photoAdapter.setList(imgs);

    }

    private void setupPhotoList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.personalRecycleView.setLayoutManager(layoutManager);
        photoAdapter = new ImageAdapter();
        viewBinding.personalRecycleView.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(
                ((adapter, view, position) -> onPhotoClick(adapter, view, position))
        );
    }

    //适配器点击事件
    private void setupDynamicList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recycleView.setLayoutManager(layoutManager);

        dynamicAdapter = new ImageUrlAdapter();
        viewBinding.recycleView.setAdapter(dynamicAdapter);

        @SuppressLint("InflateParams")
        View view = getLayoutInflater().inflate(R.layout.no_dynamics_layout, null);
        view.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                ToastUtil.showShortToast("ta暂时什么也没有留下哦");
            }
        });
        TextView mText = view.findViewById(R.id.mText);
        mText.setText("暂无动态喔~赶紧去私聊引起注意吧！");
        dynamicAdapter.setOnItemClickListener(
                ((adapter, view1, position) -> onDynamicClick(adapter, view1, position))
        );
        dynamicAdapter.setEmptyView(view);
    }

    private void setupTagList() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        viewBinding.recycleView2.setLayoutManager(layoutManager);

        tagAdapter = new ColorTextAdapter();
        viewBinding.recycleView2.setAdapter(tagAdapter);
    }

    /**
     * The adapters are created before initData so that responses always find them;
     * setupSwipeRefresh runs after the first load is already requested.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        setupDynamicList();
        setupTagList();
        setupHobbyList();
        setupPhotoList();
        setupTitleBar();
        initData();
        setupSwipeRefresh();
    }

    @Override
    protected void initImmersionBar(int color) {
        // The color argument is ignored; the status bar is transparent with dark icons, which is
        // why setupTitleBar sizes the title view from the status bar height.
        ImmersionBar
                .with(mContext)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void requestFail(BaseBean errorBean, Object type) {
        // The base class handles the failure first, then the spinner is stopped for every failed
        // request type.
        super.requestFail(errorBean, type);
        viewBinding.swipe.setRefreshing(false);
    }

    @Override
    public void requestSuccess(BaseBean bean, Object type, int requestTimes, int totalTimes) {
        // Dispatch compares type.toString() with fixed tags; an unmatched tag changes nothing
        // except stopping the spinner.
        if (type.toString().equals("getMemberBasicInfon")) {
            MemberUserBean memberInfoBean = (MemberUserBean) bean;
            MemberUserBean.MemberUser data = memberInfoBean.data;
            memberId = data.mem_id;
            bindUserInfo(data);
        } else if (type.toString().equals("getMemInfoDynamic")) {
            MyImgBean myImgBean = (MyImgBean) bean;
            handleDynamicData(myImgBean);
        } else if (type.toString().equals("like_me")) {
            // The new state is the inverse of the old one, not read from the response, so it stays
            // in step only if each like request toggles on the server.
            liked = !liked;
            viewBinding.heart.setImageResource(liked ? R.drawable.detail_icon_sticky_attention_selected
                    : R.drawable.detail_icon_sticky_attention_default);
            viewBinding.heartText.setTextColor(
                    Color.parseColor(liked ? "#FF988BFF" : "#FF666666"));
        } else if (type.toString().equals("accost")) {
            accosted = !accosted;
            viewBinding.accostImg.setImageResource(
                    accosted ? R.drawable.detail_icon_sticky_chat_selected :
                            R.drawable.detail_icon_sticky_chat_default
            );
            viewBinding.accostText.setText(accosted ? "私信" : "搭讪");
        }
        viewBinding.swipe.setRefreshing(false);
    }

    @Override
    protected PersonalHXPresenter setPresenter() {
        return new PersonalHXPresenter(this);
    }

    @Override
    protected void reRequest() {

    }
}
