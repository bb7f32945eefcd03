/*
 * Bean whose data field is one GoodsOrderDetail; status and integral are ints while money stays a
 * string, and the boolean allow_refund is separate from the string is_refund.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

@SuppressWarnings("ALL")
public class GoodsOrderDetailBean extends BaseBean {
    public GoodsOrderDetail data;
    public class GoodsOrderDetail{
        public String title;
        public String orderno;
        public String create_time;
        public String logo;
        public int status;//0待付款 1待发货 2待收货 30待评价 31已评价
        public String money;
        public int integral;
        public String logistics_account;
        public String is_refund;
        public String consignee;
        public String phone;
        public String address;
        public boolean allow_refund;
    }
}
