/*
 * Lists UserCard entries, each with bank_name, icon, card_number and id strings.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class UserCardListBean extends BaseBean {
    public List<UserCard> data;
    public class UserCard{
        public String bank_name;
        public String icon;
        public String card_number;
        public String id;
    }
}
