/*
 * Binds seat rows for a room, numbering each row by its data position and drawing it according to
 * the seat's status. An occupied seat without a cached nickname asks the IM SDK for the user's
 * profile. The reply is written back into the bean, and the row is redrawn only if the holder
 * still shows that same seat.
 */
package com.galletor.makefriends.view.adatper;

import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.RoomAnchorBean;
import com.galletor.makefriends.view.Util.AppUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.trtcvoiceroom.R;

import java.util.ArrayList;
import java.util.List;

public class RoomAnchorAdapter extends BaseQuickAdapter<RoomAnchorBean.RoomAnchor, BaseViewHolder> {

    private int refreshCount = 0;

    public RoomAnchorAdapter() {
        super(2131493593);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomAnchorBean.RoomAnchor roomAnchor) {

        getItemCount();

        // Running seat number, reset once the last item has been bound
        refreshCount += 1;

        // The shown number comes from the item's position in the data.
        holder.setText(2131297096, "" + (getData().indexOf(roomAnchor) + 1));

        if (refreshCount == getItemCount()) {
            refreshCount = 0;
        }

        // Status "1" is an occupied seat. "0" and any unknown value show the default image with
        // "加入闲聊". "2" shows "已封麦".
        if (roomAnchor.status.equals("1")) {

            ImageView avatar = (ImageView) holder.findView(2131297126);
            // A non-null nickname means the profile is already on the bean, either from the server
            // data or from an earlier IM lookup, so no request is made.
            if (roomAnchor.mem_nickname != null) {
                AppUtil.loadRoundedImageWithError(roomAnchor.mem_profile_photo, 25, avatar);
                holder.setText(R.id.name, roomAnchor.mem_nickname);
            } else {

                List<String> userIDList = new ArrayList<>();
                userIDList.add(roomAnchor.tx_id);

                // One ID is requested, so only the first returned profile is used. If the lookup
                // fails, mem_nickname stays null and the next bind of this seat asks again.
                V2TIMManager.getInstance().getUsersInfo(userIDList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {

                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                        if (v2TIMUserFullInfos == null || v2TIMUserFullInfos.isEmpty()) {
                            return;
                        }
                        // The bean is updated even if the row has since been recycled, so a later
                        // bind can use these values without a new request.
                        roomAnchor.mem_profile_photo = v2TIMUserFullInfos.get(0).getFaceUrl();
                        roomAnchor.mem_nickname = v2TIMUserFullInfos.get(0).getNickName();

                        // Adapter positions include header rows. With one header and an adapter
                        // position of 3, this yields data index 2.
                        int position = holder.getAdapterPosition() - getHeaderLayoutCount();
                        // The holder may have been rebound to another seat while the request was
                        // pending. Writing into it then would show this seat's profile in the
                        // wrong row.
                        if (position < 0 || position >= getData().size() || getData().get(position) != roomAnchor) {
                            return;
                        }

                        AppUtil.loadRoundedImageWithError(roomAnchor.mem_profile_photo, 25, avatar);
                        holder.setText(R.id.name, roomAnchor.mem_nickname);
                    }

                    @Override
                    public void onError(int i, String s) {
                        // The error code and message are only logged, and the row keeps whatever
                        // it showed before.
                        LogUtils.e(i, s);
                    }
                });
            }

        } else if (roomAnchor.status.equals("0")) {

            holder.setImageResource(2131297126, 2131624359);
            holder.setText(R.id.name, "加入闲聊");

        } else if (roomAnchor.status.equals("2")) {

            holder.setImageResource(2131297126, 2131624359);
            holder.setText(R.id.name, "已封麦");

        } else {

            holder.setImageResource(2131297126, 2131624359);
            holder.setText(R.id.name, "加入闲聊");

        }

    }
}
