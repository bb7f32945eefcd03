/*
 * Binds goods orders to card_goods_order rows in a list that can load more pages. Each row shows a
 * picture, title, price, a status label and its colour, and one action button. The label, its
 * colour and the button are each chosen from the pair of status (1 to 4) and is_refund, so a
 * change to what either value means must be carried through all three choices.
 */
package com.galletor.makefriends.view.adatper;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.GoodsOrderListBean;
import com.galletor.makefriends.view.Util.AppUtil;
import com.tencent.liteav.trtcvoiceroom.R;

public class GoodsOrderAdapter extends BaseQuickAdapter<GoodsOrderListBean.GoodsOrder, BaseViewHolder> implements LoadMoreModule {

    public GoodsOrderAdapter() {
        super(R.layout.card_goods_order);
    }

    /**
     * Supplies the load-more module that LoadMoreModule asks for; the base adapter keeps the
     * returned module and uses it for paging.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsOrderListBean.GoodsOrder order) {
        AppUtil.loadRoundedImageWithError(order.logo, 4, (ImageView) holder.findView(R.id.img));
        holder.setText(R.id.name, order.title);
        // The price reads as points then cash; e.g. integral 200 and money 9.9 give "200积分+￥9.9".
        holder.setText(R.id.money, order.integral + "积分+￥" + order.money);
        holder.setText(2131297427, order.money);
        // Stays empty when is_refund is "100" and status is outside 1 to 4, which leaves the label
        // blank.
        String text = "";
        // With is_refund "100" the label follows status; e.g. status 2 gives the awaiting-receipt
        // label. Any other is_refund value shows refunding unless status is 4, which shows the
        // refund label. order.is_refund must not be null here.
        if (order.is_refund.equals("100")){
            switch (order.status) {
                case 1:
                    text = "待发货";
                    break;
                case 2:
                    text = "待收货";
                    break;
                case 3:
                    text = "已完成";
                    break;
                case 4:
                    text = "退款";
                    break;
            }
        }else {
            if (order.status != 4){
                text = "退款中";
            }else {
                text ="退款";
            }
        }
        holder.setText(com.tencent.qcloud.tuikit.tuicallkit.R.id.state,text);
        // The colour starts as text_title and stays so for status 4 and any other value. Status 1
        // or 2 uses text_right when is_refund is "100" and shop_hint otherwise. Status 3 uses
        // shop_hint only when is_refund is not "100".
        int color = getContext().getColor(R.color.text_title);
        if (order.status == 1 || order.status == 2) {
            if (order.is_refund.equals("100")) {
                color = getContext().getColor(R.color.text_right);
            } else {
                color = getContext().getColor(R.color.shop_hint);
            }
        } else if (order.status == 3) {
            if (!order.is_refund.equals("100")) {
                color = getContext().getColor(R.color.shop_hint);
            } else {
                color = getContext().getColor(R.color.text_title);
            }
        }
        holder.setTextColor(com.tencent.qcloud.tuikit.tuicallkit.R.id.state, color);
        // A view given by literal id is shown only for status 2.
        holder.setVisible(2131297338, order.status == 2);

        // Status 1 reads "remind shipment" while reminder is true and "merchant notified" once it
        // is false. Status 2 is confirm receipt, 3 is buy again and 4 is view details; any other
        // value leaves the button blank.
        String btn_text = "";
        switch (order.status) {
            case 1:
                if (order.reminder) {
                    btn_text = "提醒发货";
                } else {
                    btn_text = "已通知商家";
                }
                break;
            case 2:
                btn_text = "确认收货";
                break;
            case 3:
                btn_text = "再次购买";
                break;
            case 4:
                btn_text = "查看详情";
                break;
        }

        holder.setText(R.id.status, btn_text);
        // Only status 1 with reminder false, the "merchant notified" state, gets the white
        // background and title colour. Every other row gets radius_shop with text_right.
        holder.setBackgroundResource(R.id.status, (order.status == 1 && !order.reminder) ? R.drawable.radius_text_white : R.drawable.radius_shop);
        holder.setTextColor(R.id.status, (order.status == 1 && !order.reminder) ? getContext().getColor(R.color.text_title) : getContext().getColor(R.color.text_right));

    }


}
