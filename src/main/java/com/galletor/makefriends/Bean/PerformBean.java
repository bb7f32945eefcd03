/*
 * Groups Skill entries by category: data is a list of Perform records, each naming a category and
 * holding its own list of Skill items.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class PerformBean extends BaseBean{
    public List<Perform> data;
    public class Perform{
        public String category;
        public List<Skill> list;
    }
    public class Skill{
        public String perform_id;
        public String perform_name;
        public String rule;
        public String wallet;
    }
}
