/*
 * Holds a MyTean payload with two lists, ymember and emember, both of the same My record type.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class MyTeamBean extends BaseBean {
    public MyTean data;
    public class MyTean{
        public List<My> ymember;
        public List<My> emember;
    }
    public class My{
        public String mem_gender;
        public String rechage;
        /**
         * Values such as create_time and total_income are strings and need parsing before
         * comparison or arithmetic.
         */
        public String create_time;
        public String mem_id;
        public String total_income;
        public String mem_nickname;
        public String mem_profile_photo;
        public String age;

    }
}
