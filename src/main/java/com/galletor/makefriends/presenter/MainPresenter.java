/*
 * Issues FriendsFragment's background requests: accost messages, notices, location reporting, a
 * version check and the voice adapter data. Every method uses the NONE load style and posts on its
 * own to an ApiUrls endpoint. Three methods take the token from the caller and loadVoiceAdapter
 * reads it from UserDataModer. checkVersion sends no token and sends a channel name and level
 * instead.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.AccostBean;
import com.galletor.makefriends.Bean.NoticeBean;
import com.galletor.makefriends.Bean.VersionBean;
import com.galletor.makefriends.Bean.VoiceAdapterBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.fragment.FriendsFragment;

public class MainPresenter extends BasePresenter<FriendsFragment> {
    public MainPresenter(FriendsFragment baseView) {
        super(baseView);
    }

    /**
     * Sends only the token, with AccostBean.class and the tag "accostMessages".
     */
    public void loadAccostMessages(String token) {
        createRequestBuilder()
                .putParam("token",token)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("accostMessages")
                .create()
                .post(ApiUrls.accostMessagesUrl, AccostBean.class);
    }

    public void loadNotice(String token) {
        createRequestBuilder()
                .putParam("token",token)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getNotice")
                .create()
                .post(ApiUrls.getNoticeUrl, NoticeBean.class);
    }

    public void setLocation(String token,String longitude,String latitude,String currentCity) {
        // Coordinates and city arrive as strings and are sent unchanged. The request goes to
        // updateLastTimeUrl under the tag "setDate", with no response class.
        createRequestBuilder()
                .putParam("token",token)
                .putParam("longitude",longitude)
                .putParam("latitude",latitude)
                .putParam("current_city",currentCity)//当前城市
                .setRequestTag("setDate")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.updateLastTimeUrl);
    }

    public void checkVersion(int level) {
        // The channel name is looked up through AppUtil from mV.getContext() each time this runs.
        // level is put as an int.
        createRequestBuilder()
                .putParam("channel_name", AppUtil.getChannelName(mV.getContext()))
                .putParam("level", level)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("version")
                .create()
                .post(ApiUrls.versionUrl, VersionBean.class);
    }

    /**
     * Takes no arguments, because the token comes from UserDataModer.
     */
    public void loadVoiceAdapter() {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("voiceAdapter")
                .create()
                .post(ApiUrls.voiceAdapterUrl, VoiceAdapterBean.class);
    }
}
