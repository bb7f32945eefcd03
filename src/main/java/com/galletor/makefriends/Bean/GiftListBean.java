/*
 * Serializable bean whose data field is a list of Gift entries, each with JavaBean-style getters
 * and setters.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("ALL")
public class GiftListBean extends BaseBean implements Serializable {
    public List<Gift> data;

    /**
     * Unlike most beans here, Gift is a static nested class, so it can be created with new
     * GiftListBean.Gift(...) and holds no reference to an outer bean.
     */
    public static class Gift implements Serializable{
        public int id;
        public String gift_name;
        public String icon;
        public String price;

        /**
         * This private flag is reachable only through isaBoolean and setaBoolean; the constructor
         * never sets it, so every new Gift starts with it false.
         */
        private boolean aBoolean = false;

        /**
         * This is the only constructor, so Gift has no no-arg constructor; price stays a string,
         * for example "10", and must be parsed before any arithmetic.
         */
        public Gift(int id, String gift_name, String icon, String price) {
            this.id = id;
            this.gift_name = gift_name;
            this.icon = icon;
            this.price = price;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public boolean isaBoolean() {
            return aBoolean;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setaBoolean(boolean aBoolean) {
            this.aBoolean = aBoolean;
        }
    }
}
