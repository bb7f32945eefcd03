/*
 * Shows a full-width bottom sheet of actions for one chat conversation, with the conversation's
 * title and avatar in the header. showMenu builds three rows each time it is called: remark name,
 * pin or unpin depending on the conversation's current pin state, and delete. Tapping a row passes
 * that row's label text to the CallbackInterface and dismisses the sheet, so the caller tells
 * actions apart by their label. setCallback has to be called before a row can be tapped, and
 * showMenu needs the views set up in initView.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.imgorString;
import com.galletor.makefriends.Interface.CallbackInterface;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.ImageTextAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageSessionsDialog extends BaseDialog {
    public MessageSessionsDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    private ImageView avatarView;
    private TextView nameView;
    private CallbackInterface callback;

    private ImageTextAdapter sessionAdapter;

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.message_sessions_dialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);

        findViewById(R.id.cancel).setOnClickListener(new CloseClickListener());
        avatarView = findViewById(R.id.avatar);
        nameView = findViewById(com.tencent.liteav.trtcvoiceroom.R.id.name);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created once here. Every showMenu call replaces its rows with setList.
        recyclerView.setAdapter(sessionAdapter = new ImageTextAdapter());
    }

    /**
     * Reads the label from the adapter's current data at the tapped position. For a pinned
     * conversation the second row carries the unpin label, so the callback gets different text for
     * that row depending on isTop.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        List<imgorString> datas = sessionAdapter.getData();
        callback.Callback(datas.get(position).text);
        dismiss();
    }

    public void setCallback(CallbackInterface callback) {
        this.callback = callback;
    }

    public void showMenu(View v, ConversationInfo info) {
        List<imgorString> datas = new ArrayList<>();
        datas.add(new imgorString(R.mipmap.icon_session_remark, "备注名"));
        // The label is chosen from the conversation's pin state at the moment the menu is built.
        datas.add(new imgorString(R.mipmap.icon_session_top, info.isTop() ? "取消置顶" : "置顶"));
        datas.add(new imgorString(R.mipmap.icon_session_delete, "删除"));

        // The listener is set again on every showMenu call, replacing the previous one.
        sessionAdapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
        sessionAdapter.setList(datas);

        nameView.setText(info.getTitle() + "");

        // Only the first icon URL is used. With an empty list the avatar view keeps whatever image
        // it already had.
        if (info.getIconUrlList().size() > 0) {
            AppUtil.loadRoundedImageWithError((String) info.getIconUrlList().get(0), 21, avatarView);
        }
    }

    private class CloseClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View v) {
            // Only the cancel view is wired to this listener, so the default branch is never
            // reached by the views set up here.
            switch (v.getId()) {
                case R.id.cancel:
                    MessageSessionsDialog.this.dismiss();
                    break;
                default:
                    break;
            }
        }
    }
}
