/*
 * Supplies the card_message layout for text-type entries of a multi-type list. It fills the text,
 * name and avatar, then toggles the allow and refuse buttons by the message's text_type. The
 * provider registers for MessageModer.TEXT only, so the owning multi-type adapter must map items
 * to that type for this convert to run.
 */
package com.galletor.makefriends.view.adatper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.model.MessageModer;
import com.galletor.makefriends.view.Util.AppUtil;
import com.tencent.liteav.trtcvoiceroom.R;

public class MessageItemProvider extends BaseItemProvider<MessageModer> {
    /**
     * The owning adapter matches this value against each item's type to route the item here.
     */
    @Override
    public int getItemViewType() {
        return MessageModer.TEXT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_message;
    }

    @Override
    public void convert(BaseViewHolder holder, MessageModer moder) {
        holder.setText(com.frame.R.id.text,moder.text);
        holder.setText(R.id.name,moder.name);
        AppUtil.loadRoundedImageWithError(moder.img,4,(ImageView)holder.findView(R.id.img));

        // Both buttons are looked up from the holder and must exist in the layout, since they are
        // used below without a null check.
        TextView allow = (TextView)holder.findView(R.id.allow);
        TextView refuse = (TextView)holder.findView(R.id.refuse);

        // Ordinary hides both buttons, notice keeps only allow, invitation keeps only refuse. Notice
        // and invitation set their kept button visible, and other types leave both as they are.
        if (moder.text_type.equals(MessageModer.TEXT_ORDINARY)){
            allow.setVisibility(View.GONE);
            refuse.setVisibility(View.GONE);
        }else if (moder.text_type.equals(MessageModer.TEXT_NOTICE)){
            allow.setVisibility(View.VISIBLE);
            refuse.setVisibility(View.GONE);
        }else if (moder.text_type.equals(MessageModer.TEXT_INVITATION)){
            allow.setVisibility(View.GONE);
            refuse.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Passes child clicks straight to the base provider and adds no handling of its own.
     */
    @Override
    public void onChildClick(BaseViewHolder helper, View view, MessageModer moder, int position) {
        super.onChildClick(helper, view, moder, position);
    }
}
