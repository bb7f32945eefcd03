/*
 * Binds a BasePresenter to FlashSaleFragment without adding any requests.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BasePresenter;
import com.galletor.makefriends.view.fragment.FlashSaleFragment;

public class PlainPresenter extends BasePresenter<FlashSaleFragment> {
    public PlainPresenter(FlashSaleFragment baseView) {
        super(baseView);
    }
}
