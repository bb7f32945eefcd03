/*
 * Renders a paged goods list in which each item is priced either in money alone or in points plus
 * money, depending on whether integral is "0". Rows show title, prices, sales count and a logo
 * loaded through Glide with rounded corners. Load-more support comes from the LoadMoreModule
 * implementation.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.GoodsListBean;
import com.galletor.makefriends.view.Util.RoundedCornersTransformation;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsListBean.Goods, BaseViewHolder> implements LoadMoreModule {
    public GoodsListAdapter() {
        super(2131493460);
    }

    /**
     * Any int argument selects the second item layout; convert binds both layouts the same way.
     */
    public GoodsListAdapter(int i) {
        super(2131493459);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, GoodsListBean.Goods goods) {
        // The position is looked up from the item in the adapter's data list. Only the row at
        // index 1 hides the sales-count text, and every other row shows it again, which matters
        // for recycled holders.
        int k = getItemPosition(goods);
        if (k == 1) {
            baseViewHolder.findView(2131296738).setVisibility(View.GONE);
        } else {
            baseViewHolder.setVisible(2131296738, true);
        }
        // An integral of "0" means a cash-only item: the points views are blanked or hidden, the
        // plus sign is dropped, and the sales suffix reads purchased instead of redeemed. For
        // example, integral "200" with discount_price 9.9 shows "200" and "+9.9元".
        String tip = goods.integral.equals("0") ? "人已购买" : "人已换购";
        baseViewHolder.findView(R.id.text).setVisibility(goods.integral.equals("0") ? View.GONE : View.VISIBLE);
        baseViewHolder.setText(com.tencent.liteav.trtcvoiceroom.R.id.name, goods.title)
                .setText(2131296298, goods.integral.equals("0") ? "" : goods.integral)
                .setText(2131296422, goods.integral.equals("0") ? "" + goods.discount_price + "元" : "+" + goods.discount_price + "元")
                .setText(2131297623, goods.market_price + "元")
                .setText(2131296738, goods.virtual_sales + tip);
        // Disk caching is disabled for the logo. The error and placeholder drawables cover failed
        // and pending loads, and 8 is the corner radius passed to the transformation.
        RequestOptions mRequestOptions = new RequestOptions().centerCrop().error(2131623998).placeholder(2131231229).priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new RoundedCornersTransformation(8));
        Glide.with(getContext()).load(goods.logo).apply(mRequestOptions).into((ImageView) baseViewHolder.findView(2131297126));
        RequestOptions requestOptions = mRequestOptions.clone();
    }
}
