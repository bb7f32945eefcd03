/*
 * Renders each comment entry as a single text line holding only the comment body.
 */
package com.galletor.makefriends.view.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.CommentBean;
import com.galletor.makefriends.R;

public class CommentAdapter2 extends BaseQuickAdapter<CommentBean.Comment, BaseViewHolder> {
    public CommentAdapter2() {
        super(R.layout.item_comment2);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentBean.Comment comment) {
        // Only this text view is set, so every other view in item_comment2 keeps its layout
        // defaults.
        baseViewHolder.setText(com.frame.R.id.text,comment.comment);
    }
}
