// Stand-in for TUIChat TUIChatService: maps custom-message businessIDs to the project's beans and holders, and answers TUICore "getDisplayString".
package com.tencent.qcloud.tuikit.tuichat;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TUIChatService implements ITUIService {
    /** businessID, bean class, holder class: the project's custom messages (the modified kit registered them). */
    private static final String P = "com.tencent.qcloud.tuikit.tuichat.bean.message.";
    private static final String[][] CUSTOM_MESSAGES = {
            {"custom_gift", P + "CustomGift.CustomGiftMessageBean", P + "CustomGift.CustomGiftMessageHolder"},
            {"custom_girl_skill", P + "CustomGirlSkill.CustomGirlSkillMessageBean", P + "CustomGirlSkill.CustomGirlSkillMessageHolder"},
    };

    private static final List<Class<? extends TUIMessageBean>> beanClasses = new ArrayList<>();
    private static final List<Class<? extends MessageContentHolder>> holderClasses = new ArrayList<>();

    static {
        for (String[] row : CUSTOM_MESSAGES) {
            try {
                beanClasses.add(Class.forName(row[1]).asSubclass(TUIMessageBean.class));
                holderClasses.add(Class.forName(row[2]).asSubclass(MessageContentHolder.class));
            } catch (ClassNotFoundException | ClassCastException e) {
                beanClasses.add(null);
                holderClasses.add(null);
                TUIChatLog.e("TUIChatService", "custom message " + row[0] + " not available: " + e);
            }
        }
        TUICore.registerService("TUIChatService", new TUIChatService());
    }

    public static Class<? extends TUIMessageBean> getMessageBeanClass(String businessID) {
        for (int i = 0; i < CUSTOM_MESSAGES.length; i++) {
            if (CUSTOM_MESSAGES[i][0].equals(businessID)) return beanClasses.get(i);
        }
        return null;
    }

    /** Index of the registered custom bean class, or -1. */
    public static int customTypeIndex(Class<?> beanClass) {
        return beanClasses.indexOf(beanClass);
    }

    public static Class<? extends MessageContentHolder> customHolderClass(int index) {
        return index >= 0 && index < holderClasses.size() ? holderClasses.get(index) : null;
    }

    @Override
    public Object onCall(String method, Map<String, Object> param) {
        if ("getDisplayString".equals(method) && param != null) {
            Object message = param.get("v2TIMMessage");
            if (message instanceof V2TIMMessage) {
                TUIMessageBean bean = ChatMessageParser.parseMessage((V2TIMMessage) message);
                return bean == null ? null : bean.onGetDisplayString();
            }
        }
        return null;
    }
}
