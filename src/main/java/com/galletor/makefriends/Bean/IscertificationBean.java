/*
 * Carries one Iscertification payload in data: a boolean iscertification flag plus card_id, alipay
 * and realname strings.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

public class IscertificationBean extends BaseBean {
    public Iscertification data;
    public class Iscertification{
        public boolean iscertification;
        public String card_id;
        //支付宝
        public String alipay;
        //姓名
        public String realname;
    }
}
