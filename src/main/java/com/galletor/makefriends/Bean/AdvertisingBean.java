/*
 * Bean whose data field is one Advertising object holding an int count and an adver_token string.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

@SuppressWarnings("ALL")
public class AdvertisingBean extends BaseBean {
    public Advertising data;

    public class Advertising{
        public int count;
        public String adver_token;
    }
}
