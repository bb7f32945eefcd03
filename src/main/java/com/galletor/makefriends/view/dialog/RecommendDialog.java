/*
 * Dialog showing recommended users in a three-column grid; tapping a user toggles them, and the
 * buttons send greetings or refresh the list. setUsers stores the list, shows it and appends each
 * user's id to selectedIds, which accumulates across refreshes and is handed to the TakeInterface
 * on refresh. The send button calls AppUtil.canSendAccost for each user not toggled and dismisses
 * only if none fails. Refresh reaches the listener at most three times per dialog.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.TakeUserBean;
import com.galletor.makefriends.Interface.TakeInterface;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.UserListAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecommendDialog extends BaseDialog {
    /**
     * 用户列表
     */
    private RecyclerView recyclerView;
    private UserListAdapter userAdapter;
    /**
     * 已展示用户的id
     */
    private List selectedIds = new ArrayList<>();
    /**
     * 刷新次数
     */
    private int refreshCount = 0;
    /**
     * 用户
     */
    private List<TakeUserBean.User> users;
    private TakeInterface listener;

    public RecommendDialog(@NonNull Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    /**
     * Flips the tapped user's state and redraws only that cell; a second tap restores the original
     * value.
     */
    private void toggleUser(BaseQuickAdapter adapter, View view, int position) {
        TakeUserBean.User user = (TakeUserBean.User) userAdapter.getData().get(position);
        user.state = !user.state;
        adapter.notifyItemChanged(position);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_take_user;
    }

    @Override
    protected void initView(@NonNull Context context) {
        super.initView(context);
        recyclerView = findViewById(R.id.recyclerView);
        // Three columns, so six users fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        userAdapter = new UserListAdapter();
        recyclerView.setAdapter(userAdapter);
        TextView tvSend = findViewById(R.id.send);
        tvSend.setOnClickListener(new RecommendClickListener());
        TextView tvUpdate = findViewById(R.id.text_update);
        tvUpdate.setOnClickListener(new RecommendClickListener());
        // Numeric id matched by the listener's last case, which only dismisses.
        ImageView ivClose = findViewById(2131296651);
        ivClose.setOnClickListener(new RecommendClickListener());
        userAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> toggleUser(baseQuickAdapter, view, i));
    }

    private class RecommendClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.send:
                    // Users tapped off (state true) are skipped. The first one that fails
                    // returns before dismiss and leaves the dialog open.
                    for (TakeUserBean.User user : users) {
                        // users is set only by setUsers, which must have run before send is
                        // tapped.
                        if (!user.state && !AppUtil.canSendAccost(mContext, user.id)) {
                            return;
                        }
                    }
                    dismiss();
                    break;
                case R.id.text_update:
                    // The count is raised before the test, so the listener fires on the first,
                    // second and third taps only. The fourth and later taps show the toast.
                    refreshCount++;
                    if (refreshCount <= 3) {
                        if (listener != null) {
                            // Passes the live selectedIds list itself, holding every id shown
                            // since the dialog was created.
                            listener.Select(selectedIds);
                        }
                    } else {
                        ToastUtil.showShortToast("只能刷新三次哦");
                    }
                    break;
                case 2131296651:
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to it show up in the send loop.
     */
    public void setUsers(List<TakeUserBean.User> list) {
        users = list;
        userAdapter.setList(list);
        for (TakeUserBean.User user : list) {
            selectedIds.add(user.id);
        }
    }

    public void setSelectListener(TakeInterface listener) {
        this.listener = listener;
    }
}
