/*
 * Bean whose data field is a list of strings.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class AccostBean  extends BaseBean {
    public List<String> data;
}
