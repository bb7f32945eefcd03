/*
 * Carries one MIyou record in data: gift_name, icon and price as strings and an int id.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

public class MIyouBean extends BaseBean {

    public MIyou data;

    public class MIyou {
        public String gift_name;
        public String icon;
        public String price;
        public int id;
    }
}
