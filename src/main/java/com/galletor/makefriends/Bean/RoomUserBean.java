/*
 * Holds one RoomUser payload: a list of entries of the lowercase nested type named list, plus a
 * count held as a string.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class RoomUserBean extends BaseBean {

    public RoomUser data;

    public class RoomUser {
        /**
         * The field and its element type share the name list; the element type is the nested class
         * below.
         */
        public List<list> list;
        public String count;
    }

    public class list {
        public String user_name;
        public String mem_profile_photo;
        public String mem_id;
        public String type;
        public boolean select;
        public String mem_nickname;
        public String mem_gender;
        public String mem_birthday;
        public String total_money;

    }
}
