/*
 * Bean whose tracking data sits two levels deep: data.data yields a Logistics record with company
 * name, number, status text and a list of LogisticsTrace steps.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

@SuppressWarnings("ALL")
public class ChecklogisticsBean  extends BaseBean {
    public Checklogistics data;
    public class Checklogistics{
        public Logistics data;
    }
    public class Logistics{
        public List<LogisticsTrace> logisticsTraceDetails;
        public String expressCompanyName;
        public String number;
        public String expressCode;
        public String theLastTime;
        public String takeTime;
        public String logisticsStatusDesc;
        public String theLastMessage;
    }
    public class LogisticsTrace{
        public String logisticsStatus;
        public String desc;
        public String areaCode;
        public String areaName;
        /**
         * This is the only numeric field in these three classes; every other time value here, such
         * as theLastTime and takeTime, is a string.
         */
        public long time;
    }
}
