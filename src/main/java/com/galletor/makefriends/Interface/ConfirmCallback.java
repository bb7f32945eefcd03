/*
 * Two-outcome callback: implementers handle both a Confirm and a Cancel call.
 */
package com.galletor.makefriends.Interface;

public interface ConfirmCallback {

    void Confirm();

    void Cancel();
}
