/*
 * Shows each Integer as its decimal text in one text view, and a null item shows the text "null".
 */
package com.galletor.makefriends.view.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;

public class IntegerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public IntegerAdapter(){
        super(R.layout.list_number);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setText(R.id.text, item+"");
    }
}
