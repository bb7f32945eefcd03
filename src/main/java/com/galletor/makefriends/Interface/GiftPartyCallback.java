/*
 * Like GiftCallback, but sendGift also receives the list of room users passed as sendUsers,
 * alongside a no-argument Reload.
 */
package com.galletor.makefriends.Interface;

import com.galletor.makefriends.Bean.GiftListBean;
import com.galletor.makefriends.Bean.RoomUserBean;

import java.util.List;

public interface GiftPartyCallback {
    void sendGift(GiftListBean.Gift gift, String thumb, List<RoomUserBean.list> sendUsers);
    void Reload();
}
