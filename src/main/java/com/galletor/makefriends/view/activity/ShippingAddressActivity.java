/*
 * Shows the signed-in user's shipping addresses in a list and lets the user pick one, add, edit or
 * delete an address, or make one the default. Loading, deleting and setting the default go through
 * the presenter, and each result returns to requestSuccess, identified by its mark string. Row
 * positions are saved in fields before a request or a launched screen, and are read back when that
 * result arrives. Added or edited addresses come back from AddAddressActivity through
 * onActivityResult. Tapping a row hands that address back to the calling screen and closes this
 * one.
 */
package com.galletor.makefriends.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.AddressListBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.ShippingAddressPresenter;
import com.galletor.makefriends.databinding.ActivityShippingAddressBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.AddressAdapter;
import com.galletor.makefriends.view.dialog.ConfirmDialog;

import java.util.List;

public class ShippingAddressActivity extends BaseRequestActivity<ActivityShippingAddressBinding, ShippingAddressPresenter, BaseBean> {
    /**
     * Starts true, so the first tap on the setting button shows "完成" and passes true to
     * setCheckVisible. The flag is flipped after each tap, so it always holds the state the next
     * tap will apply.
     */
    private boolean editMode = true;

    /**
     * Row whose edit screen was launched with request code 3. onActivityResult replaces this row,
     * so launching a second edit overwrites the earlier value.
     */
    private int editPosition;
    private AddressAdapter adapter;
    /**
     * Rows waiting on a set-default or delete request. requestSuccess reads them by mark, so only
     * the most recently started request of each kind is tracked.
     */
    private int statusPosition, deletePosition;

    /**
     * The position indexes the adapter's current data, so the row that was tapped is the one
     * returned.
     */
    private void onAddressItemClick(BaseQuickAdapter adapter, View view, int position) {
        AddressListBean.Address address = (AddressListBean.Address) this.adapter.getData().get(position);
        returnSelectedAddress(address);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData();
    }

    @Override
    protected void initImmersionBar(int colorId) {
        // Ignores the requested colorId and always uses white.
        super.initImmersionBar(com.just.agentweb.R.color.white);
    }

    private void initData() {
        mPresenter.getAddressList(UserDataModer.getToken());
    }

    private void initView() {
        viewBinding.title.titleText.setText("我的收货地址");
        viewBinding.title.leftImg.setOnClickListener(new ShippingClickListener());
        viewBinding.addAddress.setOnClickListener(new ShippingClickListener());
        viewBinding.setting.setOnClickListener(new ShippingClickListener());
        initRecyclerView();
    }

    private void requestDeleteAddress(AddressListBean.Address address, int position) {
        mPresenter.deleteAddress(UserDataModer.getToken(), address.id);
        // Saved so that a "deleteAddress" success removes this row from the list.
        deletePosition = position;
    }

    private void onAddressChildClick(BaseQuickAdapter adapter, View view, int position) {
        AddressListBean.Address address = (AddressListBean.Address) this.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.edit:
                Intent intent = new Intent(mContext, AddAddressActivity.class);
                intent.putExtra("address", address);
                intent.putExtra("Revise", "1");
                // request code 3: edit an existing address
                startActivityForResult(intent, 3);
                editPosition = position;
                break;
            case R.id.status:
                // Status "1" marks the current default, so tapping the default row sends no
                // request.
                if (!address.status.equals("1")) {
                    statusPosition = position;
                    mPresenter.setDefaultAddress(UserDataModer.getToken(), address.id);
                }
                break;
            case R.id.delete:
                // The delete request is sent only when the user confirms. The lambda captures this
                // row's address and position at the moment of the click.
                ConfirmDialog dialog = new ConfirmDialog(mContext, () -> {
                    requestDeleteAddress(address, position);
                });
                dialog.setTitleAndText("删除地址", "确定要删除该地址？");
                dialog.setConfirmText("删除");
                dialog.show();
                break;
        }
    }

    private void returnSelectedAddress(AddressListBean.Address address) {
        Intent intent = new Intent();
        intent.putExtra("address", address);
        // Result code 2 returns the chosen address in the "address" extra to the screen that
        // started this one.
        setResult(2, intent);
        mContext.finish();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recycleView.setLayoutManager(layoutManager);
        adapter = new AddressAdapter();
        viewBinding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onAddressItemClick(adapter, view, position);
        });
        // Only these three child views raise child clicks, which matches the three cases in
        // onAddressChildClick.
        adapter.addChildClickViewIds(R.id.delete, R.id.edit, R.id.status);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onAddressChildClick(adapter, view, position);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 means AddAddressActivity saved an address and returned it in "address".
        // For request 1 the new address is appended to the end of the list.
        if (requestCode == 1 && resultCode == 1) {
            AddressListBean.Address address = (AddressListBean.Address) data.getSerializableExtra("address");
            adapter.addData(address);
        }
        // For request 3, the saved address replaces the row recorded in editPosition.
        if (requestCode == 3 && resultCode == 1) {
            AddressListBean.Address address = (AddressListBean.Address) data.getSerializableExtra("address");
            adapter.setData(editPosition, address);
        }
    }

    @Override
    protected ShippingAddressPresenter setPresenter() {
        return new ShippingAddressPresenter(this);
    }

    @Override
    public void requestSuccess(BaseBean data, Object mark, int postType, int requestTime) {
        // Marks not listed here are ignored.
        switch (mark.toString()) {
            case "getAddressList":
                AddressListBean bean = (AddressListBean) data;
                adapter.setList(bean.data);
                break;
            case "deleteAddress":
                adapter.removeAt(deletePosition);
                break;
            // Enforces a single default on the client side. For example, with three rows and
            // statusPosition 2, every status becomes "0" and row 2 becomes "1". A full notify is
            // then needed because every row's status may have changed.
            case "setAddressStatus":
                List<AddressListBean.Address> addresses = adapter.getData();
                for (AddressListBean.Address item : addresses) {
                    item.status = "0";
                }
                addresses.get(statusPosition).status = "1";
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void reRequest() {

    }

    /**
     * Handles the back arrow, add and setting buttons by view id. Each button gets its own
     * instance.
     */
    private class ShippingClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.left_img:
                    finish();
                    break;
                case R.id.add_address:
                    intent = new Intent(mContext, AddAddressActivity.class);
                    // request code 1: add a new address
                    startActivityForResult(intent, 1);
                    break;
                case R.id.setting:
                    // With editMode true, the label becomes "完成" and the adapter's checks are
                    // shown. The next tap sets the label back to "管理" and hides them.
                    if (editMode) {
                        viewBinding.setting.setText("完成");
                    } else {
                        viewBinding.setting.setText("管理");
                    }
                    adapter.setCheckVisible(editMode);
                    editMode = !editMode;
                    break;
            }
        }
    }
}
