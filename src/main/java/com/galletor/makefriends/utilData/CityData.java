/*
 * Gson model of the city cascade: top-level entries each hold child entries, and both levels carry
 * a selection flag the screen sets after parsing.
 */
package com.galletor.makefriends.utilData;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 城市级联数据（assets/cityCascader.json：{"default":[{"label":"省/市","children":[{"label":"区/市"}]}]}）
 */
public class CityData {
    /**
     * default is a Java keyword, so the JSON key maps onto default1 through SerializedName.
     */
    @SerializedName("default")
    public List<city> default1;

    public static class city implements IPickerViewData {
        /**
         * label and children have no setters; Gson fills them from the JSON by field name.
         */
        private String label;
        private List<i_city> children;
        /**
         * 是否选中
         */
        private boolean b;
        /**
         * 是否为当前所选城市所在的一级（显示标记）
         */
        public boolean radius;

        public String getLabel() {
            return label;
        }

        public List<i_city> getChildren() {
            return children;
        }

        public boolean isB() {
            return b;
        }

        public void setB(boolean b) {
            this.b = b;
        }

        /**
         * The picker shows label as this entry's text.
         */
        @Override
        public String getPickerViewText() {
            return label;
        }

        public static class i_city {
            private String label;
            private boolean b;

            public String getLabel() {
                return label;
            }

            public boolean isB() {
                return b;
            }

            public void setB(boolean b) {
                this.b = b;
            }
        }
    }
}
