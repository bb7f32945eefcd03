/*
 * Bean whose data field is a list of Dynamic entries, each a Serializable record that combines
 * member profile fields, counters and status strings.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("ALL")
public class DynamicBean extends BaseBean {
    public List<Dynamic> data;

    public class Dynamic implements Serializable {
        public String id;
        public String mem_id;
        public String dy_comments_number;
        public int dy_give_like;
        public String mem_isimmortal;
        public String type;
        public String dtext;
        public String dimage;
        public String mem_profile_photo;
        public String mem_nickname;
        public String mem_gender;
        public String create_time;
        public String mem_birthday;
        public String city;
        public String user_name;
        /**
         * This is a boxed Boolean, so it can be null; unboxing it in a condition throws
         * NullPointerException while it is unset.
         */
        public Boolean is_check;
        public String c_auth;
        public String NUrl;
        public String accost;
        public String status;
        /**
         * This is a raw List with no element type, so each read needs a cast.
         */
        public List list;
        /**
         * Starts as an empty string rather than null, so calling equals on it does not throw
         * before a value is assigned.
         */
        public String isComment  = "";//3未回复，4已回复
        public String isGiveLike;
    }
}
