/*
 * Lists Data entries, each a plain title and value string pair.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class TeamDataBean extends BaseBean {
    public List<Data> data;
    public class Data{
        public String title;
        public String value;
    }
}
