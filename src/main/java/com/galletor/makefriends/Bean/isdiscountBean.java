/*
 * Carries an isdiscount flag and an int discount together in one payload.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

public class isdiscountBean extends BaseBean {
    public isdiscount data;
    public class isdiscount{
        public boolean isdiscount;
        public int discount;
    }
}
