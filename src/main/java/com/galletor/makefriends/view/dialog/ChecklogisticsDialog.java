/*
 * Bottom sheet showing a shipment's courier name, tracking number and a vertical list of trace
 * entries, with a button that copies the number to the clipboard. initView must run before
 * showLogistics, because showLogistics writes into the views and adapter that initView creates.
 * The copy handler reads the number back from its TextView, so it copies whatever showLogistics
 * last displayed.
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

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.ChecklogisticsBean;
import com.galletor.makefriends.view.adatper.LogisticsTraceAdapter;
import com.tencent.qcloud.tuikit.tuicallkit.R;

import java.util.Collections;

public class ChecklogisticsDialog extends BaseDialog {
    private TextView numberText;
    private LogisticsTraceAdapter adapter;
    private TextView companyText,copyButton;
    private ChecklogisticsBean.Logistics logistics;

    public ChecklogisticsDialog(@NonNull Context context) {
        // Uses the one-argument BaseDialog constructor, so unlike the sibling dialogs it passes no
        // theme here.
        super(context);
    }

    @Override
    protected int getLayoutID() {
        // This layout and every view id in this class come from the imported tuicallkit R class.
        return R.layout.dialog_checklogistics;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        ImageView closeView = findViewById(R.id.close_view);
        companyText = findViewById(R.id.state);
        numberText = findViewById(R.id.number_text);
        copyButton = findViewById(R.id.copy_button);
        copyButton.setOnClickListener(new LogisticsClickListener());
        closeView.setOnClickListener(new LogisticsClickListener());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LogisticsTraceAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void showLogistics(ChecklogisticsBean.Logistics logistics) {
        this.logistics = logistics;
        // Reverses the caller's list in place: [A, B, C] becomes [C, B, A], and passing the same
        // bean again flips it back to [A, B, C].
        Collections.reverse(logistics.logisticsTraceDetails);
        adapter.setList(logistics.logisticsTraceDetails);
        // A full-width colon is appended after the company name.
        companyText.setText(logistics.expressCompanyName + "：");
        numberText.setText(logistics.number);
    }

    private class LogisticsClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.close_view:
                    dismiss();
                    break;
                case R.id.copy_button:
                    ClipboardUtils.copyText(numberText.getText().toString());
                    ToastUtil.showShortToast("已复制快递单号到剪贴板");
                    break;
                    default:
                        break;
            }

        }
    }
}
