/*
 * Feeds a ViewPager with one page per image URL string. Each page centres its image, and a tap on
 * any page calls an optional ConfirmInterface listener.
 */
package com.galletor.makefriends.view.adatper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.galletor.makefriends.Interface.ConfirmInterface;
import com.galletor.makefriends.view.Util.AppUtil;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private List<String> imageUrls;
    private Context context;

    private ConfirmInterface confirmListener;

    public ImagePagerAdapter(List<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list has no null check here, so the constructor must receive a non-null list.
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, 2131493440, null);
        ImageView imageView = view.findViewById(2131297126);
        // CENTER places the image in the middle of the view without scaling it.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        view.setOnClickListener(view2 -> onConfirmClicked(view2));
        AppUtil.loadImageWithError(imageUrls.get(position), imageView);
        container.addView(view);
        return view;
    }

    private void onConfirmClicked(View view) {
        // When no listener is held, a tap does nothing.
        if(confirmListener != null){
            confirmListener.Confirm();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
