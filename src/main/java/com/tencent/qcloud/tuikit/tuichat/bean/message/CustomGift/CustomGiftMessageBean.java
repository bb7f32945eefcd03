/*
 * Turns an incoming custom IM message into a gift record. onProcessMessage decodes the element's
 * bytes as JSON into a CustomGiftMessage and sets the extra text, and onGetDisplayString builds a
 * summary whose wording depends on isSelf. Until onProcessMessage has parsed data, the summary
 * uses a generic bracketed label.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGift;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomGiftMessageBean extends TUIMessageBean {

    private CustomGiftMessage customGiftMessage;

    /**
     * Never returns null. Before parsing, or after a failed parse, callers get a fresh record
     * whose content fields are empty strings.
     */
    public CustomGiftMessage getCustomGiftMessage() {
        if (customGiftMessage!=null){
            return customGiftMessage;
        }else return new CustomGiftMessage();

    }

    @Override
    public String onGetDisplayString() {
        if (customGiftMessage!=null){
            return isSelf()?"[送出"+customGiftMessage.gift_name+"x"+customGiftMessage.gift_count+"]":"[收到"+customGiftMessage.gift_name+"x"+customGiftMessage.gift_count+"]";
        }else {
            return "[礼物消息]";
        }
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // new String(byte[]) decodes the bytes with the platform default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                customGiftMessage = gson.fromJson(data, CustomGiftMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        // A parse exception or empty data leaves the field null, so the unsupported-message string
        // becomes the extra.
        if (customGiftMessage != null) {
            setExtra(customGiftMessage.gift_name);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
