// Stand-in for TRTCVoiceRoom VoiceRoomAnchorActivity: the host's screen; reads the room id from the intent and
// creates the room (the creator takes seat 0); shows the room name and id, no room UI.
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

public class VoiceRoomAnchorActivity extends AppCompatActivity {
    public static final String VOICEROOM_ROOM_ID = "room_id";
    public static final String VOICEROOM_ROOM_NAME = "room_name";
    public static final String VOICEROOM_SEAT_COUNT = "seat_count";

    protected int mRoomId;
    protected String mRoomName;
    protected int mSeatCount;
    protected TRTCVoiceRoom mTRTCVoiceRoom;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = new TextView(this);
        setContentView(titleView);
        mRoomId = getIntent().getIntExtra(VOICEROOM_ROOM_ID, 0);
        mRoomName = getIntent().getStringExtra(VOICEROOM_ROOM_NAME);
        mSeatCount = getIntent().getIntExtra(VOICEROOM_SEAT_COUNT, 8);
        init();
    }

    /** Creates the room; on failure the reason is toasted and the screen closes. */
    public void init() {
        titleView.setText((mRoomName == null ? "" : mRoomName) + " ID:" + mRoomId);
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this);
        TRTCVoiceRoomDef.RoomParam param = new TRTCVoiceRoomDef.RoomParam();
        param.roomName = mRoomName;
        param.seatCount = mSeatCount;
        mTRTCVoiceRoom.createRoom(mRoomId, param, (code, msg) -> {
            if (code != 0) {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
