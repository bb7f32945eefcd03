package com.galletor.makefriends.view.adatper;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;

public class TextItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TextItemAdapter() {
        super(2131493261);
    }

    // The first character of an item is a style flag ("1" = highlighted), the rest is the text
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // An empty item would throw from substring(0,1); highlighted rows use 14 sp text, others
        // 16.
        helper.setTextColorRes(R.id.title, item.substring(0,1).equals("1") ? 2131099953 : 2131099979).setText(R.id.title, item.substring(1));
        ((TextView)helper.findView(R.id.title)).setTextSize(item.substring(0,1).equals("1") ? 14f : 16);
    }

}
