/*
 * Carries one PlaceOrder payload: order identifiers as strings, a nested Token, and paymentList
 * held as one String rather than a list.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

public class PlaceOrderBean extends BaseBean {
    public PlaceOrder data;
    public class PlaceOrder{
        public String orderno;
        public String mchid;
        public String appid;
        public String prepay_id;
        public String url;
        public String paymentList;
        public Token token;
    }
    /**
     * Has its own mchid, separate from the one on PlaceOrder; nothing here copies one into the
     * other.
     */
    public class Token{
        public String mchid;
        public String serial_no;
        public String nonce_str;
        public String signature;
        public String timestamp;

    }
}
