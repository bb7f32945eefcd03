// Stand-in for Aliyun face verification (ZIM): the verification answer handed to ZIMCallback.
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    public int code;
    public String reason;
    public String msg;
    public String deviceToken;
    public String videoFilePath;
    public String bizData;
}
