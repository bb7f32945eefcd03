/*
 * Shows another member's profile page for the member id and avatar URL that start puts in the
 * Intent. init builds the header and the photo, dynamic, tag and hobby lists. Each onStart, and
 * each swipe refresh, asks the presenter for the member's basic info and dynamics. Results come
 * back through requestSuccess, keyed by tag string, and are bound into the views. bindUserInfo
 * also records the chat username, the like and accost flags, the auth state and the nickname,
 * which the click listener reads later. Scrolling fades in the title bar over the first 500 px.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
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
import com.galletor.makefriends.Bean.ContactBean;
import com.galletor.makefriends.Bean.MemberUserBean;
import com.galletor.makefriends.Bean.MyImgBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.PersonalPresenter;
import com.galletor.makefriends.databinding.ActivityPersonalBinding;
import com.galletor.makefriends.model.MakeFriendsUserBean;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.ImageAdapter;
import com.galletor.makefriends.view.adatper.ImageUrlAdapter;
import com.galletor.makefriends.view.adatper.ColorTextAdapter;
import com.galletor.makefriends.view.dialog.ChooseDialog;
import com.galletor.makefriends.view.dialog.MyContactDialog;
import com.galletor.makefriends.view.dialog.UnlockContactDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalActivity extends BaseRequestActivity<ActivityPersonalBinding, PersonalPresenter, BaseBean> {

    /**
     * avatarUrl is the resolved URL from ALiYunOss.getImageUrl and is used for loading images.
     * rawAvatarUrl is the unresolved Intent value; it is compared with profile_photo to skip a
     * reload and is handed to the full-screen picture viewer.
     */
    private String avatarUrl;
    private String rawAvatarUrl;

    /**
     * Stays null until basic info has been bound; the faxinxi click returns early while it is
     * null.
     */
    private String hxUsername;

    /**
     * Starts from the server's like_me flag in bindUserInfo, then flips locally on each successful
     * like_me response.
     */
    public boolean liked = false;
    /**
     * Set from the server's accost flag; while false, opening a chat first has to pass
     * AppUtil.canSendAccost.
     */
    private boolean accosted = false;
    /**
     * Copied from c_auth; the lookContact case loads the contact only when it equals "1" and
     * otherwise shows the unlock dialog.
     */
    private String authState;
    private String memberId;
    private String nickname;
    /**
     * Scroll distance in pixels over which the title's alpha climbs from 0 to 1.
     */
    private final int scrollDistance = 500;
    private ImageAdapter photoAdapter;
    private ImageUrlAdapter dynamicAdapter;
    private ColorTextAdapter tagAdapter;
    private ColorTextAdapter hobbiesAdapter;


    /**
     * Horizontal strip of the member's photos; tapping one opens the picture viewer at that index.
     */
    private void initPhotoRecycler() {
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.personalRecycleView.setLayoutManager(manager);
        photoAdapter = new ImageAdapter();
        viewBinding.personalRecycleView.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener((adapter, view, position) -> onPhotoClick(adapter, view, position));
    }

    private void initDynamicRecycler() {
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recycleView.setLayoutManager(manager);
        dynamicAdapter = new ImageUrlAdapter();
        viewBinding.recycleView.setAdapter(dynamicAdapter);
        // Inflated with no parent because setEmptyView attaches it; it is shown while the dynamic
        // list is empty, and tapping it only shows a toast.
        @SuppressLint("InflateParams")
        View v = getLayoutInflater().inflate(R.layout.empty_dynamic, null);
        v.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                ToastUtil.showShortToast("ta暂时什么也没有留下哦");
            }
        });
        TextView textView = v.findViewById(R.id.text);
        textView.setText("暂无动态喔~赶紧去私聊引起注意吧！");
        // Any item opens the member's full dynamic page; the tapped position is not used.
        dynamicAdapter.setOnItemClickListener((adapter, view, position) -> onDynamicClick(adapter, view, position));
        dynamicAdapter.setEmptyView(v);
    }

    /**
     * Tag chips flow left to right and wrap onto new rows, left-aligned.
     */
    private void initTagRecycler() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        viewBinding.recycleView2.setLayoutManager(manager);
        tagAdapter = new ColorTextAdapter();
        viewBinding.recycleView2.setAdapter(tagAdapter);
    }

    /**
     * Same wrapping chip layout as the tags, used for the hobbies list.
     */
    private void initHobbiesRecycler() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        viewBinding.recycleView3.setLayoutManager(manager);
        hobbiesAdapter = new ColorTextAdapter();
        viewBinding.recycleView3.setAdapter(hobbiesAdapter);
    }


    @SuppressLint("ResourceAsColor")
    private void initSwipeRefresh() {
        viewBinding.swipe.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_orange_light,
                2131100146);
        // A pull reruns initData, which reissues both requests; the spinner is stopped in
        // requestSuccess or requestFail.
        viewBinding.swipe.setOnRefreshListener(this::initData);
    }

    private void initTitleBar() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.titleView.getLayoutParams();
        // Makes the title bar twice the status bar height. The pixel height is converted to dp,
        // doubled, then converted back to pixels. Example: 72 px at density 3 gives 24 dp, then 48
        // dp, then 144 px.
        layoutParams.height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, SizeUtils.px2dp(BarUtils.getStatusBarHeight()) * 2, getResources().getDisplayMetrics());
        viewBinding.titleView.setLayoutParams(layoutParams);
        viewBinding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    private void bindUserInfo(MemberUserBean.MemberUser memberUser) {
//        头像信息绑定
        LogUtils.i(avatarUrl, memberUser.profile_photo);
        // initView already loaded the Intent's avatar, so the images are reloaded only when the
        // server's photo differs from that raw value.
        if (!memberUser.profile_photo.equals(rawAvatarUrl)) {
            avatarUrl = ALiYunOss.getImageUrl(memberUser.profile_photo, mContext);
            AppUtil.loadRoundedImageWithError(avatarUrl, 1, viewBinding.AvatarD);
            AppUtil.loadImageWithPlaceholder(avatarUrl, viewBinding.Avatar);
            LogUtils.i(avatarUrl, memberUser.profile_photo);
        }
//        基本信息绑定
        viewBinding.name.setText(memberUser.nickname);
        viewBinding.name1.setText(memberUser.nickname);
        viewBinding.id.setText(memberUser.ID);
        // Empty strings fall back to a placeholder text or "--". Example: height "170" shows as
        // "170cm", and height "" shows as "--".
        viewBinding.Signature.setText(memberUser.personalized_signature.length() > 0 ? memberUser.personalized_signature : "ta什么也没有留下！");
        viewBinding.heightData.setText(memberUser.height.length() > 0 ? memberUser.height + "cm" : "--");
        viewBinding.weightData.setText(memberUser.weight.length() > 0 ? memberUser.weight + "kg" : "--");
        viewBinding.ProfessionData.setText(memberUser.profession);
        viewBinding.incomeData.setText(memberUser.annual_income.length() > 0 ? memberUser.annual_income : "--");
        viewBinding.EducationData.setText(memberUser.birthday);
        viewBinding.hometownData.setText(memberUser.hometown.length() > 0 ? memberUser.hometown : "--");
        viewBinding.address.setText(memberUser.address);
        viewBinding.ConstellationLayout.text.setText(memberUser.constellation);
        viewBinding.mDjText.setText(memberUser.userep_level);
        viewBinding.cDjText.setText(memberUser.wealth_level);
        viewBinding.text.setText(memberUser.age);
//        性别信息绑定
        if (memberUser.gender.equals("2")) {
            viewBinding.img.setImageResource(R.mipmap.gril_write);
            viewBinding.mainLin.setBackground(getDrawable(R.drawable.pink_r_25));
            viewBinding.text.setTextColor(Color.parseColor("#FFFFBCD7"));
        } else if (memberUser.gender.equals("1")) {
            viewBinding.img.setImageResource(R.mipmap.man_blue);
            viewBinding.mainLin.setBackgroundResource(R.drawable.blue_r_25);
            viewBinding.text.setTextColor(Color.parseColor("#FF7BB9FF"));
        }
//        地址信息绑定
        if (memberUser.current_city.length() > 0) {
            viewBinding.LocationLayout.img.setImageResource(R.mipmap.holo_zuobiao);
            viewBinding.LocationLayout.text.setText(memberUser.current_city);
        } else {
            viewBinding.LocationLayout.mainLin.setVisibility(View.GONE);
        }

        // The online dot appears only when the trimmed lastline_time equals the online marker; the
        // raw text is shown in state either way.
        if (memberUser.lastline_time.trim().equals("在线")) viewBinding.radius.setVisibility(View.VISIBLE);
        else viewBinding.radius.setVisibility(View.GONE);
        viewBinding.state.setText(memberUser.lastline_time);

//        标签信息绑定
        hobbiesAdapter.setList(memberUser.hobbies);
        tagAdapter.setList(memberUser.tag);
//        赞一下信息绑定
        viewBinding.heart.setImageResource(memberUser.like_me.equals("200") ? R.mipmap.you_loves : R.mipmap.loves);
        viewBinding.heartText.setTextColor(Color.parseColor(memberUser.like_me.equals("200") ? "#FF988BFF" : "#FF666666"));
        liked = memberUser.like_me.equals("200");
//        搭讪信息绑定
        viewBinding.accostImg.setImageResource(memberUser.accost.equals("200") ? R.mipmap.msg : R.mipmap.send_msg);
        viewBinding.accostText.setText(memberUser.accost.equals("200") ? "私信" : "搭讪");
        accosted = memberUser.accost.equals("200");

        // Once this is set, the chat and report actions have a target.
        hxUsername = memberUser.hx_username;
        MakeFriendsUserBean.setData(hxUsername, memberUser.nickname, memberUser.profile_photo, avatarUrl);
        // Each empty-state placeholder shows only when its list has no entries.
        viewBinding.Label1.mainC.setVisibility(memberUser.hobbies.size() == 0 ? View.VISIBLE : View.GONE);
        viewBinding.Label.mainC.setVisibility(memberUser.tag.size() == 0 ? View.VISIBLE : View.GONE);
        authState = memberUser.c_auth;
        nickname = memberUser.nickname;
    }

    /**
     * Reads the member id from the Intent on every call. Both requests use the current token, and
     * their answers arrive in requestSuccess under the tags getMemberBasicInfon and
     * getMemInfoDynamic.
     */
    private void initData() {
        memberId = getIntent().getStringExtra("men_id");
        mPresenter.loadMemberBasicInfo(UserDataModer.getToken(), memberId);
        mPresenter.loadMemberDynamics(UserDataModer.getToken(), memberId);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    private void initView() {

        viewBinding.leftImg.setOnClickListener(new ActionClickListener());
        viewBinding.dianH.setOnClickListener(new ActionClickListener());
        viewBinding.img.setImageResource(R.mipmap.gril_write);
        viewBinding.text.setText("22");
        viewBinding.LocationLayout.img.setImageResource(R.mipmap.holo_zuobiao);
        viewBinding.LocationLayout.text.setText("--");
        viewBinding.ConstellationLayout.img.setImageResource(R.mipmap.constellation);
        viewBinding.ConstellationLayout.text.setText("--");
        viewBinding.heart.setOnClickListener(new ActionClickListener());
        viewBinding.heartText.setOnClickListener(new ActionClickListener());
        viewBinding.lineHeard.setOnClickListener(new ActionClickListener());
        AppUtil.clipViewRound(viewBinding.lineHeard, 30);
        rawAvatarUrl = getIntent().getStringExtra("url");
        avatarUrl = ALiYunOss.getImageUrl(rawAvatarUrl, mContext);
        AppUtil.loadImageWithPlaceholder(avatarUrl, viewBinding.Avatar);
        AppUtil.loadRoundedImageWithError(avatarUrl, 1, viewBinding.AvatarD);
        viewBinding.faxinxi.setOnClickListener(new ActionClickListener());
        viewBinding.Avatar.setOnClickListener(new ActionClickListener());
        viewBinding.copy.setOnClickListener(new ActionClickListener());
    }

    /**
     * Stores the id under "men_id" and the avatar under "url"; initData and initView read them
     * back under the same keys.
     */
    public static void start(Context c, String id, String avatarUrl) {
        Intent intent = new Intent(c, PersonalActivity.class);
        intent.putExtra("men_id", id);
        intent.putExtra("url", avatarUrl);
        c.startActivity(intent);
    }

    /**
     * Handles every clickable view through one onSingleClick that switches on the view id, reading
     * the state fields that bindUserInfo fills.
     */
    private class ActionClickListener extends CustomClickListener {

        @Override
        @SuppressLint("NonConstantResourceId")
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.faxinxi:
//                    发送私信
                    if (hxUsername == null) return;
//                    判断是否已搭讪过
                    if (!accosted) {
//                        未搭讪，判断是否可以继续发送搭讪
                        if (!AppUtil.canSendAccost(mContext, memberId)) return;
                    }
//                    跳转聊天界面
                    AppUtil.startChat(hxUsername.trim(), nickname);
                    break;
                case R.id.heart:
                case R.id.heartText:
                case R.id.lineHeard:
//                    赞一下
                    mPresenter.likeMe(UserDataModer.getToken(), memberId);
                    break;
                case R.id.Avatar:
                    // Passes the raw Intent URL, not the resolved avatarUrl.
                    PictureActivity.startSingle(mContext, rawAvatarUrl);
                    break;
                case R.id.copy:
                    // Copies the trimmed ID text that is shown; an empty field shows the failure
                    // toast instead.
                    if (viewBinding.id.getText().length() > 0) {
                        ClipboardUtils.copyText(viewBinding.id.getText().toString().trim());
                        ToastUtil.showShortToast("复制成功");
                    } else ToastUtil.showShortToast("复制失败");
                    break;
                case R.id.dianH:
                    ChooseDialog dialog = new ChooseDialog(mContext);
                    // After a choice is made in the dialog, the report screen opens for this
                    // member's chat username.
                    dialog.setCallback(s -> reportUser(s));
                    dialog.show();
                    break;
                case R.id.lookContact:
                    // An auth state of "1" asks the presenter for the contact, answered under the
                    // getContact tag; any other value shows the unlock dialog.
                    if (authState.equals("1"))
                        ((PersonalPresenter) mPresenter).loadContact(memberId);
                    else new UnlockContactDialog(mContext).show();
                    break;
                case R.id.left_img:
//                    返回按钮
                    finish();
                    break;
                default:
                    break;
            }
        }

        private void reportUser(String s) {
            ReportActivity.startByHxId(mContext, hxUsername);
        }
    }

    private void onPhotoClick(BaseQuickAdapter adapter, View v, int position) {
//        跳转至图片查看页面
        List<MyImgBean.Img> imgs = photoAdapter.getData();
        List<String> list = new ArrayList<>();
        for (MyImgBean.Img i : imgs) {
            list.add(i.image);
        }
        PictureActivity.startWithPosition(mContext, list, position);
    }

    private void onDynamicClick(BaseQuickAdapter adapter, View v, int position) {
//        跳转至TA的动态界面
        TaDynamicActivity.start(mContext, memberId);
    }

    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // f is scrollY divided by 500. alpha is f rounded to two decimals and capped at 1.
        // Example: scrollY 123 gives f 0.246, which rounds to 0.25; scrollY 800 gives 1.6, capped
        // to 1.
        float f = ((float) scrollY / (float) scrollDistance);
        float alpha = ((float) Math.round(f * 100)) / 100;
        alpha = alpha > 1 ? 1 : alpha;
        viewBinding.title.setAlpha(alpha);
        // The white back icon and the dots show only at the very top (f exactly 0); any scroll
        // hides them.
        viewBinding.whileLeftImg.setVisibility(f == 0 ? View.VISIBLE : View.GONE);
        viewBinding.dian.setVisibility(f == 0 ? View.VISIBLE : View.GONE);
    }

    private void bindDynamicData(MyImgBean data) {
        // Takes one thumbnail per dynamic that has images, the first of its comma-separated list.
        // Example: "a.jpg,b.jpg" gives "a.jpg". Dynamics with an empty dimage are skipped.
        List<MyImgBean.Dynamic> dataDynamic = data.data.dynamic;
        List<String> urls = new ArrayList<>();
        for (MyImgBean.Dynamic dynamic : dataDynamic) {
            if (dynamic.dimage.length() > 0) {
                urls.add(Arrays.asList(dynamic.dimage.split(",")).get(0));
            }
        }
        dynamicAdapter.setList(urls);
        List<MyImgBean.Img> images = data.data.image;
        // The photo strip is filled separately from the response's image list.
        photoAdapter.setList(images);
    }


    @Override
    protected PersonalPresenter setPresenter() {
        return new PersonalPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Creates every adapter before any request is sent, since the bind methods call setList on
        // them. The requests themselves start from onStart.
        initView();
        initDynamicRecycler();
        initTagRecycler();
        initHobbiesRecycler();
        initPhotoRecycler();
        initTitleBar();
        initSwipeRefresh();

    }

    @Override
    protected void initImmersionBar(int c) {
        // Makes the status bar transparent with dark icons; initTitleBar sizes the title view from
        // the status bar height.
        ImmersionBar.with(mContext)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs initData each time the page becomes visible, so returning from the chat or picture
        // screens reloads the profile and dynamics.
        initData();
    }

    @Override
    protected void reRequest() {

    }

    @Override
    public void requestFail(BaseBean bean, Object tag) {
        super.requestFail(bean, tag);
        // Stops the refresh spinner on any failed request.
        viewBinding.swipe.setRefreshing(false);
    }

    @Override
    public void requestSuccess(BaseBean bean, Object tag, int code, int extra) {
//        请求用户信息成功
        if (tag.toString().equals("getMemberBasicInfon")) bindUserInfo(((MemberUserBean) bean).data);
            //请求动态
        else if (tag.toString().equals("getMemInfoDynamic")) bindDynamicData(((MyImgBean) bean));
            //赞一下结果
        else if (tag.toString().equals("like_me")) {
            // Flips the local flag and redraws the heart with the same icon and colours that
            // bindUserInfo uses for "200".
            liked = !liked;
            viewBinding.heart.setImageResource(liked ? R.mipmap.you_loves : R.mipmap.loves);
            viewBinding.heartText.setTextColor(Color.parseColor(liked ? "#FF988BFF" : "#FF666666"));
        }
        //搭讪结果
        else if (tag.toString().equals("accost")) {
            // Flips the accosted flag and swaps the button between its private-message and accost
            // icon and text.
            accosted = !accosted;
            viewBinding.accostImg.setImageResource(accosted ? R.mipmap.msg : R.mipmap.send_msg);
            viewBinding.accostText.setText(accosted ? "私信" : "搭讪");
        }
        else if (tag.toString().equals("getContact")) {
            // Shows the fetched contact in a dialog that cannot be edited, titled with the
            // nickname from bindUserInfo.
            ContactBean contact = (ContactBean) bean;
            MyContactDialog dialog = new MyContactDialog(mContext);
            dialog.setContact(contact.data);
            dialog.setTitleText(nickname + "的信息");
            dialog.setEditable(false);
            dialog.show();
        }
        viewBinding.swipe.setRefreshing(false);
    }
}
