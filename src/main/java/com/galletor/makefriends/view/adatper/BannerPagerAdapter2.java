/*
 * Feeds a ViewPager with one inflated banner page per GoodsBanner, loading the banner's image and
 * opening ProductDetailsActivity with its goodid when the page is tapped. instantiateItem builds
 * each page, adds it to the container and returns the page view itself as the key.
 * isViewFromObject matches that key by identity, and destroyItem removes the same view again. An
 * optional ConfirmInterface listener set through setListener is told about a tap before the detail
 * screen starts.
 */
package com.galletor.makefriends.view.adatper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.frame.R;
import com.galletor.makefriends.Bean.GoodsBannerBean;
import com.galletor.makefriends.Interface.ConfirmInterface;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.activity.ProductDetailsActivity;

import java.util.List;

public class BannerPagerAdapter2 extends PagerAdapter {
    private List<GoodsBannerBean.GoodsBanner> banners;
    private Context context;
    private ConfirmInterface listener;


    public BannerPagerAdapter2(List<GoodsBannerBean.GoodsBanner> banners, Context context) {
        this.banners = banners;
        this.context = context;
    }

    /**
     * Runs on a page tap. The listener, when one is set, is notified first, and then the detail
     * screen opens for the banner at index i.
     */
    private void onBannerClick(int i, View view) {
        if (listener != null) {
            listener.Confirm();
        }
        ProductDetailsActivity.start(context, banners.get(i).goodid);
    }

    public void setListener(ConfirmInterface listener) {
        this.listener = listener;
    }


    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing on
        // size().
        return banners==null?0:banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = View.inflate(context, 2131493279, null);
        ImageView imageView = v.findViewById(R.id.image);
        // The lambda captures this page's position, so a tap opens the banner this page was built
        // for.
        v.setOnClickListener(view -> onBannerClick(position, view));

        AppUtil.loadImageWithError(banners.get(position).image,imageView);
        container.addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
