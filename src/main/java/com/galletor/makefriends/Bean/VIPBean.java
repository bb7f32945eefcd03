/*
 * Lists VIP entries, each with id, duration, p_price, price and create_time strings and a select
 * flag that is false until set.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class VIPBean extends BaseBean{
    public List<VIP> data;
    public class VIP{
        public String id;
        public String duration;
        public String p_price;
        public String price;
        public String create_time;
        public boolean select=false;
    }
}
