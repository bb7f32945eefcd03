/*
 * Holds two string lists, hobbies and tag, inside the Label payload in data.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class LabelPTBean extends BaseBean {
    public Label data;
    public class Label{
        public List<String> hobbies;
        public List<String> tag;
    }
}
