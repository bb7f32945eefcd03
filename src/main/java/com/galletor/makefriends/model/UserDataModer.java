/*
 * Static accessors for the current user, stored as UserModer rows through LitePal, with the first
 * row returned by findAll taken as that user. The getters and setPwd index row 0 directly and
 * throw IndexOutOfBoundsException when the table is empty. setStatus, setSex, setisimmortal and
 * setMem_iscertification check the size first and return false when there is no row. setUserModer
 * updates the row whose hx_id matches; otherwise it clears the table and saves the given record,
 * so that path leaves exactly one row.
 */
package com.galletor.makefriends.model;

import java.util.List;

import org.litepal.LitePal;

public class UserDataModer {
    /**
     * Returns all rows; every caller below treats index 0 as the current user.
     */
    public static List<UserModer> getUserModer() {
        List<UserModer> userModerList = LitePal.findAll(UserModer.class);
        return userModerList;
    }

    public static String getToken(){
        List<UserModer> userModerList = getUserModer();
        return userModerList.get(0).getUser_token();
    }

    public static void setDelete(){
        List<UserModer> userModerList = getUserModer();
        LitePal.deleteAll(UserModer.class);
    }

    public static Boolean getPwd(){
        List<UserModer> userModerList = getUserModer();
        return userModerList.get(0).isPwd();
    }

    /**
     * Unlike the boolean setters below, the result of save is not reported to the caller.
     */
    public static void setPwd(boolean pwd){
        List<UserModer> userModerList = getUserModer();
        userModerList.get(0).setPwd(pwd);
        userModerList.get(0).save();
    }

    public static String getGender(){
        List<UserModer> userModerList = getUserModer();
        return userModerList.get(0).getGender();
    }

    /**
     * Reads the men_ID column, while getMemId below reads the separate mem_id column.
     */
    public static String getMemID(){
        List<UserModer> userModerList = getUserModer();
        return userModerList.get(0).getMen_ID();
    }

    public static String getPhone(){
        List<UserModer> userModerList = getUserModer();
        return userModerList.get(0).getPhone();
    }

    /**
     * Returns the hx_token field.
     */
    public static String getTxToken(){
        List<UserModer> userModerList = getUserModer();
        return userModerList.get(0).getHx_token();
    }

    public static String getHXID(){
        List<UserModer> userModerList = getUserModer();
        return userModerList.get(0).getHx_id();
    }

    public static String getMemId(){
        List<UserModer> userModerList = getUserModer();
        return userModerList.get(0).getMem_id();
    }

    public static Boolean isMem_iscertification(){
        List<UserModer> userModerList = getUserModer();
        return userModerList.get(0).isMem_iscertification();
    }

    public static Boolean isMem_isimmortal(){
        List<UserModer> userModerList = getUserModer();
        return userModerList.get(0).isMem_isimmortal();
    }

    /**
     * Returns the result of save, or false without writing anything when the table is empty; the
     * three setters that follow work the same way.
     */
    public static boolean setStatus(String status){
        List<UserModer> userModerList = LitePal.findAll(UserModer.class);
        boolean saver = false;
        if (userModerList.size()>0){
            userModerList.get(0).setStatus(status);
            saver = userModerList.get(0).save();
        }
        return saver;
    }

    public static boolean setSex(String gender){
        List<UserModer> userModerList = LitePal.findAll(UserModer.class);
        boolean saver = false;
        if (userModerList.size()>0){
            userModerList.get(0).setGender(gender);
            saver = userModerList.get(0).save();
        }
        return saver;
    }

    public static boolean setisimmortal(boolean isimmortal){
        List<UserModer> userModerList = LitePal.findAll(UserModer.class);
        boolean saver = false;
        if (userModerList.size()>0){
            userModerList.get(0).setMem_isimmortal(isimmortal);
            saver = userModerList.get(0).save();
        }
        return saver;
    }

    public static boolean setMem_iscertification(boolean iscertification){
        List<UserModer> userModerList = LitePal.findAll(UserModer.class);
        boolean saver = false;
        if (userModerList.size()>0){
            userModerList.get(0).setMem_iscertification(iscertification);
            saver = userModerList.get(0).save();
        }
        return saver;
    }

    public static boolean setUserModer(UserModer moder){
        // Matches hx_id exactly as given, with no lower-casing.
        List<UserModer> userModerList = LitePal.where("hx_id=?",moder.getHx_id()).find(UserModer.class);
        boolean saver = false;
        if (userModerList.size()>0){
            UserModer moder1 = userModerList.get(0);
            // An update copies only user_token, status, phone and hx_token, plus gender when it is
            // non-null; men_ID, mem_id, pwd and both certification flags keep their stored values.
            moder1.setUser_token(moder.getUser_token());
            moder1.setStatus(moder.getStatus());
            moder1.setPhone(moder.getPhone());
            moder1.setHx_token(moder.getHx_token());
            if (moder.getGender()!=null){
                moder1.setGender(moder.getGender());
            }
            saver = moder1.save();
        }else{
            // No row has this hx_id, so any other user's row is removed before the new record is
            // inserted, which leaves a single row for the getters' index 0.
            LitePal.deleteAll(UserModer.class);
            saver = moder.save();
        }
        return saver;
    }
}
