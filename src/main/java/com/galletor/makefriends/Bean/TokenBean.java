/*
 * Carries one token record: string identifiers such as token, accessToken and mem_id, plus three
 * boolean flags, mem_isimmortal, pwd and mem_iscertification, that are false until set.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

public class TokenBean extends BaseBean{
    public token data;

    public class token {
        public String token;
        public String accessToken;
        public String mem_id;
        public String phone;
        public String mem_ID;
        public String hx_username;
        public String status;
        public boolean mem_isimmortal;
        public String gender;
        public boolean pwd;
        public boolean mem_iscertification;

    }
}
