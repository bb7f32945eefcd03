/*
 * Static helpers shared by the app's screens: Glide image loading, view clipping and dp-based
 * sizing, IM logout, an asynchronous accost request, login-error and customer-service dialogs, and
 * stream, channel and cache-directory lookups. Every Glide load here uses the LitePal application
 * context rather than an Activity. canSendAccost ties several of these together: depending on the
 * stored user flags, it either fires postMemberRequest or shows a reminder dialog.
 */
package com.galletor.makefriends.view.Util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.frame.util.PreferencesUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.R;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.http.HttpCallFactory;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.AddAccostActivity;
import com.galletor.makefriends.view.activity.LoginInActivity;
import com.galletor.makefriends.view.dialog.ConfirmDialog;
import com.galletor.makefriends.view.dialog.NoticeDialog;
import com.galletor.makefriends.view.dialog.PersonReminderDialog;
import com.galletor.makefriends.view.dialog.RealPersonReminderDialog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;

import org.litepal.LitePalApplication;

public class AppUtil {

    /**
     * Center-crops first and then rounds the corners, so the radius applies to the cropped bounds.
     * The radius is in dp, e.g. 8 becomes 16 px at density 2, and a failed load shows
     * default_icon.
     */
    public static void loadRoundedImage(String imageUrl, int radius, ImageView imageView) {
        Glide.with(LitePalApplication.getContext())
                .load(imageUrl)
                .apply(new RequestOptions()
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(SizeUtils.dp2px(radius)))
                )
                .error(R.mipmap.default_icon)
                .into(imageView);
    }

    /**
     * Skips only the memory cache, so a changed image at the same URL is decoded again; Glide's
     * default disk cache is left as it is.
     */
    public static void loadImageNoCache(String url, ImageView imageView) {
        Glide.with(LitePalApplication.getContext())
                .load(url)
                .skipMemoryCache(true)
                .dontAnimate()
                .into(imageView);
    }


    /**
     * Clips the view to a rounded rectangle with a radius in pixels. The provider reads the view's
     * width and height each time the outline is asked for, so the clip follows later size changes.
     */
    public static void clipViewRound(final View view, final int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clip-to-outline, the outline would shape only the shadow, not the drawn content.
        view.setClipToOutline(true);
    }

    public static void setLayoutHeightScaled(Context context, View view) {
        // The cast requires LinearLayout params; any other layout params type throws
        // ClassCastException.
        LinearLayout.LayoutParams layouParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Height becomes twice the status bar height, taken from px to dp, doubled and back: 72 px
        // at density 3 is 24 dp, then 48 dp, then 144 px.
        layouParams.height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (SizeUtils.px2dp(com.blankj.utilcode.util.BarUtils.getStatusBarHeight()) * 2), context.getResources().getDisplayMetrics()));
        view.setLayoutParams(layouParams);
    }

    public static void setLayoutWidth(Context context, View view, int width) {
        LinearLayout.LayoutParams layouParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Width is given in dp, e.g. 100 at density 2 sets 200 px; the same LinearLayout cast
        // applies.
        layouParams.width = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.getResources().getDisplayMetrics()));
        view.setLayoutParams(layouParams);
    }


    public static void startChat(String userId, String nickName) {
        ContactStartChatUtils.startChatActivity(userId, 1, nickName, "");
    }

    public static void logout2(Context context) {
        // Both callbacks call logoutAndRestart with the same message, so a failed IM logout still
        // logs the user out locally; the error path logs its description first.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                com.blankj.utilcode.util.LogUtils.i(desc);
                LoginInActivity.logoutAndRestart(context, "成功退出");
            }

            @Override
            public void onSuccess() {
                LoginInActivity.logoutAndRestart(context, "成功退出");
            }
        });
    }

    /**
     * Sends the stored token and the target member id as a form to the accost endpoint. The call
     * is enqueued, so this returns at once and no result reaches the caller.
     */
    public static void postMemberRequest(String mId) {
        okhttp3.FormBody m = new okhttp3.FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .add("mem_id", mId)
                .build();
        Call call = HttpCallFactory.createCall(
                ApiUrls.accostUrl,
                m);

        com.blankj.utilcode.util.LogUtils.i(mId);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, final okhttp3.Response response) {
                // The body is never read; closing the response releases its connection.
                response.close();
            }
        });
    }


    /**
     * Copies until read returns -1, e.g. 2500 bytes read in full chunks are written as 1024, 1024
     * and 452. Neither stream is flushed or closed; that stays with the caller.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    public static String getChannelName(Context context) {
        ApplicationInfo info;
        try {
            PackageManager pm = context.getPackageManager();
            info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing ApplicationInfo, a missing meta-data value or an unknown package all yield
            // "test".
            if (info == null) {
                return "test";
            }
            String val = info.metaData.getString("BaiduMobAd_CHANNEL");
            return val == null ? "test" : val;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "test";
    }

    /**
     * Only codes 402, 405 and 501 show a dialog; any other code does nothing. Each dialog is built
     * with setCancel(false), and its confirm runs logout2.
     */
    public static void showLoginErrorDialog(int code, Context context) {
        if (code == 402) {
            NoticeDialog noticeDialog = new NoticeDialog(context);
            noticeDialog.setCancel(false);
            noticeDialog.setContent("登录失败",
                    "您的账号在其他设备登录，请重新登录", "重新登录");
            noticeDialog.setConfirmListener(() -> {
                logout2(context);
            });
            noticeDialog.show();

        } else if (code == 405) {
            NoticeDialog noticeDialog = new NoticeDialog(context);
            noticeDialog.setCancel(false);
            noticeDialog.setContent("账号被禁",
                    "您的账号已被禁止，如有疑问请联系客服", "确认");
            noticeDialog.setConfirmListener(() -> {
                logout2(context);
            });
            noticeDialog.show();
        } else if (code == 501) {
            NoticeDialog noticeDialog = new NoticeDialog(context);
            noticeDialog.setCancel(false);
            noticeDialog.setContent("登录过期",
                    "您的账号登录过期，请重新登录", "确认");
            noticeDialog.setConfirmListener(() -> {
                logout2(context);
            });
            noticeDialog.show();
        }

    }

    public static void showWxCustomerService(Context context) {
        // Nothing happens until the user confirms. Then the installed WeChat must report an API
        // level at or above the threshold before a customer-service chat request is sent;
        // otherwise a toast asks the user to upgrade.
        ConfirmDialog dialog = new ConfirmDialog(context, () -> {
            String appId = "YOUR_WECHAT_APP_ID";
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
            if (api.getWXAppSupportAPI() >= 671090490) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = "YOUR_CORP_ID";
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                api.sendReq(req);
            } else
                ToastUtils.showShort("您当前的微信版本太低，无法发起客服，请升级至最新版本");
        });
        dialog.setTitleAndText("温馨提示", "你即将发起微信客服聊天，点击“确认”按钮进入微信，请确认已登录微信账号且需将微信升级至最新版本，否则无法发起微信客服聊天");
        dialog.setCancelText("取消");
        dialog.show();
    }

    /**
     * 拿到私有缓存目录
     */
    public static File getCacheDirectory(Context context) {
        File rootCache = context.getExternalCacheDir();
        // The external cache is null when shared storage is unavailable, so the internal cache
        // directory is the fallback.
        if (rootCache == null) {
            return context.getCacheDir();
        }
        return rootCache;
    }

    public static int randomInt(int min, int max) {
        // max must be positive, or nextInt throws. Example: min 5 and max 10 draw 0 to 9, which
        // modulo 6 gives 0 to 5, plus 5 gives 5 to 10.
        return new Random().nextInt(max) % (max - min + 1) + min;
    }

    /**
     * Reads the network stream synchronously, so it must run off the main thread, where Android
     * throws NetworkOnMainThreadException. It returns null on IOException, and decodeByteArray
     * also gives null for bytes that are not an image.
     */
    public static Bitmap downloadBitmap(String imageUrl) {
        Bitmap bitmap;
        BufferedInputStream bis = null;
        try {
            URL url = new URL(imageUrl);
            bis = new BufferedInputStream(url.openStream(), 1024);
            ByteArrayOutputStream outBuffer = new ByteArrayOutputStream();
            BufferedOutputStream osBuffer = new BufferedOutputStream(outBuffer, 1024);
            AppUtil.copyStream(bis, osBuffer);
            // The flush pushes up to 1024 buffered bytes into outBuffer; without it, toByteArray
            // could miss the tail of the image.
            osBuffer.flush();
            byte[] data = outBuffer.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException ignored) {
                }
            }
        }
    }


    /**
     * Uses the view's current drawable as the placeholder, so the old image stays visible until
     * the new one is ready. CircleBorderTransformation shapes the result.
     */
    public static void loadImageWithPlaceholder(String url, ImageView imageView) {
        Glide.with(LitePalApplication.getContext())
                .load(url)

                .error(R.mipmap.default_icon)

                .transform(new CircleBorderTransformation())

                .skipMemoryCache(false)
                .dontAnimate()

                .placeholder(imageView.getDrawable())

                .into(imageView);
    }

    /**
     * Same as loadImageWithPlaceholder, except that the transformation receives time and -1.
     */
    public static void loadImageFadeWithPlaceholder(String url, ImageView imageView, long time) {
        Glide.with(LitePalApplication.getContext())
                .load(url)

                .error(R.mipmap.default_icon)

                .transform(new CircleBorderTransformation(time,-1))

                .skipMemoryCache(false)
                .dontAnimate()

                .placeholder(imageView.getDrawable())

                .into(imageView);
    }

    /**
     * Unlike loadImageFadeWithPlaceholder, no error drawable is set.
     */
    public static void loadImageFadeIn(String url, ImageView imageView, long time) {
        Glide.with(LitePalApplication.getContext())
                .load(url)

                .transform(new CircleBorderTransformation(time,-1))

                .skipMemoryCache(false)
                .dontAnimate()

                .placeholder(imageView.getDrawable())

                .into(imageView);
    }


    //加载本地图片
    public static void loadResImage(int res, ImageView imageView) {
        // asGif makes Glide decode the resource as a GIF, so a resource that is not a GIF fails to
        // load.
        Glide.with(LitePalApplication.getContext())
                .asGif()
                .load(res)
                .into(imageView);
    }

    //加载本地gif 并循环loopCount次
    public static void loadGifLoop(int res, ImageView imageView, int loopCount) {
        // A custom target is used instead of the view so the loop count can be set on the
        // GifDrawable before it is shown and started.
        Glide.with(LitePalApplication.getContext())
                .asGif()
                .load(res)

                .into(new com.bumptech.glide.request.target.SimpleTarget<GifDrawable>() {
                    @Override
                    public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                        if (resource instanceof GifDrawable) {
                            //设置循环的次数
                            ((GifDrawable) resource).setLoopCount(loopCount);
                            imageView.setImageDrawable(resource);
                            resource.start();
                        }
                    }
                });
    }


    /**
     * Shows img_empty while loading and default_icon on failure; the memory cache stays enabled.
     */
    public static void loadResImageWithError(int res, ImageView imageView) {
        Glide.with(LitePalApplication.getContext())
                .load(res)

                .error(R.mipmap.default_icon)

                .skipMemoryCache(false)
                .dontAnimate()

                .placeholder(R.drawable.img_empty)

                .into(imageView);
    }

    /**
     * Same crop-then-round chain as loadRoundedImage, plus the img_empty placeholder while
     * loading.
     */
    public static void loadRoundedImageWithError(String imageUrl, int radius, ImageView imageView) {
        Glide.with(LitePalApplication.getContext())
                .load(imageUrl)
                .apply(new RequestOptions()
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(SizeUtils.dp2px(radius)))
                )
                .error(R.mipmap.default_icon)

                .skipMemoryCache(false)
                .dontAnimate()
                .placeholder(R.drawable.img_empty)

                .into(imageView);
    }

    /**
     * Plain URL load with the same img_empty placeholder and default_icon error image.
     */
    public static void loadImageWithError(String url, ImageView imageView) {
        Glide.with(LitePalApplication.getContext())
                .load(url)

                .error(R.mipmap.default_icon)

                .skipMemoryCache(false)
                .dontAnimate()

                .placeholder(R.drawable.img_empty)

                .into(imageView);
    }


    /**
     * Returns whether an accost may go ahead; when it returns true, it has already fired
     * postMemberRequest for toId. Gender "1" passes at once. Otherwise both isMem_isimmortal and
     * isMem_iscertification must be set, and a stored girl_accost_list must be non-empty.
     * isMem_isimmortal alone shows PersonReminderDialog, and without it RealPersonReminderDialog
     * is shown.
     */
    public static boolean canSendAccost(Context context, String toId) {
        if (UserDataModer.getGender().equals("1")) {
            AppUtil.postMemberRequest(toId);
            return true;
        } else if (UserDataModer.isMem_isimmortal() && UserDataModer.isMem_iscertification()) {
            List list = (List) PreferencesUtil.preferencesUtil.getParam("girl_accost_list", null);

            // A null or empty stored list blocks this accost and opens a dialog that leads to
            // AddAccostActivity.
            if (list == null || list.size() == 0) {
                ConfirmDialog dialog = new ConfirmDialog(context, () -> {
                    context.startActivity(new Intent(context, AddAccostActivity.class));
                });
                dialog.setCancelText("放弃");
                dialog.setConfirmText("去设置");
                dialog.setTitleAndText("未设置搭讪消息", "你未设置搭讪消息，无法对他进行搭讪，请编辑消息内容，对方回复率提高68%哦~");
                dialog.show();
                return false;
            } else {
                if (list.size() > 0) {
                    AppUtil.postMemberRequest(toId);
                }
                return true;
            }
        } else if (UserDataModer.isMem_isimmortal()) {
            new PersonReminderDialog(context).show();
            return false;
        } else {
            new RealPersonReminderDialog(context).show();
            return false;
        }


    }

    /**
     * This and the next two methods have empty bodies and ignore their arguments.
     */
    public static void onNoopTwo(String first, String second) {
    }

    public static void onNoopOne(String value) {
    }

    public static void onNoopSingle(String value) {
    }

}
