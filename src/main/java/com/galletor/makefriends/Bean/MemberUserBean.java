/*
 * Holds one MemberUser profile in data: mostly string fields, plus list-valued hobbies and tag and
 * a boxed Boolean is_check.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class MemberUserBean extends BaseBean{
    public MemberUser data;
    public class MemberUser{
        public String gender;
        /**
         * Boxed Boolean, so it can be null as well as true or false; unboxing a null value throws
         * NullPointerException.
         */
        public Boolean is_check;
        public String c_auth;
        public String age;
        public String hx_username;
        public String weight;
        public String voice;
        public String constellation;
        public String accost;
        public String mem_id;
        public String video;
        public String profile_photo;
        public String ID;
        /**
         * Position values are strings, so parse them before comparing them or computing distances.
         */
        public String longitude;
        public String latitude;
        public String height;
        public String address;
        public String wealth_level;
        public String birthday;
        public String nickname;
        public String profession;
        public String userep_level;
        public String current_city;
        public String lastline_time;
        public String annual_income;
        public String like_me;
        public String personalized_signature;
        public String hometown;
        public List<String> hobbies;
        public List<String> tag;
    }
}
