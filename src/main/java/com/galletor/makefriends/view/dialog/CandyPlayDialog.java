/*
 * Shows a bottom sheet grid of candy recharge options fetched from the server, and opens a
 * NewPayDialog for the one the user picks. initView builds the three-column grid and starts the
 * request. A tap on a cell clears every item's isSelect flag, marks the tapped item, stores it in
 * selectedCandy and puts its price on the pay button. The pay button reads selectedCandy, so a
 * payment dialog opens only after a selection; before that, a toast asks for an amount.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.GsonUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.CandiesListBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.http.HttpCallFactory;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.CandiesAdapter;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

public class CandyPlayDialog extends BaseDialog {
    /**
     * Null until the first grid tap; the pay handler branches on it.
     */
    private CandiesListBean.Candies selectedCandy;
    private CandiesAdapter adapter;
    /**
     * Kept as a field because onCandySelected rewrites its label with the chosen price.
     */
    private TextView payButton;

    public CandyPlayDialog(@NonNull Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_candy_play;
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
        initRecyclerView();
        ImageView closeView = findViewById(R.id.close_view);
        payButton = findViewById(R.id.pay_button);
        // Each view gets its own listener instance, and the handler tells them apart by view id.
        closeView.setOnClickListener(new CandyClickListener());
        payButton.setOnClickListener(new CandyClickListener());
    }

    private class CandyClickListener extends CustomClickListener {

        @Override
        @SuppressLint("NonConstantResourceId")
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.close_view:
                    dismiss();
                    break;
                case R.id.pay_button:
                    if (selectedCandy != null) {
                        NewPayDialog newPayDialog = new NewPayDialog(mContext);
                        // Order type and amount are set before show(). id + "" passes the id in
                        // string form, so an id of 7 is passed as "7".
                        newPayDialog.setOrderType("2");
                        newPayDialog.setAmount(selectedCandy.price, selectedCandy.id+"");
                        newPayDialog.show();
                    } else {
                        ToastUtil.showShortToast("请选择充值金额");
                    }
                    break;
            }

        }
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new CandiesAdapter();
        recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, which is why onCandySelected reads
        // this.adapter explicitly.
        adapter.setOnItemClickListener((adapter, view, position) -> onCandySelected(adapter, view, position));
        // The request starts as soon as the view is built, and the grid stays empty until a 200
        // response arrives.
        loadCandies();
    }

    private void loadCandies() {
        FormBody formBody = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .build();
        HttpCallFactory.createCall(ApiUrls.getCandiesListUrl, formBody)
                .enqueue(
                        new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                // Runs on an OkHttp thread; the grid is left empty and no retry is
                                // made.
                                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // onResponse runs on an OkHttp worker thread. Parsing is done
                                // here, and only the adapter update is passed to the main thread.
                                parseResponse(response);
                            }

                            private void parseResponse(Response response) {
                                try {
                                    // string() reads the whole body once; a read or parse failure
                                    // is caught below and shown as the data-error toast.
                                    CandiesListBean candiesListBean = GsonUtil.getBean(response.body().string(), CandiesListBean.class);
                                    // The result is unused, but if GsonUtil returned null this
                                    // call throws NullPointerException, which lands in the same
                                    // catch.
                                    candiesListBean.isEmpty();
                                    // Any other code leaves the grid unchanged without a message.
                                    if (candiesListBean.code == 200) {
                                        List<CandiesListBean.Candies> data = candiesListBean.data;
                                        PictureThreadUtils.runOnUiThread(() -> adapter.setList(data));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtils.i(e);
                                    ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                                }
                            }
                        }
                );
    }

    private void onCandySelected(BaseQuickAdapter adapter, View view, int position) {
        List data = this.adapter.getData();
        // Clearing every flag first means exactly one item is selected after each tap.
        for (Object obj : data) {
            CandiesListBean.Candies candies = (CandiesListBean.Candies) obj;
            if (candies.isSelect) {
                candies.isSelect = false;
            }
        }
        // position indexes the adapter's current data: tapping the third cell (position 2) of an
        // item priced 30 sets the label to 立即支付30元.
        payButton.setText("立即支付" + ((CandiesListBean.Candies) data.get(position)).price + "元");
        ((CandiesListBean.Candies) data.get(position)).isSelect = true;
        selectedCandy = (CandiesListBean.Candies) data.get(position);
        // Rebinds every cell, so both the cleared flags and the new one are applied.
        this.adapter.notifyDataSetChanged();
    }
}
