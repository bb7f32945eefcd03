/*
 * Lists RoomAnchor entries in data, each describing one seat with string fields, an is_null flag
 * and a status initialised to "0".
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class RoomAnchorBean extends BaseBean {
    public List<RoomAnchor> data;
    public static class RoomAnchor{
        public String mem_profile_photo;
        public String mem_nickname;
        public String seat_number;
        public String type;
        public String status = "0";
        public boolean is_null;
        public String mem_id;
        public String tx_id;

        /**
         * Builds a readable dump of every field except tx_id, so that value does not appear in the
         * returned string; null fields print as null.
         */
        @Override
        public String toString() {
            return "RoomAnchor{" +
                    "mem_profile_photo='" + mem_profile_photo + '\'' +
                    ", mem_nickname='" + mem_nickname + '\'' +
                    ", seat_number='" + seat_number + '\'' +
                    ", type='" + type + '\'' +
                    ", status='" + status + '\'' +
                    ", is_null=" + is_null +
                    ", mem_id='" + mem_id + '\'' +
                    '}';
        }
    }
}
