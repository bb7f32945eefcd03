/*
 * Shows the user's album in a four-column grid, loaded through getAlbumList on start, on
 * pull-to-refresh and after an upload. Adding photos runs as a chain: the picker allows up to nine
 * images, a loading dialog appears, and after 500 ms each image is uploaded with ALiYunOss under
 * "img_photo_album/" plus the member id. The returned values are then joined with commas and sent
 * through uploadAlbum, whose success reloads the list. A long press shows the R.id.x icon on every
 * visible item, a tap on the background layout hides them, and a tap on an icon deletes that
 * photo. Starting the screen through launch with MODE_OPEN_PICKER opens the picker without a tap.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.AlbumBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.AlbumPresenter;
import com.galletor.makefriends.databinding.ActivityMyAlbumBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.GlideImageEngine;
import com.galletor.makefriends.view.adatper.AlbumAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class MyAlbumActivity extends BaseRequestActivity<ActivityMyAlbumBinding, AlbumPresenter, BaseBean> {

    /**
     * These mode values travel under the extra key "1001". launch writes them, and init reads them
     * with MODE_NORMAL as the default.
     */
    public static int MODE_OPEN_PICKER = 1;
    public static int MODE_NORMAL = 0;

    private AlbumAdapter albumAdapter;

    public static void launch(Context context, int mode) {
        Intent intent = new Intent(context, MyAlbumActivity.class);
        intent.putExtra("1001", mode);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        setupRecycler();
        int mode = getIntent().getIntExtra("1001", MODE_NORMAL);
        if (mode == MODE_OPEN_PICKER) {
            // Posted with a 500 ms delay, so the rest of init (loading data and setting up
            // refresh) runs before the picker opens.
            new Handler().postDelayed(() -> openPicker(), 500);
        }
        initData();
        setupSwipeRefresh();
    }

    /**
     * Collects every album image in adapter order, so the tapped position indexes the same photo
     * inside PictureActivity.
     */
    private void onPhotoClicked(BaseQuickAdapter adapter, View view, int position) {
        List<AlbumBean.Album> albums = albumAdapter.getData();
        List<String> images = new ArrayList<>();
        for (AlbumBean.Album album : albums) {
            images.add(album.image);
        }
        PictureActivity.startWithPosition(mContext,images,position);
    }

    private void initData() {
        mPresenter.getAlbumList(UserDataModer.getToken());
    }

    private void initView() {
        viewBinding.title.titleText.setText("我的相册");
        viewBinding.title.leftImg.setOnClickListener(new AlbumClickListener());
        viewBinding.addPhoto.setOnClickListener(new AlbumClickListener());
        viewBinding.conLayout.setOnClickListener(new AlbumClickListener());
        viewBinding.recycleView.setOnClickListener(new AlbumClickListener());
    }

    private class AlbumClickListener extends CustomClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.left_img:
                    finish();
                    break;
                case R.id.addPhoto:
                    openPicker();
                    break;
                // Hides the delete icon on each item. getViewByPosition can return null for items
                // that are not currently laid out, hence the null check.
                case R.id.con_layout:
                    List<AlbumBean.Album> albums = albumAdapter.getData();
                    for (int i=0;i<albums.size();i++) {
                        ImageView imageView = (ImageView) albumAdapter.getViewByPosition(i, R.id.x);
                        if (imageView != null) {
                            imageView.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * A long press on any one item reveals the icons on all visible items. Returning true marks
     * the long click as handled.
     */
    private boolean onPhotoLongClicked(BaseQuickAdapter adapter, View view, int position) {
        List<AlbumBean.Album> albums = albumAdapter.getData();
        for (int i=0;i<albums.size();i++) {
            ImageView imageView = (ImageView) adapter.getViewByPosition(i, R.id.x);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }

    /**
     * The server delete and the local removal happen together; the item leaves the grid without
     * waiting for the presenter's result.
     */
    private void onCoverClicked(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.x) {
            AlbumBean.Album album = albumAdapter.getData().get(position);
            mPresenter.deleteAlbum(UserDataModer.getToken(),album.id,album.image);
            adapter.removeAt(position);
            adapter.notifyItemMoved(position,position);
        }
    }

    private void setupRecycler() {
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        viewBinding.recycleView.setLayoutManager(manager);
        albumAdapter = new AlbumAdapter();
        viewBinding.recycleView.setAdapter(albumAdapter);
        // header layout resource; tapping it opens the picker
        View headerView = View.inflate(mContext, 2131493156, null);
        headerView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                openPicker();
            }
        });
        // As the empty view, this layout shows only while the album has no items, giving a tap
        // target for the first upload.
        albumAdapter.setEmptyView(headerView);
        albumAdapter.setOnItemClickListener((adapter, view, position) -> onPhotoClicked(adapter, view, position));
        albumAdapter.setOnItemLongClickListener(((adapter, view, position) -> onPhotoLongClicked(adapter, view, position)));
        // The child id must be registered here, otherwise clicks on R.id.x never reach the child
        // click listener.
        albumAdapter.addChildClickViewIds(R.id.x);
        albumAdapter.setOnItemChildClickListener((adapter, view, position) -> onCoverClicked(adapter,view,position));
    }

    @SuppressLint("ResourceAsColor")
    private void setupSwipeRefresh() {
        // color resources for the refresh indicator
        viewBinding.swipe.setColorSchemeResources(2131099979, android.R.color.holo_orange_light, 2131100146);
        // The spinner started by the pull is stopped again in requestSuccess or requestFail.
        viewBinding.swipe.setOnRefreshListener(() -> initData());
    }

    private void openPicker() {
        PictureSelector.create(mContext)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(9)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        onPicturesSelected(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void onPicturesSelected(List<LocalMedia> result) {
        showLoadingDialog("",false);
        new Handler().postDelayed(() -> uploadPictures(result), 500);
    }

    /**
     * The first result starts the builder and each later one is preceded by a comma, so three
     * picks give "a,b,c". An empty selection sends an empty string. Each uploadImage call creates
     * its own OSS client and is used in order.
     */
    private void uploadPictures(List<LocalMedia> result) {
        StringBuilder images = new StringBuilder();
        for (LocalMedia localMedia : result) {
            if (images.length() > 0) {
                images.append(",");
                images.append(ALiYunOss.uploadImage(ALiYunOss.createOssClient(mContext), "img_photo_album/" + UserDataModer.getMemID(), localMedia.getRealPath()));
            } else {
                String image = ALiYunOss.uploadImage(ALiYunOss.createOssClient(mContext), "img_photo_album/" + UserDataModer.getMemID(), localMedia.getRealPath());
                images = new StringBuilder(image);
            }
        }
        mPresenter.uploadAlbum(UserDataModer.getToken(), images.toString());
    }

    @Override
    protected void initImmersionBar(int statusBarColor) {
        super.initImmersionBar(com.just.agentweb.R.color.white);
    }

    @Override
    protected AlbumPresenter setPresenter() {
        return new AlbumPresenter(this);
    }

    /**
     * Stops the refresh spinner on failure as well, so a failed pull does not leave it running.
     */
    @Override
    public void requestFail(BaseBean object, Object o) {
        super.requestFail(object, o);
        viewBinding.swipe.setRefreshing(false);
    }

    @Override
    public void requestSuccess(BaseBean object, Object o, int code, int message) {
        // The album result replaces the whole adapter list. An upload result triggers a fresh list
        // request, and either outcome stops the spinner.
        if (o.toString().equals("getAlbumList")) {
            AlbumBean bean = (AlbumBean) object;
            albumAdapter.setNewInstance(bean.data);
        } else if (o.toString().equals("updloadAlbum")) {
            initData();
        }
        viewBinding.swipe.setRefreshing(false);
    }

    @Override
    protected void reRequest() {

    }
}
