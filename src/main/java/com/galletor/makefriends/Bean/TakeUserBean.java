/*
 * Lists User entries in data and keeps a long get_time beside them; each User's state flag starts
 * false.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class TakeUserBean extends BaseBean {
    public List<User> data;
    public long get_time;
    public class User{
        public String mem_nickname;
        public String mem_profile_photo;
        public String user_name;
        public String id;
        public boolean state=false;

    }
}
