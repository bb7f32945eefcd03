// Stand-in for Aliyun OSS SDK: OSSFederationToken (STS credentials).
package com.alibaba.sdk.android.oss.common.auth;

public class OSSFederationToken {
    private final String tempAK;
    private final String tempSK;
    private final String securityToken;
    private final String expiration;

    public OSSFederationToken(String tempAK, String tempSK, String securityToken, String expiration) {
        this.tempAK = tempAK;
        this.tempSK = tempSK;
        this.securityToken = securityToken;
        this.expiration = expiration;
    }

    public String getTempAK() {
        return tempAK;
    }

    public String getTempSK() {
        return tempSK;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    /**
     * Expiry text as received; the SDK returns epoch seconds as a long.
     */
    public String getExpiration() {
        return expiration;
    }
}
