/*
 * Runs the two network steps of real-person verification for RealPersonAuthenticationActivity.
 * getCertifyId sends device meta information and a Base64 image and passes CertifyIdBean.class to
 * post. submitAuthStatus then reports a status together with the same kind of image. Both steps
 * use the DIALOG load style.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.CertifyIdBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.RealPersonAuthenticationActivity;

import org.json.JSONObject;

public class RealPersonAuthPresenter extends BasePresenter<RealPersonAuthenticationActivity> {

	public RealPersonAuthPresenter(RealPersonAuthenticationActivity realPersonAuthenticationActivity) {
		super(realPersonAuthenticationActivity);
	}
	
	/**
	 * metaInfo is put in as a JSONObject rather than a string, so its serialization is left to the
	 * builder. verifyBase64 goes out under image.
	 */
	public void getCertifyId(String token, JSONObject metaInfo, String verifyBase64){
		createRequestBuilder()
				.putParam("token", token)
				.putParam("metaInfo", metaInfo)
				.putParam("image", verifyBase64)
				.setLoadStyle(BaseModel.LoadStyle.DIALOG)
				.setRequestTag("getCertifyId")
				.create()
				.post(ApiUrls.getCertifyIdUrl, CertifyIdBean.class);
	}
	
	/**
	 * The immortal argument is sent under the key status, and immortal is also used as the request
	 * tag. No bean class is given.
	 */
	public void submitAuthStatus(String token, String immortal, String verifyBase64){
		createRequestBuilder()
				.putParam("token", token)
				.putParam("status", immortal)
				.putParam("image", verifyBase64)
				.setLoadStyle(BaseModel.LoadStyle.DIALOG)
				.setRequestTag("immortal")
				.create()
				.post(ApiUrls.immortalUrl);
	}
}
