// Stand-in for WeChat OpenSDK BaseResp: the answer WeChat would send back (never sent here, WeChat is absent).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
}
