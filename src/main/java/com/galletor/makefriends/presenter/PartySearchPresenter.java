/*
 * Searches rooms by name, one page at a time, for the party search screen, using the stored
 * session token.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.searchRoomBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.PartySearchActivity;

public class PartySearchPresenter extends BasePresenter<PartySearchActivity> {

    public PartySearchPresenter(PartySearchActivity view) {
        super(view);
    }

    /**
     * Sends search_name with the page number. With NONE as the load style, later pages load
     * without a dialog; the results are parsed into searchRoomBean.
     */
    public void searchRoom(String search_name, int page) {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("search_name", search_name)
                .putParam("page", page)
                .setRequestTag("searchRoom")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.searchRoomUrl, searchRoomBean.class);
    }

}
