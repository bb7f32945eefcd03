/*
 * A bottom dialog, as wide as the screen, that shows the user's backpack items in a four-column
 * grid. initView builds the grid and an empty-state view, then at once posts the user's token as a
 * form to the pack list endpoint. The reply arrives on an OkHttp worker thread. A code of 200
 * hands the item list to the adapter on the UI thread, any other code toasts the server message,
 * and a network or parse failure toasts a fixed error.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.GsonUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.BackpackBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.http.HttpCallFactory;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.BackpackAdapter;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.FormBody;

public class BackpackDialog extends BaseDialog {
    private BackpackAdapter adapter;

    public BackpackDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }


    @Override
    protected int getLayoutID() {
        return R.layout.dialog_backpack;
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
    protected void initView(Context mContext) {
        super.initView(mContext);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new BackpackAdapter();
        recyclerView.setAdapter(adapter);
        // Shown by the adapter whenever its list is empty, including before the reply arrives,
        // with a "backpack is empty" hint; tapping it does nothing.
        View view = View.inflate(getContext(), R.layout.item_empty, null);
        TextView emptyView = view.findViewById(R.id.hintText);
        emptyView.setText("背包空荡荡啦~");
        view.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {

            }
        });
        adapter.setEmptyView(view);
        requestBackpack();
    }

    /**
     * The token is read at call time from UserDataModer. The call is asynchronous, so the dialog
     * opens showing the empty view and fills in later.
     */
    private void requestBackpack() {
        FormBody body = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .build();


        Call call = HttpCallFactory.createCall(ApiUrls.getPacksackListUrl, body);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The try covers reading the body and parsing, so a missing body, malformed JSON
                // or a null bean ends in the parse-error toast rather than a crash.
                try {
                    String string = response.body().string();
                    LogUtils.i(string);
                    BackpackBean bean = GsonUtil.getBean(string, BackpackBean.class);
                    bean.isEmpty();
                    if (bean.code == 200) {
                        // Adapter changes must run on the main thread, while this callback runs on
                        // OkHttp's thread.
                        PictureThreadUtils.runOnUiThread(() -> {
                            adapter.setList(bean.data);
                            adapter.notifyDataSetChanged();
                            LogUtils.i(bean.data, bean.data.size(), adapter.getData().size());
                        });
                    } else {
                        ToastUtil.showShortToast(bean.msg + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i(e);
                    ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                }
            }
        });
    }
}
