/*
 * LitePal row pairing an hx_id with an int id; getId(String) lower-cases the uid with Locale.ROOT,
 * queries for it, and returns the first match's id, or -1 when nothing is found.
 */
package com.galletor.makefriends.model;

import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class UserId extends LitePalSupport {
    @Column(unique = true,defaultValue = "123")
    private String hx_id;
    @Column(unique = true)
    private int id;

    public String getHx_id() {
        return hx_id;
    }

    public int getId() {
        return id;
    }

    /**
     * Stored as given, so a mixed-case value saved through this setter is never found by
     * getId(String), which searches for the lower-cased form.
     */
    public void setHx_id(String hx_id) {
        this.hx_id = hx_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static int getId(String uid) {
        List<UserId> list = LitePal.where("hx_id = ?", uid.toLowerCase(Locale.ROOT)).find(UserId.class);
        int id =-1;
        if (list.size()>0){
            return list.get(0).getId();
        }
        return id;
    }
}
