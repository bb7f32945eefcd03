// Stand-in for Aliyun face verification (ZIM): ZIMCallback.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
