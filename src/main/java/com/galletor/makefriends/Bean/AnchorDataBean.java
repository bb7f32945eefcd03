/*
 * Bean whose data field is one AnchorData object; all of its fields are strings, including
 * counters and money figures such as pick_up, call, gift and total_income, so any arithmetic needs
 * parsing first.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

@SuppressWarnings("ALL")
public class AnchorDataBean extends BaseBean {
    public AnchorData data;
    public class AnchorData{
        public String mem_ID;
        public String pick_up;
        public String call;
        public String gift;
        public String perform;
        public String chat;
        public String signed_time;
        public String p_mem_ID;
        public String total_income;
        public String revenue_sharing;
        public String parent_nickname;
    }
}
