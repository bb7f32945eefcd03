/*
 * Bean whose data field is one Contact object holding QQ, Phone, WeChat and status as strings.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

@SuppressWarnings("ALL")
public class ContactBean extends BaseBean {
    public Contact data;
    public class Contact{
        public String QQ;
        public String Phone;
        public String WeChat;
        public String status;
    }
}
