// Stand-in for GSYVideoPlayer: StandardGSYVideoPlayer, the player view with title, back, fullscreen,
// start button and cover (thumb) area, taken from getLayoutId()'s layout by id name or built by itself.
// The start button plays/pauses; nothing is decoded.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import moe.codeest.enviews.ENPlayView;

public class StandardGSYVideoPlayer extends GSYVideoView {
    protected View mStartButton;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected RelativeLayout mThumbImageViewLayout;
    protected View mLoadingProgressBar;
    protected ViewGroup mTextureViewContainer;
    /**
     * This class and GSYVideoView only store mHideKey, mAutoFullWithSize, mShowFullAnimation and
     * mIsTouchWiget, while the library applies them to fullscreen and to touch gestures.
     */
    protected boolean mHideKey = true;
    protected boolean mAutoFullWithSize;
    protected boolean mShowFullAnimation = true;
    protected boolean mIsTouchWiget = true;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // Resolved by resource name, so this gives 0 when the app has no such layout, whereas the
        // library returns its own bundled layout.
        return getResources().getIdentifier("video_layout_standard", "layout", getContext().getPackageName());
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        int layout = getLayoutId();
        if (layout != 0) {
            View.inflate(context, layout, this);
        }
        // Each view is looked up by id name and built in code when it is absent, whereas the
        // library takes them from its own layout.
        mTextureViewContainer = find("surface_container");
        mThumbImageViewLayout = find("thumb");
        mTitleTextView = find("title");
        mBackButton = find("back");
        mFullscreenButton = find("fullscreen");
        mStartButton = find("start");
        mLoadingProgressBar = find("loading");
        if (mThumbImageViewLayout == null) {
            mThumbImageViewLayout = new RelativeLayout(context);
            addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mTitleTextView == null) {
            mTitleTextView = new TextView(context);
            addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        if (mBackButton == null) {
            mBackButton = new ImageView(context);
            addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFullscreenButton == null) {
            mFullscreenButton = new ImageView(context);
            addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        if (mStartButton == null) {
            mStartButton = new ENPlayView(context);
            int size = (int) (48 * getResources().getDisplayMetrics().density);
            LayoutParams lp = new LayoutParams(size, size);
            lp.gravity = android.view.Gravity.CENTER;
            addView(mStartButton, lp);
        }
        mStartButton.setOnClickListener(v -> clickStartIcon());
        mThumbImageViewLayout.setOnClickListener(v -> clickStartIcon());
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        if (id == 0) return null;
        try {
            return (T) findViewById(id);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /** Start button: plays when idle, pauses when playing, resumes when paused. */
    protected void clickStartIcon() {
        // Unlike the library, a tap while preparing starts over. No mobile-data confirmation is
        // shown, and pausing reports no onClickStop.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            startPlayLogic();
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // CURRENT_STATE_ERROR falls to changeUiToNormal here, whereas the library shows a separate
        // error UI through changeUiToError.
        switch (state) {
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            default:
                changeUiToNormal();
                break;
        }
    }

    protected void changeUiToNormal() {
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setVisibility(VISIBLE);
        if (mStartButton instanceof ENPlayView) ((ENPlayView) mStartButton).pause();
        if (mStartButton != null) mStartButton.setVisibility(VISIBLE);
    }

    protected void changeUiToPreparingShow() {
        if (mLoadingProgressBar != null) mLoadingProgressBar.setVisibility(VISIBLE);
    }

    protected void changeUiToPlayingShow() {
        if (mLoadingProgressBar != null) mLoadingProgressBar.setVisibility(INVISIBLE);
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setVisibility(INVISIBLE);
        if (mStartButton instanceof ENPlayView) ((ENPlayView) mStartButton).play();
    }

    protected void changeUiToPauseShow() {
        if (mStartButton instanceof ENPlayView) ((ENPlayView) mStartButton).pause();
        if (mStartButton != null) mStartButton.setVisibility(VISIBLE);
    }

    protected void changeUiToCompleteShow() {
        changeUiToNormal();
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    /** Whether fullscreen hides the navigation keys. */
    public void setHideKey(boolean hideKey) {
        mHideKey = hideKey;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }
}
