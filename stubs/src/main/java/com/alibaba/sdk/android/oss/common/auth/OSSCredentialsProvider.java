// Stand-in for Aliyun OSS SDK: OSSCredentialsProvider.
package com.alibaba.sdk.android.oss.common.auth;

import com.alibaba.sdk.android.oss.ClientException;

public interface OSSCredentialsProvider {
    OSSFederationToken getFederationToken() throws ClientException;
}
