/*
 * Feeds a ViewPager with one inflated image page per banner. Tapping a page first notifies an
 * optional ConfirmInterface listener. It then opens either the mall screen or an in-app web page
 * for that banner's URL.
 */
package com.galletor.makefriends.view.adatper;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.galletor.makefriends.Bean.BannerBean;
import com.galletor.makefriends.Interface.ConfirmInterface;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.activity.LocalHtmlActivity;
import com.galletor.makefriends.view.activity.MallActivity;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private List<BannerBean.Banner> bannerList;
    private Context context;

    public BannerPagerAdapter(List<BannerBean.Banner> bannerList, Context context) {
        this.bannerList = bannerList;
        this.context = context;
    }

    /**
     * This listener is optional. When it is null, a tap goes straight to navigation.
     */
    private ConfirmInterface confirmListener;


    public void setConfirmListener(ConfirmInterface confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the pager shows zero pages instead of failing.
        return bannerList == null ? 0 : bannerList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the inflated page itself as the page key. An identity comparison
        // is therefore enough to match a view to its key.
        return view == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, 2131493279, null);
        ImageView imageView = view.findViewById(2131297126);
        // The lambda captures this page's position. A tap on page 2 always resolves
        // bannerList.get(2) at the moment of the click.
        view.setOnClickListener(v -> onBannerClicked(position, v));
        AppUtil.loadImageWithError(bannerList.get(position).image, imageView);
        container.addView(view);
        return view;
    }

    // A banner titled "mall" opens the mall screen, any other banner opens its URL
    private void onBannerClicked(int position, View view) {
        if(confirmListener != null){
            // The listener runs before the new screen is started.
            confirmListener.Confirm();
        }

        // The title comparison is case-sensitive, so "Mall" takes the web-page branch.
        if(bannerList.get(position).title.equals("mall")){
            context.startActivity(new Intent(context, MallActivity.class));
        }else{
            LocalHtmlActivity.start(context, bannerList.get(position).url, bannerList.get(position).title);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This removes exactly the view added in instantiateItem, which is the object the pager
        // hands back.
        container.removeView((View) object);
    }
}
