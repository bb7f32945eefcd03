/*
 * Carries one RoomDetail record in data with room name, type, cover, image, number and
 * announcement strings and an int mic_set.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;

public class RoomDetailBean extends BaseBean{

    public RoomDetail data;
    /**
     * Non-static inner class, so Java serialization of it also writes the enclosing RoomDetailBean
     * through the hidden outer reference.
     */
    public class RoomDetail implements Serializable{
        public String room_type;
        public String room_name;
        public String room_cover;
        public String room_image;
        public String announcement;
        public String room_number;
        public int mic_set;
    }
}
