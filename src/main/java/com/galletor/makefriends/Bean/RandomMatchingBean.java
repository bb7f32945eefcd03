/*
 * Carries a single RandomMatching record holding two string identifiers, id and chat_id.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

public class RandomMatchingBean extends BaseBean {
    public RandomMatching data;
    public class RandomMatching{
        public String id;
        public String chat_id;
    }
}
