/*
 * Adds no requests, and its protected constructor limits creation to this package or subclasses.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BasePresenter;
import com.galletor.makefriends.view.activity.FlashSaleActivity;

public class FlashSalePresenter extends BasePresenter<FlashSaleActivity> {
    protected FlashSalePresenter() {
        super(null);
    }
}
