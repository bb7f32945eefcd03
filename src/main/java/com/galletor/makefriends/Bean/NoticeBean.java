/*
 * Its payload is a single String in data, with no nested record type.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

public class NoticeBean extends BaseBean {
    public String data;

}
