/*
 * Bean whose data field is a list of ApplyList entries, each holding mem_ID, note, status,
 * create_time, nickname and profile photo as strings.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class ApplyListBean extends BaseBean {
    public List<ApplyList> data;
    public class ApplyList{
        public String mem_ID;
        public String note;
        public String status;
        public String create_time;
        public String mem_nickname;
        public String mem_profile_photo;
    }
}
