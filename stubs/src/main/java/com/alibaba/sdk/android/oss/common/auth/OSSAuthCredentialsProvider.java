// Stand-in for Aliyun OSS SDK: OSSAuthCredentialsProvider, fetching STS credentials with GET from the
// app's STS address ({"StatusCode":200,"AccessKeyId","AccessKeySecret","SecurityToken","Expiration"}).
package com.alibaba.sdk.android.oss.common.auth;

import com.alibaba.sdk.android.oss.ClientException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class OSSAuthCredentialsProvider implements OSSCredentialsProvider {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private final String authServerUrl;
    private OSSFederationToken cached;

    public OSSAuthCredentialsProvider(String authServerUrl) {
        this.authServerUrl = authServerUrl;
    }

    @Override
    public synchronized OSSFederationToken getFederationToken() throws ClientException {
        // Unlike the SDK, whose getFederationToken asks the auth server on each call, this stub
        // reuses its last token until it is within 60 seconds of expiry or its Expiration is
        // missing or unparseable.
        if (cached != null && !expired(cached.getExpiration())) {
            return cached;
        }
        Request request = new Request.Builder().url(authServerUrl).get().build();
        try (Response response = HTTP.newCall(request).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw new ClientException("STS request failed: HTTP " + response.code() + " " + body);
            }
            JSONObject json = new JSONObject(body);
            int status = json.optInt("StatusCode", -1);
            if (status != 200) {
                throw new ClientException("STS server answered StatusCode " + status + ": " + body);
            }
            cached = new OSSFederationToken(json.getString("AccessKeyId"), json.getString("AccessKeySecret"),
                    json.getString("SecurityToken"), json.optString("Expiration", ""));
            return cached;
        } catch (ClientException e) {
            throw e;
        } catch (Exception e) {
            throw new ClientException("cannot get STS credentials from " + authServerUrl + ": " + e.getMessage(), e);
        }
    }

    private static boolean expired(String expiration) {
        if (expiration == null || expiration.isEmpty()) {
            return true;
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date end = f.parse(expiration);
            return end == null || end.getTime() - System.currentTimeMillis() < 60_000;
        } catch (Exception e) {
            return true;
        }
    }
}
