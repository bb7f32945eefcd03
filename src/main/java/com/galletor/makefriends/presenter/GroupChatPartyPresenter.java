/*
 * Ties a BasePresenter to GroupChatPartyActivity without adding any requests; the constructor only
 * forwards the view.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BasePresenter;
import com.galletor.makefriends.view.activity.GroupChatPartyActivity;

public class GroupChatPartyPresenter extends BasePresenter<GroupChatPartyActivity> {
    public GroupChatPartyPresenter(GroupChatPartyActivity baseView) {
        super(baseView);
    }
}
