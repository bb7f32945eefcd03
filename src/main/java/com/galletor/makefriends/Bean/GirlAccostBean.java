/*
 * Bean whose data field is a list of GirlAccost entries; voice_duration is the one int field, next
 * to the strings id, title, msg, status, voice and image.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("ALL")
public class GirlAccostBean  extends BaseBean {
    public List<GirlAccost> data;

    public class GirlAccost implements Serializable {
        public String id;
        public String title;
        public String msg;
        public String status;
        public String voice;
        public int voice_duration;
        public String image;
    }
}
