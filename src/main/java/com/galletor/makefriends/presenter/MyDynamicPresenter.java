/*
 * Handles MyDynamicActivity's own posts: listing them, deleting one and liking one. Each request
 * takes a token supplied by the caller.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.DynamicBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.MyDynamicActivity;

public class MyDynamicPresenter extends BasePresenter<MyDynamicActivity> {
    public MyDynamicPresenter(MyDynamicActivity view) {
        super(view);
    }

    /**
     * Sends the post id under "id", using DIALOG and no bean class.
     */
    public void deleteDynamic(String token,String id){
        createRequestBuilder()
                .putParam("token",token)
                .putParam("id",id)
                .setRequestTag("deleteDynamic")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.deleteDynamicUrl);
    }

    /**
     * page is a String here and type is fixed to "self"; posts with DynamicBean.class under tag
     * "Dynamic".
     */
    public void getDynamicList(String token,String page){
        createRequestBuilder()
                .putParam("token",token)
                .putParam("page",page)
                .putParam("type","self")
                .setRequestTag("Dynamic")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getDynamicUrl,DynamicBean.class);
    }

    /**
     * member_id goes out under the lowercase key "mem_id", unlike the "mem_ID" key in
     * AgentPresenter; uses LoadStyle.NONE and no bean class.
     */
    public void giveLike(String token,String type,String did,String member_id){
        createRequestBuilder()
                .putParam("token",token)
                .putParam("type",type)
                .putParam("did",did)
                .putParam("mem_id",member_id)
                .setRequestTag("GiveLike")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.giveLikeUrl);
    }
}
