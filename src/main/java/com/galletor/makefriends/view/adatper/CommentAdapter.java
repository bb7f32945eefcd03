/*
 * Binds a list of comments into rows, each showing author details, like state, a distance from the
 * viewer's stored location when both positions are known, and a nested list of replies. All
 * binding happens in onBindViewHolder, and convert stays empty. When a comment has replies, each
 * bind attaches a fresh ReplyAdapter to the row's inner RecyclerView. Taps on a reply go to the
 * Reply_Reply listener together with the parent comment's position. Taps on a reply's like view go
 * to onReplyChildClick, which flips that reply's like flag and count, tells the optional
 * ReplyClickEvent, and redraws only that reply.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.util.PreferencesUtil;
import com.galletor.makefriends.Bean.CommentBean;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.Util.LocationUtil;
import com.tencent.liteav.trtcvoiceroom.R;

public class CommentAdapter extends BaseQuickAdapter<CommentBean.Comment, CommentAdapter.CommentHolder> {
    /**
     * Required at construction; it is called on every reply tap without a null check, so a null
     * listener throws on the first tap.
     */
    private final Reply_Reply replyListener;
    /**
     * Optional; stays null until setReplyClickEvent is called, and onReplyChildClick checks for
     * null before using it.
     */
    private ReplyClickEvent replyClickEvent;

    public CommentAdapter(CommentAdapter.Reply_Reply replyListener) {
        // Layout resource the base adapter inflates for each comment row.
        super(2131493081);
        this.replyListener = replyListener;
    }

    public void setReplyClickEvent(ReplyClickEvent replyClickEvent) {
        this.replyClickEvent = replyClickEvent;
    }

    /**
     * Both callbacks run before the reply's local flag and count change, so the listener sees the
     * reply's state from before the tap.
     */
    public interface ReplyClickEvent {
        void confirm(CommentBean.Reply reply);
        void Cancel(CommentBean.Reply reply);
    }

    /**
     * i is the parent comment's position captured at bind time, and p is the tapped reply's index
     * inside that comment's reply list.
     */
    private void onReplyClick(int i, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int p) {
        CommentBean.Reply reply = (CommentBean.Reply) baseQuickAdapter.getData().get(p);
        replyListener.Reply(reply, i);
    }
    private void onReplyChildClick(ReplyAdapter replyAdapter,BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int p) {
        CommentBean.Reply reply = (CommentBean.Reply) baseQuickAdapter.getData().get(p);
        // Only the view registered through addChildClickViewIds with this same id reacts; any
        // other child click is ignored.
        if (view.getId() == 2131296998){
            // A flag of "1" calls confirm, sets the flag to "2" and lowers the count, so "1" with
            // 5 likes becomes "2" with 4. A flag of "2" calls Cancel and reverses this. Any other
            // value changes nothing, but the row is still redrawn, and a null flag throws.
            if (reply.isGiveLike_reply.equals("1")){
                if (replyClickEvent!=null) replyClickEvent.confirm(reply);
                reply.isGiveLike_reply = "2";
                reply.give_like -= 1;
            }else if (reply.isGiveLike_reply.equals("2")){
                if (replyClickEvent!=null) replyClickEvent.Cancel(reply);
                reply.isGiveLike_reply = "1";
                reply.give_like += 1;
            }
            // Writes the changed reply back at p and redraws only that row, so the rest of the
            // reply list keeps its state.
            replyAdapter.setData(p,reply);
            replyAdapter.notifyItemChanged(p);
        }

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CommentAdapter.CommentHolder helper, int i) {
        super.onBindViewHolder(helper, i);
        if (helper.nickname ==null) return;
        CommentBean.Comment item = getData().get(i);
        helper.nickname.setText(item.mem_nickname);
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(item.mem_profile_photo,getContext()),18,helper.avatar);
        // Gender "1" and "2" each set an icon, a background and a birthday colour. Any other value
        // leaves whatever styling the recycled holder had before.
        if (item.mem_gender.equals("1")){
            helper.genderIcon.setImageResource(2131623955);
            helper.genderBackground.setBackgroundResource(2131231450);
            helper.birthday.setTextColor(Color.parseColor("#FF7BB9FF"));
        }else if (item.mem_gender.equals("2")){
            helper.genderIcon.setImageResource(2131624011);
            helper.genderBackground.setBackgroundResource(2131231471);
            helper.birthday.setTextColor(Color.parseColor("#FFFFBCD7"));
        }
        if (item.isGiveLike_comment.equals("2")){
            helper. likeIcon.setImageResource(2131624016);
            helper.likeCount.setTextColor(getContext().getColor(2131099951));
        }else if (item.isGiveLike_comment.equals("1")){
            helper.likeIcon.setImageResource(2131624017);
            helper.likeCount.setTextColor(getContext().getColor(2131099979));
        }
        helper.birthday.setText(item.mem_birthday);

        helper.content.setText(item.comment);
        if (item.isGiveLike_comment.equals("2")){
            helper. likeIcon.setImageResource(2131624016);
        }else if (item.isGiveLike_comment.equals("1")){
            helper.likeIcon.setImageResource(2131624017);
        }
        helper.likeCount.setText(item.give_like+"");
        // The viewer's stored coordinates default to "0", and zero is treated as "unknown" below.
        // Parsing throws if a stored value is not numeric.
        double longitude = Double.parseDouble(PreferencesUtil.preferencesUtil.getParam("longitude", "0").toString());
        double latitude = Double.parseDouble(PreferencesUtil.preferencesUtil.getParam("latitude", "0").toString());
        // distance is shown only when both the own and the commenter's location are known
        String distance = "";
        // Example: if calculateDistance returns 3.14159, the time line starts with "3.14km · ". If
        // the viewer's position or the commenter's position is missing, the prefix is empty.
        // String.format uses the default locale, so the decimal separator can differ between
        // devices.
        if (longitude != 0 && latitude != 0 && item.mem_longitude.length() > 0 && item.mem_latitude.length() > 0){
            double v = LocationUtil.calculateDistance(longitude, latitude, Double.parseDouble(item.mem_longitude), Double.parseDouble(item.mem_latitude));
            distance = String.format("%.2f",v)+"km · ";
        }

        helper.time.setText(distance+item.create_time+" · 回复");
        // An empty reply list hides the list, the divider and the footer. A null list throws here.
        if (item.replyList.size() == 0){
            helper.replyList.setVisibility(View.GONE);
            helper.replyDivider.setVisibility(View.GONE);
            helper.replyFooter.setVisibility(View.GONE);
        }else {
            helper.replyList.setVisibility(View.VISIBLE);
            helper.replyDivider.setVisibility(View.VISIBLE);
            helper.replyFooter.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are built on every bind, so a recycled row never
            // keeps the replies of the comment it showed before.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            helper.replyList.setLayoutManager(linearLayoutManager);
            ReplyAdapter replyAdapter = new ReplyAdapter();
            helper.replyList.setAdapter(replyAdapter);
            // The lambda captures the bind-time position i, not a position looked up when the tap
            // happens.
            replyAdapter.setOnItemClickListener((baseQuickAdapter, view, p) -> onReplyClick(i, baseQuickAdapter, view,p));
            replyAdapter.setNewInstance(item.replyList);
            // This id must match the one tested in onReplyChildClick, or the like taps never
            // arrive there.
            replyAdapter.addChildClickViewIds(2131296998);
            replyAdapter.setOnItemChildClickListener((baseQuickAdapter, view, p) -> onReplyChildClick(replyAdapter,baseQuickAdapter, view, p));
        }
    }



    /**
     * Left empty on purpose; putting binding here as well would run it twice for each row.
     */
    @Override
    protected void convert(@NonNull CommentAdapter.CommentHolder baseViewHolder, CommentBean.Comment comment) {

    }

    /**
     * Each field is looked up once, when the holder is built, and may be null if the inflated
     * layout lacks that id. onBindViewHolder tests only nickname before using all of them.
     */
    public static class CommentHolder extends BaseViewHolder {
        TextView nickname = findView(R.id.name);
        RecyclerView replyList= findView(2131297773);
        ImageView avatar= findView(2131296258);
        ConstraintLayout genderBackground = findView(2131296451);
        ImageView genderIcon = findView(2131296450);
        TextView birthday = findView(2131296452);
        TextView content = findView(2131296663);
        ImageView likeIcon = findView(2131296998);
        TextView likeCount = findView(2131296664);
        TextView time = findView(2131297796);
        View replyDivider = findView(2131298359);
        View replyFooter = findView(2131298361);

        public CommentHolder(@NonNull View view) {
            super(view);
        }
    }

    /**
     * Reports the tapped reply and the position of the comment that contains it.
     */
    public interface Reply_Reply{
        void Reply(CommentBean.Reply reply, int position);
    }
}
