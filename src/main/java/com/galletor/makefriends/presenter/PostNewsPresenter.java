/*
 * Publishes a new dynamic for PostNewsActivity as one posted request.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.PostNewsActivity;

public class PostNewsPresenter extends BasePresenter<PostNewsActivity> {
    public PostNewsPresenter(PostNewsActivity baseView) {
        super(baseView);
    }

    public void publishPost(String token, String content, String dImage, String city, int selectAccess) {
        // content goes out as "dtext" and dImage as "dimage", with selectAccess as the int "type".
        // This call sets no request tag and hands no response class to post.
        createRequestBuilder()
                .putParam("token", token)
                .putParam("dtext", content)
                .putParam("dimage", dImage)
                .putParam("city", city)
                .putParam("type", selectAccess)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.uploadDynamicUrl);
    }


}
