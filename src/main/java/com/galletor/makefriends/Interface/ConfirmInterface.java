/*
 * Callback with one no-argument Confirm method and no cancel counterpart.
 */
package com.galletor.makefriends.Interface;

public interface ConfirmInterface {
    void Confirm();

}
