// Stand-in for MobTech SecVerify: VerifyException (code and message of a failed one-key login).
package com.mob.secverify.exception;

public class VerifyException extends RuntimeException {
    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
