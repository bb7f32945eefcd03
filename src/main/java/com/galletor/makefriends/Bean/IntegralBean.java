/*
 * Bean whose data field is one Integral object: a state flag, the int mem_integral, and two lists,
 * convertibility and signList, that share the nested Integra record type.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class IntegralBean extends BaseBean {
    public Integral data;
    public class Integral{
        public boolean state;
        public int mem_integral;//用户积分
        public List<Integra> convertibility;
        public List<Integra> signList;
        /**
         * Integra is nested inside the inner class Integral, so constructing one in code needs an
         * Integral instance; all of its fields are strings.
         */
        public class Integra{
            public String id;
            public String mem_id;
            public String integral;
            public String type;
            public String source;
            public String create_time;
        }
    }
}
