/*
 * Submits one piece of user feedback for FeedbackActivity as a single posted request.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.FeedbackActivity;

public class FeedbackPresenter extends BasePresenter<FeedbackActivity> {
    public FeedbackPresenter(FeedbackActivity baseView) {
        super(baseView);
    }

    public void submitFeedback(String token, String content, String imageUrl) {
        // The content argument is sent as "text" and imageUrl as "image", under the DIALOG load
        // style. No response class is handed to post.
        createRequestBuilder()
                .putParam("token", token)
                .putParam("image", imageUrl)
                .putParam("text", content)
                .setRequestTag("complaint_advice")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.complaintAdviceUrl);

    }


}
