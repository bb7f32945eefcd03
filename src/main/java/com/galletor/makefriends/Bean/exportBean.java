/*
 * Wraps a Data payload holding a single url string.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

public class exportBean extends BaseBean {
    public Data data;

    public class Data{
        public String url;
    }
}
