/*
 * Bean whose data field is a list of Integral options, each with an int id, integral and candies,
 * plus an isSelect flag that starts false.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class IntegralListBean extends BaseBean {
    public List<Integral> data;
    public class Integral{
        public int id;
        public int integral;
        public int candies;
        public boolean isSelect = false;
    }
}
