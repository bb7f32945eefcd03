/*
 * Its whole payload is one String in data.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

public class StringBean extends BaseBean {
    public String data;
}
