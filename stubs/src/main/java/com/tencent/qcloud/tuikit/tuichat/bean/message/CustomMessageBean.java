// Stand-in for TUIChat's fallback bean: a custom message whose businessID has no registered bean.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class CustomMessageBean extends TUIMessageBean {
    private String data;

    public String getData() {
        return data;
    }

    @Override
    public String onGetDisplayString() {
        return "[自定义消息]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        byte[] bytes = v2TIMMessage.getCustomElem() == null ? null : v2TIMMessage.getCustomElem().getData();
        data = bytes == null ? "" : new String(bytes);
        setExtra("[自定义消息]");
    }
}
