/*
 * Sends the requests behind the dynamics screen: one page of nearby dynamics, and a like. Each
 * method starts a fresh builder from createRequestBuilder, adds form parameters, sets a tag and a
 * load style, and posts to an ApiUrls endpoint. The methods share no state.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.DynamicBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.fragment.DynamicFragment;

/**
 * 动态
 */

public class DynamicPresenter extends BasePresenter<DynamicFragment> {


    public DynamicPresenter(DynamicFragment baseView) {
        super(baseView);
    }


    //获取动态列表
    public void loadNearbyDynamics(String token, String page, String latitude, String longitude) {
        // The type is fixed to "nearby", and the coordinates go out as the strings given. The tag
        // "Dynamic" and DynamicBean.class match TaDynamicPresenter's list request.
        createRequestBuilder()
                .putParam("token", token)
                .putParam("page", page)
                .putParam("latitude", latitude)
                .putParam("longitude", longitude)
                .putParam("type", "nearby")
                .setRequestTag("Dynamic")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.getDynamicUrl, DynamicBean.class);
    }

    /**
     * Posts the caller's type, did and mem_id under the tag "GiveLike", with no response class.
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
