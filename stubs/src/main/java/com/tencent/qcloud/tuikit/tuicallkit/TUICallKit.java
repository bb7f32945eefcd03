// Stand-in for TUICallKit: places 1v1 calls through the TUICallEngine stand-in and toasts a refused call; no call screen.
package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;
import android.widget.Toast;

import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;

public class TUICallKit {
    private static TUICallKit instance;

    private final Context context;

    private TUICallKit(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TUICallKit createInstance(Context context) {
        if (instance == null) {
            instance = new TUICallKit(context);
        }
        return instance;
    }

    public void call(String userId, TUICallDefine.MediaType callMediaType) {
        TUICallEngine.createInstance(context).call(userId, callMediaType, new TUICommonDefine.Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errCode, String errMsg) {
                Toast.makeText(context, "呼叫失败: " + errMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
