// Stand-in for the Tencent IM SDK V2TIMGroupMemberInfo: sender of a group message (no groups locally).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo extends V2TIMUserInfo {
}
