/*
 * Lists saved bank cards with the bank's icon and name. The icon value is loaded directly, and the
 * view with id bank_number receives bank_name rather than a card number.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.UserCardListBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.Util.AppUtil;

public class UserCardAdapter extends BaseQuickAdapter<UserCardListBean.UserCard, BaseViewHolder> {
    public UserCardAdapter() {
        super(R.layout.item_user_card);
    }
    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserCardListBean.UserCard userCard) {
        // The view is looked up on each bind because a recycled holder may now show a different
        // card.
        ImageView img=baseViewHolder.findView(R.id.bank_icon);
        AppUtil.loadImageWithError(userCard.icon,img);
        baseViewHolder.setText(R.id.bank_number,userCard.bank_name);
    }
}
