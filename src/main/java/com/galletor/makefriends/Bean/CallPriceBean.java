/*
 * Bean whose data field is a list of CallPrice entries, each an id, price and level kept as
 * strings.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class CallPriceBean extends BaseBean {
    public List<CallPrice> data;
    public class CallPrice{
        public String id;
        public String price;
        public String level;
    }
}
