// Stand-in for Aliyun OSS SDK: OSSClient uploading files to the local object store with
// PUT <endpoint>/oss/<bucket>/<key> (raw bytes, real okhttp), STS credentials from the provider.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.util.Base64;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class OSSClient implements OSS {
    /**
     * Five threads shared by all clients, whatever maxConcurrentRequest says, while the library
     * limits each client's concurrent requests by that setting.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(5, r -> {
        Thread t = new Thread(r, "oss-async");
        t.setDaemon(true);
        return t;
    });
    private static final int CHUNK = 256 * 1024;
    /** Shared connection pool and dispatcher; each client only sets its timeouts. */
    private static final OkHttpClient BASE_HTTP = new OkHttpClient();

    private final String endpoint;
    private final OSSCredentialsProvider credentialProvider;
    private final OkHttpClient http;

    public OSSClient(Context context, String endpoint, OSSCredentialsProvider credentialProvider) {
        this(context, endpoint, credentialProvider, new ClientConfiguration());
    }

    public OSSClient(Context context, String endpoint, OSSCredentialsProvider credentialProvider,
                     ClientConfiguration conf) {
        String e = endpoint.trim();
        if (!e.startsWith("http://") && !e.startsWith("https://")) {
            e = "http://" + e;
        }
        while (e.endsWith("/")) {
            e = e.substring(0, e.length() - 1);
        }
        this.endpoint = e;
        this.credentialProvider = credentialProvider;
        // No retries follow: a failed call throws at once, where the library retries up to
        // maxErrorRetry times.
        this.http = BASE_HTTP.newBuilder()
                .connectTimeout(conf.getConnectionTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(conf.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(conf.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        PutObjectResult result = new PutObjectResult();
        // Only the request's file path is read and its progress callback is ignored; the library
        // can also upload a byte array or a Uri and reports progress.
        result.setETag(upload(request.getBucketName(), request.getObjectKey(), request.getUploadFilePath(),
                request.getMetadata(), null, result));
        return result;
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request,
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        return new OSSAsyncTask<>(EXECUTOR.submit(() -> {
            try {
                PutObjectResult result = putObject(request);
                if (completedCallback != null) completedCallback.onSuccess(request, result);
                return result;
            } catch (ClientException e) {
                if (completedCallback != null) completedCallback.onFailure(request, e, null);
                throw e;
            } catch (ServiceException e) {
                if (completedCallback != null) completedCallback.onFailure(request, null, e);
                throw e;
            }
        }));
    }

    @Override
    public ResumableUploadResult resumableUpload(ResumableUploadRequest request) throws ClientException, ServiceException {
        ResumableUploadResult result = new ResumableUploadResult();
        OSSProgressCallback<ResumableUploadRequest> cb = request.getProgressCallback();
        ProgressListener progress = cb == null ? null : (cur, total) -> cb.onProgress(request, cur, total);
        // A single PUT of the whole file with no parts and no checkpoint, so nothing resumes after
        // a failure, unlike the library's multipart upload.
        result.setETag(upload(request.getBucketName(), request.getObjectKey(), request.getUploadFilePath(),
                request.getMetadata(), progress, result));
        result.setObjectKey(request.getObjectKey());
        return result;
    }

    @Override
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        // Path form endpoint/oss/bucket/key, where the library puts the bucket into the host name.
        return endpoint + "/oss/" + bucketName + "/" + objectKey;
    }

    private interface ProgressListener {
        void onProgress(long current, long total);
    }

    /** PUTs the file; fills status and request id into result and returns the ETag. */
    private String upload(String bucket, String key, String path, ObjectMetadata meta, ProgressListener progress,
                          OSSResult result) throws ClientException, ServiceException {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            throw new ClientException("The uploaded file does not exist: " + path);
        }
        HttpUrl url = HttpUrl.parse(presignPublicObjectURL(bucket, key));
        if (url == null) {
            throw new ClientException("bad object address: " + presignPublicObjectURL(bucket, key));
        }
        String contentType = meta != null && meta.getContentType() != null ? meta.getContentType()
                : "application/octet-stream";
        OSSFederationToken token = credentialProvider.getFederationToken();
        SimpleDateFormat gmt = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = gmt.format(new Date());
        String toSign = "PUT\n\n" + contentType + "\n" + date + "\nx-oss-security-token:" + token.getSecurityToken()
                + "\n/" + bucket + "/" + key;
        Request.Builder rb = new Request.Builder().url(url)
                .put(fileBody(file, MediaType.parse(contentType), progress))
                .header("Date", date)
                .header("x-oss-security-token", token.getSecurityToken())
                .header("Authorization", "OSS " + token.getTempAK() + ":" + sign(token.getTempSK(), toSign));
        // Only content type and disposition come from the metadata; the library sends all metadata
        // headers, including x-oss-meta- user entries.
        if (meta != null && meta.getContentDisposition() != null) {
            rb.header("Content-Disposition", meta.getContentDisposition());
        }
        try (Response response = http.newCall(rb.build()).execute()) {
            String requestId = response.header("x-oss-request-id");
            if (requestId == null) requestId = UUID.randomUUID().toString();
            if (!response.isSuccessful()) {
                String body = response.body() == null ? "" : response.body().string();
                throw new ServiceException(response.code(), "upload refused: HTTP " + response.code(),
                        String.valueOf(response.code()), requestId, url.host(), body);
            }
            result.setStatusCode(response.code());
            result.setRequestId(requestId);
            String etag = response.header("ETag");
            return etag != null ? etag : md5Hex(file);
        } catch (IOException e) {
            throw new ClientException("upload failed: " + e.getMessage(), e);
        }
    }

    private static RequestBody fileBody(File file, MediaType type, ProgressListener progress) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return type;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long done = 0;
                byte[] buf = new byte[CHUNK];
                try (InputStream in = new FileInputStream(file)) {
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        sink.write(buf, 0, n);
                        done += n;
                        if (progress != null) progress.onProgress(done, total);
                    }
                }
            }
        };
    }

    private static String sign(String secret, String data) throws ClientException {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new ClientException("cannot sign request", e);
        }
    }

    private static String md5Hex(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            byte[] buf = new byte[CHUNK];
            int n;
            while ((n = in.read(buf)) > 0) md.update(buf, 0, n);
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
