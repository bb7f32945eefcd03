/*
 * Binds each backpack item to a row with two title lines and an image. The image value is passed
 * to the loader unchanged, with no storage-URL conversion, unlike the adapters here that route
 * paths through ALiYunOss first.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.BackpackBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.Util.AppUtil;

public class BackpackAdapter extends BaseQuickAdapter<BackpackBean.Backpack, BaseViewHolder> {
    public  BackpackAdapter(){
        super(R.layout.backpack_item);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, BackpackBean.Backpack backpack) {
        baseViewHolder.setText(R.id.title_a,backpack.title_a)
                .setText(R.id.title_b,backpack.title_b);
        // The ImageView is looked up on every bind because a recycled holder may now show a
        // different item.
        ImageView img=baseViewHolder.findView(R.id.img);
        AppUtil.loadImageWithError(backpack.image,img);
    }
}
