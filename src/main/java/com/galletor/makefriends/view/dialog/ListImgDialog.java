/*
 * A full-width, bottom-anchored dialog showing a 3-column grid of icon-and-label menu entries.
 * loadMenu selects which entries appear, and a tap dispatches on the entry's label text to a
 * callback or an activity, then closes the dialog. roomId and roomName must be set before the
 * report and room-settings entries are used, because they are passed to those activities as given.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.galletor.makefriends.Bean.imgorString;
import com.galletor.makefriends.Interface.CallbackInterface;
import com.galletor.makefriends.Interface.ConfirmInterface;
import com.galletor.makefriends.view.activity.ReportActivity;
import com.galletor.makefriends.view.activity.RoomSettingsActivity;
import com.galletor.makefriends.view.adatper.ImgOrStringAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListImgDialog extends BaseDialog {
    private RecyclerView list;
    private ImgOrStringAdapter listAdapter;
    private ConfirmInterface exitCallback;
    private String roomName;
    private String roomId;
    private CallbackInterface inviteCallback;
    private ListImgCall noticeCallback;

    public ListImgDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_list_img;
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        list = findViewById(R.id.list);
        initList();
    }

    /**
     * Creates listAdapter, so loadMenu can only be called after initView has run.
     */
    private void initList() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        list.setLayoutManager(layoutManager);
        listAdapter = new ImgOrStringAdapter();
        list.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onMenuItemClick(baseQuickAdapter, view, i));
    }


    private void onMenuItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String text = listAdapter.getData().get(i).text;
        // Dispatch matches on the label text itself, so these cases must match the labels in
        // loadMenu exactly. An unmatched label, or a missing optional callback, still leads to
        // dismiss below.
        switch (text) {
            case "公告板":
                if (noticeCallback != null) {
                    noticeCallback.Notice();
                }
                break;
            case "群主须知":
                new PartyNoticeDialog(mContext).show();
                break;
            case "邀请好友":
                if (inviteCallback != null) {
                    inviteCallback.Callback("11");
                }
                break;
            case "举报":
                // Passes roomId as stored, which is null if setRoomId was never called.
                ReportActivity.startByRid(mContext, roomId, false);
                break;
            case "房间设置":
                RoomSettingsActivity.start(mContext, roomId, roomName);
                break;
            case "退出房间":
                if (exitCallback != null) {
                    exitCallback.Confirm();
                }
                break;
        }
        //隐藏
        dismiss();
    }

    public void setInviteCallback(CallbackInterface inviteCallback) {
        this.inviteCallback = inviteCallback;
    }

    public void setExitCallback(ConfirmInterface exitCallback) {
        this.exitCallback = exitCallback;
    }

    /**
     * Argument "1" gives the full six-entry menu and "2" gives four entries (notice board, report,
     * invite, exit). Any other value gives only report, invite and exit. A null argument throws
     * from equals.
     */
    public void loadMenu(String i) {
        List<imgorString> list = new ArrayList<>();
        if (i.equals("1")) {
            list.add(new imgorString(R.drawable.label_pop_gonggao, "公告板"));
            list.add(new imgorString(R.drawable.label_pop_xuzhi, "群主须知"));
            list.add(new imgorString(R.drawable.label_pop_yaoqing, "邀请好友"));
            list.add(new imgorString(R.drawable.label_pop_jubao, "举报"));
            list.add(new imgorString(R.drawable.label_pop_shezhi, "房间设置"));
            list.add(new imgorString(R.drawable.label_pop_tuichu, "退出房间"));
        } else if (i.equals("2")) {
            list.add(new imgorString(R.drawable.label_pop_gonggao, "公告板"));
            list.add(new imgorString(R.drawable.label_pop_jubao, "举报"));
            list.add(new imgorString(R.drawable.label_pop_yaoqing, "邀请好友"));
            list.add(new imgorString(R.drawable.label_pop_tuichu, "退出房间"));
        } else {
            list.add(new imgorString(R.drawable.label_pop_jubao, "举报"));
            list.add(new imgorString(R.drawable.label_pop_yaoqing, "邀请好友"));
            list.add(new imgorString(R.drawable.label_pop_tuichu, "退出房间"));
        }

        listAdapter.setList(list);
    }

    public void setNoticeCallback(ListImgCall noticeCallback) {
        this.noticeCallback = noticeCallback;
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public void setRoomName(String string) {
        roomName = string;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Single-method callback fired by the notice-board entry; it is set through setNoticeCallback
     * and is skipped when null.
     */
    public interface ListImgCall {
        void Notice();
    }
}
