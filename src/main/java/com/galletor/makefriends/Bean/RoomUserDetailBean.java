/*
 * Wraps one RoomUserDetail holding an int type and an is_admin value stored as a string.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

public class RoomUserDetailBean extends BaseBean {

    public RoomUserDetail data;

    public class RoomUserDetail {
        public int type;
        public String is_admin;
    }
}
