/*
 * Runs a voice chat room screen on top of the TRTCVoiceRoom component. init builds the seat grid,
 * audience strip and message list, takes the shared voice room instance, registers this activity
 * as its delegate and enters room roomId. Room events come back through the delegate callbacks,
 * which rewrite the eight seat entries, the host's avatar and name, the room title and cover, and
 * add chat and gift messages to the message list. User actions go out through PartyClickListener
 * and the seat and list click handlers, which call enterSeat, moveSeat, sendRoomTextMsg,
 * sendRoomCustomMsg or destroyRoom on the same voiceRoom. voiceRoom must be set in init before any
 * handler runs, and onDestroy detaches the delegate, leaves the seat and exits the room.
 */
package com.galletor.makefriends.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.Bean.GiftListBean;
import com.galletor.makefriends.Bean.RoomAnchorBean;
import com.galletor.makefriends.Bean.RoomUserBean;
import com.galletor.makefriends.Interface.GiftPartyCallback;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.PartyPresenter;
import com.galletor.makefriends.databinding.ActivityPartyBinding;
import com.galletor.makefriends.model.MakeFriendsUserBean;
import com.galletor.makefriends.model.MessageModer;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.KeyboardAdjustHelper;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.RoomAnchorAdapter;
import com.galletor.makefriends.view.adatper.MessageAdapter;
import com.galletor.makefriends.view.adatper.ImageAdapter2;
import com.galletor.makefriends.view.dialog.AdministrationDialog;
import com.galletor.makefriends.view.dialog.GiftPartyDialog;
import com.galletor.makefriends.view.dialog.ListImgDialog;
import com.galletor.makefriends.view.dialog.OnLineDialog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGift.CustomGiftMessage;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PartyActivity extends BaseRequestActivity<ActivityPartyBinding, PartyPresenter, BaseBean> implements TRTCVoiceRoomDelegate {
    private TRTCVoiceRoom voiceRoom;
    private RoomAnchorAdapter seatAdapter;
    private MessageAdapter messageAdapter;
    /**
     * Seat cells for the grid; cell i stands for voice room seat i+1, because seat 0 belongs to
     * the host and is shown in the header instead.
     */
    private List<RoomAnchorBean.RoomAnchor> anchorList = new ArrayList<>();
    /**
     * Passed to enterRoom, and as a string to the administration and settings dialogs.
     */
    private int roomId = 12345678;
    /**
     * Becomes true only when onSeatUpResult sees result code 0. onSeatItemClick reads it to choose
     * between moveSeat and enterSeat.
     */
    private boolean seated = false;

    /**
     * A 4-column grid holding the eight placeholder entries gives two rows of four seats.
     * Positions 0 to 7 match seats 1 to 8 in onSeatItemClick and onSeatListChange.
     */
    private void initSeatList(){
        GridLayoutManager linearLayoutManager =
                new GridLayoutManager(mContext, 4);
        viewBinding.partyRecycleView.setLayoutManager(linearLayoutManager);
        seatAdapter = new RoomAnchorAdapter();
        viewBinding.partyRecycleView.setAdapter(seatAdapter);
        anchorList.clear();
        anchorList.add(new RoomAnchorBean.RoomAnchor());
        anchorList.add(new RoomAnchorBean.RoomAnchor());
        anchorList.add(new RoomAnchorBean.RoomAnchor());
        anchorList.add(new RoomAnchorBean.RoomAnchor());
        anchorList.add(new RoomAnchorBean.RoomAnchor());
        anchorList.add(new RoomAnchorBean.RoomAnchor());
        anchorList.add(new RoomAnchorBean.RoomAnchor());
        anchorList.add(new RoomAnchorBean.RoomAnchor());
        seatAdapter.setList(anchorList);
        seatAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
           onSeatItemClick(baseQuickAdapter,view,position);
        });
    }

    /**
     * A horizontal strip with one fixed image path entry. A tap on any position opens the online
     * dialog.
     */
    private void initPeopleList(){
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.peopleRecyclerView.setLayoutManager(linearLayoutManager);
        ImageAdapter2 adapter2 = new ImageAdapter2();
        viewBinding.peopleRecyclerView.setAdapter(adapter2);
        adapter2.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onPeopleItemClick(baseQuickAdapter,view,position);
        });
        List<String> list = new ArrayList<>();
        list.add("img_default/log.png");
        adapter2.setList(list);
    }

    /**
     * 判断触摸点是否在输入区域之外
     *
     * @param view   输入区域
     * @param ev     触摸事件
     */
    private boolean isTouchOutside(View view, MotionEvent ev) {
        // Only a LinearLayout is measured. For null or any other view type the method returns
        // false, so dispatchTouchEvent leaves the keyboard alone.
        if (view != null && view instanceof LinearLayout) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // The box is the window position plus the view's size. For example, top 1800 and
            // height 120 give the band 1800 to 1920. The tests are strict, so a touch exactly on
            // an edge counts as outside.
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if ((ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom)) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * Code 0 is treated as success. Only then is seated set, so later taps on free seats call
     * moveSeat instead of enterSeat.
     */
    private void onSeatUpResult(int i, String s) {
        if (i==0){
            seated = true;
            ToastUtil.showShortToast("上麦成功");
        }
        else{
            ToastUtil.showShortToast("上麦失败");
        }
    }

    /**
     * Reached only for taps on the group_name child registered in initMessageList.
     */
    private void onMessageItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        MessageModer bean = (MessageModer) messageAdapter.getData().get(position);
        switch (view.getId()){
        }
    }

    private void onSeatItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Status "1" marks an occupied seat, matching onSeatListChange, which clears user fields
        // for any other status. Taps on occupied seats do nothing. The seat number is position+1,
        // so tapping the third cell (position 2) targets seat 3.
        boolean status = seatAdapter.getData().get(position).status.equals("1");
        if (!status){
            if (seated){
                // A failed move shows the returned message. A successful move changes nothing
                // here; the grid is redrawn by the seat callbacks.
                voiceRoom.moveSeat(position+1,(i, s) -> {
                    if (i!=0){
                        ToastUtil.showShortToast(s);
                    }
                });
            }
            else
                enterSeat(position+1);
        }
    }

    private void onPeopleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        showOnLineDialog();
    }

    /**
     * A new dialog is built on each tap and loaded with "1" before it is shown.
     */
    private void showOnLineDialog(){
        OnLineDialog onLineDialog = new OnLineDialog(mContext);
        onLineDialog.refresh("1");
        onLineDialog.show();
    }

    /**
     * The seat index passed in is already 1-based. The result is handled by onSeatUpResult.
     */
    private void enterSeat(int seat_count) {
        voiceRoom.enterSeat(seat_count,(i, s) -> {
            onSeatUpResult(i,s);
        });
    }

    /**
     * The adapters must exist before any delegate callback arrives, because onSeatListChange and
     * onRecvRoomTextMsg use seatAdapter and messageAdapter. init calls this method before
     * setDelegate for that reason.
     */
    private void initView() {
        initPeopleList();
        initSeatList();
        initMessageList();
        // Each view gets its own PartyClickListener, and all of them dispatch by view id in
        // onSingleClick. Ids that have no case do nothing.
        viewBinding.windowImg.setOnClickListener(new PartyClickListener());
        viewBinding.noticeCon.setOnClickListener(new PartyClickListener());
        viewBinding.noticeImg.setOnClickListener(new PartyClickListener());
        viewBinding.setting.setOnClickListener(new PartyClickListener());
        viewBinding.wheatG.setOnClickListener(new PartyClickListener());
        viewBinding.emasse.setOnClickListener(new PartyClickListener());
        viewBinding.giftImg.setOnClickListener(new PartyClickListener());
        viewBinding.voice.setOnClickListener(new PartyClickListener());
        viewBinding.peopleCount.setOnClickListener(new PartyClickListener());
        viewBinding.wheatCon.setOnClickListener(new PartyClickListener());
        viewBinding.GrazingWheat.setOnClickListener(new PartyClickListener());
        viewBinding.img.setOnClickListener(new PartyClickListener());
        viewBinding.wheatG.setVisibility(View.VISIBLE);


        KeyboardAdjustHelper keyboardAdjustHelper = new KeyboardAdjustHelper(this);
        keyboardAdjustHelper.attach(viewBinding.mianCon,viewBinding.bottomEdit);




        viewBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                // i1 is the number of characters about to be replaced. When it is exactly one, the
                // text from the change start to the end is logged.
                if (i1==1){
                    LogUtils.i(s,i,i2,s.subSequence(i,s.length()));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Picks one of two send drawables by whether the trimmed text is non-empty. Text
                // made only of spaces counts as empty, the same test the send click uses.
                viewBinding.send.setImageResource(s.toString().trim().length() > 0 ? 2131624291 : 2131624289);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        viewBinding.send.setOnClickListener(new PartyClickListener());
    }

    private void enterRoom() {
        // A failed entry is only logged; there is no retry.
        voiceRoom.enterRoom(roomId,(i, s) -> {
            if (i!=0){
                LogUtils.e(i,s);
            }
        });
    }

    private void initMessageList() {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(mContext);
        // Stacking from the end keeps a short message list anchored to the bottom, next to the
        // input bar.
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.messageRecyclerView.setLayoutManager(linearLayoutManager);
        messageAdapter = new MessageAdapter();
        viewBinding.messageRecyclerView.setAdapter(messageAdapter);
        // The child click listener fires only for ids registered here, so group_name is the only
        // child that reaches onMessageItemChildClick.
        messageAdapter.addChildClickViewIds(R.id.group_name);
        messageAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            onMessageItemChildClick(baseQuickAdapter,view,i);
        });
    }

    @Override
    protected PartyPresenter setPresenter() {
        return new PartyPresenter(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a down event outside bottomEdit, when KeyboardUtils.isSoftInputVisible holds, KeyboardUtils.hideSoftInput runs and
        // false is returned without calling super. That down event therefore never reaches the
        // views. Later events of the same gesture still go through super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchOutside(viewBinding.bottomEdit, ev)){
                if(KeyboardUtils.isSoftInputVisible(mContext)){
                    KeyboardUtils.hideSoftInput(mContext);
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        AppUtil.setLayoutHeightScaled(mContext,viewBinding.topView);
        // The delegate is set before enterRoom so that the room's first seat and info events reach
        // this activity.
        voiceRoom = TRTCVoiceRoom.sharedInstance(this);
        voiceRoom.setDelegate(this);


        enterRoom();

    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected void initImmersionBar(int resId) {
        ImmersionBar.with(this).init();
    }

    @Override
    public void requestSuccess(BaseBean baseBean, Object tag, int code, int resultCode) {

    }

    @Override
    public void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList) {
        // 第0个座位为房主，其余座位对应列表中的麦位
        TRTCVoiceRoomDef.SeatInfo host = seatInfoList.get(0);
        // Edits the adapter's own entries in place and then sets the same list back, so the cell
        // count stays eight.
        List<RoomAnchorBean.RoomAnchor> roomAnchors = seatAdapter.getData();
        // Runs once per non-host seat, copying seat i+1 into cell i. For example, nine seat infos
        // (host plus eight) fill cells 0 to 7.
        for (int i = 0;i<seatInfoList.size() - 1;i++){
            // The numeric status is turned into a string so it can be compared with "1" here and
            // in onSeatItemClick.
            roomAnchors.get(i).status = ""+seatInfoList.get(i+1).status;
            roomAnchors.get(i).tx_id = seatInfoList.get(i+1).userId;
            // Seats not marked "1" lose their user id and nickname, so the cell shows as free.
            if (!roomAnchors.get(i).status.equals("1")){
                roomAnchors.get(i).tx_id = null;
                roomAnchors.get(i).mem_nickname = null;
            }
        }
        seatAdapter.setList(roomAnchors);
        seatAdapter.notifyDataSetChanged();
        List<String> list = new ArrayList<>();
        // Seat 0 is the host; its user id is the only one looked up.
        list.add(host.userId);
        // The host's profile is fetched asynchronously with a one-element id list. onSuccess reads
        // element 0 of a reply that is not empty.
        V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                if (v2TIMUserFullInfos == null || v2TIMUserFullInfos.isEmpty()) {
                    return;
                }
                AppUtil.loadImageFadeIn(v2TIMUserFullInfos.get(0).getFaceUrl(),viewBinding.img,1L);
                viewBinding.GroupLeaderName.setText(v2TIMUserFullInfos.get(0).getNickName());
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.e(i,s);
            }
        });
    }



    @Override
    public void onSeatMute(int index, boolean isMute) {

    }

    @Override
    public void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo user) {
        // Index 0 is the host and updates the header avatar and name. Any higher index fills cell
        // index-1; for example, seat 3 fills cell 2.
        if (index>0){
            seatAdapter.getData().get(index-1).mem_nickname = user.userName;
            seatAdapter.getData().get(index-1).mem_profile_photo = user.userAvatar;
            seatAdapter.getData().get(index-1).mem_id = user.userId;
            seatAdapter.setList(seatAdapter.getData());
            seatAdapter.notifyDataSetChanged();
        }
        else{
            AppUtil.loadImageFadeIn(user.userAvatar,viewBinding.img,1L);
            viewBinding.GroupLeaderName.setText(user.userName);
        }

    }

    @Override
    public void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo user) {

    }

    @Override
    public void onSeatClose(int index, boolean isClose) {

    }

    @Override
    public void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo) {
        // Room name, "ID:" plus the room id, and the cover image for the background.
        viewBinding.groupName.setText(roomInfo.roomName);
        viewBinding.groupId.setText("ID:"+roomInfo.roomId);
        AppUtil.loadImageNoCache(roomInfo.coverUrl,viewBinding.backImg);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The delegate is cleared first so that no room callback touches this activity's views
        // after destruction. The seat and room are then left with no result callbacks.
        voiceRoom.setDelegate(null);
        voiceRoom.leaveSeat(null);
        voiceRoom.exitRoom(null);
    }

    @Override
    public void onRoomDestroy(String s) {
    }

    @Override
    public void onDebugLog(String s) {
    }

    @Override
    public void onError(int i, String s) {
    }

    @Override
    public void onUserMicrophoneMute(String s, boolean b) {
    }

    @Override
    public void onUserVolumeUpdate(List<TRTCCloudDef.TRTCVolumeInfo> list, int i) {
    }

    @Override
    public void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo) {
    }

    @Override
    public void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo) {
    }

    @Override
    public void onReceiveNewInvitation(String s, String s1, String s2, String s3) {
    }

    @Override
    public void onInviteeAccepted(String s, String s1) {
    }

    @Override
    public void onInviteeRejected(String s, String s1) {
    }

    @Override
    public void onInvitationCancelled(String s, String s1) {
    }

    @Override
    public void onWarning(int i, String s) {
    }

    @Override
    public void onRecvRoomTextMsg(String s, TRTCVoiceRoomDef.UserInfo userInfo) {
        // Room text arrives as a type-0 message with the sender's name, avatar and id. The list
        // then scrolls toward the new last item.
        messageAdapter.addData(new MessageModer(
                0,s,userInfo.userName,
                userInfo.userAvatar,userInfo.userId
        ));
        viewBinding.messageRecyclerView.smoothScrollToPosition(messageAdapter.getData().size());
    }


    @Override
    public void onRecvRoomCustomMsg(String s, String s1, TRTCVoiceRoomDef.UserInfo userInfo) {
        // Only the "party_gift" command is handled; other custom commands are ignored. The payload
        // keys must match the field names that sendGift serializes with Gson.
        if (s.equals("party_gift")){
            try {
                JSONObject jsonObject = new JSONObject(s1);
                MessageModer messageModer = new MessageModer();
                messageModer.type = MessageModer.GIFT;
                messageModer.name = userInfo.userName;
                messageModer.img = userInfo.userAvatar;
                // mem_id is set to the sender's id.
                messageModer.mem_id = userInfo.userId;
                messageModer.Gift_COUNT = jsonObject.getString("gift_count");
                messageModer.GIFT_ICON = jsonObject.getString("gift_icon");
                messageModer.GIFT_NAME = jsonObject.getString("gift_name");
                messageModer.GIFT_TARGET_NAME = jsonObject.getString("nickname");
                messageAdapter.addData(messageModer);
                viewBinding.messageRecyclerView.smoothScrollToPosition(messageAdapter.getData().size());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogUtils.e(s1);

        }
    }

    /**
     * One handler for all the screen's buttons, chosen by view id.
     */
    private class PartyClickListener extends CustomClickListener{
        private void destroyRoom() {
            // A non-zero result closes the screen, which makes onDestroy leave the seat and exit
            // the room.
            voiceRoom.destroyRoom((i, s) -> {
                if (i != 0) {
                    finish();
                }
            });
        }

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()){
                // These two numeric ids hide and show the notice panel.
                case 2131297539:
                    viewBinding.noticeCon.setVisibility(View.GONE);
                    break;
                case 2131297542:
                    viewBinding.noticeCon.setVisibility(View.VISIBLE);
                    break;

                case R.id.edit_text:

                    viewBinding.editText.requestFocus();
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    break;
                case R.id.send:
                    // Uses the same trimmed non-empty test as the send icon. The local copy is
                    // built from the stored profile of the current user and must be created before
                    // setText("") clears the input, because it reads the text again.
                    if (viewBinding.editText.getText().toString().trim().length() > 0){
                        voiceRoom.sendRoomTextMsg(viewBinding.editText.getText().toString().trim(),null);
                        MessageModer messageModer = new MessageModer(
                                0,viewBinding.editText.getText().toString().trim(),
                                MakeFriendsUserBean.getName(UserDataModer.getHXID()),
                                ALiYunOss.getImageUrl(MakeFriendsUserBean.getUrl(UserDataModer.getHXID()),mContext),
                                UserDataModer.getMemId()
                        );
                        viewBinding.editText.setText("");
                        KeyboardUtils.hideSoftInput(mContext);
                        // The sent text is also added to the list directly, with the current
                        // user's name and avatar.
                        messageAdapter.addData(messageModer);
                        viewBinding.messageRecyclerView.smoothScrollToPosition(messageAdapter.getData().size());
                    }
                    else ToastUtil.showLongToast("请输入信息");
                    break;
                // Either of these two ids opens the administration dialog for this room and hides
                // wheatCon.
                case 2131298420:
                case 2131298421:
                    AdministrationDialog administrationDialog = new AdministrationDialog(mContext);
                    administrationDialog.setParams("1",roomId+"");
                    administrationDialog.show();
                    viewBinding.wheatCon.setVisibility(View.INVISIBLE);
                    break;
                case R.id.setting:
                    // The settings menu gets fixed values for its menu type and room name, plus
                    // the room id. Only the exit callback does any work.
                    ListImgDialog listImgDialog = new ListImgDialog(mContext);
                    listImgDialog.loadMenu("2");
                    listImgDialog.setRoomName("1111");
                    listImgDialog.setRoomId(roomId+"");
                    // Exiting from the settings menu calls destroyRoom; if that fails the screen closes, and
                    // onDestroy exits the room.
                    listImgDialog.setExitCallback(() -> {
                        destroyRoom();
                    });
                    listImgDialog.setInviteCallback(room_id -> {

                    });
                    listImgDialog.setNoticeCallback(() -> {

                    });
                    listImgDialog.show();
                    break;
                case R.id.gift_img:
                    GiftPartyDialog giftPartyDialog = new GiftPartyDialog(mContext);
                    giftPartyDialog.setCallback(new GiftPartyCallback() {
                        @Override
                        public void sendGift(GiftListBean.Gift gift, String count, List<RoomUserBean.list> whoList) {
                            // Gson names the JSON keys after CustomGiftMessage's fields.
                            // onRecvRoomCustomMsg reads gift_count, gift_icon, gift_name and
                            // nickname, so renaming those fields breaks parsing on receive.
                            // One message goes to the room for each recipient.
                            Gson gson = new Gson();
                            // One message is sent per chosen recipient, each with the same gift
                            // and count. For example, three recipients give three room messages.
                            // An empty list sends nothing, but the dialog still closes.
                            for (RoomUserBean.list who : whoList){
                                CustomGiftMessage message = new CustomGiftMessage();
                                message.gift_name = gift.gift_name;
                                message.gift_icon = gift.icon;
                                message.gift_id = String.valueOf(gift.id);
                                message.gift_count = count;
                                message.nickname = who.mem_nickname;
                                String jsonString = gson.toJson(message);
                                voiceRoom.sendRoomCustomMsg("party_gift",jsonString,(i, s) -> {
                                    LogUtils.e(i,s);
                                });
                            }
                            giftPartyDialog.dismiss();
                        }

                        @Override
                        public void Reload() {

                        }
                    });
                    // The dialog's data is loaded before it is shown.
                    giftPartyDialog.initData();
                    giftPartyDialog.show();
                    break;
            }
        }
    }
}
