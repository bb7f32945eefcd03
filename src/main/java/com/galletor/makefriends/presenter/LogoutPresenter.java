/*
 * Posts a logout request for LogoutActivity that carries the token and a note, using the DIALOG
 * load style.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.LogoutActivity;

public class LogoutPresenter extends BasePresenter<LogoutActivity> {
	
	public LogoutPresenter(LogoutActivity mV) {
		super(mV);
	}
	
	/**
	 * logoutNote is sent under logout_note unchanged. No bean class is given to post.
	 */
	public void logout(String token, String logoutNote) {
		createRequestBuilder()
				.putParam("token", token)
				.putParam("logout_note", logoutNote)
				.setRequestTag("logout")
				.setLoadStyle(BaseModel.LoadStyle.DIALOG)
				.create()
				.post(ApiUrls.logoutUrl);
	}
	
}
