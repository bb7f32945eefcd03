/*
 * Its payload is a single int in data, which is 0 until set.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

public class insertAddressBean extends BaseBean {
   public int data;
}
