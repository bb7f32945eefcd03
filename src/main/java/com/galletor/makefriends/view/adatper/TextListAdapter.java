/*
 * Shows each string item as it is in the text view of a card_text_list row.
 */
package com.galletor.makefriends.view.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;

public class TextListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TextListAdapter() {
        super(R.layout.card_text_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.text, s);
    }
}
