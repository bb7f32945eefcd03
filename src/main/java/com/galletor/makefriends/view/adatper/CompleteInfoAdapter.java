/*
 * Binds one profile field per row: the field name, its text, and a star that marks required
 * fields.
 */
package com.galletor.makefriends.view.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.CompleteBean;

public class CompleteInfoAdapter extends BaseQuickAdapter<CompleteBean, BaseViewHolder> {
    public CompleteInfoAdapter(){
        super(R.layout.list_complete_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompleteBean item) {

        // setVisible hides the star with INVISIBLE, so the row keeps the star's space when the
        // field is optional.
        helper.setText(com.tencent.liteav.trtcvoiceroom.R.id.name, item.name)
                .setVisible(R.id.star,item.must)
                .setText(com.frame.R.id.text,item.sb)
                ;
    }
}
