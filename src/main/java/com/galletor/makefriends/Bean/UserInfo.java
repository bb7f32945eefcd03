/*
 * Wraps one Serializable User record in data: mostly strings, plus a boxed sign_in, a bind_status
 * flag and two int fields with initial values.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;

public class UserInfo extends BaseBean{
    public User data;
    public class User implements Serializable {
        public String vip_end_time;
        public String nickname;
        public String isimmortal;
        public String type;
        public String integral;
        public Boolean sign_in;
        public String immortal_photo;
        public String profile_photo;
        public String isvip;
        public String c_end_time;
        public String c_start_time;
        public String c_auth;
        /**
         * Starts at 100 when a User is built through its constructor; video_call likewise starts
         * at 200.
         */
        public int voice_call = 100;
        public boolean bind_status;
        public int video_call = 200;
    }
}
