/*
 * Binds report reasons to rows showing the message and an image chosen by the item's isTrue flag.
 */
package com.galletor.makefriends.view.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.ReportBean;

import org.jetbrains.annotations.NotNull;

// 创建一个RecyclerView的Adapter
public class ReportAdapter extends BaseQuickAdapter<ReportBean.Report, BaseViewHolder> {

    /**
     * The int argument is not used and only selects the second row layout instead of the one used
     * by the no-argument constructor.
     */
    public ReportAdapter(int id) {
        super(2131493482);
    }

    public ReportAdapter() {
        super(2131493481);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ReportBean.Report item) {
        holder.setText(R.id.text, item.msg)
                .setImageResource(R.id.image, item.isTrue?2131624222:2131624207);
    }
}
