/*
 * Bottom sheet showing VIP items in a horizontal RecyclerView, where a tap leaves exactly one item
 * marked as selected. initView builds the list with a VipAdapter, sets an empty-state view and
 * wires two clickable views whose listener forwards to a ConfirmCallback. Selection state lives in
 * each item's select flag inside the adapter's data. Neither button dismisses the dialog itself.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.VIPBean;
import com.galletor.makefriends.Interface.ConfirmCallback;
import com.galletor.makefriends.view.adatper.VipAdapter;

import java.util.List;

public class PictureDialog extends BaseDialog {
    private RecyclerView recyclerView;
    private VipAdapter adapter;
    /**
     * 关闭
     */
    private ImageView ivClose;
    private ConfirmCallback callback;

    /**
     * Single-select: clears select on every item, sets it on the tapped position and resubmits the
     * same list so every row redraws. For example, with three items and a tap at position 1, the
     * flags end as false, true, false. The position must lie inside the data list.
     */
    private void selectItem(BaseQuickAdapter adapter, View view, int position) {
        List<VIPBean.VIP> items = this.adapter.getData();
        for (VIPBean.VIP vip : items) {
            vip.select = false;
        }
        items.get(position).select = true;
        this.adapter.setNewInstance(items);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_pictures;
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        recyclerView = findViewById(R.id.recyclerView);
        // Numeric ids: this view and the one below map to the Cancel and Confirm cases in the
        // listener, so the numbers must match there.
        ivClose = findViewById(2131298442);
        ivClose.setOnClickListener(new PictureClickListener());
        findViewById(2131297728).setOnClickListener(new PictureClickListener());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal, so the items scroll sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VipAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> selectItem(baseQuickAdapter, view, i));
        // Shown while the adapter has no data; it reuses the item layout with its select button
        // set to GONE, so it takes up no space.
        View headerView = View.inflate(mContext, R.layout.item_vip, null);
        headerView.findViewById(R.id.btn_select).setVisibility(View.GONE);
        adapter.setEmptyView(headerView);
    }

    /**
     * Null context to the base class; only this package or subclasses can construct it.
     */
    protected PictureDialog() {
        super(null);
    }

    /**
     * 点击监听器
     */
    private class PictureClickListener extends CustomClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case 2131298442:
                    // With no callback set the tap does nothing, and in neither case does the
                    // dialog close here.
                    if (callback != null) {
                        callback.Cancel();
                    }
                    break;
                case 2131297728:
                    if (callback != null) {
                        callback.Confirm();
                    }
                    break;
            }
        }
    }
}
