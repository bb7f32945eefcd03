/*
 * Shows team statistics as title and value pairs, one row per TeamDataBean.Data entry, copying
 * both strings into the row's two text views unformatted.
 */
package com.galletor.makefriends.view.adatper;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.TeamDataBean;

public class TeamDataAdapter extends BaseQuickAdapter<TeamDataBean.Data, BaseViewHolder> {
    public TeamDataAdapter(){
        super(2131493462);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TeamDataBean.Data data) {
        baseViewHolder.setText(R.id.title,data.title)
                .setText(2131298339,data.value);
    }
}
