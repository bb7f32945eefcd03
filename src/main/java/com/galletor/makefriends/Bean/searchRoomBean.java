/*
 * Lists searchRoom entries; they mirror the fields of RoomListBean's Room but keep id as a string,
 * add mem_id and mem_nickname, and have no hot flag.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class searchRoomBean extends BaseBean{
    public List<searchRoom> data;
    public class searchRoom{
        public String room_name;
        public String room_number;
        public String room_image;
        public String room_cover;
        public String profile_photo;
        public String type;
        public int count;
        public String chat_id;
        public String id;
        public String mem_id;

        public String mem_nickname;
    }
}
