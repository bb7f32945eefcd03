/*
 * Callback whose Select method receives a raw, untyped List of results.
 */
package com.galletor.makefriends.Interface;

import java.util.List;

public interface TakeInterface {
    void Select(List result);
}
