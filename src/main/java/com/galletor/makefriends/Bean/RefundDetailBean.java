/*
 * Nests three record types: data is a RefundDetail holding a status string, one Refund row in
 * orderRow and a list of Detail entries in refundRow.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class RefundDetailBean extends BaseBean {
    public RefundDetail data;

    public class RefundDetail {
        public Refund orderRow;
        public String status;
        public List<Detail> refundRow;
    }

    public class Detail {
        public String note;
        public String create_time;
        public String title;
    }

    public class Refund {
        /**
         * Unlike the String status on RefundDetail, this status is an int, so the two can't be
         * compared without conversion; integral is also an int while money and the rest are
         * strings.
         */
        public int status;
        public String orderno;
        public String rid;
        public String address;
        public String create_time;
        public String money;
        public String refund_msg;
        public int integral;
        public String logo;
        public String title;
        public String type;
        public String refund_address;
        public String refund_consignee;
        public String refund_phone;
        public String consignee;
    }
}
