// Stand-in for TUIConversation TUIConversationFragment (modified kit): the logged-in user's conversation list, shown with the app's ConversationAdapter.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;

import java.util.ArrayList;
import java.util.List;

public class TUIConversationFragment extends Fragment {
    /** Peer whose conversation the chat screen deleted; dropped from the list on the next refresh. */
    public static String con_id;
    private static final String APP_ADAPTER = "com.galletor.makefriends.view.adatper.ConversationAdapter";

    /** Long press on a row. */
    public interface OnItemLongClick {
        void onItemLongClick(View view, ConversationInfo info);
    }

    private OnItemLongClick onItemLongClick;
    /** The rows: the app's ConversationAdapter (the modified kit's list_conversation rows, online and VIP from the server). */
    private final BaseQuickAdapter<ConversationInfo, ?> adapter = appAdapter();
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
                List<ConversationInfo> rows = adapter.getData();
                for (int i = rows.size() - 1; i >= 0; i--) {
                    if (rows.get(i).getConversationId().equals(info.getConversationId())) adapter.removeAt(i);
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public List<ConversationInfo> getConversations() {
        return adapter.getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setTag("conversation_list");
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            ConversationInfo info = adapter.getData().get(position);
            // Type 1 is fixed, so every row opens as a C2C chat, group conversations included,
            // while the kit passes the group type for group rows.
            ContactStartChatUtils.startChatActivity(info.getId(), 1, info.getShowName(), "");
        });
        adapter.setOnItemLongClickListener((a, v, position) -> {
            if (onItemLongClick != null) onItemLongClick.onItemLongClick(v, adapter.getData().get(position));
            return true;
        });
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

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<ConversationInfo, ?> appAdapter() {
        try {
            return (BaseQuickAdapter<ConversationInfo, ?>) Class.forName(APP_ADAPTER).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's conversation adapter is missing", e);
        }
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
                adapter.setList(infos);
            }

            @Override
            public void onError(int code, String desc) {
                adapter.setList(new ArrayList<>());
            }
        });
    }

}
