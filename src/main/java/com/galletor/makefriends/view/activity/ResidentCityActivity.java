/*
 * Lets the user pick up to five cities from a province-to-city cascade read from the
 * cityCascader.json asset, shown as a province list beside the current province's city list.
 * Tapping a province swaps the city list. Tapping a city toggles it in selectedCities, refreshes
 * the counter and re-flags which provinces contain a selection. The count button joins the chosen
 * labels into one string and, depending on the "state" extra, either passes it to
 * CompleteMaterialActivity or sends it through the presenter as "address", closing when the
 * request succeeds. loadCities must run before both list setups, since each reads cities.get(0).
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.GsonUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.ResidentCityPresenter;
import com.galletor.makefriends.databinding.ActivityResidentCityBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.utilData.CityData;
import com.galletor.makefriends.view.Util.AssetReader;
import com.galletor.makefriends.view.adatper.CityAdapter;
import com.galletor.makefriends.view.adatper.SubCityAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ResidentCityActivity extends BaseRequestActivity<ActivityResidentCityBinding, ResidentCityPresenter, BaseBean> {
    private CityAdapter provinceAdapter;
    private SubCityAdapter cityAdapter;
    /**
     * Starts at 0 to match the first province flagged as selected in initProvinceList; it indexes
     * cities and is also stored in each SelectedCity.
     */
    private int currentProvinceIndex = 0; // 当前选中省份索引
    private List<CityData.city> cities; // 存储城市信息
    /**
     * Keeps selection order, which is the order the labels appear in the joined result;
     * onCityClick caps its size at 5.
     */
    private final List<SelectedCity> selectedCities = new ArrayList<>(); // 用户选择的城市列表
    /**
     * Read from the intent in initView and compared against "CompleteMaterialActivity" and
     * "HomepageActivity" to choose where the joined result goes.
     */
    private String state;

    /**
     * The string passed here becomes the "state" extra that decides what the count button does
     * with the selection.
     */
    public static void start(Context context, String s) {
        Intent intent = new Intent(context, ResidentCityActivity.class);
        intent.putExtra("state", s);
        context.startActivity(intent);
    }

    /**
     * 加载城市数据
     */
    private void loadCities() {
        // Parses the whole asset with Gson and keeps only the default1 list; every index used
        // later, including province positions and SelectedCity.cityIndex, refers to this list.
        cities = GsonUtil.getBean(new AssetReader().readAsset(mContext, "cityCascader.json"), CityData.class).default1;
    }

    /**
     * 处理城市点击事件
     */
    private void onCityClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The clicked city's flag decides the branch: set means deselect, clear means try to
        // select.
        if (cities.get(currentProvinceIndex).getChildren().get(position).isB()) { // 取消选中
            cities.get(currentProvinceIndex).getChildren().get(position).setB(false);
            // Removes every SelectedCity whose label equals the clicked city's label, regardless
            // of which province index it was stored with.
            for (CityData.city.i_city i : cities.get(currentProvinceIndex).getChildren()) {
                if (i.getLabel().equals(cities.get(currentProvinceIndex).getChildren().get(position).getLabel())) {
                    Iterator<SelectedCity> iterator = selectedCities.iterator();
                    while (iterator.hasNext()) {
                        SelectedCity selected = iterator.next();
                        if (selected.cityLabel.equals(i.getLabel())) {
                            iterator.remove(); // 使用迭代器安全地移除元素
                        }
                    }
                }
            }
        } else {
            // The size is checked before adding, so the list never exceeds five; a sixth tap
            // leaves the flag unset and only shows a toast.
            if (selectedCities.size() < 5) { // 最多选择5个城市
                cities.get(currentProvinceIndex).getChildren().get(position).setB(true);
                selectedCities.add(new SelectedCity(currentProvinceIndex, cities.get(currentProvinceIndex).getChildren().get(position).getLabel()));
            } else {
                ToastUtil.showLongToast("只能选择5个城市");
            }
        }
        viewBinding.count.setText("已选" + selectedCities.size() + "/5"); // 更新选择城市数量显示
        // With nothing selected the count button is disabled, so its handler does not run on an
        // empty list.
        viewBinding.count.setEnabled(selectedCities.size() > 0);
        cityAdapter.notifyDataSetChanged(); // 刷新适配器
        // 更新城市列表显示
        for (CityData.city city : cities) {
            city.radius = false;
        }
        for (SelectedCity selectedCity : selectedCities) {
            cities.get(selectedCity.cityIndex).radius = true;
        }
        provinceAdapter.setList(cities);
        provinceAdapter.notifyDataSetChanged();
    }

    @Override
    protected void init(final Bundle savedInstanceState) {
        loadCities(); // 加载城市数据
        initProvinceList(); // 初始化省份列表
        initCityList(); // 初始化城市列表
        initView();
    }

    private void initView() {
        viewBinding.count.setOnClickListener(new ResidentCityClickListener());
        viewBinding.finish.setOnClickListener(new ResidentCityClickListener());
        viewBinding.count.setEnabled(false);
        state=getIntent().getStringExtra("state");
    }

    /**
     * Shared by the count and finish buttons; the view id picks the action.
     */
    private class ResidentCityClickListener extends CustomClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.count:
                    StringBuilder string = new StringBuilder();
                    for (SelectedCity selectedCity : selectedCities) {
                        string.append(" | ").append(selectedCity.cityLabel);
                    }
                    // Strips the leading separator: for labels "A" and "B" the builder holds " | A
                    // | B", indexOf("|") is 1, so characters 0 and 1 are removed and " A | B"
                    // remains, still with one leading space.
                    string.replace(0, string.indexOf("|")+1, "");
                    if (state.equals("CompleteMaterialActivity")){
                        CompleteMaterialActivity.setResidentCity(string.toString());
                        finish();
                    }else if (state.equals("HomepageActivity")){
                        // Does not finish here; the activity closes in requestSuccess once the
                        // update returns.
                        mPresenter.updateMemberInfo(UserDataModer.getToken(), "address", string.toString());
                    }

                    break;
                case R.id.finish:
                    finish();
                    break;
            }
        }
    }

    /**
     * One chosen city: cityIndex is the province position it was picked under
     * (currentProvinceIndex at that moment) and is used to set that province's radius flag, while
     * cityLabel is matched with equals when deselecting.
     */
    public static class SelectedCity {
        public int cityIndex; // 城市索引
        public String cityLabel; // 城市标签

        public SelectedCity(int cityIndex, String cityLabel) {
            this.cityIndex = cityIndex;
            this.cityLabel = cityLabel;
        }
    }

    /**
     * 处理省份点击事件
     */
    private void onProvinceClick(BaseQuickAdapter adapter, View view, int position) {
        // 取消之前选中的省份
        cities.get(currentProvinceIndex).setB(false);
        // The previous province's flag was cleared first, so exactly one province stays flagged.
        currentProvinceIndex = position; // 更新当前省份索引
        cities.get(position).setB(true); // 设置新选中的省份
        // City flags live on the shared city objects, so switching back to a province shows its
        // earlier selections still set.
        cityAdapter.setList(cities.get(position).getChildren()); // 更新城市列表
        adapter.notifyDataSetChanged();
    }

    /**
     * 初始化城市列表
     */
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    private void initCityList() {
        // Shows province 0's cities first, matching the starting value of currentProvinceIndex;
        // city taps are routed to onCityClick.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.cityRecyclerView.setLayoutManager(layoutManager);
        cityAdapter = new SubCityAdapter();
        viewBinding.cityRecyclerView.setAdapter(cityAdapter);

        // 初始获取第一个省份的城市列表
        cityAdapter.setList(cities.get(0).getChildren());
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            onCityClick(adapter, view, position);
        });
    }

    /**
     * 初始化省份列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initProvinceList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.ProvinceRecyclerView.setLayoutManager(layoutManager);
        provinceAdapter = new CityAdapter();
        viewBinding.ProvinceRecyclerView.setAdapter(provinceAdapter);

        // 更新省份列表
        cities.get(0).setB(true);
        // Province 0 was flagged just before this, matching currentProvinceIndex's starting value
        // of 0.
        provinceAdapter.setList(cities);
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> onProvinceClick(adapter, view, position));
    }

    @Override
    protected void initImmersionBar(int color) {
        // Ignores the passed color and always uses white.
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected ResidentCityPresenter setPresenter() {
        return new ResidentCityPresenter(this);
    }

    @Override
    protected void reRequest() {

    }

    @Override
    public void requestSuccess(BaseBean data, Object params, int responseCode, int id) {
        // Only the "address" update on the HomepageActivity path goes through the presenter, so a
        // success here closes the screen.
        finish();
    }
}
