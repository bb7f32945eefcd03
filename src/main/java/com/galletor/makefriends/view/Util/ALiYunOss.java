/*
 * Uploads local image files to an OSS bucket and turns stored object keys back into public URLs.
 * Each upload builds an object key from the given user ID, the current millisecond time and the
 * file's extension, then hands it to an OSS client. uploadImage blocks and returns the key, or ""
 * on failure. asyncUploadImage reports through UploadCallback, and resumableUpload2 keeps a resume
 * record in the app cache. createOssClient builds a client whose credentials come from the STS URL
 * in ApiUrls; resumableUpload2 and getImageUrl each create a fresh one per call.
 */
package com.galletor.makefriends.view.Util;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialsProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galletor.makefriends.R;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.model.UserDataModer;

import java.io.File;

public class ALiYunOss {


    /**
     * @功能:上传图片到阿里云（同步），失败时返回空字符串
     */
    public static String uploadImage(OSS client, String userID, String path) {
        // 构造上传请求
        String objectName = userID + "@" + System.currentTimeMillis() + path.substring(path.lastIndexOf("."));
        PutObjectRequest put = new PutObjectRequest("your-bucket-name", objectName, path);

        ObjectMetadata metadata = new ObjectMetadata();
        // The content type reuses the text after the last '.', so "a.png" becomes "image/png" and
        // "a.jpg" becomes "image/jpg". The inline disposition asks a browser to display the image
        // rather than download it.
        metadata.setContentType("image/" + path.substring(path.lastIndexOf(".") + 1));
        metadata.setContentDisposition("inline");
        put.setMetadata(metadata);
        try {
            // putObject blocks the calling thread until the upload succeeds or throws; only
            // success leaves objectName holding the key.
            PutObjectResult putResult = client.putObject(put);
            LogUtils.i("PutObject", "UploadSuccess");
            LogUtils.i("ETag", putResult.getETag());
            LogUtils.i("RequestId", putResult.getRequestId());
        } catch (ClientException e) {
            // 本地异常如网络异常等
            objectName = "";
            ToastUtils.showShort("网络异常图片上传失败");
            LogUtils.i(e);
            e.printStackTrace();
        } catch (ServiceException e) {
            // 服务异常
            objectName = "";
            ToastUtils.showShort("服务端异常图片上传失败");
            LogUtils.e("RequestId", e.getRequestId());
            LogUtils.e("ErrorCode", e.getErrorCode());
            LogUtils.e("HostId", e.getHostId());
            LogUtils.e("RawMessage", e.getRawMessage());
        }
        // Both failure branches reset objectName to "", so callers test for the empty string
        // instead of catching; the toast and the log are the only other trace of the failure.
        return objectName;
    }

    /*
     * 断点续传上传文件，返回上传后的对象名
     */
    public static String resumableUpload2(Context context, String path, String userID) throws ServiceException, ClientException {
        // Unlike the other upload methods, this key joins userID and UserDataModer.getMemID() with
        // no separator before the '@', time and extension.
        String objectName = userID + UserDataModer.getMemID() + "@" + System.currentTimeMillis() + path.substring(path.lastIndexOf("."));
        // 断点记录保存目录
        String recordDirectory = AppUtil.getCacheDirectory(context) + "/oss_record/";
        // 如果目录不存在，则创建
        File recordDir = new File(recordDirectory);
        // The SDK keeps its resume record in this cache subdirectory, which is created on first
        // use; the result of mkdirs is only logged.
        if (!recordDir.exists()) {
            boolean mkdirs = recordDir.mkdirs();
            LogUtils.i(mkdirs);
        }
        LogUtils.i("your-bucket-name", objectName, path, recordDirectory);
        ResumableUploadRequest request = new ResumableUploadRequest("your-bucket-name", objectName, path, recordDirectory);
        // With false, cancelling keeps the parts already uploaded and the record instead of
        // deleting them.
        request.setDeleteUploadOnCancelling(false);
        request.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
            @Override
            public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
                Log.d("resumableUpload", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // A new client is built for every call, and resumableUpload blocks until it is done.
        // ServiceException and ClientException propagate to the caller; on success the key is
        // returned whatever status code is logged.
        OSS oss = createOssClient(context);
        ResumableUploadResult resumableResult = oss.resumableUpload(request);
        LogUtils.i(resumableResult.getStatusCode());
        return objectName;
    }

    /**
     * 异步上传
     * @param oss    oss客户端
     * @param userID 文件前缀
     * @param path   上传的原路径
     */
    public static void asyncUploadImage(OSS oss, String userID, String path, UploadCallback callback) {
        // 构造上传请求
        String objectName = userID + "@" + System.currentTimeMillis() + path.substring(path.lastIndexOf("."));
        // Key and metadata are built exactly as in uploadImage, including the exception for a path
        // without '.'.
        PutObjectRequest put = new PutObjectRequest("your-bucket-name", objectName, path);

        // 指定Content-Type。
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("image/" + path.substring(path.lastIndexOf(".") + 1));
        metadata.setContentDisposition("inline");
        put.setMetadata(metadata);

        // asyncPutObject returns at once; the outcome arrives later in one of the two callbacks
        // below.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The key, captured before the request, is what the caller later stores or passes
                // to getImageUrl.
                callback.onSuccess(objectName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                callback.onFailure();
                // callback.onFailure() runs before these checks, so the caller hears of the
                // failure even when both exceptions are null. Each non-null exception then gets
                // its own toast.
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    ToastUtils.showShort(R.string.network_exception);
                    LogUtils.i(R.string.network_exception);
                    LogUtils.i(clientExcepion.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.i(R.string.upload_exception);
                    ToastUtils.showShort(R.string.upload_exception);
                }

            }
        });
    }

    /**
     * @return 返回OssClient
     * @功能:初始化OSS 获取客户端
     */
    public static OSS createOssClient(Context context) {
        // The endpoint comes from the system property makefriends.server, with the default used
        // when it is unset. OSSAuthCredentialsProvider fetches credentials from the STS URL.
        final String endpoint = System.getProperty("makefriends.server", "http://img.example");
        OSSCredentialsProvider credentialProvider3 = new OSSAuthCredentialsProvider(ApiUrls.getStsUrl);


        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时 15 秒。
        conf.setSocketTimeout(15 * 1000); // socket超时 15 秒。
        conf.setMaxConcurrentRequest(5); // 最大并发请求数 5 个。
        conf.setMaxErrorRetry(2); // 失败后最大重试次数 2 次。

        // The client is bound to the application context, so passing an Activity does not tie the
        // client to it.
        OSS oss = new OSSClient(context.getApplicationContext(), endpoint, credentialProvider3);
        return oss;
    }

    //回调接口
    public interface UploadCallback {
        /**
         * Receives the object key of the finished upload, not a full URL; getImageUrl turns it
         * into one.
         */
        void onSuccess(String objectKey);
        /**
         * Carries no details; the reason appears only in a toast and the log.
         */
        void onFailure();
    }

    /**
     * 传入上传成功后返回的路径,获取图片的访问地址
     * @param childImage 上传的路径
     * @param context    上下文
     * @return 图片的访问地址，路径为空时返回空字符串
     */
    public static String getImageUrl(@Nullable String childImage, Context context) {
        if (childImage == null) {
            return "";
        }
        if (childImage.indexOf("http") == -1) {
            //如果不包含http 获取Oss图片路径
            OSS oss = createOssClient(context);
            // Each call builds a new client just to form the URL from its endpoint and the bucket
            // name.
            return oss.presignPublicObjectURL("your-bucket-name", childImage);
        }
        return childImage;
    }
}
