/*
 * Bean whose data field is a list of Address entries; Address is a non-static inner class, so
 * every Address instance is tied to an enclosing AddressListBean.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("ALL")
public class AddressListBean extends BaseBean implements Serializable {
    public List<Address> data;

    /**
     * As an inner class, an Address that is serialized also writes its hidden reference to the
     * outer bean, so the outer class must stay Serializable as well.
     */
    public class Address implements Serializable{
        public int id;//收货id
        public String consignee;//收货人姓名
        public String phone;//联系电话
        public String address;//省市区
        public String detailed_address;//详细地址
        public String status;//1 默认地址



        public Address(){

        }


        public Address(int id, String consignee, String phone, String address, String detailed_address, String status) {
            this.id = id;
            this.consignee = consignee;
            this.phone = phone;
            this.address = address;
            this.detailed_address = detailed_address;
            this.status = status;
        }
    }




    /**
     * Returns a new empty Address bound to this bean, with id 0 and every string null; this lets
     * code outside the class get an Address without writing outer.new Address().
     */
    public Address getAddress(){
        return new Address();
    }

}
