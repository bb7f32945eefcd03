/*
 * Bean whose data field is one AgoraRoomToken: an int agoraUserId plus code, accessToken and
 * expireTime kept as strings.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

@SuppressWarnings("ALL")
public class AgoraRoomTokenBean extends BaseBean {
    public AgoraRoomToken data;
    public class AgoraRoomToken{
        public int agoraUserId;
        public String code;
        public String accessToken;
        public String expireTime;
    }
}
