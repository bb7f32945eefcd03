/*
 * Full-screen image viewer. The static starters put a list of URLs in the intent, with an optional
 * start index and an is_a flag, and init builds a ViewPager over them plus a horizontal row of
 * boolean flags that marks the current page. setupRecycler must run before setupViewPager, because
 * the page listener and the initial flag list use pictureAdapter and selectedFlags. A tap on the
 * main container, or the pager adapter's confirm callback, closes the screen.
 */
package com.galletor.makefriends.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.frame.base.activity.BaseActivity;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.databinding.ActivityPictureBinding;
import com.galletor.makefriends.view.adatper.ImagePagerAdapter2;
import com.galletor.makefriends.view.adatper.CheckedStateAdapter;
import com.tencent.qcloud.tuikit.tuicallkit.R;

import java.util.ArrayList;
import java.util.List;

public class PictureActivity extends BaseActivity<ActivityPictureBinding> {
    private CheckedStateAdapter pictureAdapter;
    private List<Boolean> selectedFlags;
    private ImagePagerAdapter2 pagerAdapter;

    /**
     * Wraps one URL in a list; the viewer opens at index 0, and is_a defaults to true.
     */
    public static void startSingle(Context context, String url) {
        List<String> strings = new ArrayList<>();
        strings.add(url);
        Intent intent = new Intent(context, PictureActivity.class);
        intent.putStringArrayListExtra("list", (ArrayList<String>) strings);
        context.startActivity(intent);
    }

    /**
     * is_a is passed to the pager adapter's setUseOss in initView.
     */
    public static void startWithFlag(Context context, String url, boolean is_a) {
        List<String> strings = new ArrayList<>();
        strings.add(url);
        Intent intent = new Intent(context, PictureActivity.class);
        intent.putStringArrayListExtra("list", (ArrayList<String>) strings);
        intent.putExtra("is_a", is_a);
        context.startActivity(intent);
    }

    /**
     * The list is cast to ArrayList, so callers must pass one; the index travels under the
     * "posstion" key, which setupViewPager reads back.
     */
    public static void startWithPosition(Context context, List<String> list, int position) {
        Intent intent = new Intent(context, PictureActivity.class);
        intent.putStringArrayListExtra("list", (ArrayList<String>) list).putExtra("posstion", position);
        context.startActivity(intent);
    }

    private class PictureClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {

                // Tapping the background container closes the viewer; save only shows a toast.
                case R.id.main_con:
                    finish();
                    break;
                case com.galletor.makefriends.R.id.save:
                    ToastUtil.showShortToast("保存图片操作");
                    break;

            }
        }
    }

    private void setupRecycler() {
        RecyclerView recyclerView = findViewById(com.galletor.makefriends.R.id.picture_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        pictureAdapter = new CheckedStateAdapter();
        recyclerView.setAdapter(pictureAdapter);

        // Filled in setupViewPager, and only when there is more than one image.
        selectedFlags = new ArrayList<>();
    }

    private void setupViewPager() {
        List<String> data = getIntent().getStringArrayListExtra("list");
        int position = getIntent().getIntExtra("posstion", 0);

        // With several images, two pages are kept on each side of the current one; a single image
        // needs only one.
        int offscreenPageLimit = data.size() > 1 ? 2 : 1;
        viewBinding.viewPager.setOffscreenPageLimit(offscreenPageLimit);

        pagerAdapter = new ImagePagerAdapter2(data, mContext);
        pagerAdapter.setConfirmListener(() -> finishActivity());
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // false jumps straight to the start page without a scroll animation.
        viewBinding.viewPager.setCurrentItem(position, false);

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the single true flag while keeping the list length; for example, [F,T,F]
                // with page 2 selected becomes [F,F], then [F,F,F], then [F,F,T].
                pictureAdapter.remove(true);
                pictureAdapter.addData(false);
                pictureAdapter.setData(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Builds one flag per image, true at the start position; for example 3 images at position
        // 1 give [false,true,false], while a single image leaves the row empty.
        if (data.size() > 1) {
            for (int i = 0; i < data.size(); i++) {
                if (i == position) {
                    selectedFlags.add(true);
                } else {
                    selectedFlags.add(false);
                }
            }
            pictureAdapter.setList(selectedFlags);
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {


            }
        });
    }

    private void finishActivity() {
        finish();
    }

    private void initView() {
        setupRecycler();
        setupViewPager();

        // Defaults to true when the extra is absent, so viewers opened by startSingle or
        // startWithPosition pass true to setUseOss.
        boolean isA = getIntent().getBooleanExtra("is_a", true);
        pagerAdapter.setUseOss(isA);

        viewBinding.mainCon.setOnClickListener(new PictureClickListener());
        viewBinding.save.setOnClickListener(new PictureClickListener());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initImmersionBar(int color) {
        ImmersionBar.with(this).init();
    }
}
