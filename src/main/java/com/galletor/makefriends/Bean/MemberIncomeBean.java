/*
 * Carries day_income, total_income and withdraw as strings in one MemberIncome payload, so any
 * sums need parsing first.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

public class MemberIncomeBean extends BaseBean{
    public MemberIncome data;
    public class MemberIncome{
        public String day_income;
        public String total_income;
        public String withdraw;
    }
}
