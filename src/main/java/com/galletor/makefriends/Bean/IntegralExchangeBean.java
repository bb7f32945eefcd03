/*
 * Bean whose data field is a list of IntegralExchange records holding integral, title, orderno and
 * ctime, all as strings.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class IntegralExchangeBean extends BaseBean {
    public List<IntegralExchange> data;
    public class IntegralExchange{
        public String integral;
        public String title;
        public String orderno;
        public String ctime;
    }
}
