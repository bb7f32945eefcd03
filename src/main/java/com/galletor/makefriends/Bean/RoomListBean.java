/*
 * Lists Room entries in data; each has string names and images, int count and id, and a hot flag
 * that is false until set.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class RoomListBean extends BaseBean{
    public List<Room> data;
    public class Room{
        public String room_name;
        public String room_number;
        public String room_image;
        public String room_cover;
        public String profile_photo;
        public String type;
        public int count;
        public String chat_id;
        public int id;
        public boolean hot;
    }
}
