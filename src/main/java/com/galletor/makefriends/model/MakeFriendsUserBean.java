/*
 * Stores a LitePal row per user that maps an hx_id to a name, a url and a realityUrl, with static
 * helpers to look rows up and to insert or update them. The constructors and every static lookup
 * lower-case hx_id with Locale.ROOT, so ids that differ only in case address the same row. setData
 * and setUserData work as upserts: they update the first row found for the id, or save a new one
 * when none exists.
 */
package com.galletor.makefriends.model;

import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class MakeFriendsUserBean extends LitePalSupport {
    /**
     * Declared unique, so the table should hold at most one row per hx_id; each query still takes
     * only the first element of the list it gets back.
     */
    @Column(unique = true,defaultValue = "123")
    private String hx_id;
    private String name;
    /**
     * The static getId(String) returns this value from the first matching row, or -1 when no row
     * matches.
     */
    @Column(unique = true)
    private int id;
    private String url;
    private String realityUrl;

    /**
     * hx_id is lower-cased right away, so passing null throws a NullPointerException.
     */
    public MakeFriendsUserBean(String hx_id, String name,  String url, String realityUrl) {
        this.hx_id = hx_id.toLowerCase(Locale.ROOT);
        this.name = name;
        this.url=url;
        this.realityUrl = realityUrl;
    }

    public static boolean isId(String hx_id) {
        // Example: isId("AbC") queries for "abc" and returns true only if such a row exists.
        List<MakeFriendsUserBean> list = LitePal.where("hx_id = ?", hx_id.toLowerCase(Locale.ROOT)).find(MakeFriendsUserBean.class);
        return list.size()>0;
    }

    public static void setData(String hx_id, String name, String url, String realityUrl){
        // On a match, name, url and realityUrl are set on the first row and it is saved in place;
        // otherwise a new bean is saved, lower-cased a second time by the constructor, which gives
        // the same string.
        List<MakeFriendsUserBean> list = LitePal.where("hx_id = ?", hx_id.toLowerCase(Locale.ROOT)).find(MakeFriendsUserBean.class);
        if (list.size()>0) {
            list.get(0).setName(name);
            list.get(0).setUrl(url);
            list.get(0).setRealityUrl(realityUrl);
            list.get(0).save();
        }else {
            MakeFriendsUserBean bean = new MakeFriendsUserBean(hx_id.toLowerCase(Locale.ROOT), name,url,realityUrl);
            bean.save();
        }
    }

    /**
     * Same upsert as setData, except that an update leaves realityUrl untouched and an insert
     * leaves it null.
     */
    public static void setUserData(String hx_id, String name, String url){
        List<MakeFriendsUserBean> list = LitePal.where("hx_id = ?", hx_id.toLowerCase(Locale.ROOT)).find(MakeFriendsUserBean.class);
        if (list.size()>0) {
            list.get(0).setName(name);
            list.get(0).setUrl(url);
            list.get(0).save();
        }else {
            MakeFriendsUserBean bean = new MakeFriendsUserBean(hx_id.toLowerCase(Locale.ROOT), name,url);
            bean.save();
        }
    }

    /**
     * Changes and saves the given instance; whether this updates or inserts depends on whether
     * that instance was saved before.
     */
    public static void setrealityUrl(MakeFriendsUserBean bean, String realityUrl){
        bean.setRealityUrl(realityUrl);
        bean.save();
    }

    public MakeFriendsUserBean(String hx_id, String name, String url) {
        this.hx_id = hx_id.toLowerCase(Locale.ROOT);
        this.name = name;
        this.url = url;
    }

    public String getHx_id() {
        return hx_id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRealityUrl() {
        return realityUrl;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Stores the value as given, without lower-casing, so a mixed-case id set here is never
     * matched by the static lookups.
     */
    public void setHx_id(String hx_id) {
        this.hx_id = hx_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealityUrl(String realityUrl) {
        this.realityUrl = realityUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public MakeFriendsUserBean() {
    }

    public static int getId(String uid) {
        List<MakeFriendsUserBean> list = LitePal.where("hx_id = ?", uid.toLowerCase(Locale.ROOT)).find(MakeFriendsUserBean.class);
        int id =-1;
        if (list.size()>0){
            return list.get(0).getId();
        }
        return id;
    }

    /**
     * Returns null when no row matches; getUrl below behaves the same way.
     */
    public static String getName(String uid) {
        List<MakeFriendsUserBean> list = LitePal.where("hx_id = ?", uid.toLowerCase(Locale.ROOT)).find(MakeFriendsUserBean.class);
        if (list.size()>0){
            return list.get(0).getName();
        }
        return null;
    }

    public static String getUrl(String uid) {
        List<MakeFriendsUserBean> list = LitePal.where("hx_id = ?", uid.toLowerCase(Locale.ROOT)).find(MakeFriendsUserBean.class);
        if (list.size()>0){
            return list.get(0).getUrl();
        }
        return null;
    }
}
