/*
 * Serves the news feed's interaction list: it loads pages of posts of type "interact" and sends
 * likes. Both methods take the token from the caller.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.DynamicBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.fragment.NewsFragment;

public class DynamicInteractPresenter extends BasePresenter<NewsFragment> {

    public DynamicInteractPresenter(NewsFragment view) {
        super(view);
    }

    /**
     * The page is a String here, not an int. The tag "Dynamic" and the endpoint match
     * DynamicTotalPresenter, and only the type value "interact" sets them apart.
     */
    public void getDynamicInteract(String token, String page) {
        createRequestBuilder()
                .putParam("token", token)
                .putParam("page", page)
                .putParam("type", "interact")
                .setRequestTag("Dynamic")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.getDynamicUrl, DynamicBean.class);
    }

    /**
     * The same request as the other giveLike methods: give_type is sent as "type" and mid as
     * "mem_id".
     */
    public void giveLike(String token, String give_type, String did, String mid) {
        createRequestBuilder()
                .putParam("token", token)
                .putParam("type", give_type)
                .putParam("did", did)
                .putParam("mem_id", mid)
                .setRequestTag("GiveLike")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.giveLikeUrl);
    }
}
