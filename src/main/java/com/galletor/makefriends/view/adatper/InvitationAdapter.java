/*
 * Binds InvitationBean.MUser entries to ranked rows showing a round avatar, the nickname and the
 * total reward points. The first three positions are marked with background images instead of
 * numbers.
 */
package com.galletor.makefriends.view.adatper;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.InvitationBean;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.tencent.liteav.trtcvoiceroom.R;

public class InvitationAdapter extends BaseQuickAdapter<InvitationBean.MUser, BaseViewHolder> {
    public InvitationAdapter() {
        super(2131493139);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationBean.MUser item) {

        // The avatar URL is built by ALiYunOss.getImageUrl from mem_profile_photo and drawn with
        // corner radius 18.
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(item.mem_profile_photo, getContext()), 18,
                (ImageView) helper.findView(2131296488));

        helper.setText(R.id.name, item.mem_nickname)
                .setText(R.id.income, "共奖励" + item.sum_score + "积分");

        //设置排行榜标识
        helper.setText(R.id.id, "");

        // The rank comes from the item's index in the adapter's data. Indexes 0 to 2 get a
        // background image and empty text. Later rows get a white background and the 1-based rank,
        // so index 5 shows "6". The text is cleared first so a recycled view does not keep a
        // number from another row.
        if (getItemPosition(item) == 0) {
            helper.setBackgroundResource(R.id.id, 2131624039);
        } else if (getItemPosition(item) == 1) {
            helper.setBackgroundResource(R.id.id, 2131624040);
        } else if (getItemPosition(item) == 2) {
            helper.setBackgroundResource(R.id.id, 2131624041);
        } else {
            helper.setBackgroundResource(R.id.id, com.just.agentweb.R.color.white);
            helper.setText(R.id.id, (getItemPosition(item) + 1) + "");
        }
    }
}
