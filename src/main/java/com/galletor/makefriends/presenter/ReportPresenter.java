/*
 * Loads the report reasons and submits a report for ReportActivity. Both requests use the DIALOG
 * load style.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.ReportBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.ReportActivity;

public class ReportPresenter extends BasePresenter<ReportActivity> {
	
	public ReportPresenter(ReportActivity mReportActivity) {
		super(mReportActivity);
	}
	
	/**
	 * ReportBean.class is passed to post with getReportListUrl.
	 */
	public void getReportList(String token){
		createRequestBuilder()
				.putParam("token", token)
				.setRequestTag("getReportList")
				.setLoadStyle(BaseModel.LoadStyle.DIALOG)
				.create()
				.post(ApiUrls.getReportListUrl, ReportBean.class);
	}
	
	/**
	 * msgId is sent as an int under msg_id. hxUserNmae goes under hx_username, and the remaining
	 * strings are sent lowercase-keyed as image, content and type, each passed through unchanged.
	 */
	public void uploadReport(String token, int msgId, String Image, String Content, String hxUserNmae, String Type) {
		createRequestBuilder()
				.putParam("token", token)
				.putParam("msg_id", msgId)
				.putParam("image", Image)
				.putParam("content", Content)
				.putParam("hx_username", hxUserNmae)
				.putParam("type", Type)
				.setRequestTag("uploadReport")
				.setLoadStyle(BaseModel.LoadStyle.DIALOG)
				.create()
				.post(ApiUrls.uploadReportUrl);
	}
}
