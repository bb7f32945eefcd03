/*
 * Bean whose data field is a list of GoodsCate entries, each an int id with a title.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class GoodsCateBean extends BaseBean {
    public List<GoodsCate> data;
    public class GoodsCate{
        public int id;
        public String title;
    }
}
