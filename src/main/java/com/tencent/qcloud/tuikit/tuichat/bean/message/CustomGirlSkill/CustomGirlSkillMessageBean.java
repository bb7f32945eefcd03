/*
 * onProcessMessage parses a custom IM message's bytes as JSON into a CustomGirlSkillMessage and
 * uses message_msg as the extra text, falling back to the unsupported-message string. The
 * conversation summary is a fixed label whatever the content.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGirlSkill;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomGirlSkillMessageBean extends TUIMessageBean {

    private CustomGirlSkillMessage customGiftMessage;

    /**
     * Returns a new record with empty fields instead of null when nothing was parsed, so the
     * holder can read fields without a null check.
     */
    public CustomGirlSkillMessage getCustomGiftMessage() {
        if (customGiftMessage!=null){
            return customGiftMessage;
        }else return new CustomGirlSkillMessage();

    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Empty data skips parsing. A Gson exception is logged and swallowed, which leaves the
        // field null.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                customGiftMessage = gson.fromJson(data, CustomGirlSkillMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        if (customGiftMessage != null) {
            setExtra(customGiftMessage.message_msg);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public String onGetDisplayString() {
        return "[才艺表演消息]";
    }

}
