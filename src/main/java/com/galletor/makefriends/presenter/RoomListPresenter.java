/*
 * Feeds the party fragment: it loads the room categories, then the rooms within a category, and
 * asks for a random match. Each call reads the token from UserDataModer and shows no dialog.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.RandomMatchingBean;
import com.galletor.makefriends.Bean.RoomListBean;
import com.galletor.makefriends.Bean.RoomTypeBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.fragment.PartyFragment;

public class RoomListPresenter extends BasePresenter<PartyFragment> {

    public RoomListPresenter(PartyFragment view) {
        super(view);
    }

    /**
     * Needs only the token; the categories come back as RoomTypeBean.
     */
    public void getRoomTypeList() {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .setRequestTag("RoomTypeList")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.roomTypeListUrl, RoomTypeBean.class);
    }

    /**
     * typeCode is sent as type_code. sort and ct pass through unchanged, and page picks the slice
     * of RoomListBean results.
     */
    public void getRoomList(String typeCode, String sort, String ct, int page) {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("type_code", typeCode)
                .putParam("sort", sort)
                .putParam("ct", ct)
                .putParam("page", page)
                .setRequestTag("getRoomList")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.getRoomListUrl, RoomListBean.class);
    }

    /**
     * Sends only the token; the matched room comes back as RandomMatchingBean.
     */
    public void randomMatching() {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .setRequestTag("randomMatching")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.randomMatchingUrl, RandomMatchingBean.class);
    }

}
