/*
 * Shows one feed post (a "dynamic") with its author, text, images or video and its like, comment
 * and contact controls, and lets the user comment, reply, like and start a chat. The post arrives
 * as an intent extra from start and is read in initView. bindDynamicInfo then fills the included
 * layout, while initData asks DynamicDetailsPresenter for comments and requestSuccess routes each
 * result by its tag string. Taps go through ViewClickListener by view id, and comments and replies
 * share one input box whose target is held in replyMode, targetComment, targetReply and position.
 * A layout listener on the window decor detects when the keyboard closes and returns the box to
 * plain comment mode.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.Bean.CommentBean;
import com.galletor.makefriends.Bean.ContactBean;
import com.galletor.makefriends.Bean.DynamicBean;
import com.galletor.makefriends.Bean.MyImgBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.DynamicDetailsPresenter;
import com.galletor.makefriends.databinding.ActivityDynamicDetailsBinding;
import com.galletor.makefriends.model.MakeFriendsUserBean;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.KeyboardUtil;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.CommentAdapter;
import com.galletor.makefriends.view.adatper.DynamicImageAdapter;
import com.galletor.makefriends.view.dialog.ChooseDialog;
import com.galletor.makefriends.view.dialog.MyContactDialog;
import com.galletor.makefriends.view.dialog.UnlockContactDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The base class provides viewBinding, mPresenter and mContext used throughout, and request
 * results come back through requestSuccess and requestFail typed as BaseBean.
 */
public class DynamicDetailsActivity extends BaseRequestActivity<ActivityDynamicDetailsBinding, DynamicDetailsPresenter, BaseBean> {

    /**
     * Set in initView from the launch intent, so each open screen keeps its own dynamic.
     */
    private DynamicBean.Dynamic currentDynamic; // 当前显示的动态对象
   
    /**
     * It takes one of the values "Comment", "Reply" or "Reply_r", and the send button branches on
     * it. handleLayoutChange sets it back to "Comment" whenever the keyboard is judged hidden.
     */
    private String replyMode = "Comment"; // 回复模式标识
    private CommentAdapter commentAdapter; // 评论列表适配器
    /**
     * Read by the send button only in "Reply" mode and set by onCommentClick.
     */
    private CommentBean.Comment targetComment; // 目标评论对象
    /**
     * Read by the send button only in "Reply_r" mode and set by onReplyClick.
     */
    private CommentBean.Reply targetReply; // 目标回复对象
    /**
     * Row index of the comment being replied to, read by the uploadReply branch of requestSuccess
     * to append the new reply; it is never cleared, so onCommentClick or onReplyClick must set it
     * before a reply is sent.
     */
    private int position; // 当前操作的评论位置

    /**
     * 动态启动页面
     */
    public static void start(Context context, DynamicBean.Dynamic dynamic) {
        Intent intent = new Intent(context, DynamicDetailsActivity.class);
        // The key "1001" must match the one read in initView, and the cast there after
        // getSerializableExtra means the dynamic travels as a Serializable.
        intent.putExtra("1001", dynamic);
        context.startActivity(intent);
    }

    /**
     * 初始化评论列表
     */
    private void initCommentList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recycleViewA.setLayoutManager(manager);
        // Taps on a reply inside a comment row arrive at onReplyClick with that reply and the row
        // index, which later tells requestSuccess where to append.
        commentAdapter = new CommentAdapter(this::onReplyClick);
        viewBinding.recycleViewA.setAdapter(commentAdapter);
        // The adapter shows this inflated layout only while the comment list is empty.
        View header = View.inflate(mContext, R.layout.item_commen_layout, null);
        commentAdapter.setEmptyView(header);
        commentAdapter.setOnItemClickListener(this::onCommentClick);
        // Child clicks reach onCommentChildClick only for ids registered here, so the like icon in
        // each row must be listed.
        commentAdapter.addChildClickViewIds(R.id.great);
        commentAdapter.setOnItemChildClickListener(this::onCommentChildClick);
        // Reply likes pass "200" as the first argument, where comment likes in onCommentChildClick
        // pass "100"; the fourth argument is "100" from Cancel and "200" from confirm, and the
        // reply's to_uid goes last.
        commentAdapter.setReplyClickEvent(new CommentAdapter.ReplyClickEvent() {
            @Override
            public void Cancel(CommentBean.Reply itemData) {
                mPresenter.giveLikeComment(UserDataModer.getToken(), "200", itemData.id, "100", itemData.to_uid);
            }

            @Override
            public void confirm(CommentBean.Reply itemData) {
                mPresenter.giveLikeComment(UserDataModer.getToken(), "200", itemData.id, "200", itemData.to_uid);
            }
        });
    }

    /**
     * 初始化下拉刷新
     */
    @SuppressLint("ResourceAsColor")
    private void initSwipeRefresh() {
        viewBinding.swipe.setColorSchemeResources(R.color.bar_color, android.R.color.holo_orange_light, R.color.purple_500);
        // Pulling down only re-requests comments; the spinner is stopped at the end of
        // requestSuccess or in requestFail, whichever result arrives.
        viewBinding.swipe.setOnRefreshListener(this::initData);
    }

    /**
     * 绑定动态详情数据到布局中
     */
    @SuppressLint("SetTextI18n")
    private void bindDynamicInfo() {
        // Every string field here is compared by calling equals on the field itself, so each must
        // be non-null; an empty string is how dtext and city mark absence.
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(currentDynamic.mem_profile_photo, mContext), 19, viewBinding.dynamicInclude.Avatar);
        viewBinding.dynamicInclude.name.setText(currentDynamic.mem_nickname);
        // Only "1" hides the badge; any other value leaves the layout default.
        if (currentDynamic.mem_isimmortal.equals("1")) {
            viewBinding.dynamicInclude.Certification.setVisibility(View.GONE);
        }

        if (currentDynamic.dtext.length() == 0) {
            viewBinding.dynamicInclude.ClassCapacity.setVisibility(View.GONE);
        } else {
            viewBinding.dynamicInclude.ClassCapacity.setVisibility(View.VISIBLE);
            viewBinding.dynamicInclude.ClassCapacity.setText(currentDynamic.dtext);
        }
        viewBinding.dynamicInclude.ageText.setText(currentDynamic.mem_birthday);
        viewBinding.dynamicInclude.time.setText(currentDynamic.create_time + "发布");
        if (currentDynamic.city.length() == 0) {
            viewBinding.dynamicInclude.LocationIcon.setVisibility(View.GONE);
            viewBinding.dynamicInclude.Location.setVisibility(View.GONE);
        } else {
            viewBinding.dynamicInclude.Location.setText(currentDynamic.city);
            viewBinding.dynamicInclude.Location.setVisibility(View.VISIBLE);
            viewBinding.dynamicInclude.LocationIcon.setVisibility(View.VISIBLE);
        }

        // Genders other than "1" and "2" keep the layout's default icon, background and colour.
        if (currentDynamic.mem_gender.equals("1")) {
            viewBinding.dynamicInclude.ageImg.setImageResource(R.mipmap.ages1);
            viewBinding.dynamicInclude.ageText.setTextColor(Color.parseColor("#FF7BB9FF"));
            viewBinding.dynamicInclude.ageLayout.setBackgroundResource(R.drawable.age1_bg);
        } else if (currentDynamic.mem_gender.equals("2")) {
            viewBinding.dynamicInclude.ageImg.setImageResource(R.mipmap.ages2);
            viewBinding.dynamicInclude.ageLayout.setBackgroundResource(R.drawable.age2_bg);
            viewBinding.dynamicInclude.ageText.setTextColor(Color.parseColor("#FFFFBCD7"));
        }
        // The same "1" and "2" states drive the like toggle in ViewClickListener, which flips them
        // and redraws with these icons and colours.
        if (currentDynamic.isGiveLike.equals("2")) {
            viewBinding.dynamicInclude.great.setImageResource(R.mipmap.great_1);
            viewBinding.dynamicInclude.greatCount.setTextColor(getColor(R.color.gray_text));

        } else if (currentDynamic.isGiveLike.equals("1")) {
            viewBinding.dynamicInclude.great.setImageResource(R.mipmap.great_2);
            viewBinding.dynamicInclude.greatCount.setTextColor(getColor(R.color.bar_color));

        }

        viewBinding.dynamicInclude.greatCount.setText("" + currentDynamic.dy_give_like);
        viewBinding.dynamicInclude.commentCount.setText(currentDynamic.dy_comments_number);
        if (currentDynamic.isComment.equals("1")) {
            viewBinding.dynamicInclude.commentCount.setTextColor(getColor(R.color.bar_color));
            viewBinding.dynamicInclude.comment.setImageResource(R.mipmap.chat_2);

        } else {
            viewBinding.dynamicInclude.commentCount.setTextColor(getColor(R.color.gray_text));
            viewBinding.dynamicInclude.comment.setImageResource(R.mipmap.chat_1);
        }
        // accost "100" shows the greeting label and "200" the private-message label; the getUser
        // click moves from the first to the second once a greeting is allowed.
        if (currentDynamic.accost.equals("100")) {
            viewBinding.dynamicInclude.dashanText.setText("搭讪");
            viewBinding.dynamicInclude.dashanImg.setImageResource(R.mipmap.great_3);

        } else if (currentDynamic.accost.equals("200")) {
            viewBinding.dynamicInclude.dashanText.setText("私信");
            viewBinding.dynamicInclude.dashanImg.setImageResource(R.mipmap.message_1);
        }
        viewBinding.dynamicInclude.getUser.setOnClickListener(new ViewClickListener());
        viewBinding.dynamicInclude.Avatar.setOnClickListener(new ViewClickListener());
        // Compared without case against the logged-in id, so the author never sees a contact
        // button on their own post.
        if (currentDynamic.user_name.toLowerCase(Locale.ROOT).equals(UserDataModer.getHXID().toLowerCase(Locale.ROOT))) {
            viewBinding.dynamicInclude.contactDetails.setVisibility(View.GONE);
        } else {
            // c_auth "1" selects the view-contact label and style, and the click handler then
            // fetches the contact instead of opening the unlock dialog.
            viewBinding.dynamicInclude.contactDetails.setBackgroundResource(currentDynamic.c_auth.equals("1") ? R.drawable.contact_bg : R.drawable.friend_follower_bg);
            viewBinding.dynamicInclude.contactDetails.setTextColor(mContext.getColor(currentDynamic.c_auth.equals("1") ? R.color.bar_color : R.color.white));
            viewBinding.dynamicInclude.contactDetails.setText(currentDynamic.c_auth.equals("1") ? "查看联系方式" : "获取联系方式");
            LogUtils.i(currentDynamic.is_check);
            // A null is_check leaves the visibility set above; false hides the button and true
            // shows it.
            if (currentDynamic.is_check != null) {
                viewBinding.dynamicInclude.contactDetails.setVisibility(currentDynamic.user_name.toLowerCase(Locale.ROOT).equals(UserDataModer.getHXID().toLowerCase(Locale.ROOT)) || !currentDynamic.is_check ? View.GONE : View.VISIBLE);
            }
            viewBinding.dynamicInclude.contactDetails.setOnClickListener(new ViewClickListener());
        }
        // dimage is a comma-separated list of image keys; an empty dimage still splits into one
        // empty element, so it reaches the one-item branch, where the length check hides both
        // image views.
        String[] s = currentDynamic.dimage.split(",");
        List<MyImgBean.Dynamic> list = new ArrayList<>();
        for (int i = 0; i < s.length; i++) {
            list.add(new MyImgBean.Dynamic(s[i], ""));
        }
        // Any type other than "1" is treated as an image post.
        if (!currentDynamic.type.equals("1")) {
            viewBinding.dynamicInclude.agVideo.setVisibility(View.GONE);
            if (list.size() == 0) {
                viewBinding.dynamicInclude.recycleView.setVisibility(View.GONE);
                viewBinding.dynamicInclude.tupian.setVisibility(View.GONE);
            } else if (list.size() == 1) {
                if (currentDynamic.dimage.length() > 0) {
                    viewBinding.dynamicInclude.tupian.setVisibility(View.VISIBLE);
                    AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(list.get(0).id, mContext), 8, viewBinding.dynamicInclude.tupian);
                } else {
                    viewBinding.dynamicInclude.recycleView.setVisibility(View.GONE);
                    viewBinding.dynamicInclude.tupian.setVisibility(View.GONE);

                }
            } else {
                viewBinding.dynamicInclude.recycleView.setVisibility(View.VISIBLE);
                viewBinding.dynamicInclude.tupian.setVisibility(View.GONE);
                // Grid columns: 2 images give 2 columns, 3 or more give 3, and exactly 4 is forced
                // to 2 so they form a 2x2 block instead of a row of 3 plus 1.
                int count = list.size() < 3 ? list.size() : 3;
                if (list.size() == 4) {
                    count = 2;
                }
                GridLayoutManager manager = new GridLayoutManager(mContext, count);
                viewBinding.dynamicInclude.recycleView.setLayoutManager(manager);
                // Zero durations and disabled change animations keep the grid from animating when
                // setList fills it.
                viewBinding.dynamicInclude.recycleView.getItemAnimator().setAddDuration(0);
                viewBinding.dynamicInclude.recycleView.getItemAnimator().setChangeDuration(0);
                viewBinding.dynamicInclude.recycleView.getItemAnimator().setMoveDuration(0);
                viewBinding.dynamicInclude.recycleView.getItemAnimator().setRemoveDuration(0);

                ((SimpleItemAnimator) viewBinding.dynamicInclude.recycleView.getItemAnimator()).setSupportsChangeAnimations(false);
                DynamicImageAdapter imageAdapter = new DynamicImageAdapter();
                viewBinding.dynamicInclude.recycleView.setAdapter(imageAdapter);
                imageAdapter.setList(list);
                // The lambda's position parameter shadows the field of the same name; only the
                // tapped image index goes to onImageClick.
                imageAdapter.setOnItemClickListener((adapter, view, position) ->
                        onImageClick(imageAdapter, adapter, view, position));
            }
        } else {
            // 视频展示
            viewBinding.dynamicInclude.recycleView.setVisibility(View.GONE);
            viewBinding.dynamicInclude.tupian.setVisibility(View.GONE);
            viewBinding.dynamicInclude.agVideo.setVisibility(View.VISIBLE);
            // The first dimage entry serves both as the cover image and as the video source.
            viewBinding.dynamicInclude.agVideo.loadCoverImage(ALiYunOss.getImageUrl(list.get(0).id, mContext), R.mipmap.ic_videoplay);
            viewBinding.dynamicInclude.agVideo.setUpLazy(ALiYunOss.getImageUrl(list.get(0).id, mContext),
                    true, null, null, "这是title");
            //隐藏title
            viewBinding.dynamicInclude.agVideo.getTitleTextView().setVisibility(View.GONE);
            GSYVideoType.setShowType(4);
            viewBinding.dynamicInclude.agVideo.getBackButton().setVisibility(View.GONE);//隐藏返回键
            viewBinding.dynamicInclude.agVideo.setHideKey(false);
            //音频焦点冲突时是否释放
            viewBinding.dynamicInclude.agVideo.setReleaseWhenLossAudio(false);
            //全屏动画
            viewBinding.dynamicInclude.agVideo.setAutoFullWithSize(true);
            viewBinding.dynamicInclude.agVideo.setShowFullAnimation(true);
            //小屏时不触摸滑动
            viewBinding.dynamicInclude.agVideo.setIsTouchWiget(false);
            GSYVideoManager.instance().setNeedMute(false);
            viewBinding.dynamicInclude.agVideo.getFullscreenButton().setVisibility(View.GONE);
            viewBinding.dynamicInclude.agVideo.setLooping(true);
            GSYVideoType.setShowType(4);
            // The player's confirm callback opens the full VideoActivity for this dynamic;
            // playback here starts at once, loops and is not muted.
            viewBinding.dynamicInclude.agVideo.setConfirmInterface(this::openVideo);
            viewBinding.dynamicInclude.agVideo.startPlayLogic();

        }

    }

    /**
     * 初始化数据，请求评论列表
     */
    private void initData() {
        // Only the comment list is fetched; the post itself comes from the intent and is not
        // reloaded. The result arrives tagged "getComentList".
        mPresenter.getComments(UserDataModer.getToken(), currentDynamic.id);

    }

    /**
     * 初始化视图，设置点击事件、标题栏等
     */
    private void initView() {
        // Must run before anything that reads currentDynamic, which is why init calls initView
        // first.
        currentDynamic = (DynamicBean.Dynamic) getIntent().getSerializableExtra("1001");
        viewBinding.title.titleText.setText("动态详情");
        viewBinding.title.leftImg.setOnClickListener(new ViewClickListener());
        viewBinding.dynamicInclude.great.setOnClickListener(new ViewClickListener());
        viewBinding.dynamicInclude.tupian.setOnClickListener(new ViewClickListener());
        viewBinding.send.setOnClickListener(new ViewClickListener());
        viewBinding.dynamicInclude.comment.setOnClickListener(new ViewClickListener());
        viewBinding.view.setOnClickListener(new ViewClickListener());
        viewBinding.editText.setOnClickListener(new ViewClickListener());
        // Hides the chat button on the user's own post; this comparison is case-sensitive.
        viewBinding.dynamicInclude.getUser.setVisibility(currentDynamic.user_name.equals(UserDataModer.getHXID()) ? View.GONE : View.VISIBLE);
        viewBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the button image reacts to typing; the send handler does its own emptiness
                // check on the untrimmed text.
                viewBinding.send.setImageResource(s.toString().trim().length() > 0 ? R.mipmap.btn_fsfy_bg1 : R.mipmap.btn_fsfy_bg);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.dian.setOnClickListener(new ViewClickListener());
    }

    /**
     * 添加键盘布局监听器，处理键盘弹出和收起时的视图显示（包括回复框）
     */
    public void addLayoutListener() {
        // Listens on the decor view, whose layout changes as the keyboard opens or closes, and
        // passes every change to handleLayoutChange.
        getWindow().getDecorView().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> handleLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    /**
     * 处理布局变化
     */
    private void handleLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // 计算可视区域高度和差异
        Rect r = new Rect();
        // r receives the part of the window not covered by the keyboard; for example, with bottom
        // 2400 and a 130-pixel navigation bar, a frame bottom of 2270 gives 0 and counts as
        // closed, while a keyboard lifting it to 1500 gives 770 and keeps the overlay shown.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        // Zero bottoms occur before the first real layout and fall into the else branch. Once the
        // decor bottom no longer exceeds the visible frame by more than BarUtils.getNavBarHeight(), the keyboard
        // counts as closed. The overlay is then hidden and any pending reply target is abandoned
        // by resetting to comment mode.
        if (bottom != 0 && oldBottom != 0 && bottom - r.bottom - BarUtils.getNavBarHeight() <= 0) {
            // Clearing the text and hint here discards any draft whenever the keyboard closes,
            // including after a send hides it.
            viewBinding.view.setVisibility(View.GONE);
            replyMode = "Comment";
            viewBinding.editText.setText("");
            viewBinding.editText.setHint("评论一下");
        } else {
            // The visible overlay catches taps outside the input; its click hides the keyboard,
            // which sends the next layout pass into the branch above.
            viewBinding.view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击回复
     */
    private void onReplyClick(CommentBean.Reply replyBean, int pos) {
        // Stores the reply for the send button and the row index for requestSuccess, then opens
        // the keyboard, passing KeyboardUtil a "reply @name:" string along with the edit text.
        targetReply = replyBean;
        replyMode = "Reply_r";
        position = pos;
        KeyboardUtil.showSoftInput(mContext, viewBinding.editText, "回复@" + replyBean.mem_nickname_from + ":");
    }

    /**
     * 评论点击请求
     */
    private void onCommentClick(BaseQuickAdapter adapter, View view, int pos) {
        // The tapped row's comment becomes the reply target, and pos is kept so requestSuccess can
        // append the new reply to this row.
        position = pos;
        replyMode = "Reply";
        targetComment = (CommentBean.Comment) adapter.getData().get(pos);
        KeyboardUtil.showSoftInput(mContext, viewBinding.editText, "回复@" + targetComment.mem_nickname + ":");
    }

    /**
     * 评论中子视图点击请求
     */
    private void onCommentChildClick(BaseQuickAdapter adapter, View view, int pos) {
        // The like is flipped locally as the request is sent: a liked comment ("1") sends "200",
        // becomes "2" and loses one like, and the reverse sends "100" and gains one. For example,
        // a liked comment with 5 likes shows 4 at once.
        CommentBean.Comment c = (CommentBean.Comment) adapter.getData().get(pos);
        if (view.getId() == R.id.great) {
            if (c.isGiveLike_comment.equals("1")) {
                mPresenter.giveLikeComment(UserDataModer.getToken(), "100", c.id, "200", c.mem_id);
                c.isGiveLike_comment = "2";
                c.give_like--;
            } else if (c.isGiveLike_comment.equals("2")) {
                mPresenter.giveLikeComment(UserDataModer.getToken(), "100", c.id, "100", c.mem_id);
                c.isGiveLike_comment = "1";
                c.give_like++;
            }
            // Writing the item back and notifying only that row redraws the new count without
            // reloading the list.
            commentAdapter.setData(pos, c);
            commentAdapter.notifyItemChanged(pos);
        }
    }

    /**
     * 图片点击请求
     */
    private void onImageClick(DynamicImageAdapter imageAdapter, BaseQuickAdapter adapter, View view, int position) {
        // Rebuilds the key list in adapter order so the viewer can page through all images,
        // starting at the tapped one.
        List<MyImgBean.Dynamic> list = imageAdapter.getData();
        List<String> stringList = new ArrayList<>();
        for (MyImgBean.Dynamic dynamic : list) {
            stringList.add(dynamic.id);
        }
        PictureActivity.startWithPosition(mContext, stringList, position);
    }

    @Override
    protected DynamicDetailsPresenter setPresenter() {
        // The presenter gets this activity, whose requestSuccess and requestFail receive its
        // results.
        return new DynamicDetailsPresenter(this);
    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Order matters: initView loads currentDynamic, which the later calls read, and
        // initCommentList creates commentAdapter before requestSuccess can use it.
        initView();
        initCommentList();
        initData();
        bindDynamicInfo();
        addLayoutListener();
        initSwipeRefresh();

    }

    @Override
    protected void initImmersionBar(int themeBarColor) {
        // White status bar with dark icons, content kept clear of system windows, and keyboard
        // handling enabled in the bar library.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).keyboardEnable(true).init();
    }

    private void openVideo() {
        VideoActivity.start(mContext, currentDynamic);
    }

    /**
     * The video manager is static and shared, so this screen pauses it on pause, resumes it on
     * resume and releases all players when destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void requestFail(BaseBean e, Object tag) {
        super.requestFail(e, tag);
        // Stops the pull-to-refresh spinner whichever request failed; anything else is left to
        // super.requestFail.
        viewBinding.swipe.setRefreshing(false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void requestSuccess(BaseBean e, Object tag, int code, int position) {
        // Results are told apart by the tag string of each request; an unknown tag only stops the
        // spinner at the end.
        if (tag.toString().equals("getComentList")) {
            CommentBean c = (CommentBean) e;
            List<CommentBean.Comment> list = c.data;
            // Both the header total and the post's comment counter come from the list size,
            // replacing the count bound from dy_comments_number.
            viewBinding.number.setText("全部评论（" + list.size() + "）");
            viewBinding.dynamicInclude.commentCount.setText("" + list.size());
            commentAdapter.setNewInstance(list);
        } else if (tag.toString().equals("uploadComment")) {
            // Reloads the list, whose result sets the counter again from the list size; meanwhile
            // the shown counter is parsed and raised by one, so it must hold digits. For example,
            // "7" becomes "8".
            initData();
            viewBinding.dynamicInclude.commentCount.setText("" + (Integer.valueOf(viewBinding.dynamicInclude.commentCount.getText().toString()) + 1));
            // Hiding the keyboard triggers the layout listener, which clears the input and resets
            // replyMode to "Comment".
            KeyboardUtil.hideSoftInput(mContext);
        } else if (tag.toString().equals("uploadReply")) {
            // The new reply is appended to the comment at the field position, not the method's
            // position parameter, and only that row is redrawn without reloading the list.
            CommentBean.ReplyBean replyBean = (CommentBean.ReplyBean) e;
            ((CommentBean.Comment) commentAdapter.getData().get(this.position)).replyList.add(replyBean.data);
            commentAdapter.notifyItemChanged(this.position);
            KeyboardUtil.hideSoftInput(mContext);
        } else if (tag.toString().equals("getContact")) {

            // Opens a read-only dialog with the author's contact data, titled with their nickname.
            ContactBean contactBean = (ContactBean) e;
            MyContactDialog contactDialog = new MyContactDialog(mContext);
            contactDialog.setContact(contactBean.data);
            contactDialog.setTitleText(currentDynamic.mem_nickname + "的信息");
            contactDialog.setEditable(Boolean.FALSE);
            contactDialog.show();

        }
        viewBinding.swipe.setRefreshing(false);
    }

    /**
     * Each clickable view gets its own instance, and taps are routed through onSingleClick by view
     * id.
     */
    private class ViewClickListener extends CustomClickListener {

        @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.comment:
                    // replyMode is left as it is; if the keyboard was closed, handleLayoutChange
                    // has already reset it to "Comment".
                    KeyboardUtil.showSoftInput(mContext, viewBinding.editText, "评论一下");
                    break;
                case R.id.left_img:
                    finish();
                    break;
                case R.id.tupian:
                    PictureActivity.startSingle(mContext, currentDynamic.dimage);
                    break;
                case R.id.view:
                    KeyboardUtil.hideSoftInput(mContext);
                    break;
                case R.id.send:
                    // The target follows replyMode: "Comment" posts to the dynamic, "Reply_r"
                    // replies to a reply with "200" and that reply's comment_id and id, and
                    // "Reply" replies to a comment with "100" and the comment id in both places.
                    // Any other mode sends nothing.
                    if (viewBinding.editText.getText().toString().length() > 0) {
                        switch (replyMode) {
                            case "Comment":
                                mPresenter.uploadComment(UserDataModer.getToken(), currentDynamic.id, viewBinding.editText.getText().toString(), currentDynamic.mem_id);
                                break;
                            case "Reply_r":
                                mPresenter.uploadReply(UserDataModer.getToken(), targetReply.comment_id, "200", targetReply.id, viewBinding.editText.getText().toString(), targetReply.from_uid);
                                break;
                            case "Reply":
                                LogUtils.i(targetComment.id, "100", targetComment.id, viewBinding.editText.getText().toString(), targetComment.mem_id);
                                mPresenter.uploadReply(UserDataModer.getToken(), targetComment.id, "100", targetComment.id, viewBinding.editText.getText().toString(), targetComment.mem_id);
                                break;
                        }
                    } else {
                        ToastUtil.showShortToast("请输入评论");
                    }
                    break;
                case R.id.great:
                    // The toggle mirrors bindDynamicInfo: "1" sends "200", becomes "2" and drops
                    // the count by one, while "2" sends "100", becomes "1", plays the gif once and
                    // adds one. For example, 10 likes shows 11 after liking.
                    if (currentDynamic.isGiveLike.equals("1")) {
                        mPresenter.giveLike(UserDataModer.getToken(), "200", currentDynamic.id, currentDynamic.mem_id);
                        currentDynamic.isGiveLike = "2";
                        viewBinding.dynamicInclude.great.setImageResource(R.mipmap.great_1);
                        viewBinding.dynamicInclude.greatCount.setTextColor(getColor(R.color.gray_text));
                        currentDynamic.dy_give_like-=1;
                    } else if (currentDynamic.isGiveLike.equals("2")) {
                        mPresenter.giveLike(UserDataModer.getToken(), "100", currentDynamic.id, currentDynamic.mem_id);
                        currentDynamic.isGiveLike = "1";
                        viewBinding.dynamicInclude.greatCount.setTextColor(getColor(R.color.bar_color));
                        viewBinding.dynamicInclude.great.setImageResource(R.mipmap.great_2);
                        AppUtil.loadGifLoop(R.drawable.comment, viewBinding.dynamicInclude.great, 1);
                        currentDynamic.dy_give_like+=1;
                    }
                    viewBinding.dynamicInclude.greatCount.setText("" + currentDynamic.dy_give_like);
                    break;
                case R.id.contact_details:
                    // With c_auth "1" the contact is fetched and then shown by the "getContact"
                    // branch of requestSuccess; otherwise an unlock dialog opens.
                    if (currentDynamic.c_auth.equals("1")) {
                        mPresenter.getContact(currentDynamic.mem_id);
                    } else {
                        UnlockContactDialog contactDialog = new UnlockContactDialog(mContext);
                        contactDialog.show();
                    }

                    break;
                case R.id.dian:
                    ChooseDialog chooseDialog = new ChooseDialog(mContext);
                    chooseDialog.setCallback((text) -> {
                        reportUser(text);
                    });
                    chooseDialog.show();
                    break;
                case R.id.Avatar:
                    // The user's own avatar opens their homepage, and another user's profile opens
                    // only when that user's gender differs from the current user's, so tapping a
                    // same-gender avatar does nothing.
                    if (currentDynamic.user_name.equals(UserDataModer.getHXID())) {
                        HomepageActivity.start(mContext);
                    } else {
                        if (!currentDynamic.mem_gender.equals(UserDataModer.getGender())) {
                            PersonalActivity.start(mContext, currentDynamic.mem_id, currentDynamic.mem_profile_photo);

                        }
                    }
                    break;
                case R.id.getUser:
                    boolean canChat = true;
                    // A greeting ("100") must first pass AppUtil.canSendAccost; when it does, the
                    // post switches to the private-message state so later taps skip the check.
                    // With "200" the chat opens directly, and a refused greeting opens nothing.
                    if (currentDynamic.accost.equals("100")) {
                        canChat = AppUtil.canSendAccost(mContext, currentDynamic.mem_id);
                        if (canChat) {
                            currentDynamic.accost = "200";
                            viewBinding.dynamicInclude.dashanText.setText("私信");
                            viewBinding.dynamicInclude.dashanImg.setImageResource(R.mipmap.message_1);

                        }
                    }
                    if (canChat) {
                        // Stores the author's id, nickname and avatar for the chat screen before
                        // the chat starts.
                        MakeFriendsUserBean.setData(currentDynamic.user_name, currentDynamic.mem_nickname, currentDynamic.mem_profile_photo, ALiYunOss.getImageUrl(currentDynamic.mem_profile_photo, mContext));
                        AppUtil.startChat(currentDynamic.user_name, currentDynamic.mem_nickname);

                    }
                    break;

            }
        }

        private void reportUser(String text) {
            // The chosen text is not passed on; the report screen gets only the author's
            // user_name.
            ReportActivity.startByHxId(mContext, currentDynamic.user_name);
        }
    }
}
