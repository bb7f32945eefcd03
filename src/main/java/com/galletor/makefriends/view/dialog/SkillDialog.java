/*
 * Bottom-anchored, screen-width dialog that lists skills grouped by category. A horizontal tab row
 * holds one tab per category, and a ViewPager holds every skill of every category, flattened in
 * order. setPerforms, called after initView, builds both. A tab tap moves the pager to that
 * category's first skill, and a page change moves the tab highlight back through cumulative
 * per-category counts, so the two stay in step. The page on screen is kept in selectedSkill;
 * tapping the gender icon turns it into a chat message broadcast inside the app with the id from
 * setTargetUserId, then closes the dialog.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.google.gson.Gson;
import com.galletor.makefriends.Bean.PerformBean;
import com.galletor.makefriends.Bean.StringAndTure;
import com.galletor.makefriends.model.MakeFriendsUserBean;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.CustomView.DepthPageTransformer;
import com.galletor.makefriends.view.adatper.SkillPagerAdapter;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGirlSkill.CustomGirlSkillMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSkill.CustomSkillMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.List;

public class SkillDialog extends BaseDialog {

    private ViewPager pager;
    private ImageView genderIcon;
    private RecyclerView performTabs;
    private TextOptionAdapter tabAdapter;

    /**
     * Sent as the "other_userId" extra, and null if setTargetUserId was never called.
     */
    private String targetUserId;
    private List<PerformBean.Perform> performs;
    /**
     * Holds the first skill after setPerforms, then the skill of each selected page. It stays null
     * when there are no skills, and the icon tap then does nothing.
     */
    private PerformBean.Skill selectedSkill;

    public SkillDialog(@NonNull Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    @Override
    protected int getLayoutID() {
        return 2131493508;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public void setTargetUserId(String userId) {
        this.targetUserId = userId;
    }

    /**
     * Each Perform's list must be non-null, since both setup methods read its size.
     */
    public void setPerforms(List<PerformBean.Perform> performs) {
        this.performs = performs;
        setupTabs(performs);
        setupPager(performs);
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);

        pager = findViewById(com.tencent.qcloud.tuikit.tuicallkit.R.id.view_pager);
        ImageView close = findViewById(R.id.close);
        performTabs = findViewById(R.id.recycler_view);
        genderIcon = findViewById(R.id.gift);

        close.setOnClickListener(new SkillClickListener());
        genderIcon.setOnClickListener(new SkillClickListener());

        // The same "1" check decides which message type the icon tap sends.
        if (UserDataModer.getGender().equals("1")) {
            genderIcon.setImageResource(2131624048);
        } else {
            genderIcon.setImageResource(2131624047);
        }
    }

    /**
     * Creates one tab per category, named by its category field, with only the first marked
     * selected. An empty performs list leaves no tab selected.
     */
    private void setupTabs(List<PerformBean.Perform> performs) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        performTabs.setLayoutManager(layoutManager);
        tabAdapter = new TextOptionAdapter();
        performTabs.setAdapter(tabAdapter);
        List<StringAndTure> list = new ArrayList<>();
        for (PerformBean.Perform perform : performs) {
            list.add(new StringAndTure(perform.category, false));
        }
        if (list.size() > 0) {
            list.get(0).is_select = true;
        }
        tabAdapter.setList(list);
        tabAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onTabClicked(performs, baseQuickAdapter, view, position));
    }

    /**
     * Selects only the tapped tab, then jumps the pager. The resulting onPageSelected recomputes
     * the tab from the page, which can move the highlight when the tapped category is empty.
     */
    private void onTabClicked(List<PerformBean.Perform> performs, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        List<StringAndTure> list = tabAdapter.getData();
        for (StringAndTure stringAndTure : list) {
            stringAndTure.is_select = false;
        }
        list.get(position).is_select = true;
        tabAdapter.setList(list);
        tabAdapter.notifyItemChanged(position);
        tabAdapter.notifyDataSetChanged();
        // Page index of the first skill in the selected category
        int p = 0;
        // With category sizes [3, 2, 4], tapping tab 2 adds 3 and 2, giving p = 5, the first page
        // of the third category. With sizes [3, 0, 4], tapping tab 1 gives p = 3, and
        // onPageSelected then highlights tab 2.
        for (int i = 0; i < position; i += 1) {
            p += performs.get(i).list.size();
        }
        pager.setCurrentItem(p);
        tabAdapter.notifyItemChanged(position);
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the flat page list and, in starts, the running total of skills up to and including
     * each category. onPageSelected maps a page back to its tab using these totals.
     */
    private void setupPager(List<PerformBean.Perform> performs) {

        List<PerformBean.Skill> skills = new ArrayList<>();

        // Cumulative skill counts, marking where each category ends
        List<Integer> starts = new ArrayList<>();

        for (PerformBean.Perform perform : performs) {
            List<PerformBean.Skill> list1 = perform.list;
            for (PerformBean.Skill skill : list1) {
                skills.add(skill);
            }
        }

        if (skills.size() > 0) {
            selectedSkill = skills.get(0);
        }

        // Sizes [3, 2, 4] give starts [3, 5, 9], so category i owns pages from the previous total
        // (0 for the first) up to starts[i] - 1.
        for (int i = 0; i < performs.size(); i += 1) {
            if (i == 0) {
                starts.add(performs.get(i).list.size());
            } else {
                starts.add(performs.get(i).list.size() + starts.get(i - 1));
            }
        }

        pager.setVisibility(View.VISIBLE);

        SkillPagerAdapter adapter = new SkillPagerAdapter(skills, getContext());
        adapter.setConfirmListener(() -> {
        });
        // A negative margin makes neighbouring pages overlap by 150 pixels.
        pager.setPageMargin(-150);
        pager.setPageTransformer(true, new DepthPageTransformer(true));
        // Keeps as many pages alive on each side as there are categories.
        pager.setOffscreenPageLimit(performs.size());
        pager.setAdapter(adapter);
        // Starts on page 0 without animation, matching the selectedSkill set above.
        pager.setCurrentItem(0, false);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Picks the first category whose running total exceeds pos. With starts [3, 5, 9],
                // page 4 fails 3 > 4 and passes 5 > 4, so tab 1 is highlighted.
                selectedSkill = skills.get(pos);
                for (int i = 0; i < starts.size(); i += 1) {
                    if (starts.get(i) > pos) {
                        List<StringAndTure> list = tabAdapter.getData();
                        for (StringAndTure stringAndTure : list) {
                            stringAndTure.is_select = false;
                        }
                        list.get(i).is_select = true;
                        tabAdapter.setList(list);
                        tabAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private class SkillClickListener extends CustomClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.close:
                    dismiss();
                    break;
                // Gender "1" builds a CustomSkillMessage. Any other value builds a
                // CustomGirlSkillMessage with is_invitation and is_accept both "0", and also sends
                // its JSON as a "data" extra. Both messages carry the sender's name and the
                // skill's rule, name and wallet. setPackage limits the broadcast to receivers in
                // this app, and the dialog closes only after a message has been sent.
                case R.id.gift:
                    if (selectedSkill != null) {
                        if (UserDataModer.getGender().equals("1")) {
                            Gson gson = new Gson();
                            CustomSkillMessage entity = new CustomSkillMessage();
                            entity.form_name = MakeFriendsUserBean.getName(UserDataModer.getHXID());
                            entity.message_rule = selectedSkill.rule;
                            entity.message_msg = selectedSkill.perform_name;
                            entity.candy_count = selectedSkill.wallet;
                            String str = gson.toJson(entity);
                            TUIMessageBean messageBean = ChatMessageBuilder.buildCustomMessage(str, str, str.getBytes());
                            Intent intent = new Intent();
                            intent.putExtra("type", "info");
                            intent.putExtra("info", messageBean);
                            intent.putExtra("other_userId", targetUserId);
                            intent.setAction("com.android.example.CUSTOM_BROADCAST");
                            intent.setPackage(getContext().getPackageName());
                            getContext().sendBroadcast(intent);
                        } else {
                            Gson gson = new Gson();
                            CustomGirlSkillMessage entity = new CustomGirlSkillMessage();
                            entity.form_name = MakeFriendsUserBean.getName(UserDataModer.getHXID());
                            entity.candy_count = selectedSkill.wallet;
                            entity.message_msg = selectedSkill.perform_name;
                            entity.message_rule = selectedSkill.rule;
                            entity.is_invitation = "0";
                            entity.is_accept = "0";
                            String str = gson.toJson(entity);
                            TUIMessageBean messageBean = ChatMessageBuilder.buildCustomMessage(str, str, str.getBytes());
                            Intent intent = new Intent();
                            intent.putExtra("type", "info");
                            intent.putExtra("data", str);
                            intent.putExtra("info", messageBean);
                            intent.putExtra("other_userId", targetUserId);
                            intent.setAction("com.android.example.CUSTOM_BROADCAST");
                            intent.setPackage(getContext().getPackageName());
                            getContext().sendBroadcast(intent);
                        }

                        dismiss();
                    }
                    break;
            }
        }
    }
}
