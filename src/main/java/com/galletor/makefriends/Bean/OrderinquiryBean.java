/*
 * Wraps one int status inside an Orderinquiry payload in data.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

public class OrderinquiryBean extends BaseBean {
    public Orderinquiry data;
    public class Orderinquiry{
        public int status;
    }

}
