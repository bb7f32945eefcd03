/*
 * Shows report-handling notice cards in card_report_notice rows, and the string items are not
 * read. With blurEnabled set, each row gets the report image and the title "举报处理通知" (report
 * handling notice). Otherwise convert leaves the row's views as the layout or an earlier bind left
 * them.
 */
package com.galletor.makefriends.view.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.model.MakeFriendsUserBean;
import com.galletor.makefriends.model.UserDataModer;

public class ReportNoticeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean blurEnabled = false;

    public ReportNoticeAdapter() {
        super(R.layout.card_report_notice);
    }

    @Override
    protected void convert(BaseViewHolder holder, String user) {
        MakeFriendsUserBean.getName(UserDataModer.getHXID());
        if (blurEnabled) {
            holder.setImageResource(R.id.img, R.mipmap.report_pl_img);
            holder.setText(R.id.title, "举报处理通知");
        }

    }

    /**
     * The flag is read on each bind, so only rows bound afterwards change.
     */
    public void setBlurEnabled(boolean enabled) {
        this.blurEnabled = enabled;
    }
}
