/*
 * Holds a list of Proclamation entries in data, each pairing an int id with nickname, photo,
 * birthday and gender strings.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class ProclamationBean extends BaseBean {
    public List<Proclamation> data;

    public class Proclamation {
        public String mem_nickname;
        public String mem_profile_photo;
        public String mem_birthday;
        public String mem_gender;
        public int id;
    }
}
