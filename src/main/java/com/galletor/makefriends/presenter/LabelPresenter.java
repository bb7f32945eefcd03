/*
 * Loads the label list for LabelActivity and writes a member field back to the server. Both
 * requests use the DIALOG load style and a token supplied by the caller.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.LabelPTBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.LabelActivity;

public class LabelPresenter extends BasePresenter<LabelActivity> {
	
	public LabelPresenter(LabelActivity LabelActivity) {
		super(LabelActivity);
	}
	
	/**
	 * The LabelPTBean class is passed to post along with the label URL.
	 */
	public void getLabels(String token){
		createRequestBuilder()
				.putParam("token", token)
				.setRequestTag("getlabel")
				.setLoadStyle(BaseModel.LoadStyle.DIALOG)
				.create()
				.post(ApiUrls.getLabelUrl, LabelPTBean.class);
	}
	
	/**
	 * Posts to the same updateMemberUrl with the same updateMember tag as
	 * RevisePresenter.updateMemberInfo. The type string selects which member field the data value
	 * is meant for.
	 */
	public void updateMemberInfo(String token, String type, String data) {
		createRequestBuilder()
				.putParam("token", token)
				.putParam("type", type)
				.putParam("data", data)
				.setRequestTag("updateMember")
				.setLoadStyle(BaseModel.LoadStyle.DIALOG)
				.create()
				.post(ApiUrls.updateMemberUrl);
	}
}
