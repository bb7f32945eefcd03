/*
 * Bean whose data field is a list of GoodsBanner entries, each pairing an int goodid with an image
 * string.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class GoodsBannerBean extends BaseBean {
    public List<GoodsBanner> data;
    public class GoodsBanner{
        public int goodid;
        public String image;
    }
}
