/*
 * Bean whose data field is one ChatRoomInfo; is_admin and type are strings, while is_banned,
 * is_warn, is_like and silent are primitive booleans that default to false.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

@SuppressWarnings("ALL")
public class ChatRoomInfoBean extends BaseBean {
    public ChatRoomInfo data;
    public class ChatRoomInfo{
        public String user_name;
        public String mem_nickname;
        public String mem_profile_photo;
        public String is_admin;
        public boolean is_banned;
        public boolean is_warn;
        public boolean is_like;
        public String type;
        public boolean silent;
    }
}
