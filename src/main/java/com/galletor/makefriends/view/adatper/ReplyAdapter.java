/*
 * Binds comment replies to rows showing the sender name, the "recipient：content" text, a like icon
 * and count, the sender avatar, and a location line. The location line prefixes the distance from
 * the stored device position to the replier when both positions are known.
 */
package com.galletor.makefriends.view.adatper;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.util.PreferencesUtil;
import com.galletor.makefriends.Bean.CommentBean;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.Util.LocationUtil;
import com.tencent.liteav.trtcvoiceroom.R;

public class ReplyAdapter extends BaseQuickAdapter<CommentBean.Reply, BaseViewHolder> {
    public ReplyAdapter() {
        super(2131493479);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.Reply item) {

        // The stored coordinates default to "0", and a zero in either one counts as having no
        // location, so the distance is skipped.
        double lng= Double.parseDouble(PreferencesUtil.preferencesUtil.getParam("longitude","0").toString());
        double lat= Double.parseDouble(PreferencesUtil.preferencesUtil.getParam("latitude","0").toString());
        String km="";
        // The distance is added only when the device has both coordinates and the reply has
        // non-empty longitude and latitude strings. Those strings are parsed as doubles.
        if (lng!=0&&lat!=0&&item.mem_longitude.length()>0&&item.mem_latitude.length()>0){
            double lng2= Double.parseDouble(item.mem_longitude);
            double lat2= Double.parseDouble(item.mem_latitude);
            double juli=LocationUtil.calculateDistance(lng,lat,lng2,lat2);
            // Formats to two decimals with a separator before the time, so 3.456 becomes "3.46km ·
            // ".
            String d = String.format("%.2f",juli);
            km=d +"km · ";
        }

        // isGiveLike_reply "2" picks one like icon, and any other value picks the other.
        helper.setText(R.id.name, item.mem_nickname_from)
                .setText(2131296663, item.mem_nickname_to + "：" + item.content)
                .setImageResource(R.id.like, item.isGiveLike_reply.equals("2")?2131624016:2131624017)
                .setText(R.id.likeCount, item.give_like + "")
                .setText(R.id.location, km+item.create_time + " · " + "回复");
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(item.mem_profile_photo_from, getContext()), 18,
                (ImageView) helper.findView(2131296258));

    }
}
