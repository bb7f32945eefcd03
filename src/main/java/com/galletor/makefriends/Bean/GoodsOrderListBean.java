/*
 * Serializable bean whose data field is a list of GoodsOrder rows; each row uses the same int
 * status codes as GoodsOrderDetail and adds id, goods_id and a reminder boolean.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("ALL")
public class GoodsOrderListBean extends BaseBean implements Serializable {
    public List<GoodsOrder> data;

    public class GoodsOrder implements Serializable{
       public int id;
       public int goods_id;
       public String orderno;
       public String title;
       public String logo;
       public int status;//	0待付款 1待发货 2待收货 30待评价 31已评价
       public String money;//订单总价
       public int integral;
       /**
        * is_refund is a string, unlike the boolean reminder that follows it.
        */
       public String is_refund;
       public boolean reminder;//false 不能提醒发货 true 能提醒发货
    }
}
