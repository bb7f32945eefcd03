/*
 * Holds the server addresses the app calls, as public static strings built once when the class is
 * first loaded. A base address comes from a system property or the useHttps flag. A shared API
 * prefix is added to that base, and every other field adds an endpoint path to either the base or
 * that prefix. Each field reads the ones above it during class initialization, so declaration
 * order is what makes the values correct. Assigning a base field later does not rebuild the
 * strings already derived from it.
 */
package com.galletor.makefriends.constant;

/**
 * All members are static, so the first access to any field initializes every field, top to bottom,
 * in one pass.
 */
public class ApiUrls {
    /**
     * This flag is read only while rootUrl is initialized, which happens right after it in textual
     * order. Setting it to false after the class has loaded changes no address, and it has no
     * effect at all when the makefriends.server property is set.
     */
    public static Boolean useHttps = true;
    public static String rootUrl = System.getProperty("makefriends.server", useHttps ? "https://www.app.example/" : "http://backup.app.example/");
    public static String apiUrl = rootUrl + "api/web/";
    public static String registerUrl = apiUrl + "register";
    public static String sendSmsUrl = apiUrl + "sendSms";
    public static String uploadMemberInfoUrl = apiUrl + "uploadMemberInfo";
    public static String getMemberListUrl = apiUrl + "getMemberList";
    public static String newGetMemberListUrl = apiUrl + "new_getMemberList";
    public static String updateLastTimeUrl = apiUrl + "updateLastTime";
    public static String uploadDynamicUrl = apiUrl + "uploadDynamic";
    public static String getDynamicUrl = apiUrl + "getdynamic";
    public static String giveLikeUrl = apiUrl + "giveLike";
    public static String getCommentListUrl = apiUrl + "getComentList";
    public static String uploadCommentUrl = apiUrl + "uploadComment";
    public static String uploadReplyUrl = apiUrl + "uploadReply";
    public static String giveLikeCommentUrl = apiUrl + "give_like_comment";
    public static String accostUrl = apiUrl + "accost";
    public static String likeMeUrl = apiUrl + "like_me";
    public static String getMemberInfoUrl = apiUrl + "getMemerInfo";
    public static String getMemberDataUrl = apiUrl + "getMemberData";
    public static String getMemInfoDynamicUrl = apiUrl + "getMemInfoDynamic";
    public static String getMemberBasicInfoUrl = apiUrl + "getMemberBasicInfon";
    public static String updateMemberUrl = apiUrl + "updateMember";
    public static String uploadAlbumUrl = apiUrl + "updloadAlbum";
    public static String getAlbumListUrl = apiUrl + "getAlbumList";
    public static String deleteAlbumUrl = apiUrl + "deleteAlbum";
    public static String getLabelUrl = apiUrl + "getlabel";
    public static String deleteDynamicUrl = apiUrl + "deleteDynamic";
    public static String accostMessagesUrl = apiUrl + "accostMessages";
    public static String getVipDateUrl = apiUrl + "getVipDate";
    public static String getMemberDataInfoUrl = apiUrl + "getMemberDataInfo";
    public static String setPwdUrl = apiUrl + "setPwd";
    public static String accountLoginUrl = apiUrl + "accountLogin";
    public static String getCertifyIdUrl = apiUrl + "getCertifyId";
    public static String immortalUrl = apiUrl + "immortal";
    public static String versionUrl = apiUrl + "version";
    /**
     * This is the first address built from rootUrl rather than apiUrl, so its path carries its own
     * "api/pay/" prefix instead of "api/web/". Fields from here on mix both bases.
     */
    public static String placeOrderUrl = rootUrl + "api/pay/placeOrder";
    /**
     * These five addresses sit under "home/index/", outside the "api/" tree. They are still
     * derived from rootUrl, so they follow the server property like the rest.
     */
    public static String privacyPolicyUrl = rootUrl + "home/index/yinsi";
    public static String userAgreementUrl = rootUrl + "home/index/yonghu";
    public static String sdkTechnologyUrl = rootUrl + "home/index/sdkjishu";
    public static String rechargeAgreementUrl = rootUrl + "home/index/chongzhixieyi";
    public static String cloudAccountUrl = rootUrl + "home/index/yunzhanghu";
    /**
     * This goes back to the apiUrl base; the result is the same string as rootUrl +
     * "api/web/complaint_advice".
     */
    public static String complaintAdviceUrl = apiUrl + "complaint_advice";
    public static String getReportListUrl = apiUrl + "getReportList";
    public static String uploadReportUrl = apiUrl + "uploadReport";
    public static String verifyNicknameUrl = apiUrl + "verifyNickname";
    public static String logoutUrl = apiUrl + "logout";
    public static String getSignListUrl = apiUrl + "getSignList";
    public static String signInUrl = apiUrl + "signIn";
    public static String getNoticeUrl = apiUrl + "getNotice";
    public static String oneKeyAccostUrl = apiUrl + "oneKeyAccost";
    public static String invitationUrl = apiUrl + "invitation";
    public static String getTeamListUrl = apiUrl + "getTeamList";
    public static String getIntegralListUrl = apiUrl + "getintegralList";
    public static String getStsUrl = apiUrl + "getSts";
    /**
     * From here most fields build the full path from rootUrl, with a segment such as "api/Task/"
     * or "api/Goods/" spelled out in each string.
     */
    public static String getTaskListUrl = rootUrl + "api/Task/getTaskList";
    public static String getSignInUrl = rootUrl + "api/SignIn/getSignIn";
    //商品

    public static String getGoodsListUrl = rootUrl + "api/Goods/getGoodsList";
    public static String getGoodsDetailUrl = rootUrl + "api/Goods/getGoodsDetail";
    //收货地址
    public static String getAddressUrl = rootUrl + "api/Goods/getAddress";
    public static String insertAddressUrl = rootUrl + "api/Goods/insertAddress";
    public static String getAddressListUrl = rootUrl + "api/Goods/getAddressList";
    public static String deleteAddressUrl = rootUrl + "api/Goods/deleteAddress";
    public static String editAddressUrl = rootUrl + "api/Goods/editAddress";
    public static String setAddressStatusUrl = rootUrl + "api/Goods/setAddressStatus";
    //礼物
    public static String getGiftListUrl = rootUrl + "api/GiftApi/getGiftList";
    //糖果
    public static String getCandiesListUrl = rootUrl + "api/Candies/getCandiesList";
    public static String getCandiesUrl = rootUrl + "api/Candies/getCandies";
    /**
     * This is built with the segment "api/Pay/", written with a capital P, unlike "api/pay/" in
     * placeOrderUrl. The two strings are distinct, and each is sent as written.
     */
    public static String candiesOrderUrl = rootUrl + "api/Pay/candiesOrder";
    public static String goodsOrderUrl = rootUrl + "api/Pay/GoodsOrder";
    //积分兑换糖果
    public static String integralCandiesUrl = rootUrl + "api/Candies/IntegralCandies";
    public static String getCandieListUrl = rootUrl + "api/Candies/getCandieList";
    public static String integralExchangeUrl = rootUrl + "api/Candies/Integralexchange";
    public static String exchangeListUrl = rootUrl + "api/Candies/ExchangeList";
    public static String isDiscountUrl = rootUrl + "api/Candies/isdiscount";
    public static String getDiscountUrl = rootUrl + "api/Candies/getdiscount";

    /**
     * This uses rootUrl plus "api/web/", so it equals apiUrl + "chatUser"; both forms yield the
     * same string at load time.
     */
    public static String chatUserUrl = rootUrl + "api/web/chatUser";

    //银行卡
    public static String getBankListUrl = rootUrl + "api/BankInfo/getBankList";
    public static String verifyCodeUrl = rootUrl + "api/BankInfo/verifyCode";
    public static String verifyBankUrl = rootUrl + "api/BankInfo/verifyBank";
    public static String getAutonymUrl = rootUrl + "api/BankInfo/getAutonym";
    public static String setCertificationUrl = rootUrl + "api/BankInfo/setcertification";
    //提现
    public static String getWithdrawDataUrl = rootUrl + "api/Candies/getWithdrawData";
    public static String isCertificationUrl = rootUrl + "api/BankInfo/iscertification";
    //银行卡
    public static String getUserCardListUrl = rootUrl + "api/BankInfo/getUserCardList";
    //提现
    public static String withdrawOrderUrl = rootUrl + "api/Candies/withdrawOrder";
    public static String getWithdrawListUrl = rootUrl + "api/Candies/getWithdrawList";
    public static String getAdvertisingUrl = rootUrl + "api/Candies/getAdvertising";
    public static String getTaskAwardUrl = rootUrl + "api/Task/getTaskAward";
    public static String unlockUrl = rootUrl + "api/Candies/unlock";
    //轮播图
    public static String getBannerUrl = rootUrl + "api/web/getBanner";
    //商品订单
    public static String getGoodsOrderListUrl = rootUrl + "api/Goods/getGoodsOrderList";
    public static String getGoodsOrderDetailUrl = rootUrl + "api/Goods/getGoodsOrderDetail";
    public static String checkLogisticsUrl = rootUrl + "api/Goods/Checklogistics";
    public static String reminderUrl = rootUrl + "api/Goods/reminder";
    public static String refundUrl = rootUrl + "api/Goods/refund";
    public static String confirmUrl = rootUrl + "api/Goods/confirm";
    public static String refundDetailUrl = rootUrl + "api/Goods/refundDetail";
    public static String cancelRefundUrl = rootUrl + "api/Goods/cancelRefund";
    public static String setLogisticsUrl = rootUrl + "api/Goods/setLogistics";
    //用户搜索
    public static String searchMemberUrl = rootUrl + "api/Web/searchMember";
    //分类搜索
    public static String getGoodsCateUrl = rootUrl + "api/Goods/getGoodsCate";
    public static String searchGoodsUrl = rootUrl + "api/Goods/searchGoods";
    //联系人导入
    public static String uploadContactUrl = rootUrl + "api/Web/uploadContact";
    /**
     * These "api/Web/" paths have a capital W, so they are not the same string as addresses built
     * on apiUrl, whose prefix is "api/web/".
     */
    public static String getContactUrl = rootUrl + "api/Web/getContact";
    public static String getContactDataUrl = rootUrl + "api/Web/getContactData";
    public static String paymentListUrl = rootUrl + "api/Pay/paymentList";
    public static String contactOrderUrl = rootUrl + "api/Pay/ContactOrder";
    //商品banner
    public static String getGoodsBannerUrl = rootUrl + "api/Goods/getGoodsBanner";
    //订单查询
    public static String orderInquiryUrl = rootUrl + "api/Pay/orderinquiry";
    //token
    public static String getAgoraTokenUrl = rootUrl + "api/Agora/getAgoraToken";
    //uid
    public static String getAgoraUidUrl = rootUrl + "api/Agora/getAgoraUid";
    /**
     * This billing address shares the "api/Agora/" segment with the token and uid addresses above.
     */
    public static String agoraBillingUrl = rootUrl + "api/Agora/agoraBilling";

    //聊天室
    public static String createRoomUrl = rootUrl+"api/ChatRoom/createRoom";
    public static String getRoomInfoUrl = rootUrl+"api/ChatRoom/getRoomInfo";
    public static String bgOrderUrl = rootUrl+"api/ChatRoom/bg_order";
    public static String getRoomListUrl = rootUrl+"api/ChatRoom/getRoomList";
    public static String getAgoraRoomTokenUrl = rootUrl+"api/ChatRoom/getAgoraRoomToken";
    public static String getRoomDetailUrl = rootUrl+"api/ChatRoom/getRoomDetail";
    public static String getRoomAnchorUrl = rootUrl+"api/ChatRoom/getRoomAnchor";
    public static String updateProclamationUrl = rootUrl+"api/ChatRoom/updateProclamation";
    public static String getProclamationListUrl = rootUrl+"api/ChatRoom/getProclamationList";
    public static String checkApplyUrl = rootUrl+"api/ChatRoom/checkApply";
    public static String switchSeatUrl = rootUrl+"api/ChatRoom/switchSeat";
    public static String getMicUrl = rootUrl+"api/ChatRoom/get_mic";
    public static String micSetUrl = rootUrl+"api/ChatRoom/mic_set";
    public static String getRoomUserUrl = rootUrl+"api/ChatRoom/getRoomUser";
    public static String getAnchorUrl = rootUrl+"api/ChatRoom/getAnchor";
    public static String getRoomUserDetailUrl = rootUrl+"api/ChatRoom/getRoomUserDetail";
    public static String bannedMicrophoneUrl = rootUrl+"api/ChatRoom/bannedMicrophone";
    public static String deleteRuleUrl = rootUrl+"api/ChatRoom/deleteRule";
    public static String setProclamationUrl = rootUrl+"api/ChatRoom/setProclamation";
    public static String getChatRoomInfoUrl = rootUrl+"api/ChatRoom/getChatRoomInfo";
    public static String muteChatUserUrl = rootUrl+"api/ChatRoom/muteChatUser";
    public static String deleteChatRoomUserUrl = rootUrl+"api/ChatRoom/deleteChatRoomUser";
    public static String addMicrophoneUrl = rootUrl+"api/ChatRoom/addMicrophone";
    public static String setRoomInfoUrl = rootUrl+"api/ChatRoom/setRoomInfo";
    public static String setRoomAdminUrl = rootUrl+"api/ChatRoom/setRoomAdmin";
    public static String getLikeMeUrl = rootUrl+"api/ChatRoom/getLikeMe";
    public static String setRoomWarnUrl = rootUrl+"api/ChatRoom/setRoomWarn";
    public static String searchRoomUrl = rootUrl+"api/ChatRoom/searchRoom";
    public static String roomTypeListUrl = rootUrl+"api/ChatRoom/RoomTypeList";
    public static String randomMatchingUrl = rootUrl+"api/ChatRoom/randomMatching";
    /**
     * The accost settings fields switch to the "api/Setting/" segment while keeping rootUrl as the
     * base.
     */
    public static String setAccostUrl = rootUrl+"api/Setting/setAccost";
    public static String getAccostUrl = rootUrl+"api/Setting/getAccost";
    public static String getAccostListUrl = rootUrl+"api/Setting/getAccostList";
    public static String delAccostUrl = rootUrl+"api/Setting/delAccost";
    public static String performUrl = rootUrl+"api/Agora/perform";
    public static String getCallPriceUrl = rootUrl+"api/Setting/getCallPrice";
    public static String getRatesUrl = rootUrl+"api/Setting/getRates";
    public static String setRatesUrl = rootUrl+"api/Setting/setRates";
    public static String getIncomeUrl = rootUrl+"api/Candies/getIncome";
    public static String getConsumerUrl = rootUrl+"api/Candies/getConsumer";
    public static String getMemberIncomeUrl = rootUrl+"api/Candies/getMemberIncome";
    /**
     * This has the same "api/web/" prefix as apiUrl, so it equals apiUrl + "getCharmLevel".
     */
    public static String getCharmLevelUrl = rootUrl+"api/web/getCharmLevel";
    public static String getWealthLevelUrl = rootUrl+"api/web/getwealthLevel";
    public static String voiceAdapterUrl = rootUrl+"api/Agora/voiceAdapter";
    public static String relieveMuteChatUserUrl = rootUrl+"api/ChatRoom/relieveMuteChatUser";
    public static String dissolveChatRoomUrl = rootUrl+"api/ChatRoom/dissolveChatRoom";
    public static String getRegulationUrl = rootUrl+"api/Candies/getRegulation";
    public static String getOauthUrl = apiUrl+"getOauth";
    /**
     * The team and association fields share the "api/Team/" segment.
     */
    public static String bindSuperiorsUrl = rootUrl+"api/Team/bindSuperiors";
    public static String getTeamDataUrl = rootUrl+"api/Team/getTeamData";
    public static String bindAssociationUrl = rootUrl+"api/Team/bing_association";
    public static String getAssociationListUrl = rootUrl+"api/Team/getAssociationList";
    public static String getAssociationDataUrl = rootUrl+"api/Team/getAssociationData";
    public static String editAssociationUrl = rootUrl+"api/Team/edit_association";
    public static String rescissionUrl = rootUrl+"api/Team/rescission";
    public static String getAnchorListUrl = rootUrl+"api/Team/getAnchorList";
    public static String getAnchorDataUrl = rootUrl+"api/Team/getAnchorData";
    public static String editAnchorUrl = rootUrl+"api/Team/edit_Anchor";
    public static String bindAnchorUrl = rootUrl+"api/Team/bind_Anchor";
    public static String addAliPayUrl = rootUrl+"api/BankInfo/addAliapy";
    public static String getPacksackListUrl = rootUrl+"api/Packsack/getPacksackList";
    public static String getCallListUrl = rootUrl+"api/Web/getCallList";
    public static String exportUrl = rootUrl+"api/Team/export";
    public static String getCloseFriendUrl = rootUrl+"api/Agora/get_close_friend";
    public static String getIntimacyGiftUrl = rootUrl+"api/GiftApi/getIntimacyGift";
    public static String getUserAlipayListUrl = rootUrl+"api/BankInfo/getUserAlipayList";
    public static String bindApplyUrl = rootUrl+"api/Team/bindApply";
    public static String applyListUrl = rootUrl+"api/Team/ApplyList";
    /**
     * This last field, like the others, is a plain public static field; reassigning it affects
     * only this one address.
     */
    public static String getNicknameUrl = apiUrl+"getNickname";

}
