/*
 * Bottom, full-width sheet listing report reasons in a vertical list, where tapping a row marks it
 * as the chosen reason. initView creates the ReportAdapter that setReasons later fills. Row taps
 * rewrite the isTrue flags, and the confirm button passes each marked reason's msg to the
 * CallbackInterface before closing. The close button only dismisses.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.ReportBean;
import com.galletor.makefriends.Interface.CallbackInterface;
import com.galletor.makefriends.view.adatper.ReportAdapter;

import java.util.List;

public class ReasonSelectionDialog extends BaseDialog {
    /**
     * 标题
     */
    private TextView titleText;
    /**
     * 原因
     */
    private ReportAdapter reasonAdapter;
    private CallbackInterface callback;

    public ReasonSelectionDialog(@NonNull Context context) {
        super(context, R.style.NoDialogStyleBox);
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
        return R.layout.dialog_report_reason;
    }

    /**
     * Clears isTrue on every reason, sets it on the tapped row and refreshes the whole list. For
     * example, tapping row 2 of four leaves false, false, true, false.
     */
    private void selectReason(BaseQuickAdapter adapter, View view, int position) {
        List<ReportBean.Report> items = reasonAdapter.getData();
        for (ReportBean.Report item : items) {
            item.isTrue = false;
        }
        items.get(position).isTrue = true;
        reasonAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView(@NonNull Context context) {
        super.initView(context);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Numeric id shared with the listener's dismiss case.
        ImageView ivClose = findViewById(2131296809);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        titleText = findViewById(R.id.title);
        ivClose.setOnClickListener(new ReasonSelectionClickListener());
        tvConfirm.setOnClickListener(new ReasonSelectionClickListener());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        reasonAdapter = new ReportAdapter(1);
        recyclerView.setAdapter(reasonAdapter);
        reasonAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> selectReason(baseQuickAdapter, view, i));
    }

    private class ReasonSelectionClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case 2131296809:
                    dismiss();
                    break;
                case R.id.tv_confirm:
                    // Every marked reason is reported. After any row tap at most one is marked, so
                    // this makes at most one call. With nothing marked or no callback set, the
                    // button just dismisses.
                    for (ReportBean.Report reason : reasonAdapter.getData()) {
                        if (reason.isTrue && callback != null) {
                            callback.Callback(reason.msg);
                        }
                    }
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Optional; without it, confirm still closes the dialog.
     */
    public void setCallback(CallbackInterface callback) {
        this.callback = callback;
    }

    /**
     * Replaces the whole list, so any earlier marks go with the old items; it needs the adapter
     * that initView creates.
     */
    public void setReasons(List<ReportBean.Report> reason) {
        reasonAdapter.setList(reason);
    }
}
