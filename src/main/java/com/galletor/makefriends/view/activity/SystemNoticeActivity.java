/*
 * Shows a titled notice screen with a vertical list backed by a ReportNoticeAdapter that has blur
 * turned on. init sets up the views and then calls loadData. The title's back arrow closes the
 * screen through CloseClickListener.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.frame.base.activity.BaseActivity;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.R;
import com.galletor.makefriends.databinding.ActivitySystemNoticeBinding;
import com.galletor.makefriends.view.adatper.ReportNoticeAdapter;

public class SystemNoticeActivity extends BaseActivity<ActivitySystemNoticeBinding> {

	private ReportNoticeAdapter adapter;

	/**
	 * Builds the title and list. Unlike SystemEmActivity, it turns on blur for the adapter after
	 * the adapter is attached to the RecyclerView.
	 */
	private void initView() {
		viewBinding.title.titleText.setText("系统通知");
		viewBinding.title.leftImg.setOnClickListener(new CloseClickListener());
		LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		viewBinding.recycleView.setLayoutManager(layoutManager);
		adapter = new ReportNoticeAdapter();
		viewBinding.recycleView.setAdapter(adapter);
		adapter.setBlurEnabled(true);
	}

	@Override
	protected void init(Bundle arg0) {
		initView();
		loadData();
	}

	@Override
	protected void initImmersionBar(int color) {
		// Ignores the passed color, so the status bar is always white.
		super.initImmersionBar(R.color.white);
	}

	private void loadData(){


	}

	/**
	 * Only closes the screen when the clicked view's id is left_img.
	 */
	private class CloseClickListener extends CustomClickListener{

		@Override
		public void onSingleClick(View v) {
			int id = v.getId();
			if (id == R.id.left_img){
				finish();
			}
		}
	}

}
