/*
 * Lets the member pick profile labels: it loads the labels on offer, then submits the chosen ones.
 * Both calls take the token from the caller and show a blocking dialog.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.LabelPTBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.SelectLabelActivity;

public class SelectLabelPresenter extends BasePresenter<SelectLabelActivity> {


    public SelectLabelPresenter(SelectLabelActivity view) {
        super(view);
    }

    /**
     * The available labels are parsed into LabelPTBean under the tag "getlabel".
     */
    public void getLabels(String token) {
        createRequestBuilder()
                .putParam("token", token)
                .setRequestTag("getlabel")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getLabelUrl, LabelPTBean.class);

    }
    //提交标签信息

    public void updateMemberData(String token, String type, String data) {
        // type names the member field being updated, and data holds its new value. No response
        // class is passed, so the caller sees only whether the update succeeded.
        createRequestBuilder()
                .putParam("token", token)
                .putParam("type", type)
                .putParam("data", data)
                .setRequestTag("updateMember")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.updateMemberUrl);
    }

}
