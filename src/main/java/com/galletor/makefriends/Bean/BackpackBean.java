/*
 * Bean whose data field is a list of Backpack entries; all fields are strings, including number
 * and frequency, so they must be parsed before any counting.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class BackpackBean extends BaseBean {
    public List<Backpack> data;
    public class Backpack{
        public String image;
        public String title_a;
        public String title_b;
        public String number;
        public String type;
        public String frequency;
    }
}
