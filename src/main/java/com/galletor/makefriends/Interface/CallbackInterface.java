/*
 * Single-method callback that hands a goods ID string to its implementer.
 */
package com.galletor.makefriends.Interface;

public interface CallbackInterface {
    void Callback(String goodsId);

}
