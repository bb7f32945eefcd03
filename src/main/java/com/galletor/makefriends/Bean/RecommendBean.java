/*
 * Holds a Serializable list of recommend records, each with member profile strings, a nested list
 * of recommendList entries and an albumList of AlbumBean.Album items. The recommend type exposes
 * most fields both directly and through getters and setters that read or store the field with no
 * checks and no copying. Fields without accessors, such as NUrl, list_type and albumList, are
 * reached only through the public fields.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class RecommendBean extends BaseBean implements Serializable {
    public List<recommend> data;

    /**
     * Non-static inner class: each instance keeps a hidden reference to its enclosing
     * RecommendBean, so Java serialization of a recommend writes that outer object as well, and
     * the outer class must stay Serializable for that to work.
     */
    public class recommend implements Serializable{
        public String id;
        public List<recommendList> list;
        public String NUrl;
        public String accost;
        public String line_time;
        public String mem_ID;
        public String list_type;
        public String mem_birthday;
        public String mem_current_city;
        public String mem_height;
        public String mem_isimmortal;
        public String mem_isvip;
        /**
         * Initialised to an empty string when the record is built through its constructor, so
         * getMem_nickname returns non-null until null is stored.
         */
        public String mem_nickname ="";
        public String mem_personalized_signature;
        public String mem_profession;
        public String mem_profile_photo;
        public String user_name;
        /**
         * Serialization succeeds only if the elements stored here are serializable too; a
         * non-serializable element makes writeObject throw NotSerializableException.
         */
        public List<AlbumBean.Album> albumList;

        public String getAccost() {
            return accost;
        }

        public String getId() {
            return id;
        }

        public String getLine_time() {
            return line_time;
        }

        /**
         * Returns the raw List, so callers reading it as recommendList elements must cast; the
         * element type isn't checked at this point.
         */
        public List getList() {
            return list;
        }

        public String getMem_ID() {
            return mem_ID;
        }

        public String getMem_birthday() {
            return mem_birthday;
        }

        public String getMem_current_city() {
            return mem_current_city;
        }

        public String getMem_height() {
            return mem_height;
        }

        public String getMem_isimmortal() {
            return mem_isimmortal;
        }

        public String getMem_isvip() {
            return mem_isvip;
        }

        public String getMem_nickname() {
            return mem_nickname;
        }

        public String getMem_personalized_signature() {
            return mem_personalized_signature;
        }

        public String getMem_profession() {
            return mem_profession;
        }

        public String getMem_profile_photo() {
            return mem_profile_photo;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setAccost(String accost) {
            this.accost = accost;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLine_time(String line_time) {
            this.line_time = line_time;
        }

        /**
         * Stores the given list reference itself, so later changes to the caller's list show up
         * here; the raw parameter type lets any List through without a compile-time element check.
         */
        public void setList(List list) {
            this.list = list;
        }

        public void setMem_ID(String mem_ID) {
            this.mem_ID = mem_ID;
        }

        public void setMem_birthday(String mem_birthday) {
            this.mem_birthday = mem_birthday;
        }

        public void setMem_current_city(String mem_current_city) {
            this.mem_current_city = mem_current_city;
        }

        public void setMem_height(String mem_height) {
            this.mem_height = mem_height;
        }

        public void setMem_isimmortal(String mem_isimmortal) {
            this.mem_isimmortal = mem_isimmortal;
        }

        public void setMem_isvip(String mem_isvip) {
            this.mem_isvip = mem_isvip;
        }

        public void setMem_nickname(String mem_nickname) {
            this.mem_nickname = mem_nickname;
        }

        public void setMem_personalized_signature(String mem_personalized_signature) {
            this.mem_personalized_signature = mem_personalized_signature;
        }

        public void setMem_profession(String mem_profession) {
            this.mem_profession = mem_profession;
        }

        public void setMem_profile_photo(String mem_profile_photo) {
            this.mem_profile_photo = mem_profile_photo;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }

    /**
     * Also a non-static Serializable inner class, so it carries the same hidden outer reference as
     * recommend when serialized.
     */
    public class recommendList implements Serializable{
        public String id;
        public String mem_ID;
        public String mem_current_city;
        public String mem_nickname;
        public String photo_url;
        public String user_name;

        public String mem_profile_photo;

    }
}
