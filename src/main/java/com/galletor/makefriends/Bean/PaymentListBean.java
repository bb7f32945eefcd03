/*
 * Lists payment entries in data; each has icon, code and pay_name strings plus an isSelect flag
 * that is false until set.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class PaymentListBean extends BaseBean {
    public List<payment> data;
    public class payment{
        public String icon;
        public String code;
        public String pay_name;
        public boolean isSelect;
    }
}
