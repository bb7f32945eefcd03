/*
 * Serializable bean whose data field is one GoodsDetail; apart from the int id, every field is a
 * string, including integral and both prices, and images is a single string rather than a list.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class GoodsDetailBean  extends BaseBean implements Serializable {
    public GoodsDetail data;

    public class GoodsDetail implements Serializable{
        public int id;
        public String title;
        public String logo;
        public String images;
        public String integral;
        public String market_price;
        public String discount_price;
        public String describe;
        public String virtual_sales;
    }
}
