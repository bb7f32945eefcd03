/*
 * Lists Withdraw entries in data; unlike WithdrawDataBean's type of the same name, money here is a
 * string and there is no selection flag.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class WithdrawListBean extends BaseBean {
    public List<Withdraw> data;
    public class Withdraw{
        public String id;
        public String create_time;
        public String pay_time;
        public String money;
        public String pay_type;
        public String status;
        public String note;
        public String card_number;
    }
}
