/*
 * Holds a list of MemberData records in data; each record mixes string fields with two boolean
 * flags, is_select and isunlock.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class MemberDataBean extends BaseBean {

    public List<MemberData> data;

    public class MemberData {
        public String id;
        public String user_name;
        public String mem_nickname;
        public String mem_profile_photo;
        public String mem_gender;
        public String mem_birthday;
        public String mem_current_city;
        /**
         * Coordinates are kept as strings, so callers must parse mem_longitude and mem_latitude
         * before any arithmetic.
         */
        public String mem_longitude;
        public String mem_latitude;
        public String mem_height;
        public String mem_profession;
        public String mem_personalized_signature;
        public String mem_lastline_time;
        public String reality_url;
        /**
         * Both booleans are false on a freshly created record until set.
         */
        public boolean is_select;
        public boolean isunlock;
    }
}
