/*
 * Bean whose data field is a list of ContactData entries; money and old_money are strings, and
 * each entry's isSelect defaults to false.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class ContactDataBean extends BaseBean {
    public List<ContactData> data;
    public class ContactData{
        public int id;
        public boolean isSelect;
        public String title;
        public String money;
        public String old_money;
        public String msg;
    }
}
