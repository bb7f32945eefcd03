/*
 * Its payload is a single String in data; the nested Regulation type holds one txt string.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

public class RegulationBean extends BaseBean {
    public String data;
    public class Regulation{
        public String txt;
    }
}
