/*
 * Bottom-anchored, screen-width dialog for choosing a paid contact-unlock option and paying for
 * it. initView sets up a horizontal list and starts requestContacts, which posts the user token.
 * The reply is parsed on the UI thread and filled into ContactDataAdapter, with its first option
 * preselected. Item taps move the single selection and update infoText. The pay button hands the
 * selected option's money and id to NewPayDialog with order type "1", then closes. selectedContact
 * is shared by the parser, the item handler and the pay handler.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.GsonUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.ContactDataBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.http.HttpCallFactory;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.ContactDataAdapter;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.FormBody;

public class UnlockContactDialog extends BaseDialog {
    private ContactDataAdapter contactAdapter;
    /**
     * Null until a reply arrives with at least one option. While it is null, the pay button only
     * shows a toast.
     */
    private ContactDataBean.ContactData selectedContact;
    private TextView infoText;
    private TextView payButton;

    public UnlockContactDialog(@NonNull Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    /**
     * Posts the user token. parseResponse changes views and the adapter, so onResponse hands it to
     * PictureThreadUtils.runOnUiThread.
     */
    private void requestContacts() {

        FormBody requestParameters = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .build();

        Call call = HttpCallFactory.createCall(ApiUrls.getContactDataUrl, requestParameters);

        call.enqueue(new Callback() {
            private void parseResponse(Response response) {
                try {

                    String responseStr = response.body().string();
                    ContactDataBean bean = GsonUtil.getBean(responseStr, ContactDataBean.class);

                    bean.isEmpty();

                    // Only code 200 changes the list; any other code leaves it empty without a
                    // message. An empty data list clears the adapter and leaves selectedContact
                    // null.
                    if (bean.code == 200) {
                        List<ContactDataBean.ContactData> datas = bean.data;
                        if (datas.size() > 0) {
                            datas.get(0).isSelect = true;
                            selectedContact = datas.get(0);
                            infoText.setText("*" + datas.get(0).msg);
                        }
                        contactAdapter.setList(datas);
                    }

                } catch (Exception e) {
                    // Any exception while reading or parsing the body, including a null bean, ends
                    // here and shows the parse-error toast.
                    e.printStackTrace();
                    LogUtils.i(e);
                    ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only a toast is shown. The list stays empty and the dialog
                // stays open.
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // peekBody copies the whole body into memory. The original response can then be
                // closed on the network thread while the copy is read later on the UI thread.
                Response buffered = response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build();
                response.close();
                PictureThreadUtils.runOnUiThread(() -> parseResponse(buffered));
            }
        });
    }

    private void setupList() {
        RecyclerView contactList = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        contactList.setLayoutManager(layoutManager);
        contactAdapter = new ContactDataAdapter();
        contactList.setAdapter(contactAdapter);
        contactAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onContactClicked(baseQuickAdapter, view, position));

        requestContacts();
    }

    /**
     * Clears every flag, then flags only the tapped option, so exactly one stays selected.
     * notifyDataSetChanged redraws all items.
     */
    private void onContactClicked(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        List<ContactDataBean.ContactData> list = contactAdapter.getData();
        for (ContactDataBean.ContactData data : list) {
            if (data.isSelect) {
                data.isSelect = false;
            }
        }
        infoText.setText(" * " + list.get(position).msg);
        list.get(position).isSelect = true;
        selectedContact = list.get(position);
        contactAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);

        setupList();

        ImageView closeButton = findViewById(R.id.close);
        payButton = findViewById(R.id.pay_button);

        closeButton.setOnClickListener(new UnlockClickListener());
        payButton.setOnClickListener(new UnlockClickListener());

        // Looked up after the request has started. parseResponse, which writes this view, runs
        // only once the network reply has been posted to the UI thread.
        infoText = findViewById(R.id.info_text);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutID() {
        return 2131493573;
    }

    private class UnlockClickListener extends CustomClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.close:
                    dismiss();
                    break;
                case R.id.pay_button:
                    // Without a selection, a toast asks the user to choose an amount, and the
                    // dialog stays open.
                    if (selectedContact != null) {
                        NewPayDialog dialog = new NewPayDialog(mContext);
                        dialog.setOrderType("1");
                        dialog.setAmount(selectedContact.money, "" + selectedContact.id);
                        dialog.show();
                        dismiss();
                    } else {
                        ToastUtil.showShortToast("请选择充值金额");
                    }
                    break;
            }
        }
    }
}
