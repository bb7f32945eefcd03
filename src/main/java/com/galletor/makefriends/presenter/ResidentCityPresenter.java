/*
 * Saves the resident-city choice for ResidentCityActivity through the generic member-update
 * endpoint.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.ResidentCityActivity;

public class ResidentCityPresenter extends BasePresenter<ResidentCityActivity> {
	
	public ResidentCityPresenter(ResidentCityActivity ResidentCityActivity) {
		super(ResidentCityActivity);
	}
	
	/**
	 * Posts to updateMemberUrl like LabelPresenter and RevisePresenter, but uses the tag
	 * MemberList instead of updateMember.
	 */
	public void updateMemberInfo(String token, String type, String data) {
		createRequestBuilder()
				.putParam("token", token)
				.putParam("type", type)
				.putParam("data", data)
				.setRequestTag("MemberList")
				.setLoadStyle(BaseModel.LoadStyle.DIALOG)
				.create()
				.post(ApiUrls.updateMemberUrl);
	}
}
