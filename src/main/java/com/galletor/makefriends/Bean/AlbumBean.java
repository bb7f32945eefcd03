/*
 * Bean whose data field is a list of Album entries, each made only of strings: id, mem_id, two
 * image fields and create_time.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("ALL")
public class AlbumBean extends BaseBean implements Serializable {
    public List<Album> data;

    /**
     * Stores the given list reference as it is; because this is the only constructor, AlbumBean
     * has no no-arg constructor.
     */
    public AlbumBean(List<Album> data) {
        this.data = data;
    }

    public class Album implements Serializable {
        public String id;
        public String mem_id;
        public String img_url;
        public String image;
        public String create_time;
    }
}
