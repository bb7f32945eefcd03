/*
 * Bean whose data field is a single string.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

@SuppressWarnings("ALL")
public class CertifyIdBean extends BaseBean {
    public String data;
}
