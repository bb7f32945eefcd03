/*
 * Wraps a voiceAdapter payload holding only a user_name string.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

public class VoiceAdapterBean extends BaseBean {
    public voiceAdapter data;

    public class voiceAdapter{
        public String user_name;
    }
}
