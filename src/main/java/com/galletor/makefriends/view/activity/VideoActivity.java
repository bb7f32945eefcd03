/*
 * Plays one dynamic's video on loop, with its comment list below. start passes the
 * DynamicBean.Dynamic under key 1001; initView reads it, sets up the GSY player on the first
 * comma-separated entry of dimage, and asks the presenter for comments. When the getComentList
 * response arrives, the list is filled and a Timer scrolls it slowly until it reaches the bottom
 * or a tick limit. Lifecycle callbacks forward to GSYVideoManager, so playback pauses, resumes and
 * is released along with the activity.
 */
package com.galletor.makefriends.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.Bean.CommentBean;
import com.galletor.makefriends.Bean.DynamicBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.databinding.ActivityVideoBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.presenter.VideoPresenter;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.SmoothScrollLayoutManager;
import com.galletor.makefriends.view.adatper.CommentAdapter2;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VideoActivity extends BaseRequestActivity<ActivityVideoBinding, VideoPresenter, BaseBean> {

    // 用于跟踪滚动次数
    private int scrollCount = 0;

    private CommentAdapter2 adapter;

    /**
     * Held so onDestroy can cancel the auto-scroll.
     */
    private Timer scrollTimer;


    /**
     * Static, so the last opened dynamic is shared across instances; initView overwrites it from
     * the intent each time.
     */
    private static DynamicBean.Dynamic dynamic;

    @Override
    protected VideoPresenter setPresenter() {
        return new VideoPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initView sends the comment request, then setupCommentList builds the adapter that
        // requestSuccess writes the comments into.
        initView();
        setupCommentList();
    }

    @Override
    protected void initImmersionBar(int layoutResID) {
        ImmersionBar.with(this)
                .init();
    }

    public static void start(Context context, DynamicBean.Dynamic dynamic) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("1001", dynamic);
        context.startActivity(intent);
    }

    private class VideoFinishClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.finish:
                    finish();
                    break;
            }
        }
    }

    private void initView() {
        dynamic = (DynamicBean.Dynamic) getIntent().getSerializableExtra("1001");
        // dimage holds comma-separated keys, and only the first is turned into a URL by
        // ALiYunOss.getImageUrl and played; for a,b,c that is a.
        List<String> picList = Arrays.asList(dynamic.dimage.split(","));
        viewBinding.finish.setOnClickListener(new VideoFinishClickListener());
        viewBinding.video.setUpLazy(ALiYunOss.getImageUrl(picList.get(0), mContext), true, null, null, "这是title");
        //隐藏title
        viewBinding.video.getTitleTextView().setVisibility(View.GONE);
        viewBinding.video.setHideKey(false);

        //音频焦点冲突时是否释放
        viewBinding.video.setReleaseWhenLossAudio(false);

        //全屏动画
        viewBinding.video.setAutoFullWithSize(true);
        viewBinding.video.setShowFullAnimation(true);

        // Touch gestures on the player are turned off, and playback starts right after setup.
        viewBinding.video.setIsTouchWiget(false);
        viewBinding.video.startPlayLogic();
        com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(false);
        viewBinding.video.getFullscreenButton().setVisibility(View.GONE);
        viewBinding.video.setLooping(true);
        GSYVideoType.setShowType(0);
        mPresenter.loadComments(UserDataModer.getToken(), dynamic.id);
    }

    private void setupCommentList() {
        SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recycleView.setLayoutManager(layoutManager);
        adapter = new CommentAdapter2();
        viewBinding.recycleView.setAdapter(adapter);
        // 添加头视图
        View headMember2 = View.inflate(mContext, R.layout.head_member2, null);
        // The header sits above the comments, so it counts toward the scroll range that the
        // auto-scroll and isAtBottom measure.
        adapter.addHeaderView(headMember2);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarding pause and resume keeps the shared player in step with this activity's
        // visibility.
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the auto-scroll stops further scroll posts to recycleView, and
        // releaseAllVideos frees the player.
        if (scrollTimer != null) {
            scrollTimer.cancel();
        }
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }


    @Override
    public void requestSuccess(BaseBean response, Object tag, int requestCode, int responseCode) {
        // Each 10 ms tick scrolls by one pixel on both axes; the vertical list cannot scroll
        // sideways, so only the y step moves it. The timer stops when isAtBottom holds or when
        // scrollCount equals 100 per comment plus 500. With 3 comments that is 800 ticks, about 8
        // seconds and at most 800 pixels.
        if (tag.toString().equals("getComentList")) {
            CommentBean commentBean = (CommentBean) response;
            adapter.setList(commentBean.data);

            // 创建一个Timer对象
            Timer timer = new Timer();
            scrollTimer = timer;

            // 设置定时任务
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> {
                        // 使用scrollBy滚动RecyclerView
                        viewBinding.recycleView.scrollBy(1, 1);

                        // 增加计数器
                        scrollCount++;

                        // 获取RecyclerView的滚动状态
                        if (isAtBottom(viewBinding.recycleView)) {
                            // RecyclerView已经滚动到底部
                            // 取消定时器
                            timer.cancel();
                        }

                        // 检查滚动次数是否达到限制
                        if (scrollCount == 100 * commentBean.data.size() + 500) {
                            // 滚动次数已经达到限制，停止定时器
                            timer.cancel();
                        }
                    });
                }

            }, 0, 10); // 从0开始，每次间隔10毫秒执行一次
        }
    }

    /**
     * The list counts as at the bottom when the visible extent plus the offset reaches the total
     * range: extent 1000, offset 500 and range 1500 give true. A null view gives false, and
     * content shorter than the view is at the bottom from the start.
     */
    public static boolean isAtBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }

        int scrollExtent = recyclerView.computeVerticalScrollExtent();
        int scrollOffset = recyclerView.computeVerticalScrollOffset();
        int scrollRange = recyclerView.computeVerticalScrollRange();

        return (scrollExtent + scrollOffset) >= scrollRange;
    }


    @Override
    protected void reRequest() {

    }


}
