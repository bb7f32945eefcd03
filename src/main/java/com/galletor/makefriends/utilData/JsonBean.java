/*
 * Gson model of one province for a three-level picker: the picker shows the province name, and
 * each city carries its own name and a list of area names.
 */
package com.galletor.makefriends.utilData;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省份数据（assets/province.json 的一项：{"name":"省","city":[{"name":"市","area":["区"]}]}）
 */
public class JsonBean implements IPickerViewData {
    /**
     * Gson fills these fields by name; there are no setters.
     */
    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
