/*
 * Handles one post's detail screen. It loads the comments, posts comments and replies, likes the
 * post or a comment, and fetches the poster's contact. Most methods take the token from the
 * caller, but getContact reads it from UserDataModer. Only uploadReply, getContact and getComments
 * pass a response class to post.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.CommentBean;
import com.galletor.makefriends.Bean.ContactBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.DynamicDetailsActivity;

public class DynamicDetailsPresenter extends BasePresenter<DynamicDetailsActivity> {

    public DynamicDetailsPresenter(DynamicDetailsActivity view) {
        super(view);
    }

    /**
     * The new reply comes back as the nested CommentBean.ReplyBean, so the screen can add it
     * without reloading the list. reply_type and reply_id say what the reply targets, and to_uid
     * is its recipient.
     */
    public void uploadReply(String token, String comment_id, String reply_type, String reply_id, String content, String to_uid) {
        createRequestBuilder()
                .putParam("token", token)
                .putParam("comment_id", comment_id)
                .putParam("reply_type", reply_type)
                .putParam("reply_id", reply_id)
                .putParam("content", content)
                .putParam("to_uid", to_uid)
                .setRequestTag("uploadReply")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.uploadReplyUrl, CommentBean.ReplyBean.class);
    }

    /**
     * add_type is sent as "type" and to_uid as "mem_id". give_like_type and id pick the item being
     * liked.
     */
    public void giveLikeComment(String token, String give_like_type, String id, String add_type, String to_uid) {
        createRequestBuilder()
                .putParam("token", token)
                .putParam("give_like_type", give_like_type)
                .putParam("id", id)
                .putParam("type", add_type)
                .putParam("mem_id", to_uid)
                .setRequestTag("give_like_comment")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.giveLikeCommentUrl);
    }
    //点赞

    public void giveLike(String token, String give_type, String did, String mid) {
        // The same request as giveLike in DynamicInteractPresenter and DynamicTotalPresenter, down
        // to the "GiveLike" tag; give_type is sent as "type".
        createRequestBuilder()
                .putParam("token", token)
                .putParam("type", give_type)
                .putParam("did", did)
                .putParam("mem_id", mid)
                .setRequestTag("GiveLike")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.giveLikeUrl);
    }

    //评论
    public void uploadComment(String token, String did, String comment, String to_mid) {
        // to_mid is sent as mem_id. With no response class, the comment list must be fetched again
        // through getComments to show the new entry.
        createRequestBuilder()
                .putParam("token", token)
                .putParam("did", did)
                .putParam("comment", comment)
                .putParam("mem_id", to_mid)
                .setRequestTag("uploadComment")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.uploadCommentUrl);
    }
    //获取联系方式

    public void getContact(String mid) {
        // The contact type is always "qq", so other contact kinds cannot be requested from here.
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("type", "qq")
                .putParam("mem_id", mid)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getContact")
                .create()
                .post(ApiUrls.getContactUrl, ContactBean.class);
    }

    //获取动态评论列表
    public void getComments(String token, String did) {
        // Loads the comments of post did into CommentBean; the tag is spelled "getComentList".
        createRequestBuilder()
                .putParam("token", token)
                .putParam("did", did)
                .setRequestTag("getComentList")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.getCommentListUrl, CommentBean.class);
    }
}
