// Stand-in for Aliyun OSS SDK: ClientException (local failure: network, missing file, credentials).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
