/*
 * Sends profile edits for ReviseActivity. One call goes to the generic member update with a
 * caller-supplied token and DIALOG load style. The other updates an announcement, reading the
 * token from UserDataModer and using the NONE load style.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.ReviseActivity;

public class RevisePresenter extends BasePresenter<ReviseActivity> {
	
	public RevisePresenter(ReviseActivity ReviseActivity) {
		super(ReviseActivity);
	}
	
	/**
	 * Uses the same URL and updateMember tag as LabelPresenter.updateMemberInfo. The type value
	 * chooses which member field data is meant for.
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

	/**
	 * 修改公告
	 *
	 * @param rid 公告id
	 * @param content 公告内容
	 */
	public void setProclamation(String rid, String content) {
		// Takes no token argument, because it reads UserDataModer.getToken() at call time. The
		// NONE load style sets it apart from the other call here.
		createRequestBuilder()
				.putParam("token", UserDataModer.getToken())
				.putParam("rid", rid)
				.putParam("content", content)
				.setRequestTag("setProclamation")
				.setLoadStyle(BaseModel.LoadStyle.NONE)
				.create()
				.post(ApiUrls.setProclamationUrl);
	}
}
