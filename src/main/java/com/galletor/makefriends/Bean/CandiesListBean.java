/*
 * Serializable bean whose data field is a list of Candies entries, each with an isSelect flag that
 * starts false.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("ALL")
public class CandiesListBean  extends BaseBean implements Serializable{
    public List<Candies> data;

    public class Candies implements Serializable{
        public int id;
        public String price;
        public int candies;
        public String status;
        /**
         * Java is case-sensitive, so Candies and candies are two separate int fields with
         * independent values, and merging them would change what existing readers see.
         */
        public int Candies;
        public int give;
        public boolean isSelect = false;}

}
