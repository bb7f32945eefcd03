/*
 * Loads the comment list for one dynamic on behalf of VideoActivity.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.CommentBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.VideoActivity;

public class VideoPresenter extends BasePresenter<VideoActivity> {
    public VideoPresenter(VideoActivity baseView) {
        super(baseView);
    }

    public void loadComments(String token, String id) {
        // The id argument is sent as "did", the same key giveLike uses for a dynamic, with the
        // NONE load style.
        createRequestBuilder()
                .putParam("token", token)
                .putParam("did", id)
                .setRequestTag("getComentList")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.getCommentListUrl, CommentBean.class);
    }


}
