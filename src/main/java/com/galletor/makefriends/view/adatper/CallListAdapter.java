/*
 * Renders a paged call-history list in which each row shows the other member's avatar, nickname
 * and date. It also shows an icon and a duration-or-unanswered label, both chosen from the call's
 * type and status. Implementing LoadMoreModule through addLoadMoreModule lets the list attach a
 * load-more footer for fetching further pages.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.CallBean;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.tencent.qcloud.tuikit.tuicallkit.R;

public class CallListAdapter extends BaseQuickAdapter<CallBean.Call, BaseViewHolder> implements LoadMoreModule {
    public CallListAdapter() {
        super(2131493025);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CallBean.Call call) {
        ImageView imageView = baseViewHolder.findView(2131297126);
        // The error-image variant of the rounded loader shows a fallback when the avatar fails to
        // load; 20 is the corner radius.
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(call.mem_profile_photo, getContext()), 20, imageView);
        // The icon is picked in two levels: type "100" selects the first icon pair and any other
        // type the second pair, then status "1" selects the first icon of that pair. For example,
        // type "200" with status "0" gives the fourth icon. Status "1" also decides whether
        // call.time is shown or the unanswered label "未接听" replaces it.
        baseViewHolder.setText(com.tencent.liteav.trtcvoiceroom.R.id.name, call.mem_nickname).setText(2131296767, call.date)
                .setImageResource(2131298306, call.type.equals("100") ?
                        call.status.equals("1") ? 2131624349 : 2131624355
                        : call.status.equals("1") ? 2131624332 : 2131624335
                )
                .setText(R.id.type, call.status.equals("1") ? call.time : "未接听");
    }
}
