/*
 * Drives the profile-completion screen. It suggests a nickname for a gender, checks a chosen
 * nickname, and saves the full profile, each through the builder chain that posts to an ApiUrls
 * endpoint. getNickname reads the stored token, while the other two take the token from the
 * caller.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.StringBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.CompleteMaterialActivity;

public class CompleteMaterialPresenter extends BasePresenter<CompleteMaterialActivity> {

    public CompleteMaterialPresenter(CompleteMaterialActivity view) {
        super(view);
    }

    /**
     * The gender goes out as mem_gender, and the suggested name is read into StringBean.
     */
    public void getNickname(String gender) {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("mem_gender", gender)
                .setRequestTag("getNickname")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.getNicknameUrl, StringBean.class);
    }

    /**
     * Posts without a response class, so the outcome of the check is all the caller gets.
     */
    public void verifyNickname(String token, String nickname) {
        createRequestBuilder()
                .putParam("token", token)
                .putParam("nickname", nickname)
                .setRequestTag("verifyNickname")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.verifyNicknameUrl);
    }

    /**
     * Every field is a String and maps one-to-one to a parameter of the same name. The request is
     * tagged "CODE" and shows a blocking dialog while the profile uploads.
     */
    public void saveMaterial(String token, String nickname, String gender, String birthday
            , String profile_photo, String profession, String height
            , String address, String hometown, String weight, String promoCode) {
        createRequestBuilder()
                .putParam("token", token)
                .putParam("nickname", nickname)
                .putParam("gender", gender)
                .putParam("birthday", birthday)
                .putParam("profile_photo", profile_photo)
                .putParam("profession", profession)
                .putParam("height", height)
                .putParam("address", address)
                .putParam("hometown", hometown)
                .putParam("weight", weight)
                .putParam("promoCode", promoCode)
                .setRequestTag("CODE")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.uploadMemberInfoUrl);
    }

}
