/*
 * Lists a given member's dynamics page by page and sends likes, for TaDynamicActivity.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.DynamicBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.TaDynamicActivity;

/**
 * TA的动态
 */


public class TaDynamicPresenter extends BasePresenter<TaDynamicActivity> {


    public TaDynamicPresenter(TaDynamicActivity baseView) {
        super(baseView);
    }

    public void loadTaDynamics(String token, String page, String memId) {
        // Like DynamicPresenter.loadNearbyDynamics, this posts to getDynamicUrl under the tag
        // "Dynamic". It differs in sending type "other", a mem_id instead of coordinates, and
        // using the DIALOG load style.
        createRequestBuilder()
                .putParam("token", token)
                .putParam("page", page)
                .putParam("type", "other")
                .putParam("mem_id", memId)
                .setRequestTag("Dynamic")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getDynamicUrl, DynamicBean.class);
    }

    /**
     * The same request as DynamicPresenter.giveLike: token, type, did and mem_id posted under
     * "GiveLike" with no response class.
     */
    public void giveLike(String token, String type, String did,String memId) {
        createRequestBuilder()
                .putParam("token",token)
                .putParam("type",type)
                .putParam("did",did)
                .putParam("mem_id",memId)
                .setRequestTag("GiveLike")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.giveLikeUrl);

    }





}
