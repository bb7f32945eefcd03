// Stand-in for TUIChat MessageAdapter: the chat's RecyclerView adapter, one holder per message type (custom ones by businessID).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ImageMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageContentHolder> {
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_IMAGE = 2;
    private static final int TYPE_CUSTOM_BASE = 100;

    private final List<TUIMessageBean> messages = new ArrayList<>();

    public List<TUIMessageBean> getMessages() {
        return messages;
    }

    /** Replaces the list (oldest first). */
    public void setMessages(List<TUIMessageBean> list) {
        messages.clear();
        messages.addAll(list);
        notifyDataSetChanged();
    }

    /** Appends a message unless one with the same id is already shown. */
    public void addMessage(TUIMessageBean bean) {
        if (bean == null) return;
        for (TUIMessageBean m : messages) {
            if (m.getId() != null && m.getId().equals(bean.getId())) return;
        }
        messages.add(bean);
        notifyItemInserted(messages.size() - 1);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        TUIMessageBean bean = messages.get(position);
        int custom = TUIChatService.customTypeIndex(bean.getClass());
        if (custom >= 0 && TUIChatService.customHolderClass(custom) != null) return TYPE_CUSTOM_BASE + custom;
        return bean instanceof ImageMessageBean ? TYPE_IMAGE : TYPE_TEXT;
    }

    @Override
    public MessageContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = MessageContentHolder.createItemView(parent.getContext());
        if (viewType >= TYPE_CUSTOM_BASE) {
            try {
                return TUIChatService.customHolderClass(viewType - TYPE_CUSTOM_BASE)
                        .getConstructor(View.class).newInstance(itemView);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create custom message holder", e);
            }
        }
        return viewType == TYPE_IMAGE ? new ImageMessageHolder(itemView) : new TextMessageHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MessageContentHolder holder, int position) {
        holder.layoutViews(messages.get(position), position);
    }
}
