/*
 * Bean whose data field is a single Address, reusing the inner Address type of AddressListBean.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

@SuppressWarnings("ALL")
public class AddressBean extends BaseBean {
    public AddressListBean.Address data;
}
