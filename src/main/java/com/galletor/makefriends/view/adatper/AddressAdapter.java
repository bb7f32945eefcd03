/*
 * Binds each address entry to a row showing the consignee, the full address, the phone and a
 * status icon. It also shows or hides one section per row, driven by a single flag that all rows
 * share. Calling setCheckVisible changes that flag and redraws every row so they all agree.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.AddressListBean;
import com.galletor.makefriends.R;

public class AddressAdapter extends BaseQuickAdapter<AddressListBean.Address, BaseViewHolder> {
    /**
     * Read by every row when it binds; false means the cl_1 section starts hidden.
     */
    private boolean checkVisible = false;

    public AddressAdapter() {
        super(R.layout.item_address);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder holder, AddressListBean.Address item ) {
        // The address and its detail are joined with no separator. Status "1" picks img_c, and any
        // other value picks img_b.
        holder.setText(com.tencent.liteav.trtcvoiceroom.R.id.name, item.consignee)
                .setText(R.id.address, item.address + item.detailed_address)
                .setText(R.id.number, item.phone)
                .setImageResource(R.id.img,item.status.equals("1")?R.mipmap.img_c:R.mipmap.img_b);
        ConstraintLayout constraintLayout= holder.findView(R.id.cl_1);
        constraintLayout.setVisibility(checkVisible? View.VISIBLE : View.GONE);
    }

    public void setCheckVisible(boolean b) {
        checkVisible = b;
        // convert reads the flag only when a row binds, so without a full refresh the rows already
        // on screen would keep their old visibility.
        notifyDataSetChanged();
    }
}
