/*
 * Inflates placenholder_view once per string item and binds nothing, so only the item count
 * matters and the strings are never read.
 */
package com.galletor.makefriends.view.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;

public class PlaceholderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PlaceholderAdapter() {
        super(R.layout.placenholder_view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {

    }
}
