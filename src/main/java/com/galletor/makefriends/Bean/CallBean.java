/*
 * Bean whose data field is a list of Call records; type, time, date and status are all strings,
 * kept alongside a nickname and profile photo.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class CallBean extends BaseBean {
    public List<Call> data;
    public class Call{
        public String mem_nickname;
        public String mem_profile_photo;
        public String type;
        public String time;
        public String date;
        public String status;
    }
}
