/*
 * Lists Withdraw entries; candies and money are ints, id and status are strings, and isSelect is
 * false until set.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class WithdrawDataBean extends BaseBean {
    public List<Withdraw> data;
    public class Withdraw{
        public int candies;
        public int money;
        public String id;
        public String status;
        public boolean isSelect=false;

    }
}
