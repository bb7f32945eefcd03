/*
 * Lists payment methods with a rounded icon, a name and a selection mark. isSelect true shows
 * img_c and false shows img_b, the same image pair that AddressAdapter uses for its status.
 */
package com.galletor.makefriends.view.adatper;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.PaymentListBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.Util.AppUtil;

public class PaymentAdapter extends BaseQuickAdapter<PaymentListBean.payment, BaseViewHolder> {
    public PaymentAdapter() {
        super(R.layout.item_payment);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PaymentListBean.payment payment) {
        ImageView img=baseViewHolder.findView(R.id.img);
        // The icon value is used directly as the image source and drawn with corner radius 4.
        AppUtil.loadRoundedImageWithError(payment.icon,4,img);
        baseViewHolder.setText(com.frame.R.id.text,payment.pay_name)
                .setImageResource(R.id.sign,payment.isSelect?R.mipmap.img_c:R.mipmap.img_b);
    }
}
