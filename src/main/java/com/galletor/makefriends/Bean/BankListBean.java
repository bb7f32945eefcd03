/*
 * Serializable bean whose data field is a list of Bank entries, each with an int id, a bank_name
 * and an icon string.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("ALL")
public class BankListBean extends BaseBean implements Serializable {
    public List<Bank> data;

    public class Bank implements Serializable{
        public int id;
        public String bank_name;
        public String icon;//logo
    }
}
