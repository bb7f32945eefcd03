/*
 * Binds association rows in a load-more capable list, with avatar, nickname, anchor count and
 * total income. Avatars are loaded directly through Glide with shared request options. A single
 * showAnchorTag flag, set from outside, controls whether the anchor-count label appears in every
 * row.
 */
package com.galletor.makefriends.view.adatper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.AssociationListBean;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.RoundedCornersTransformation;
import com.tencent.liteav.trtcvoiceroom.R;

import org.jetbrains.annotations.NotNull;

public class AssociationAdapter extends BaseQuickAdapter<AssociationListBean.AssociationList, BaseViewHolder> implements LoadMoreModule {

    /**
     * This flag is read only inside convert, so changing it affects rows bound afterwards. Rows
     * already on screen keep their old visibility until they are rebound.
     */
    private boolean showAnchorTag = true;

    public AssociationAdapter() {
        super(2131493262);
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // The adapter implements LoadMoreModule, and this returns a fresh BaseLoadMoreModule tied
        // to the given adapter. That gives the list the library's load-more support.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, AssociationListBean.AssociationList data) {
        // The view hidden or shown here has the same ID as the one that later receives the anchor
        // count text. Hiding it therefore hides the count.
        TextView anchorTag = (TextView) holder.findView(2131297549);
        anchorTag.setVisibility(showAnchorTag ? View.VISIBLE : View.GONE);
        ImageView userImage = (ImageView) holder.findView(2131297126);

        String imageUrl = ALiYunOss.getImageUrl(data.mem_profile_photo, getContext());

        // Disk caching is off, so an avatar not held in memory is fetched again on each load. HIGH
        // priority puts these requests ahead of lower-priority Glide loads.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(2131623998)
                .placeholder(2131231229)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        // This adds the project's RoundedCornersTransformation with value 8 on top of the options
        // built above.
        options = ((RequestOptions) options).transform(new RoundedCornersTransformation(8));

        Glide.with(getContext())
                .load(imageUrl)
                .apply(options)
                .into(userImage);

        // Plain concatenation builds the texts. An anchor value of 3 becomes "3名主播", and an income
        // of 12.5 becomes "12.5元".
        holder.setText(R.id.name, data.mem_nickname)
                .setText(2131297549, data.anchor + "名主播")
                .setText(2131298215, data.total_income + "元");
    }

    public void setShowAnchorTag(boolean show) {
        this.showAnchorTag = show;
    }
}
