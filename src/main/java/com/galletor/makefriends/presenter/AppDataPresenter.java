/*
 * Sends the app's general data requests for a fragment view: member lists and profile data,
 * income, spending and withdrawal records, charm and wealth levels, call history, banners, close
 * friends, and room actions such as anchor lookup, mic settings, muting and removing members. Each
 * public method runs the same chain on the builder from createRequestBuilder: add named
 * parameters, set a request tag, choose a load style, call create, then post to an ApiUrls
 * endpoint. Calls that expect data pass a bean class to post, while checkApply, deleteRule,
 * banMicrophone and setMicSettings post without one. No state is kept here, and every method
 * except getMemberList reads the session token from UserDataModer at call time.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.frame.base.fragment.BaseRequestFragment;
import com.galletor.makefriends.Bean.AnchorBean;
import com.galletor.makefriends.Bean.BannerBean;
import com.galletor.makefriends.Bean.CallBean;
import com.galletor.makefriends.Bean.CharmLevelBean;
import com.galletor.makefriends.Bean.IncomeBean;
import com.galletor.makefriends.Bean.ListBean;
import com.galletor.makefriends.Bean.MemberDataBean;
import com.galletor.makefriends.Bean.MicBean;
import com.galletor.makefriends.Bean.ProclamationBean;
import com.galletor.makefriends.Bean.RecommendBean;
import com.galletor.makefriends.Bean.WithdrawListBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.model.UserDataModer;

/**
 * Typed on BaseRequestFragment rather than one concrete screen, so any fragment of that base type
 * can own this presenter.
 */
public class AppDataPresenter extends BasePresenter<BaseRequestFragment> {

    public AppDataPresenter(BaseRequestFragment view) {
        super(view);
    }

    /**
     * Uses DIALOG loading, so the caller sees a blocking load while the member data arrives; the
     * response class MemberDataBean is shared with getLikeMe.
     */
    public void getMemberDataInfo(String type) {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("type", type)
                .setRequestTag("getMemberDataInfo")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getMemberDataInfoUrl, MemberDataBean.class);
    }

    /**
     * Unlike the other methods, the token comes from the caller, not UserDataModer. minAge and
     * maxAge are sent as start_age and end_age, and type is always "total". With NONE as the load
     * style, paging through the list shows no dialog; for example, page 2 simply follows page 1
     * without a dialog.
     */
    public void getMemberList(String token, int page, String gender, String minAge, String maxAge) {
        createRequestBuilder()
                .putParam("token", token)
                .putParam("page", page)
                .putParam("gender", gender)
                .putParam("start_age", minAge)
                .putParam("end_age", maxAge)
                .putParam("type", "total")
                .setRequestTag("MemberList")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.newGetMemberListUrl, RecommendBean.class);
    }

    /**
     * Posts to the consumer endpoint but expects IncomeBean, the same response class as getIncome,
     * so both record lists share one shape.
     */
    public void getConsumer(int page) {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("page", page)
                .setRequestTag("getConsumer")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getConsumerUrl, IncomeBean.class);
    }

    /**
     * The type argument goes out under the key "status", not "type", and post gets no bean class
     * because only the outcome matters.
     */
    public void checkApply(int aid, String type) {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("aid", aid)
                .putParam("status", type)
                .setRequestTag("checkApply")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.checkApplyUrl);
    }

    /**
     * Needs only the token; the result is read as CharmLevelBean with a blocking dialog.
     */
    public void getCharmLevel() {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .setRequestTag("getCharmLevel")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getCharmLevelUrl, CharmLevelBean.class);
    }

    /**
     * Shares CharmLevelBean with getCharmLevel, so the charm and wealth responses must keep the
     * same fields.
     */
    public void getWealthLevel() {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .setRequestTag("getwealthLevel")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getWealthLevelUrl, CharmLevelBean.class);
    }

    /**
     * Paged by the page number, with no dialog so that scrolling through calls stays quiet.
     */
    public void getCallList(int page) {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("page", page)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getCallList")
                .create()
                .post(ApiUrls.getCallListUrl, CallBean.class);
    }

    /**
     * rid names the room whose anchor is fetched into AnchorBean.
     */
    public void getAnchor(String rid) {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("rid", rid)
                .setRequestTag("getAnchor")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.getAnchorUrl, AnchorBean.class);
    }

    /**
     * Sends both the room id and the member id under mem_id; no response class is passed.
     */
    public void deleteRule(String rid, String memId) {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("rid", rid)
                .putParam("mem_id", memId)
                .setRequestTag("deleteRule")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.deleteRuleUrl);
    }

    /**
     * Same parameters as deleteRule but to the banned-microphone endpoint, tagged
     * "bannedMicrophone".
     */
    public void banMicrophone(String rid, String memId) {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("rid", rid)
                .putParam("mem_id", memId)
                .setRequestTag("bannedMicrophone")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.bannedMicrophoneUrl);
    }

    /**
     * Only the token is sent; the banner data is read as BannerBean without a dialog.
     */
    public void getBanner() {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getBanner")
                .create()
                .post(ApiUrls.getBannerUrl, BannerBean.class);
    }

    /**
     * Reads the result into MemberDataBean like getMemberDataInfo, but with NONE instead of DIALOG
     * loading.
     */
    public void getLikeMe(String type) {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("type", type)
                .setRequestTag("getLikeMe")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.getLikeMeUrl, MemberDataBean.class);
    }

    /**
     * Fetches the announcements of room rid as ProclamationBean.
     */
    public void getProclamationList(String rid) {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("rid", rid)
                .setRequestTag("getProclamationList")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.getProclamationListUrl, ProclamationBean.class);
    }

    //设置申请上麦开关
    public void setMicSettings(String rid, boolean is_apply, boolean is_mic) {
        // The two flags are passed as booleans under is_apply and is_mic, so both switches are set
        // in one call; the tag is "mic_set".
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("rid", rid)
                .putParam("is_apply", is_apply)
                .putParam("is_mic", is_mic)
                .setRequestTag("mic_set")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.micSetUrl);
    }

    /**
     * Paged income records with a blocking dialog, parsed as IncomeBean.
     */
    public void getIncome(int page) {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("page", page)
                .setRequestTag("getIncome")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getIncomeUrl, IncomeBean.class);
    }

    /**
     * Paged withdrawal history, parsed as WithdrawListBean.
     */
    public void getWithdrawList(int page) {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("page", page)
                .setRequestTag("getWithdrawList")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getWithdrawListUrl, WithdrawListBean.class);
    }

    /**
     * Only the token is sent; the list comes back as the generic ListBean.
     */
    public void getCloseFriendList() {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("get_close_friend")
                .create()
                .post(ApiUrls.getCloseFriendUrl, ListBean.class);
    }

    /**
     * Gets the mic state of room rid as MicBean; the tag is "get_mic".
     */
    public void getMic(String rid) {
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("rid", rid)
                .setRequestTag("get_mic")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.getMicUrl, MicBean.class);
    }
}
