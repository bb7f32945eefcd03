/*
 * Renders a gift message in a chat row. On each bind it picks a sent or received layout by isSelf,
 * swaps that layout into the main_con container, and fills the image, name, count and gift-name
 * views from the bean's CustomGiftMessage. Beans of any other type leave the row untouched.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGift;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;

public class CustomGiftMessageHolder extends MessageContentHolder {

    private RelativeLayout main_con;
    /**
     * These are reassigned on every bind to views in the newly inflated layout, so they point only
     * at the current message's content.
     */
    private TextView count,name,state;
    private ImageView gift_img;

    public CustomGiftMessageHolder(View itemView) {
        super(itemView);
        main_con = (RelativeLayout) itemView.findViewById(R.id.main_con);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof CustomGiftMessageBean) {
            CustomGiftMessage customGiftMessage = ((CustomGiftMessageBean) msg).getCustomGiftMessage();
            View inflate = msg.isSelf()?View.inflate(reactView.getContext(), R.layout.test_gift_message_layout,null):View.inflate(reactView.getContext(), R.layout.received_gift_message_layout,null);

            // Clearing first stops a recycled holder from stacking the previous message's layout
            // next to the new one.
            main_con.removeAllViews();
            main_con.addView(inflate);
            gift_img = (ImageView) inflate.findViewById(R.id.gift_img);
            name = (TextView) inflate.findViewById(R.id.name);
            count = (TextView) inflate.findViewById(R.id.count);
            state = (TextView) inflate.findViewById(R.id.state);

            // The same name view shows nickname for a sent message and gift_form_name for a
            // received one.
            if (msg.isSelf()){
                name.setText(customGiftMessage.nickname);
            }else{
                name.setText(customGiftMessage.gift_form_name);
            }
            count.setText(customGiftMessage.gift_count);
            state.setText(customGiftMessage.gift_name);

            Glide.with(reactView.getContext()).load(customGiftMessage.gift_icon).skipMemoryCache(false).dontAnimate().into(gift_img);

        }
    }
}
