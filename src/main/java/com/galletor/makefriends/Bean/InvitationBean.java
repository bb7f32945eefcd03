/*
 * Wraps an Invitation payload in data, whose memlist holds MUser entries and whose award is a
 * plain list of strings.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class InvitationBean extends BaseBean {
    public Invitation data;
    /**
     * Non-static inner class, so each instance is tied to an enclosing InvitationBean instance.
     */
    public class Invitation{
        public String mem_integral;
        public String url;
        public String rule;
        public List<String> award;
        public List<MUser> memlist;
    }
    public class MUser{
        public String mem_nickname;
        public String mem_profile_photo;
        public String sum_score;
        public String mem_id;
    }
}
