/*
 * Exception whose constructors both append a fixed version suffix to the message.
 */
package com.danikula.videocache;

public class m extends Exception {

    public m(String message) {
        super(message + ". Version: 8.1.2");
    }

    public m(String message, Throwable cause) {
        super(message + ". Version: 8.1.2", cause);
    }
}
