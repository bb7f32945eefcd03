// Stand-in for the Tencent IM SDK V2TIMSDKConfig: init options (none are read locally).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
