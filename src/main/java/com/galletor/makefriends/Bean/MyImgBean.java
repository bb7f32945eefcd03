/*
 * Splits its MyImg payload into two lists, image of Img entries and dynamic of Dynamic entries.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class MyImgBean extends BaseBean {
    public MyImg data;
    public class MyImg{
        public List<Img> image;
        public List<Dynamic> dynamic;
    }
    public class Img{
        public String image;
        public String id;
    }
    /**
     * Static nested, so it can be created without a MyImgBean; its only constructor takes id
     * first, then dimage.
     */
    public static class Dynamic{
        public String dimage;
        public String id;

        public Dynamic(String id, String dimage) {
            this.id = id;
            this.dimage = dimage;

        }

        /**
         * Raw List type: elements aren't type-checked, so readers must cast them.
         */
        public List list;
    }
}
