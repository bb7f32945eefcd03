/*
 * Bean whose data field is a list of Income records; all six fields are strings, including number
 * and candies.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class IncomeBean extends BaseBean {
    public List<Income> data;
    public class Income{
        public String create_time;
        public String gift_name;
        public String nickname;
        public String title;
        public String number;
        public String candies;
    }
}
