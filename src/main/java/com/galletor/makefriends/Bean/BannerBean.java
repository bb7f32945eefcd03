package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

/**
 * Banners of the information page (getBanner). A banner titled "mall" opens the mall, any other
 * opens its url.
 */
public class BannerBean extends BaseBean {
    public List<Banner> data;

    public static class Banner {
        public String title;
        public String image;
        public String url;

        public Banner() {
        }

        public Banner(String title, String image, String url) {
            this.title = title;
            this.image = image;
            this.url = url;
        }
    }
}
