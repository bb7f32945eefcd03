/*
 * Two flags, is_mic and is_apply, carried in a single Mic payload in data.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

public class MicBean extends BaseBean {
    public Mic data;
    public class Mic{
        public boolean is_mic;
        public boolean is_apply;
    }
}
