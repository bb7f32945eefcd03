/*
 * Ties a presenter to the party screen; it adds no requests of its own to BasePresenter.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BasePresenter;
import com.galletor.makefriends.view.activity.PartyActivity;

public class PartyPresenter extends BasePresenter<PartyActivity> {

    public PartyPresenter(PartyActivity view) {
        super(view);
    }
}
