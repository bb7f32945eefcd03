/*
 * Bean whose data field is one Rates object: video and voice booleans, their wallet values as
 * strings, and a title.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

@SuppressWarnings("ALL")
public class GetRatesBean extends BaseBean {
    public Rates data;
    public class Rates{
        public boolean video;
        public boolean voice;
        public String video_wallet;
        public String voice_wallet;
        public String title;
    }

}
