/*
 * Carries one MyAddUser record in data whose counters, including like_me, like_me_new, visitor and
 * visitor_new, are held as strings and must be parsed before counting.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

public class MyAddUserBean extends BaseBean {

    public MyAddUser data;

    public class MyAddUser {
        public String Interaction;
        public String seen;
        public String send;
        public String id;
        public String receiving;
        public String mem_id;
        public String finish;
        public String like_me;
        public String like_me_new;
        public String visitor_new;
        public String visitor;
    }
}
