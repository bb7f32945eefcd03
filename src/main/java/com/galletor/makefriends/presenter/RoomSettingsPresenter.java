/*
 * Reads and changes an existing room's settings for RoomSettingsActivity. Each call reads the
 * token from UserDataModer.getToken() and uses the DIALOG load style throughout.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.GetRoomBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.RoomSettingsActivity;

public class RoomSettingsPresenter extends BasePresenter<RoomSettingsActivity> {
    public RoomSettingsPresenter(RoomSettingsActivity view) {
        super(view);
    }

    /**
     * Same request as AddPartyPresenter.setRoomBackground: int bg_id, tag "bg_order" and
     * bgOrderUrl.
     */
    public void setRoomBackground(int bg_id) {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("bg_id", bg_id)
                .setRequestTag("bg_order")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.bgOrderUrl);

    }

    /**
     * Same as AddPartyPresenter.getRoomInfo: token only, posting with GetRoomBean.class.
     */
    public void getRoomInfo() {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .setRequestTag("getRoomInfo")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getRoomInfoUrl, GetRoomBean.class);
    }


    /**
     * rid is sent with the new room_name and room_image; posts to setRoomInfoUrl with no bean
     * class, tagged "setRoomInfo".
     */
    public void setRoomInfo(String rid,String room_name,String room_image) {        createRequestBuilder()
            .putParam("token", UserDataModer.getToken())
            .putParam("rid", rid)
            .putParam("room_name", room_name)
            .putParam("room_image", room_image)
            .setRequestTag("setRoomInfo")
            .setLoadStyle(BaseModel.LoadStyle.DIALOG)
            .create()
            .post(ApiUrls.setRoomInfoUrl);
    }
}
