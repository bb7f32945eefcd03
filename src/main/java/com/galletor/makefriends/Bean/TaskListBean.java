/*
 * Lists Task entries, each with an int id and string fields, including finish and is_finish, that
 * must be parsed before numeric or boolean use.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class TaskListBean extends BaseBean {
    public List<Task> data;
    public class Task{
        public int id;
        public String task_name;
        public String task_num;
        public String task_icon;
        public String show_num;
        public String integral;
        public String finish;
        public String is_finish;
    }
}
