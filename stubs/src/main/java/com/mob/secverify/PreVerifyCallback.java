// Stand-in for MobTech SecVerify: PreVerifyCallback.
package com.mob.secverify;

import com.mob.secverify.exception.VerifyException;

public abstract class PreVerifyCallback {
    public abstract void onComplete(Void data);

    public abstract void onFailure(VerifyException e);
}
