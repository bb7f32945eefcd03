/*
 * Carries a SignIn payload with a dayList of strings, an int number, an integral string and a
 * boxed is_signIn that may be null.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class SignInBean extends BaseBean {
    public SignIn data;
    public class SignIn{
        public List<String> dayList;
        public String integral;
        public int number;
        public Boolean is_signIn;
    }
}
