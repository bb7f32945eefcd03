/*
 * Bottom-anchored, screen-wide dialog that lists the user's cards in a vertical RecyclerView and
 * reports which one was picked. initView finds the views, wires the close and confirm clicks, and
 * builds the adapter. setCards feeds that adapter, so it must be called after initView. Tapping a
 * row sends its position, as text, to the select callback and closes the dialog. The confirm area
 * calls a separate confirm callback and keeps the dialog open.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.UserCardListBean;
import com.galletor.makefriends.Interface.CallbackInterface;
import com.galletor.makefriends.Interface.ConfirmInterface;
import com.galletor.makefriends.view.adatper.UserCardAdapter;

import java.util.List;

public class SelectionBankCardDialog extends BaseDialog {
    private RecyclerView recyclerView;
    private CallbackInterface selectCallback;
    private ConfirmInterface confirmCallback;
    private UserCardAdapter adapter;

    public SelectionBankCardDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new UserCardAdapter();
        recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter is the clicked adapter passed in by the library, not the
        // field, and it is simply forwarded.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    /**
     * The row position is turned into a string, for example the third row gives "2". The dialog
     * closes only when a select callback is set, so without one a tap does nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectCallback != null) {
            selectCallback.Callback(position + "");
            dismiss();
        }
    }

    public void setSelectCallback(CallbackInterface callback) {
        this.selectCallback = callback;
    }

    public void setConfirmCallback(ConfirmInterface confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    @Override
    protected int getLayoutID() {
        return 2131493497;
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        ImageView close = findViewById(R.id.button_close);
        recyclerView = findViewById(R.id.recycler);
        ConstraintLayout confirmButton = findViewById(R.id.confirm_layout);
        close.setOnClickListener(new ButtonClickListener());
        confirmButton.setOnClickListener(new ButtonClickListener());
        initRecyclerView();
    }

    /**
     * Replaces the whole list shown; the adapter is created in initRecyclerView, so calling this
     * earlier would meet a null adapter.
     */
    public void setCards(List<UserCardListBean.UserCard> cards) {
        adapter.setList(cards);
    }

    private class ButtonClickListener extends CustomClickListener {
        @Override
        @SuppressLint("NonConstantResourceId")
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.button_close:
                    SelectionBankCardDialog.this.dismiss();
                    break;
                // Unlike a row tap, confirm leaves the dialog open, and with no confirm callback
                // it does nothing.
                case R.id.confirm_layout:
                    if (confirmCallback != null) {
                        confirmCallback.Confirm();
                    }
                    break;
            }
        }
    }
}
