/*
 * The payload is just a list of strings in data, beside whatever BaseBean itself carries.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class ListBean extends BaseBean {
    public List<String> data;
}
