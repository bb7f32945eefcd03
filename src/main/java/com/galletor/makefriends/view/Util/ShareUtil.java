/*
 * Builds images for sharing and hands them to the WeChat SDK. drawShareCard composites a postcard,
 * a QR bitmap and a line of text into a new bitmap. createQrCode renders a URL with ZXing as black
 * and white pixels. Each share method creates an IWXAPI for the given app id and stops with a
 * toast if WeChat is not installed. It then sends an image or webpage message to a chat session or
 * to the timeline, using bitmapToJpegBytes for the thumbnail bytes.
 */
package com.galletor.makefriends.view.Util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.blankj.utilcode.util.SizeUtils;
import com.frame.util.ToastUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ShareUtil {

    @SuppressLint("ResourceAsColor")
    public static Bitmap drawShareCard(Bitmap postcardBitmap, Bitmap qrBitmap, String content, Context context) {
        // A null postcard returns null; otherwise the output has the postcard's exact pixel size.
        if (postcardBitmap == null) {
            return null;
        }
        int width = postcardBitmap.getWidth();
        int height = postcardBitmap.getHeight();
        com.blankj.utilcode.util.LogUtils.i(width, height);
        // RGB_565 has no alpha channel, so the card cannot hold transparency.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setAntiAlias(true);
        paint.setTextSize(SizeUtils.dp2px(7.0F));

        Canvas canvas = new Canvas(bitmap);
        com.blankj.utilcode.util.LogUtils.i(canvas.getDensity(), postcardBitmap.getDensity(), bitmap.getDensity(), context.getResources().getDisplayMetrics().densityDpi);
        canvas.setDensity(canvas.getDensity());
        Rect rect_src = new Rect(0, 0, width, height);
        RectF rect_target = new RectF(0, 0, 0, 0);
        canvas.drawBitmap(postcardBitmap, rect_src, rect_target, null);

        // Drawing order sets the layering: the postcard at the origin, then the QR, then the text
        // on top. Offsets are dp converted to px, e.g. 115 dp is 230 px at density 2.
        canvas.drawBitmap(postcardBitmap, 0, 0, null);
        canvas.drawBitmap(qrBitmap, SizeUtils.dp2px(115.0F), SizeUtils.dp2px(182.0F), null);

        // drawText's y is the text baseline, so the glyphs sit just above the 165 dp line.
        canvas.drawText(content, SizeUtils.dp2px(73.0F), SizeUtils.dp2px(165.0F), paint);

        canvas.save();
        canvas.restore();
        return bitmap;
    }

    public static Bitmap createQrCode(String url, int width, int height) {
        try {
            // A null or empty url returns null before any encoding; any exception during encoding
            // or conversion also ends in null.
            if (url == null || "".equals(url)) {
                return null;
            }
            Map<EncodeHintType, Object> hst = new HashMap<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H is the highest QR error correction level, so more of the code can be damaged
            // and still be read, at the cost of denser modules.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            // 图像数据转换，使用了矩阵转换
            com.google.zxing.common.BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);
            // One int per pixel in row-major order: (x, y) is stored at y * width + x, e.g. (3, 2)
            // in a 200-wide image is index 403.
            int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Set modules become opaque black and all others opaque white.
                    if (bitMatrix.get(x, y))
                        pixels[y * width + x] = 0xff000000;
                    else
                        pixels[y * width + x] = 0xffffffff;
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            // 压缩为JPEG后重新解码
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Encoding as JPEG at quality 50 and decoding again returns a new bitmap that carries
            // compression artifacts.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
            byte[] bitmapByte = baos.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static byte[] bitmapToJpegBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the least lossy JPEG setting.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        try {
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns all the
        // data.
        return baos.toByteArray();
    }


    /**
     * The passed bitmap is recycled inside this method, so callers must not draw or reuse it
     * afterwards.
     */
    public static void shareImageToSession(Bitmap resource, Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortToast("您还没有安装微信");
            return;
        }
        WXImageObject imgObj = new WXImageObject(resource);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap bmp = resource;
        // The 20 by 20 thumbnail must be made before the recycle below, because a recycled bitmap
        // can no longer be read.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 20, 20, true);
        bmp.recycle();
        msg.thumbData = bitmapToJpegBytes(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        // The session scene sends to a single chat; shareImageToTimeline is the same flow with the
        // timeline scene.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);


    }

    public static void shareImageToTimeline(Bitmap resource, Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortToast("您还没有安装微信");
            return;
        }
        WXImageObject imgObj = new WXImageObject(resource);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap bmp = resource;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 20, 20, true);
        bmp.recycle();
        msg.thumbData = bitmapToJpegBytes(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }




    /**
     * 分享网页至聊天会话
     */
    public static void shareWebpageToSession(Context context, String appId, String webpageUrl, String title, String description, Bitmap thumb) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortToast("您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(thumb);
        // This assignment comes after setThumbImage, so the thumbnail bytes actually sent are the
        // quality-100 JPEG of thumb.
        msg.thumbData = bitmapToJpegBytes(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }


    /**
     * 分享网页至朋友圈
     */
    public static void shareWebpageToTimeline(Context context, String appId, String webpageUrl, String title, String description, Bitmap thumb) {

        // Same steps as shareWebpageToSession, differing only in the timeline scene.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortToast("您还没有安装微信");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(thumb);
        msg.thumbData = bitmapToJpegBytes(thumb);


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;

        /*
         * 分享到朋友圈，也可是换成SendMessageToWX.Req.WXSceneSession分享给朋友
         */
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }


}
