/*
 * Bean whose data field is a list of Anchor entries; every field, including status and is_admin,
 * is a string, so callers compare text rather than numbers or booleans.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class AnchorBean extends BaseBean {
    public List<Anchor> data;
    public class Anchor{
        public String mem_id;
        public String user_name;
        public String status;
        public String mem_profile_photo;
        public String mem_nickname;
        public String mem_gender;
        public String mem_birthday;
        public String is_admin;
    }
}
