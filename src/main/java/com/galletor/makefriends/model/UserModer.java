/*
 * LitePal-persisted, Serializable record of the current user: phone, user_token, hx_token, hx_id,
 * status, two separate id fields (men_ID and mem_id), gender, and the flags pwd, mem_isimmortal
 * and mem_iscertification. UserDataModer reads and writes these rows and treats the first stored
 * row as the current user. The two constructors differ only in whether they set pwd; everything
 * else is plain getters and setters.
 */
package com.galletor.makefriends.model;

import java.io.Serializable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class UserModer extends LitePalSupport implements Serializable {
    private String phone;
    private String user_token;
    private String hx_token;//环信token
    private String status;
    /**
     * Declared unique; UserDataModer.setUserModer finds rows by this value without changing its
     * case.
     */
    @Column(unique = true,defaultValue = "123")
    private String hx_id;//环信id
    /**
     * Kept as a column separate from mem_id below; UserDataModer.getMemID reads this one and
     * getMemId reads mem_id.
     */
    private String men_ID;//用户id
    private String gender;
    private String mem_id;//用户id
    private boolean mem_isimmortal;//仙人认证
    private boolean mem_iscertification;//真人认证
    /**
     * Read by UserDataModer.getPwd and written by setPwd; setUserModer never copies it onto an
     * existing row.
     */
    private boolean pwd;

    /**
     * The arguments are ordered hx_id first, then phone, which differs from the field order; pwd
     * comes before mem_id.
     */
    public UserModer(String hx_id, String phone, String user_token,  String hx_token, String status, String men_ID, String gender,  boolean pwd, String mem_id, boolean mem_isimmortal, boolean mem_iscertification) {
        this.hx_id = hx_id;
        this.phone = phone;
        this.user_token = user_token;
        this.hx_token = hx_token;
        this.status = status;
        this.men_ID = men_ID;
        this.gender = gender;
        this.pwd = pwd;
        this.mem_id = mem_id;
        this.mem_isimmortal = mem_isimmortal;
        this.mem_iscertification = mem_iscertification;
    }

    /**
     * Leaves pwd false until setPwd is called; mem_id follows gender directly here.
     */
    public UserModer(String hx_id, String phone, String user_token,  String hx_token, String status, String men_ID, String gender, String mem_id, boolean mem_isimmortal,boolean mem_iscertification) {
        this.hx_id = hx_id;
        this.phone = phone;
        this.user_token = user_token;
        this.hx_token = hx_token;
        this.status = status;
        this.men_ID = men_ID;
        this.gender = gender;
        this.mem_id = mem_id;
        this.mem_isimmortal = mem_isimmortal;
        this.mem_iscertification = mem_iscertification;
    }

    public String getGender() {
        return gender;
    }

    public String getHx_id() {
        return hx_id;
    }

    public String getHx_token() {
        return hx_token;
    }

    public String getMem_id() {
        return mem_id;
    }

    public String getMen_ID() {
        return men_ID;
    }

    public String getPhone() {
        return phone;
    }

    public String getStatus() {
        return status;
    }

    public String getUser_token() {
        return user_token;
    }

    public boolean isMem_iscertification() {
        return mem_iscertification;
    }

    public boolean isMem_isimmortal() {
        return mem_isimmortal;
    }

    public boolean isPwd() {
        return pwd;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHx_id(String hx_id) {
        this.hx_id = hx_id;
    }

    public void setHx_token(String hx_token) {
        this.hx_token = hx_token;
    }

    public void setMem_id(String mem_id) {
        this.mem_id = mem_id;
    }

    public void setMem_iscertification(boolean mem_iscertification) {
        this.mem_iscertification = mem_iscertification;
    }

    public void setMem_isimmortal(boolean mem_isimmortal) {
        this.mem_isimmortal = mem_isimmortal;
    }

    public void setMen_ID(String men_ID) {
        this.men_ID = men_ID;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPwd(boolean pwd) {
        this.pwd = pwd;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }
}
