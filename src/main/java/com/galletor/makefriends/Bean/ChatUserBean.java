/*
 * Bean whose data field is one ChatUser profile; photo_album reuses MyImgBean.Img entries, and the
 * two coordinate pairs (form_ and to_ longitude and latitude) are strings that must be parsed
 * before numeric use.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class ChatUserBean extends BaseBean{
    public ChatUser data;
    public class ChatUser{
        public String age;
        public String height;
        public String profession;
        public String mem_personalized_signature;
        public String constellation;
        public List<MyImgBean.Img> photo_album;
        public String a_img;//默认头像
        public String type;
        public String form_longitude;
        public String form_latitude;
        public String to_longitude;
        public String to_latitude;
    }
}
