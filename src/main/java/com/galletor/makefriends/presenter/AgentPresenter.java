/*
 * Collects the agent, team and pricing requests that any BaseRequestActivity can issue. Every
 * method reads the token from UserDataModer.getToken() when it runs, except
 * requestVerificationCode, which sends only the phone. deleteAccost, getAccostList, getCallPrice,
 * getMemberIncome, getRates and setRates use LoadStyle.NONE, and the rest use DIALOG. List and
 * report calls hand post a bean class, while calls such as addAlipay, bindApply, bindAnchor,
 * bindAssociation, deleteAccost and setRates post without one.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.frame.base.activity.BaseRequestActivity;
import com.galletor.makefriends.Bean.ApplyListBean;
import com.galletor.makefriends.Bean.AssociationListBean;
import com.galletor.makefriends.Bean.CallPriceBean;
import com.galletor.makefriends.Bean.GetRatesBean;
import com.galletor.makefriends.Bean.GirlAccostBean;
import com.galletor.makefriends.Bean.MemberIncomeBean;
import com.galletor.makefriends.Bean.TeamDataBean;
import com.galletor.makefriends.Bean.exportBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.model.UserDataModer;

public class AgentPresenter extends BasePresenter<BaseRequestActivity> {
    public AgentPresenter(BaseRequestActivity view) {
        super(view);
    }

    /**
     * Sends only the token and posts with ApplyListBean.class, tagged "ApplyList".
     */
    public void getApplyList(){
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .setRequestTag("ApplyList")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.applyListUrl, ApplyListBean.class);

    }

    /**
     * cardNo and name go out under the same keys; the tag string is "addAliapy" as written.
     */
    public void addAlipay(String cardNo,String name){
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("cardNo", cardNo)
                .putParam("name", name)
                .setRequestTag("addAliapy")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.addAliPayUrl);
    }
    /**
     * idcards is sent under the key "images" and id under "mem_ID", so the keys differ from the
     * parameter names.
     */
    public void bindApply(String idcards,String id){
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("images", idcards)
                .putParam("mem_ID", id)
                .setRequestTag("bindApply")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.bindApplyUrl);
    }
    /**
     * Maps id to mem_ID, pid to p_mem_ID, pickup to pick_up and phone to mem_phone; all four pass
     * through unchanged as strings.
     */
    public void bindAnchor(String id,String pid,String pickup,String phone){
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("mem_ID", id)
                .putParam("p_mem_ID", pid)
                .putParam("pick_up", pickup)
                .putParam("mem_phone", phone)
                .setRequestTag("bind_Anchor")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.bindAnchorUrl);
    }
    /**
     * ratio goes out as profit_ratio and pickup as pick_up; the tag string is "bing_association".
     */
    public void bindAssociation(String id,String ratio,String pickup){
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("mem_ID", id)
                .putParam("profit_ratio", ratio)
                .putParam("pick_up", pickup)
                .setRequestTag("bing_association")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.bindAssociationUrl);
    }
    /**
     * Sends id under the key a_id with LoadStyle.NONE and no bean class, tagged "delAccost".
     */
    public void deleteAccost(String id){
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("a_id", id)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("delAccost")
                .create()
                .post(ApiUrls.delAccostUrl);
    }
    /**
     * start_date and end_date are sent as the raw strings given, with no parsing here, so their
     * format is whatever the caller builds; mem_ID narrows the export, and the post uses
     * exportBean.class.
     */
    public void exportData(String startTime,String endTime,String id){
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("start_date", startTime)
                .putParam("end_date", endTime)
                .putParam("mem_ID", id)
                .setRequestTag("export")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.exportUrl, exportBean.class);
    }

    /**
     * Token only; posts with GirlAccostBean.class under LoadStyle.NONE.
     */
    public void getAccostList(){
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getAccostList")
                .create()
                .post(ApiUrls.getAccostListUrl, GirlAccostBean.class);
    }

    /**
     * Posts to ApiUrls.getAnchorListUrl, while getAssociationPage below posts to
     * getAssociationListUrl with the same keys, bean class and tag.
     */
    public void getAssociationList(String member_id, int page){
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("mem_ID", member_id)
                .putParam("page", page)
                .setRequestTag("getAssociationList")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getAnchorListUrl, AssociationListBean.class);
    }

    /**
     * Differs from getAssociationList only in its URL; because both use the tag
     * "getAssociationList", their results cannot be told apart by tag alone.
     */
    public void getAssociationPage(String member_id, int page){
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("mem_ID", member_id)
                .putParam("page", page)
                .setRequestTag("getAssociationList")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getAssociationListUrl, AssociationListBean.class);
    }

    /**
     * type passes through unchanged; posts with CallPriceBean.class.
     */
    public void getCallPrice(String type){
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("type", type)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getCallPrice")
                .create()
                .post(ApiUrls.getCallPriceUrl, CallPriceBean.class);
    }

    /**
     * Token only, with no other parameters; posts with MemberIncomeBean.class under
     * LoadStyle.NONE.
     */
    public void getMemberIncome(){
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getMemberIncome")
                .create()
                .post(ApiUrls.getMemberIncomeUrl, MemberIncomeBean.class);
    }

    public void getRates(){
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getRates")
                .create()
                .post(ApiUrls.getRatesUrl, GetRatesBean.class);
    }

    /**
     * Uses the same start_date and end_date keys as exportData but sends no mem_ID, posting with
     * TeamDataBean.class.
     */
    public void getTeamData(String startTime,String endTime){
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("start_date", startTime)
                .putParam("end_date", endTime)
                .setRequestTag("getTeamData")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getTeamDataUrl, TeamDataBean.class);
    }

    /**
     * Identical to AddBankCardPresenter.requestVerificationCode: phone only, no token, tag
     * "getVerificationCode", DIALOG load style.
     */
    public void requestVerificationCode(String phone){
    createRequestBuilder()
            .putParam("phone", phone)
            .setRequestTag("getVerificationCode")
            .setLoadStyle(BaseModel.LoadStyle.DIALOG)
            .create()
            .post(ApiUrls.sendSmsUrl);
}

    /**
     * voice is true when rate_type equals "0", video when level_a_voice does; an empty one is sent
     * empty. A null rate_type or level_a_voice throws NullPointerException before any request is built.
     */
    public void setRates(String rate_type,String level_a_voice,String voice_wallet,String video_wallet){
        // For example, rate_type "0" sends voice=true, "1" sends voice=false and "" sends
        // voice="". Because each conditional mixes Boolean and String, putParam receives an Object
        // whose type depends on the input. voice_wallet and video_wallet pass through unchanged.
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("voice", rate_type.isEmpty() ? "" : rate_type.equals("0"))
                .putParam("video",level_a_voice.isEmpty() ? "" : level_a_voice.equals("0"))
                .putParam("voice_wallet", voice_wallet)
                .putParam("video_wallet", video_wallet)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("setRates")
                .create()
                .post(ApiUrls.setRatesUrl);
    }

}
