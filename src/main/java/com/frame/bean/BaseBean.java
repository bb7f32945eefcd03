/*
 * Plain response holder with a message, status codes and server time; isEmpty always returns
 * false.
 */
package com.frame.bean;

public class BaseBean {
    public String msg;
    public int code;
    public int error;
    public long serverTime;

    public boolean isEmpty() {
        return false;
    }
}
