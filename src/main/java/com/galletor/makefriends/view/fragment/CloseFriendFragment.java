/*
 * Shows the close-friend conversations as a vertical list. On each onStart the presenter is asked
 * for the close-friend list, and requestSuccess receives it under the "get_close_friend" tag as a
 * list of conversation IDs. loadConversations then fetches those conversations from the IM SDK and
 * puts them into the adapter on the UI thread. The same IDs are kept in conversationIds, so a
 * conversation-change listener (registered in onStart, removed in onStop) can refetch them when
 * the SDK reports a change. Tapping a row opens a chat, and a long press opens a menu to set a
 * remark, pin, unpin or delete the conversation.
 */
package com.galletor.makefriends.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.fragment.BaseRequestFragment;
import com.frame.bean.BaseBean;
import com.galletor.makefriends.Bean.ListBean;
import com.galletor.makefriends.presenter.AppDataPresenter;
import com.galletor.makefriends.databinding.FragmentCloseFriendBinding;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.ConversationAdapter;
import com.galletor.makefriends.view.dialog.MessageSessionsDialog;
import com.galletor.makefriends.view.dialog.SettingRemarksDialog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;

import java.util.List;

/**
 * The generic arguments bind the layout binding, the presenter that issues the close-friend
 * request, and the response type that requestSuccess receives.
 */
public class CloseFriendFragment extends BaseRequestFragment<FragmentCloseFriendBinding, AppDataPresenter, BaseBean> {

    /**
     * Created in initRecyclerView during init. The SDK callbacks and click handlers below all read
     * it, so init must have run before any of them fires.
     */
    private ConversationAdapter adapter;
    /**
     * Null until the first close-friend response arrives; the change listener skips refetching
     * while it is null.
     */
    private List<String> conversationIds;
    /**
     * A new listener is built on every onStart and removed again in onStop, so each start/stop
     * pair adds and removes exactly one listener.
     */
    private V2TIMConversationListener conversationListener;

    /**
     * Stores the IDs before the request so that later change events refetch the same set. The
     * result replaces the whole adapter list rather than merging into it.
     */
    private void loadConversations(List<String> ids) {
        conversationIds = ids;
        V2TIMManager.getConversationManager().getConversationList(ids, new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> v2TIMConversationList) {
                // Converts the SDK conversation objects into the ConversationInfo rows the adapter
                // binds.
                List<ConversationInfo> allList = ConversationUtils.convertV2TIMConversationList(v2TIMConversationList);
                // The converted list and the adapter update are passed to ThreadUtils.runOnUiThread together, so the
                // adapter is only touched inside that block.
                ThreadUtils.runOnUiThread(() -> {
                    adapter.setList(allList);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onError(int code, String desc) {
                // On failure the result is only logged, and the adapter keeps whatever rows it
                // already had.
                LogUtils.iTag("imsdk", "failure, code:" + code + ", desc:" + desc);
            }
        });
    }

    /**
     * The menu callback passes the chosen label on together with the entity and position captured
     * at long-press time.
     */
    private void showItemMenu(View view, ConversationInfo entity, int pos) {
        MessageSessionsDialog dialog = new MessageSessionsDialog(mActivity);
        dialog.showMenu(view, entity);
        dialog.setCallback(label -> handleMenuAction(entity, pos, label));
        dialog.show();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ConversationAdapter();
        viewBinding.recyclerView.setAdapter(adapter);
        // Inflated from the frame's shared empty layout; the adapter shows it whenever its data
        // list is empty, and tapping it asks the presenter for the list again.
        View emptyView = View.inflate(getContext(), R.layout.empty_iamge, null);
        TextView tip = emptyView.findViewById(R.id.text);
        tip.setText("暂无密友，快去聊天增加密友吧");
        emptyView.setOnClickListener(this::onEmptyViewClick);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemLongClickListener((adapter1, view, position) -> onItemLongClick(adapter1, view, position));
    }

    /**
     * Dispatches on the exact label text; a label matching none of the four cases does nothing.
     * The two pin cases differ only in the boolean passed to pinConversation, and both only log
     * the outcome.
     */
    private void handleMenuAction(ConversationInfo entity, int pos, String label) {
        switch (label) {
            case "备注名":
                SettingRemarksDialog dialog = new SettingRemarksDialog(mActivity);
                dialog.loadConversationInfo(entity);
                dialog.show();
                break;
            case "置顶":
                V2TIMManager.getConversationManager().pinConversation(entity.getConversationId(), true, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtils.iTag("imsdk", "success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        LogUtils.iTag("imsdk", "failure, code:" + code + ", desc:" + desc);
                    }
                });
                break;
            case "取消置顶":
                V2TIMManager.getConversationManager().pinConversation(entity.getConversationId(), false, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtils.iTag("imsdk", "success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        LogUtils.iTag("imsdk", "failure, code:" + code + ", desc:" + desc);
                    }
                });
                break;
            // Removes the row locally only after the SDK confirms the delete; the empty error
            // callback leaves the row in place.
            case "删除":
                V2TIMManager.getConversationManager().deleteConversation(entity.getConversationId(), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        ThreadUtils.runOnUiThread(() -> {
                            // Uses the position captured when the menu opened, not a fresh lookup
                            // by conversation ID.
                            adapter.getData().remove(pos);
                            adapter.notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
                break;
        }
    }

    private void onEmptyViewClick(View view) {
        mPresenter.getCloseFriendList();
    }

    /**
     * Reads from the field adapter rather than the callback parameter, then opens the chat with
     * the conversation's ID and display name.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ConversationInfo entity = this.adapter.getData().get(position);
        AppUtil.startChat(entity.getId(), entity.getShowName());
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        ConversationInfo entity = this.adapter.getData().get(position);
        // A new, unattached View is passed as the menu anchor instead of the pressed row.
        View menuView = new View(mActivity);
        showItemMenu(menuView, entity, position);
        return false;
    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    protected AppDataPresenter setPresenter() {
        return new AppDataPresenter(this);
    }

    /**
     * Re-requests the close-friend list on every start, so the list is rebuilt each time the
     * fragment becomes visible again.
     */
    @Override
    public void onStart() {
        super.onStart();
        mPresenter.getCloseFriendList();
        conversationListener = new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                super.onConversationChanged(conversationList);
                // Before the first response there are no IDs to refetch, so change events are
                // ignored until then.
                if (conversationIds != null)
                    loadConversations(conversationIds);
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (conversationListener != null)
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
    }


    @Override
    public void requestSuccess(BaseBean data, Object requestTag, int requestType, int position) {
        String tag = requestTag.toString();
        switch (tag) {
            case "get_close_friend":
                ListBean bean = (ListBean) data;
                loadConversations(bean.data);
                break;
        }
    }
}
