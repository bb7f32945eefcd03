/*
 * Fills one row of the application list for each ApplyList entry. The row shows the applicant's
 * avatar, nickname, ID, application time, review note and a review status. The status is drawn as
 * coloured text chosen from data.status.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.ApplyListBean;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.tencent.qcloud.tuikit.tuicallkit.R;

public class ApplyListAdapter extends BaseQuickAdapter<ApplyListBean.ApplyList, BaseViewHolder> {

    public ApplyListAdapter() {
        super(2131493020);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder holder, ApplyListBean.ApplyList data) {

        ImageView avatar = (ImageView) holder.findView(2131297126);
        // The stored photo value goes through ALiYunOss.getImageUrl with the adapter's context,
        // and the result is loaded with corner value 20.
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(data.mem_profile_photo, getContext()), 20, avatar);


        // Status "0" shows under review in grey and "1" shows approved in purple. Any other value
        // shows rejected in red. The note is concatenated with "", so a null note appears as the
        // text "null".
        holder.setText(com.tencent.liteav.trtcvoiceroom.R.id.name, data.mem_nickname).setText(2131298325, "ID：" + data.mem_ID)
                .setText(com.frame.R.id.time, "申请时间：" + data.create_time).setText(R.id.type,
                data.status.equals("0") ? "审核中" :
                        data.status.equals("1") ? "审核通过" : "审核驳回"
        ).setTextColor(R.id.type, Color.parseColor(data.status.equals("0") ? "#FF999999" :
                data.status.equals("1") ? "#FF988BFF" : "#FFE94E56"
        )).setText(2131298307, (data.note + ""));


    }
}
