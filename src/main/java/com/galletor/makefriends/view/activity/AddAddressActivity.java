/*
 * Form for creating a shipping address, or for editing one passed in the intent, with a
 * three-level region picker fed from the bundled province.json asset. `loadProvinces` parses the
 * asset once into three index-aligned lists. `showPicker` hands those lists to the picker, and the
 * chosen region is written into the address field. Save validates the form, then calls
 * `insertAddress` or `editAddress` on the presenter depending on whether an address came in.
 * `requestSuccess` builds the resulting Address from the form, and `returnAddress` hands it back
 * to the caller as the activity result.
 */
package com.galletor.makefriends.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.google.gson.Gson;
import com.galletor.makefriends.Bean.AddressListBean;
import com.galletor.makefriends.Bean.insertAddressBean;
import com.galletor.makefriends.databinding.ActivityAddAddressBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.presenter.AddAddressPresenter;
import com.galletor.makefriends.utilData.JsonBean;
import com.galletor.makefriends.view.Util.AssetReader;
import com.just.agentweb.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AddAddressActivity extends BaseRequestActivity<ActivityAddAddressBinding, AddAddressPresenter, BaseBean> {

    /**
     * `provinces`, `cities` and `areas` are parallel lists: index i in each refers to the same
     * province. `cities.get(i).get(j)` names the city whose areas are `areas.get(i).get(j)`.
     */
    private List<JsonBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
    /**
     * Rebuilt on every `showPicker` call. The confirm and cancel buttons of its custom layout act
     * on whichever instance is current.
     */
    private OptionsPickerView picker;
    /**
     * Non-null only in edit mode, when the caller passed an Address under the "address" extra. It
     * decides which presenter call save makes, and it is updated in place on success.
     */
    private AddressListBean.Address editingAddress;

    @Override
    protected void initImmersionBar(int color) {
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        loadProvinces();
    }

    private void initView(){
        viewBinding.title.titleText.setText("添加收货地址");
        viewBinding.title.leftImg.setOnClickListener(new AddressClickListener());
        viewBinding.save.setOnClickListener(new AddressClickListener());
        viewBinding.conAddress.setOnClickListener(new AddressClickListener());
        // The title changes only when the Revise extra equals "1"; the edit-mode prefill does not
        // depend on that extra.
        editingAddress = (AddressListBean.Address) getIntent().getSerializableExtra("address");
        if (editingAddress != null){
            fillAddressFields(editingAddress);
        }
        String stare = getIntent().getStringExtra("Revise");
        if (stare == null)return;
        if (stare.equals("1")){
            viewBinding.title.titleText.setText("修改收货地址");
        }
    }

    private void fillAddressFields(AddressListBean.Address address) {
        viewBinding.name.setText(address.consignee);
        viewBinding.phone.setText(address.phone);
        viewBinding.address.setText(address.address);
        viewBinding.detailedAddress.setText(address.detailed_address);
    }

    private void loadProvinces() {
        AssetReader assetReader = new AssetReader();
        String json = assetReader.readAsset(this, "province.json");
        ArrayList<JsonBean> result = parseProvinces(json);
        LogUtils.i(result);
        provinces = result;
        for (int i = 0; i < result.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();
            // A province without cities still gets empty entries appended below. This keeps all
            // three lists the same length, so picker indexes stay aligned.
            if (result.get(i).getCityList() != null && result.get(i).getCityList().size() > 0) {
                for (int b = 0; b < result.get(i).getCityList().size(); b++) {
                    String cityName = result.get(i).getCityList().get(b).getName();
                    Log.d("cityName", result.get(i).getCityList().get(b).getName());
                    cityList.add(cityName);
                    ArrayList<String> city_AreaList = new ArrayList<>();
                    // Area names are copied into a new list for each city.
                    city_AreaList.addAll(result.get(i).getCityList().get(b).getArea());
                    areaList.add(city_AreaList);
                }
            }
            cities.add(cityList);
            areas.add(areaList);
        }
    }

    public ArrayList<JsonBean> parseProvinces(String json) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // Each array element is turned back into a string and mapped onto `JsonBean` by Gson.
            // Any exception, including a non-object element, ends the loop and the provinces
            // parsed so far are returned. Bad JSON therefore gives a shorter or empty list rather
            // than an error.
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return detail;
    }

    private void showPicker(){
        picker = new OptionsPickerBuilder(
                AddAddressActivity.this,
                (options1, options2, options3, v) -> onPickerSelected( options1, options2, options3, v))
                .setLayoutRes(com.galletor.makefriends.R.layout.picker, v -> bindPickerLayout(v))
                .build();
        LogUtils.i(provinces,cities,areas);
        // All three levels are passed together, so the wheels cascade by index into `cities` and
        // `areas`.
        picker.setPicker(provinces,cities,areas);
        picker.show();
    }

    private void onPickerSelected(int options1, int options2, int options3, View v) {
        String province = "";
        String city = "";
        String area = "";
        // Each level is read only if its list is non-empty; otherwise that part stays an empty
        // string.
        if (provinces.size() > 0) {
            province = provinces.get(options1).getPickerViewText();
        }
        if (cities.size() > 0 && cities.get(options1).size() > 0) {
            city = cities.get(options1).get(options2);
        }
        if (cities.size() > 0 && areas.get(options1).size() > 0 && areas.get(options1).get(options2).size() > 0) {
            area = areas.get(options1).get(options2).get(options3);
        }
        // When a city has the same name as its province, the city is dropped so the name is not
        // doubled. Province "A", city "A", area "B" gives "AB", while province "A", city "C", area
        // "B" gives "ACB".
        if (city.equals(province)) {
            city = "";
        }
        // The parts are joined with no separator.
        viewBinding.address.setText(province + city + area);
    }

    private void bindPickerLayout(View v){
        // The custom layout supplies its own buttons, so confirm and cancel must be wired here.
        TextView btnSubmit = v.findViewById(com.galletor.makefriends.R.id.btnSubmit);
        ImageView imgCancel = v.findViewById(com.galletor.makefriends.R.id.imgCancel);
        TextView tvCategoryAdd = v.findViewById(com.galletor.makefriends.R.id.tv_ModifyCategory);
        btnSubmit.setOnClickListener(v1 -> onConfirmClick(v1));
        imgCancel.setOnClickListener(v2 -> onCancelClick(v2));
        tvCategoryAdd.setText("选择所在地区");
    }

    private void onConfirmClick(View v){
        // `returnData` passes the current wheel positions to the select callback,
        // `onPickerSelected`, which fills the address field before the dialog is dismissed.
        picker.returnData();
        picker.dismiss();
    }

    private void onCancelClick(View v){
        picker.dismiss();
    }

    private class AddressClickListener extends CustomClickListener{

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()){
                case com.galletor.makefriends.R.id.left_img:
                    finish();
                    break;
                case com.galletor.makefriends.R.id.con_address:
                    // The soft keyboard is hidden first so it does not stay open over the picker.
                    KeyboardUtils.hideSoftInput(mContext);
                    showPicker();
                    break;
                case com.galletor.makefriends.R.id.save:
                    // Checks run in this order and only the first failure is reported: name,
                    // region, phone, detailed address.
                    if (viewBinding.name.getText().length() == 0){
                        ToastUtil.showShortToast("请输入收货人名称");
                    }else if (viewBinding.address.getText().length() == 0){
                        ToastUtil.showShortToast("请选择地区");
                    }else if (viewBinding.phone.getText().length() <= 8){
                        ToastUtil.showShortToast("请输入正确手机号码");
                    }else if (viewBinding.detailedAddress.getText().length() == 0){
                        ToastUtil.showShortToast("请输入详细收货地址");
                    }else {
                        // Edit mode passes the existing address id as the last argument; add mode
                        // sends no id.
                        if (editingAddress != null){
                            mPresenter.editAddress(UserDataModer.getToken(),viewBinding.phone.getText().toString(),viewBinding.name.getText().toString(),
                                    viewBinding.address.getText().toString(),viewBinding.detailedAddress.getText().toString(),editingAddress.id);
                        }else {
                            mPresenter.insertAddress(UserDataModer.getToken(),viewBinding.phone.getText().toString(),viewBinding.name.getText().toString(),
                                    viewBinding.address.getText().toString(),viewBinding.detailedAddress.getText().toString());
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void requestSuccess(BaseBean baseBean, Object tip, int page, int totalPage) {
        switch (tip.toString()){
            case "insertAddress":
                ToastUtil.showShortToast("地址添加成功");
                // The insert response's data becomes the new address's id. The other fields are
                // copied from the form, which still holds what was sent.
                insertAddressBean bean = (insertAddressBean) baseBean;
                AddressListBean.Address address = new AddressListBean().getAddress();
                address.id = bean.data;
                address.consignee = viewBinding.name.getText().toString();
                address.phone = viewBinding.phone.getText().toString();
                address.address = viewBinding.address.getText().toString();
                address.detailed_address = viewBinding.detailedAddress.getText().toString();
                address.status = "0";
                returnAddress(address);
                break;
            case "editAddress":
                // The edit case updates the Address received from the intent in place and returns
                // that same object.
                editingAddress.consignee = viewBinding.name.getText().toString();
                editingAddress.phone = viewBinding.phone.getText().toString();
                editingAddress.address = viewBinding.address.getText().toString();
                editingAddress.detailed_address = viewBinding.detailedAddress.getText().toString();
                editingAddress.status = "0";
                returnAddress(editingAddress);
                break;
        }
    }

    private void returnAddress(AddressListBean.Address address){
        Intent intent = new Intent();
        intent.putExtra("address",address);
        // The calling screen receives result code 1 with the Address under "address". Finishing
        // here closes the form after either an add or an edit.
        setResult(1,intent);
        mContext.finish();
    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected AddAddressPresenter setPresenter() {
        return new AddAddressPresenter(this);
    }
}
