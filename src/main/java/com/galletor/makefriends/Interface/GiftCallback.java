/*
 * Callback with sendGift, taking a gift and thumb string, plus a no-argument Reload.
 */
package com.galletor.makefriends.Interface;

import com.galletor.makefriends.Bean.GiftListBean;

public interface GiftCallback {
    void sendGift(GiftListBean.Gift gift, String thumb);
    void Reload();
}
