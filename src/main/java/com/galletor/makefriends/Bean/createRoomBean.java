/*
 * Carries a createRoom payload with two string identifiers, room_id and rid.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

public class createRoomBean extends BaseBean {
    public createRoom data;
    public class createRoom{
        public String room_id;
        public String rid;
    }
}
