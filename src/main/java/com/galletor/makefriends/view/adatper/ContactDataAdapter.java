/*
 * Binds each contact-data option to a priced card: the title, the current price with a yuan sign
 * in front, and the old price. The card background shows whether the option is selected.
 */
package com.galletor.makefriends.view.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.ContactDataBean;
import com.galletor.makefriends.R;

public class ContactDataAdapter extends BaseQuickAdapter<ContactDataBean.ContactData, BaseViewHolder> {
    public ContactDataAdapter() {
        super(R.layout.item_contact_data);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ContactDataBean.ContactData contactData) {
        baseViewHolder.setText(com.frame.R.id.title,contactData.title)
                .setText(R.id.money,"￥"+contactData.money)
                .setText(R.id.vip_money,contactData.old_money);
        // isSelect is read only when a row binds, so the highlight moves only after the changed
        // rows are refreshed.
        baseViewHolder.setBackgroundResource(R.id.cl,contactData.isSelect?R.drawable.gift_selector:R.drawable.bg_blue_5);
    }
}
