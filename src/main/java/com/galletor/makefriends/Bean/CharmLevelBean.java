/*
 * Bean whose data field is one CharmLevel object with four int fields: charm, far, upgrade and
 * level.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

@SuppressWarnings("ALL")
public class CharmLevelBean extends BaseBean {
    public CharmLevel data;

    public class CharmLevel{
        public int charm;
        public int far;
        public int upgrade;
        public int level;
    }
}
