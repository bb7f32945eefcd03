/*
 * Pages through a list of image URLs in a ViewPager, inflating one page view per position with an
 * image and a save button. Each page resolves its URL through ALiYunOss when useOss is true and
 * uses it as given otherwise; since the flag is read in instantiateItem, setUseOss affects only
 * pages created afterwards. Tapping the page or the image calls the ConfirmInterface set through
 * setConfirmListener. The save button downloads the image on a new thread and writes it to the
 * album.
 */
package com.galletor.makefriends.view.adatper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Interface.ConfirmInterface;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

public class ImagePagerAdapter2 extends PagerAdapter {
    private List<String> imageUrls;
    private Context context;
    private boolean useOss = true;

    public ImagePagerAdapter2(List<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page is its own key, because instantiateItem returns the inflated view, so an
        // identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(context, 2131493018, null);
        ImageView imageView = view.findViewById(2131297126);
        ImageView save = view.findViewById(2131297866);
        // The save button always uses this OSS-resolved URL, whatever useOss holds.
        String imageUrl = ALiYunOss.getImageUrl(imageUrls.get(position), context);
        save.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The download runs on a new thread because the network read in downloadBitmap
                // blocks.
                new Thread(()->{
                    saveImage(imageUrl);
                }).start();
            }
            private void saveImage(String url) {
                Bitmap bitmap = downloadBitmap(url);
                // A null result, from a failed read or bytes that do not decode, shows the failure
                // toast and skips saving.
                if (bitmap == null) {
                    ToastUtil.showShortToast("图片保存失败");
                    return;
                }
                LogUtils.i(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG));
                ToastUtil.showShortToast("图片保存成功");
            }
        });

        // A tap anywhere on the page and a tap on the image both notify the same listener.
        view.setOnClickListener(v -> onContainerClick(v));
        imageView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (confirmListener!= null) confirmListener.Confirm();
            }
        });
        if (useOss) {
            AppUtil.loadImageWithError(ALiYunOss.getImageUrl(imageUrls.get(position), context), imageView);
        } else {
            AppUtil.loadImageWithError(imageUrls.get(position), imageView);
        }
        // The view is added to the container here and returned as the key, which destroyItem later
        // removes.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Reads the whole response into memory through 1 KB buffers, flushes, then decodes the bytes.
     * The method returns null on any IOException, and BitmapFactory also returns null when the
     * bytes are not an image.
     */
    public Bitmap downloadBitmap(String imageUrl) {
        Bitmap bitmap = null;
        try (BufferedInputStream bufferedInputStream = new BufferedInputStream(new URL(imageUrl).openStream(), 1024)) {

            ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(dataStream, 1024);

            copyStream(bufferedInputStream, bufferedOutputStream);

            // Without this flush, up to 1023 bytes could stay in the buffer and the decoded image
            // would be cut short.
            bufferedOutputStream.flush();
            byte[] data = dataStream.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            data = null;

            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Copies until read returns -1, writing only count bytes each time because the last chunk can
     * be shorter than 1024. Neither stream is closed here.
     */
    private void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] data = new byte[1024];

        int count = 0;

        while ((count = inputStream.read(data)) != -1) {
            outputStream.write(data, 0, count);
        }
    }

    private void onContainerClick(View view) {
        if (confirmListener != null) {
            confirmListener.Confirm();
        }
    }

    private ConfirmInterface confirmListener;

    public void setConfirmListener(ConfirmInterface confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setUseOss(boolean useOss) {
        this.useOss = useOss;
    }

}
