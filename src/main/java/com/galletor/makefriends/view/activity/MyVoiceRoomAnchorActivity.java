/*
 * Extends the voice-room anchor screen so that it logs the room id after the base initialisation.
 */
package com.galletor.makefriends.view.activity;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAnchorActivity;

public class MyVoiceRoomAnchorActivity extends VoiceRoomAnchorActivity {
    @Override
    public void init() {
        super.init();
        LogUtils.e("=====",mRoomId);
    }


}
