/*
 * Bean whose data field is a list of Goods summaries; these have the same fields as GoodsDetail
 * minus images and describe, with the prices and integral kept as strings.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class GoodsListBean extends BaseBean {
    public List<Goods> data;
    public class Goods{
        public int id;
        public String title;
        public String logo;
        public String integral;//积分
        public String market_price;//市场价
        public String discount_price;//折扣价
        public String virtual_sales;//虚拟销量
    }
}
