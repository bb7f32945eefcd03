/*
 * Shows and edits the user's contact details in a full-width bottom sheet. A list holds three rows
 * in fixed order (WeChat, QQ, Phone), and a footer holds a status switch. setContact fills the
 * rows and the switch, and setEditable shows or hides the edit button and the footer. The first
 * tap on the edit button enables the rows and relabels the button. The next tap reads the three
 * row inputs by position and posts them with the switch state. Success shows a toast and dismisses
 * the dialog, while failure shows the server's message. setContact and setEditable use views
 * created in initView, so they must be called after it.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.GsonUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.ContactBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.http.HttpCallFactory;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.ContactAdapter;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.FormBody;

public class MyContactDialog extends BaseDialog {
    public MyContactDialog(Context context) {
        super(context,R.style.NoDialogStyleBox);
    }

    private TextView titleView;
    private TextView editButton;
    private ConstraintLayout editLayout;
    private ContactAdapter contactAdapter;
    /**
     * Becomes true on the first tap of the edit button and is never reset. After that, each tap
     * saves instead.
     */
    public boolean editing = false;
    /**
     * Starts false. setEditable changes it along with the adapter and the visibility of the edit
     * controls.
     */
    public boolean editable = false;
    private ContactBean.Contact contact;
    private Switch statusSwitch;

    @Override
    protected int getLayoutID() {
        return R.layout.blcp_my_contact;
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

        // The list and footer are built first, because setContact and setEditable later use the
        // adapter, editLayout and statusSwitch that are created here.
        setupList();

        ImageView cancelView = findViewById(R.id.close_icon);
        editButton = findViewById(R.id.edit_contact);
        cancelView.setOnClickListener(new ActionClickListener());
        editButton.setOnClickListener(new ActionClickListener());
        titleView = findViewById(R.id.title);
    }

    private void setupList() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(contactAdapter = new ContactAdapter());
        contactAdapter.setItemEditable(editable);
        contactAdapter.addChildClickViewIds(R.id.avatar);

        List<String> datas = new ArrayList<>();
        LogUtils.i(contact);
        // The rows are filled here only if a contact was stored before initView ran. Otherwise the
        // list stays empty until setContact is called.
        if (contact != null) {
            datas.add(contact.WeChat + "");
            datas.add(contact.QQ + "");
            datas.add(contact.Phone + "");
            contactAdapter.setList(datas);
        }
        contactAdapter.setItemEditable(true);

        // The footer is inflated separately and attached to the adapter, so its views are looked
        // up on footView rather than on the dialog.
        View footView = View.inflate(mContext, R.layout.blcp_my_contact_tip, null);
        editLayout = footView.findViewById(R.id.status_layout);
        statusSwitch = footView.findViewById(R.id.pick_up);
        editLayout.setVisibility(editable ? View.GONE : View.VISIBLE);
        contactAdapter.addFooterView(footView);
    }

    /**
     * Row order is WeChat, QQ, Phone, and saveContact reads the rows by this same position. A
     * status of "100" turns the switch on. A null contact gives three blank rows with the switch
     * on. A null field inside a non-null contact shows as "null" because of the string
     * concatenation.
     */
    public void setContact(ContactBean.Contact contact) {
        this.contact = contact;
        List<String> datas = new ArrayList<>();
        if (contact != null) {
            datas.add(contact.WeChat + "");
            datas.add(contact.QQ + "");
            datas.add(contact.Phone + "");
            statusSwitch.setChecked(contact.status.equals("100"));
            contactAdapter.setList(datas);
        } else {
            datas.add("");
            datas.add("");
            datas.add("");
            statusSwitch.setChecked(true);
            contactAdapter.setList(datas);
        }
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /**
     * Keeps the item editability, the footer and the edit button in step with the single flag.
     */
    public void setEditable(Boolean editable) {
        this.editable = editable;
        contactAdapter.setItemEditable(editable);
        editLayout.setVisibility(editable ? View.VISIBLE : View.GONE);
        editButton.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the button's look changes here. The click handler decides between entering edit mode
     * and saving from the editing flag.
     */
    private void switchToDoneButton() {
        editButton.setText("完成编辑");
        editButton.setBackgroundResource(com.tencent.qcloud.tuikit.tuicallkit.R.drawable.main_back_radius_21);
        editButton.setTextColor(getContext().getColor(com.just.agentweb.R.color.white));
    }

    private void saveContact() {
        // Rows are fetched by adapter position: 0 is WeChat, 1 is QQ and 2 is Phone, matching the
        // order used in setContact.
        EditText qqEdit = (EditText) contactAdapter.getViewByPosition(1, R.id.et1);
        EditText weChatEdit = (EditText) contactAdapter.getViewByPosition(0, R.id.et1);
        EditText phoneEdit = (EditText) contactAdapter.getViewByPosition(2, R.id.et1);

        FormBody.Builder builder = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .add("QQ", qqEdit.getText().toString())
                .add("WeChat", weChatEdit.getText().toString())
                .add("Phone", phoneEdit.getText().toString())
                .add("status", statusSwitch.isChecked() ? "100" : "200");

        final FormBody form = builder.build();
        Call call = HttpCallFactory.createCall(ApiUrls.uploadContactUrl, form);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is read on the callback thread; parsing, dismiss and the toasts are
                // handled on the UI thread.
                String html;
                try {
                    html = response.body().string();
                } catch (Exception e) {
                    LogUtils.i(e);
                    // If the body cannot be read, null is passed on in place of the body text.
                    html = null;
                }
                final String body = html;
                PictureThreadUtils.runOnUiThread(() -> parseResponse(body));
            }

            private void parseResponse(String html) {
                try {
                    BaseBean baseBean = GsonUtil.getBean(html, BaseBean.class);
                    baseBean.isEmpty();
                    if (baseBean.code == 200) {
                        ToastUtil.showShortToast("信息修改成功");
                        MyContactDialog.this.dismiss();
                    } else {
                        // On a non-200 code the server's own msg is shown and the dialog stays
                        // open in edit mode, so the user can correct the fields and tap again.
                        ToastUtil.showShortToast(baseBean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i(e);
                    ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                }
            }
        });
    }

    private class ActionClickListener extends CustomClickListener {

        @Override
        @SuppressLint("NonConstantResourceId")
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.edit_contact:
                    // First tap: turns on edit mode, enables the rows and redraws the whole list
                    // so the existing row views pick up the change, then relabels the button.
                    // Every later tap sends the save request instead.
                    if (!editing) {
                        MyContactDialog.this.editing = !editing;
                        contactAdapter.setItemEnabled(editing);
                        contactAdapter.notifyDataSetChanged();
                        switchToDoneButton();
                    } else {
                        saveContact();
                    }
                    break;
                case R.id.close_icon:
                    MyContactDialog.this.dismiss();
                    break;
                default:
                    break;
            }
        }
    }
}
