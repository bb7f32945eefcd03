/*
 * Checks for an app update for the settings screen by posting the build's channel name and a level
 * value.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.VersionBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.activity.SettingActivity;

public class SettingPresenter extends BasePresenter<SettingActivity> {


    public SettingPresenter(SettingActivity view) {
        super(view);
    }

    /**
     * No token is sent. The channel comes from AppUtil.getChannelName and the level is passed
     * through unchanged, with the result read into VersionBean behind a dialog.
     */
    public void getVersion(int level) {
        createRequestBuilder()
                .putParam("channel_name", AppUtil.getChannelName(mV))
                .putParam("level", level)
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .setRequestTag("version")
                .create()
                .post(ApiUrls.versionUrl, VersionBean.class);
    }

}
