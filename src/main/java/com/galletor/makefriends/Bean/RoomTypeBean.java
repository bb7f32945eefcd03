/*
 * Lists RoomType entries, each a type_code and type_name pair with an is_select flag that is false
 * until set.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class RoomTypeBean extends BaseBean {
    public List<RoomType> data;
    public class RoomType{
        public String type_code;
        public String type_name;
        public boolean is_select;
    }
}
