/*
 * Bean whose data field is one AssociationData object; its first seven fields have the same names
 * as those of AnchorDataBean's AnchorData, and it adds its own counts and ratios, all stored as
 * strings.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

@SuppressWarnings("ALL")
public class AssociationDataBean extends BaseBean {
    public AssociationData data;
    public class AssociationData{
        public String mem_ID;
        public String pick_up;
        public String call;
        public String gift;
        public String perform;
        public String chat;
        public String signed_time;
        public String addgirl;
        public String girl_total;
        public String earnings;
        public String revenue_sharing;
        public String liveness;
        public String profit_ratio;
    }
}
