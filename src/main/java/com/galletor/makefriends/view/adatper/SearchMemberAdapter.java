/*
 * Binds member search results to rows showing the nickname, the ID text and an avatar with corner
 * radius 19. It adds BaseQuickAdapter's load-more module so further result pages can be appended.
 */
package com.galletor.makefriends.view.adatper;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.searchMemberBean;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.tencent.liteav.trtcvoiceroom.R;

import org.jetbrains.annotations.NotNull;

public class SearchMemberAdapter extends BaseQuickAdapter<searchMemberBean.searchMember, BaseViewHolder> implements LoadMoreModule {

    public SearchMemberAdapter() {
        super(2131493484);
    }

    /**
     * The LoadMoreModule interface requires this factory, which hands the adapter to a new
     * BaseLoadMoreModule that drives load-more paging.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, searchMemberBean.searchMember item) {

        holder.setText(R.id.name, item.mem_nickname).
                setText(R.id.id, item.mem_ID);
        // The avatar URL is built from mem_profile_photo by ALiYunOss.getImageUrl on every bind.
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(item.mem_profile_photo, getContext()), 19,
                (ImageView) holder.findView(R.id.image));

    }
}
