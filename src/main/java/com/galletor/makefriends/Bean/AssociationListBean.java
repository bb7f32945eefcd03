/*
 * Bean whose data field is a list of AssociationList entries: id, anchor, total_income, profile
 * photo and nickname, each a string.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class AssociationListBean  extends BaseBean {
    public List<AssociationList> data;
    public class AssociationList{
        public String id;
        public String anchor;
        public String total_income;
        public String mem_profile_photo;
        public String mem_nickname;
    }
}
