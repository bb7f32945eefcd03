/*
 * Serves the full post feed: it loads pages of posts of type "total" and sends likes. Both methods
 * take the token from the caller.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.DynamicBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.fragment.DynamicFragment2;

public class DynamicTotalPresenter extends BasePresenter<DynamicFragment2> {

    public DynamicTotalPresenter(DynamicFragment2 view) {
        super(view);
    }

    /**
     * Same endpoint, tag and DynamicBean as DynamicInteractPresenter, but with type "total"; the
     * page is passed as a String.
     */
    public void getDynamicTotal(String token, String page) {
        createRequestBuilder()
                .putParam("token", token)
                .putParam("page", page)
                .putParam("type", "total")
                .setRequestTag("Dynamic")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.getDynamicUrl, DynamicBean.class);
    }

    /**
     * The same like request as the other presenters, tagged "GiveLike".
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
