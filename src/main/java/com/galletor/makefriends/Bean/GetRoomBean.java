/*
 * Bean whose data field is one GetRoom object holding a count and two lists, of RoomType and of
 * RoomBg, both classes nested inside GetRoom.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class GetRoomBean extends BaseBean {
    public GetRoom data;
    public class GetRoom{
        public int count;
        public List<RoomType> roomtype;
        public List<RoomBg> roombg;

        /**
         * This class sits one level deeper than GetRoom, so building a RoomType or RoomBg in code
         * needs a GetRoom instance; both carry an is_select flag that defaults to false.
         */
        public class RoomType{
            public int id;
            public String type_code;
            public String type_name;
            public boolean is_select;
        }
        public class RoomBg{
            public int id;
            public String image;
            public String money;
            public boolean is_select;
            public boolean is_buy;
        }
    }
}
