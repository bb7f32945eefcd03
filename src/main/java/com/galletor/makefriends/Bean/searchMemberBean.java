/*
 * Lists searchMember entries, each with id, mem_ID, profile photo and nickname strings.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class searchMemberBean extends BaseBean{
    public List<searchMember> data;
    public class searchMember{
        public String id;
        public String mem_ID;
        public String mem_profile_photo;
        public String mem_nickname;
    }
}
