/*
 * Single-method callback through which an implementer receives a URL string.
 */
package com.galletor.makefriends.Interface;

public interface CallbackUrl {
    void Url(String url);

}
