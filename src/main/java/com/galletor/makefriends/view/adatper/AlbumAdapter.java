/*
 * Binds each album entry to a grid cell: the stored image key is resolved to a full URL through
 * ALiYunOss, and that URL is loaded into the cell's ImageView with rounded corners.
 */
package com.galletor.makefriends.view.adatper;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.AlbumBean;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;

public class AlbumAdapter extends BaseQuickAdapter<AlbumBean.Album, BaseViewHolder> {
    public AlbumAdapter() {
        super(2131493364);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AlbumBean.Album album) {
        // the resolved image url is kept in create_time
        album.create_time = ALiYunOss.getImageUrl(album.image, getContext());
        // The image is loaded from the resolved URL written just above, not from album.image, so
        // the raw key never reaches the image loader; 4 is the corner radius.
        ImageView imageView = baseViewHolder.findView(2131297126);
        AppUtil.loadRoundedImage(album.create_time, 4, imageView);
    }
}
