// Stand-in for TUIChat ChatMessageParser: turns a V2TIMMessage into its bean; custom messages by businessID.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;

import org.json.JSONObject;

public class ChatMessageParser {
    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        if (message == null) return null;
        TUIMessageBean bean;
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                bean = new TextMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                bean = new ImageMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                bean = new SoundMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                bean = new VideoMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                bean = customBean(businessID(message));
                break;
            default:
                // Every other element type, file and face included, becomes a CustomMessageBean
                // here, while the kit parses those into their own bean types.
                bean = new CustomMessageBean();
        }
        bean.setV2TIMMessage(message);
        return bean;
    }

    public static String businessID(V2TIMMessage message) {
        if (message.getCustomElem() == null || message.getCustomElem().getData() == null) return null;
        try {
            return new JSONObject(new String(message.getCustomElem().getData())).optString("businessID", null);
        } catch (Exception e) {
            return null;
        }
    }

    private static TUIMessageBean customBean(String businessID) {
        Class<? extends TUIMessageBean> type = TUIChatService.getMessageBeanClass(businessID);
        if (type != null) {
            try {
                return type.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                TUIChatLog.e("ChatMessageParser", "cannot create bean for " + businessID + ": " + e);
            }
        }
        return new CustomMessageBean();
    }
}
