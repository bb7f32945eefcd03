/*
 * Searches members for SearchActivity using a caller-supplied token, the search_data text and an
 * int page, with LoadStyle.NONE, posting to searchMemberUrl with searchMemberBean.class.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.searchMemberBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.SearchActivity;

public class SearchPresenter extends BasePresenter<SearchActivity> {
    public SearchPresenter(SearchActivity view) {
        super(view);
    }

    public void searchMember(String token,String search_data,int page){
        createRequestBuilder()
                .putParam("token", token)
                .putParam("search_data",search_data)
                .putParam("page",page)
                .setRequestTag("searchMember")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.searchMemberUrl, searchMemberBean.class);
    }
}
