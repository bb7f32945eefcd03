/*
 * Drives party-room setup for AddPartyActivity: setting a background, creating a room and fetching
 * room info. Each method reads the token from UserDataModer.getToken() when it runs instead of
 * taking it as an argument, and all three use the DIALOG load style.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.GetRoomBean;
import com.galletor.makefriends.Bean.createRoomBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.AddPartyActivity;

public class AddPartyPresenter extends BasePresenter<AddPartyActivity> {
    public AddPartyPresenter(AddPartyActivity view) {
        super(view);
    }

    /**
     * bg_id is sent as an int; RoomSettingsPresenter.setRoomBackground uses the same tag
     * "bg_order" and the same URL.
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
     * type_id, room_name and room_image go out as given; posts with createRoomBean.class.
     */
    public void createRoom(String type_id, String room_name, String room_image) {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("type_id", type_id)
                .putParam("room_name", room_name)
                .putParam("room_image", room_image)
                .setRequestTag("createRoom")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.createRoomUrl, createRoomBean.class);
    }
    /**
     * Sends only the token, posting with GetRoomBean.class under tag "getRoomInfo".
     */
    public void getRoomInfo() {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .setRequestTag("getRoomInfo")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getRoomInfoUrl, GetRoomBean.class);
    }
}
