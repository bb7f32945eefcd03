// Stand-in for TUIConversation TUIConversationFragment (modified kit): the logged-in user's conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUIConversationFragment extends Fragment {
    /** Peer whose conversation the chat screen deleted; dropped from the list on the next refresh. */
    public static String con_id;

    /** Long press on a row. */
    public interface OnItemLongClick {
        void onItemLongClick(View view, ConversationInfo info);
    }

    private OnItemLongClick onItemLongClick;
    private final ListAdapter adapter = new ListAdapter();
    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            refresh();
        }
    };

    public void setCallOnItemLongClick(OnItemLongClick onItemLongClick) {
        this.onItemLongClick = onItemLongClick;
    }

    /** Deletes the conversation and its row. */
    public void deleteMessage(ConversationInfo info) {
        V2TIMManager.getConversationManager().deleteConversation(info.getConversationId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                adapter.remove(info.getConversationId());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public List<ConversationInfo> getConversations() {
        return adapter.items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setTag("conversation_list");
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        refresh();
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
    }

    private void refresh() {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> infos = ConversationUtils.convertV2TIMConversationList(result.getConversationList());
                if (con_id != null) {
                    for (int i = infos.size() - 1; i >= 0; i--) {
                        if (con_id.equals(infos.get(i).getId())) infos.remove(i);
                    }
                    con_id = null;
                }
                adapter.set(infos);
            }

            @Override
            public void onError(int code, String desc) {
                adapter.set(new ArrayList<>());
            }
        });
    }

    private static String summary(ConversationInfo info) {
        if (info.getDraft() != null) return info.getDraft();
        Map<String, Object> param = new HashMap<>();
        param.put("v2TIMMessage", info.getLastMessage());
        Object text = TUICore.callService("TUIChatService", "getDisplayString", param);
        return text == null ? "" : text.toString();
    }

    private static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private class ListAdapter extends RecyclerView.Adapter<RowHolder> {
        final List<ConversationInfo> items = new ArrayList<>();

        void set(List<ConversationInfo> infos) {
            items.clear();
            items.addAll(infos);
            notifyDataSetChanged();
        }

        void remove(String conversationId) {
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i).getConversationId().equals(conversationId)) {
                    items.remove(i);
                    notifyItemRemoved(i);
                }
            }
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            ConversationInfo info = items.get(position);
            String name = info.getShowName() == null ? "" : info.getShowName();
            holder.avatar.setText(name.isEmpty() ? "?" : name.substring(0, 1));
            holder.name.setText(name);
            holder.summary.setText(summary(info));
            holder.time.setText(DateTimeUtil.getTimeFormatText(new Date(info.getLastMessageTime() * 1000L)));
            holder.unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
            holder.unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
            holder.itemView.setBackgroundColor(info.isTop() ? 0xFFF2F2F2 : Color.WHITE);
            holder.itemView.setOnClickListener(v -> ContactStartChatUtils.startChatActivity(info.getId(), 1, info.getShowName(), ""));
            holder.itemView.setOnLongClickListener(v -> {
                if (onItemLongClick != null) onItemLongClick.onItemLongClick(v, info);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class RowHolder extends RecyclerView.ViewHolder {
        final TextView avatar;
        final TextView name;
        final TextView summary;
        final TextView time;
        final TextView unread;

        RowHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = dp(context, 12);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            avatar = new TextView(context);
            avatar.setGravity(Gravity.CENTER);
            avatar.setTextColor(Color.WHITE);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFF5B8FF9);
            bg.setCornerRadius(dp(context, 6));
            avatar.setBackground(bg);
            int size = dp(context, 48);
            row.addView(avatar, new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            tlp.leftMargin = pad;
            row.addView(texts, tlp);
            name = new TextView(context);
            name.setTextSize(16);
            name.setTextColor(0xFF111111);
            texts.addView(name);
            summary = new TextView(context);
            summary.setTextSize(13);
            summary.setTextColor(0xFF888888);
            summary.setSingleLine(true);
            texts.addView(summary);
            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            row.addView(side);
            time = new TextView(context);
            time.setTextSize(11);
            time.setTextColor(0xFFAAAAAA);
            side.addView(time);
            unread = new TextView(context);
            unread.setTextSize(11);
            unread.setTextColor(Color.WHITE);
            unread.setGravity(Gravity.CENTER);
            GradientDrawable dot = new GradientDrawable();
            dot.setColor(0xFFF44336);
            dot.setCornerRadius(dp(context, 9));
            unread.setBackground(dot);
            unread.setMinWidth(dp(context, 18));
            side.addView(unread);
        }
    }
}
