/*
 * Issues the profile-page requests for MineFragment: member data and info, superior binding,
 * contacts, and sign-in status and action. getMemberData, getSignIn, signIn and getMemberInfo take
 * the token as an argument, while bindSuperiors and getContactList read it from
 * UserDataModer.getToken(). getSignIn is the only one using the DIALOG load style.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.ContactBean;
import com.galletor.makefriends.Bean.MyAddUserBean;
import com.galletor.makefriends.Bean.SignInBean;
import com.galletor.makefriends.Bean.UserInfo;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.fragment.MineFragment;

public class MemberPresenter extends BasePresenter<MineFragment> {
    public MemberPresenter(MineFragment view) {
        super(view);
    }

    /**
     * Posts to getMemberDataUrl with MyAddUserBean.class.
     */
    public void getMemberData(String token){
        createRequestBuilder()
                .putParam("token",token)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getMemberData")
                .create()
                .post(ApiUrls.getMemberDataUrl, MyAddUserBean.class);
    }

    /**
     * promoCode is the only field besides the token; posts to bindSuperiorsUrl with no bean class.
     */
    public void bindSuperiors(String promoCode){
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("promoCode",promoCode)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("bindSuperiors")
                .create()
                .post(ApiUrls.bindSuperiorsUrl);
    }

    /**
     * type is fixed to "self"; posts with ContactBean.class under tag "getContact".
     */
    public void getContactList(){
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("type", "self")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getContact")
                .create()
                .post(ApiUrls.getContactUrl, ContactBean.class);
    }

    /**
     * Fetches with SignInBean.class under DIALOG, while signIn below posts with no bean class and
     * LoadStyle.NONE.
     */
    public void getSignIn(String token){
        createRequestBuilder()
                .putParam("token", token)
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .setRequestTag("getSignIn")
                .create()
                .post(ApiUrls.getSignInUrl, SignInBean.class);
    }

    public void signIn(String token){
        createRequestBuilder()
                .putParam("token", token)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("signIn")
                .create()
                .post(ApiUrls.signInUrl);
    }


    /**
     * The tag string is "getMemerInfo" as written; posts to getMemberInfoUrl with UserInfo.class.
     */
    public void getMemberInfo(String token){
        createRequestBuilder()
                .putParam("token",token)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getMemerInfo")
                .create()
                .post(ApiUrls.getMemberInfoUrl,UserInfo.class);
    }
}
