/*
 * Holds a list of Report choices in data; Report is static, so it can be built without an outer
 * instance.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class ReportBean extends BaseBean {
    public List<Report> data;


    public static class Report{
        public Report() {
        }

        /**
         * Sets msg and isTrue only; id stays 0 until assigned.
         */
        public Report(String msg, boolean isTrue) {
            this.msg = msg;
            this.isTrue = isTrue;
        }

        public String msg;
        public int id;
        public boolean isTrue=false;
    }
}
