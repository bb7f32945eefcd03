/*
 * Bean whose data field is a list of Candie records; orderno, pay_time and price are strings,
 * while candies, give and id are ints.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class CandieListBean extends BaseBean {
    public List<Candie> data;
    public class Candie{
        public String orderno;
        public String pay_time;
        public String price;
        public int candies;
        public int give;
        public int id;
    }
}
