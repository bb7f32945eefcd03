/*
 * Shows one member's posts as a paged, refreshable list. The member id arrives in the "men_id"
 * extra set by start. TaDynamicPresenter loads it page by page, and results return to
 * requestSuccess under the tag "Dynamic". The page field is shared by refresh, loadMore and the
 * success and failure callbacks, which use it to decide whether to replace or append. Video rows
 * are paused when they leave the window and auto-played when scrolling stops. Likes and accosts
 * are changed on the item at once and redrawn, while the presenter reports the change.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.DynamicBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.TaDynamicPresenter;
import com.galletor.makefriends.databinding.ActivityTaDynamicBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.CustomView.SampleCoverVideo;
import com.galletor.makefriends.view.Util.VideoAutoPlayHelper;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.DynamicAdapter;

public class TaDynamicActivity extends BaseRequestActivity<ActivityTaDynamicBinding, TaDynamicPresenter, BaseBean> {

	private int page = 1;
	private DynamicAdapter adapter;
	private String memId;

	/**
	 * The extra key "men_id" must match the key read in init, or memId ends up null.
	 */
	public static void start(Context context, String men_id) {
		Intent starter = new Intent(context, TaDynamicActivity.class);
		starter.putExtra("men_id", men_id);
		context.startActivity(starter);
	}

	/**
	 * Sends the stored token, the page as text and the current memId. The result arrives later in
	 * requestSuccess or onRequestFailed.
	 */
	private void loadDynamics(int page) {
		mPresenter.loadTaDynamics(UserDataModer.getToken(), String.valueOf(page), memId);
		LogUtils.i(memId);
	}

	private void onDynamicItemClick(BaseQuickAdapter adapter, View view, int position) {
		DynamicBean.Dynamic dynamic = (DynamicBean.Dynamic) adapter.getData().get(position);
		DynamicDetailsActivity.start(mContext,dynamic);
	}

	private void initView(){
		viewBinding.finish.setOnClickListener(new CloseClickListener());
	}

	/**
	 * An image tap opens the picture. For accost, the value "100" plus approval from
	 * AppUtil.canSendAccost sets it to "200" and redraws the row, and any other value opens a chat
	 * using the trimmed user_name. For likes, "1" becomes "2" with the count minus one and sends
	 * "200", while "2" becomes "1" with the count plus one and sends "100".
	 */
	private void onDynamicItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		DynamicBean.Dynamic dynamic = (DynamicBean.Dynamic) adapter.getData().get(position);
		int id = view.getId();
		if (id == R.id.dimage){
			PictureActivity.startSingle(mContext,dynamic.dimage);
		}else if (id == R.id.accost){
			if (dynamic.accost.equals("100")){
				if (AppUtil.canSendAccost(mContext,dynamic.mem_id)){
					dynamic.accost = "200";
					this.adapter.setData(position,dynamic);
					this.adapter.notifyItemChanged(position);
				}
			}else{
				AppUtil.startChat(dynamic.user_name.trim(),dynamic.mem_nickname);
			}
		}else if (id == R.id.dy_give_like){
			// Looks up the clicked view itself by its id, so the icon that was tapped is the one
			// that changes.
			ImageView imageView = (ImageView) view.findViewById(R.id.dy_give_like);
			if (dynamic.isGiveLike.equals("1")){
				imageView.setImageResource(R.mipmap.icon_likeed);
				dynamic.isGiveLike = "2";
				dynamic.dy_give_like = dynamic.dy_give_like - 1;
				mPresenter.giveLike(UserDataModer.getToken(),"200",dynamic.id,dynamic.mem_id); // 取消点赞
			}else if (dynamic.isGiveLike.equals("2")){
				imageView.setImageResource(2131624017);
				AppUtil.loadGifLoop(R.drawable.give_like_gif,imageView,1);
				dynamic.isGiveLike = "1";
				dynamic.dy_give_like = dynamic.dy_give_like + 1;
				mPresenter.giveLike(UserDataModer.getToken(),"100",dynamic.id,dynamic.mem_id);
			}
			// Redraws the row from the changed item before the server answers. This runs even when
			// isGiveLike matched neither value.
			this.adapter.setData(position,dynamic);
			this.adapter.notifyItemChanged(position);
		}
	}

	/**
	 * Moves the page forward before the request. If the request fails, onRequestFailed moves it
	 * back: a failed page 3 returns to 2, so the next loadMore asks for 3 again.
	 */
	private void loadMore() {
		page = page + 1;
		loadDynamics(page);
	}

	/**
	 * Resets to the first page, so requestSuccess replaces the list instead of appending.
	 */
	private void refresh() {
		page = 1;
		loadDynamics(page);
	}

	@SuppressLint("NonConstantResourceId")
	private void initRecyclerView() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		viewBinding.frameRecycleView.setLayoutManager(layoutManager);
		adapter = new DynamicAdapter();
		viewBinding.frameRecycleView.setAdapter(adapter);
		// Pauses any video player in a row that leaves the window, so off-screen rows do not keep
		// playing.
		viewBinding.frameRecycleView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
			@Override
			public void onChildViewAttachedToWindow(View view) {

			}

			@Override
			public void onChildViewDetachedFromWindow(View view) {
				SampleCoverVideo videoPlayer = view.findViewById(R.id.video_player);
				if (videoPlayer != null){
					videoPlayer.onVideoPause();
				}
			}
		});
		viewBinding.frameRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// State 0 is RecyclerView.SCROLL_STATE_IDLE, so auto-play is only checked once
				// scrolling has stopped, across the first to last visible positions.
				if (newState == 0) {
					VideoAutoPlayHelper.autoPlayVisibleVideo(recyclerView, R.id.video_player,
							layoutManager.findFirstVisibleItemPosition(),
							layoutManager.findLastVisibleItemPosition());
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

			}
		});
		View emptyView = View.inflate(mContext, R.layout.layout_dynamic_empty, null);
		// A tap on the empty view requests page 1 directly and leaves the page field as it is.
		emptyView.setOnClickListener(new CustomClickListener() {
			@Override
			public void onSingleClick(View v) {
				loadDynamics(1);
			}
		});
		adapter.setEmptyView(emptyView);
		adapter.setOnItemClickListener(this::onDynamicItemClick);
		// Only these child ids are sent to onDynamicItemChildClick.
		adapter.addChildClickViewIds(R.id.dimage,R.id.ic_comment,R.id.dy_give_like,R.id.dy_show_more,R.id.accost);
		adapter.setOnItemChildClickListener(this::onDynamicItemChildClick);
		adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
	}

	@SuppressLint("ResourceAsColor")
	private void initSwipeRefresh() {
		viewBinding.swipe.setColorSchemeResources(2131099979, android.R.color.holo_orange_light, 2131100146);
		viewBinding.swipe.setOnRefreshListener(this::refresh);
	}

	@Override
	protected void init(Bundle arg0) {
		initView();
		initRecyclerView();
		// Read after the list is built but before the first load, which needs memId.
		memId = getIntent().getStringExtra("men_id");
		loadDynamics(1);
		initSwipeRefresh();
	}

	@Override
	protected void initImmersionBar(int color) {
		super.initImmersionBar(R.color.white);
	}

	@Override
	protected TaDynamicPresenter setPresenter() {
		return new TaDynamicPresenter(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}


	@Override
	protected void onRequestFailed(Object tag) {
		viewBinding.swipe.setRefreshing(false);
		// Only a failed "Dynamic" request past page 1 moves the page back. The spinner stop and
		// loadMoreFail run for any tag.
		if ("Dynamic".equals(String.valueOf(tag)) && page > 1) {
			page = page - 1;
		}
		adapter.getLoadMoreModule().loadMoreFail();
	}

	@Override
	public void requestSuccess(BaseBean data, Object tag, int process, int what) {
		switch (tag.toString()) {
			case "Dynamic":
				DynamicBean dynamicBean = (DynamicBean) data;
				// An empty result adds nothing. On page 1 it also clears the previous list.
				if (dynamicBean.data.size() == 0){
					if (page == 1){
						adapter.setNewInstance(dynamicBean.data);
					}
					adapter.getLoadMoreModule().loadMoreEnd();
				}else{
					// A non-empty page 1 replaces the list. Later pages append and call
					// loadMoreComplete so that reaching the end can trigger loadMore again.
					if (page == 1){
						adapter.setNewInstance(dynamicBean.data);
					}else{
						adapter.addData(dynamicBean.data);
						adapter.getLoadMoreModule().loadMoreComplete();
					}
				}
				// Stops the pull-to-refresh spinner for both the empty and non-empty results.
				viewBinding.swipe.setRefreshing(false);
				break;
		}
	}

	@Override
	protected void reRequest() {

	}

	private class CloseClickListener extends CustomClickListener {

		@Override
		public void onSingleClick(View v) {
			int id = v.getId();
			if (id == R.id.finish) {
				finish();
			}
		}
	}


}
