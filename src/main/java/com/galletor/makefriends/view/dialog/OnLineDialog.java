/*
 * Bottom, full-width dialog listing a room's online users. initView sets up a vertical list backed
 * by MemberListAdapter, and each refresh(rid) posts the token, the room id and the type "list" to
 * the room-user endpoint. On code 200 the reply's data.list replaces the adapter contents on the
 * UI thread. Network failures and parse errors show toasts, and other codes leave the list as it
 * was.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.GsonUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.RoomUserBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.http.HttpCallFactory;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.MemberListAdapter;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.FormBody;

public class OnLineDialog extends BaseDialog {
    private RecyclerView userList;
    private MemberListAdapter userAdapter;

    public OnLineDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_online_layout;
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
    protected void initView(Context context) {
        super.initView(context);
        // Must run before initList, which attaches the layout manager and adapter to this view.
        userList = (RecyclerView) findViewById(R.id.type_list);
        initList();
    }

    private void initList() {
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        userList.setLayoutManager(llm);
        userAdapter = new MemberListAdapter();
        userList.setAdapter(userAdapter);
        // Taps pass the adapter, view and position to onUserItemClick.
        userAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            onUserItemClick(adapter, view, position);
        });
    }

    /*点击在线用户*/
    private void onUserItemClick(BaseQuickAdapter adapter, View view, int
            position) {
        RoomUserBean.list item = (RoomUserBean.list)
                userAdapter.getData().get(position);
    }

    /**
     * Public entry for reloading. Each call issues a new request, and every successful reply
     * replaces the whole list, so the last reply to arrive wins.
     */
    public void refresh(String rid) {
        loadOnlineUsers(rid);
    }

    private void loadOnlineUsers(String rid) {
        FormBody formBody = new FormBody.Builder().add("token",
                UserDataModer.getToken()).add("rid", rid).add("type", "list").build();
        Call call = HttpCallFactory.createCall(ApiUrls.getRoomUserUrl, formBody);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            // Unlike the payment dialog, the body is read and parsed here on the OkHttp callback
            // thread. Only the adapter update is posted to the UI thread, because views must be
            // changed there.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    RoomUserBean baseReuslt = GsonUtil.getBean(response.body().string(),
                            RoomUserBean.class);
                    baseReuslt.isEmpty();
                    // Non-200 codes are dropped without any message to the user.
                    if (baseReuslt.code == 200) {
                        PictureThreadUtils.runOnUiThread(() ->
                                updateUsers(baseReuslt));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i(e);
                    ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                }
            }

            // setList swaps in the reply's user list as the adapter's full contents and redraws
            // the rows.
            private void updateUsers(RoomUserBean result) {
                userAdapter.setList(result.data.list);
            }
        });
    }
}
