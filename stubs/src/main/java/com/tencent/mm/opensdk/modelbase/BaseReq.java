// Stand-in for WeChat OpenSDK BaseReq: base of every request handed to IWXAPI.sendReq.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
