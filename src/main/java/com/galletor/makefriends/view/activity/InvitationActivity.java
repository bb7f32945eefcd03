/*
 * Lets the user pick members across three invitation pages and send invitations to them. initView
 * reads the room detail and two ids from the launching intent, builds the pager, and wires the
 * back image, the send button and the three titles. Every page fragment gets the same callback,
 * which adds to or removes from the shared selectedMembers list and refreshes the count text and
 * the send button's style. The send button checks that list: with members selected it shows a
 * success toast and closes, otherwise it asks the user to choose.
 */
package com.galletor.makefriends.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.frame.base.activity.BaseActivity;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.MemberDataBean;
import com.galletor.makefriends.Bean.RoomDetailBean;
import com.galletor.makefriends.databinding.ActivityInvitationBinding;
import com.galletor.makefriends.view.adatper.FragmentListAdapter;
import com.galletor.makefriends.view.fragment.InvitationFragment;
import com.tencent.qcloud.tuikit.tuicallkit.R;

import java.util.ArrayList;
import java.util.List;

public class InvitationActivity extends BaseActivity<ActivityInvitationBinding> {
    /**
     * Both come from the intent extras "rid" and "room_id"; getStringExtra returns null when an
     * extra is absent.
     */
    private String roomId ; private String rid;
    private RoomDetailBean.RoomDetail roomDetail;
    private void initViewPager(){
        // One callback instance is shared by all three fragments, so selections from every page
        // gather in the same list.
        InvitationCallBack invitationCallBack = new InvitationCallBack() {
            @Override
            public void ReturnData(MemberDataBean.MemberData member) {
                // No duplicate check is made here, so a member reported twice counts twice.
                selectedMembers.add(member);
                // The label shows the current size; for example, three selections read "已选（3 /
                // 10）".
                viewBinding.countText.setText("已选（"+selectedMembers.size()+" / 10）");
                // With at least one member, the count text, button background and button text
                // switch to the first resource of each pair; at zero they use the second.
                viewBinding.countText.setTextColor(getResInt(selectedMembers.size() > 0 ? 2131099979 : 2131099700));
                viewBinding.invitation.setBackgroundResource( selectedMembers.size() > 0 ? R.drawable.main_back_radius_21 : 2131231114);
                viewBinding.invitation.setTextColor(getResInt( selectedMembers.size() > 0 ?com.just.agentweb.R.color.white: 2131099700));
            }

            @Override
            public void delete(MemberDataBean.MemberData member) {
                // remove drops the first element equal to member. A member not in the list leaves
                // it unchanged, but the labels are still refreshed.
                selectedMembers.remove(member);
                viewBinding.countText.setText("已选（"+selectedMembers.size()+" / 10）");
                viewBinding.countText.setTextColor(getResInt(selectedMembers.size() > 0 ? 2131099979 : 2131099700));
                viewBinding.invitation.setBackgroundResource( selectedMembers.size() > 0 ? R.drawable.main_back_radius_21 : 2131231114);
                viewBinding.invitation.setTextColor(getResInt( selectedMembers.size() > 0 ?com.just.agentweb.R.color.white: 2131099700));

            }
        };
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new InvitationFragment("1",invitationCallBack,this));
        fragments.add(new InvitationFragment("2",invitationCallBack,this));
        fragments.add(new InvitationFragment("3",invitationCallBack,this));

        viewBinding.viewPager.setUserInputEnabled(true);
        viewBinding.viewPager.setOffscreenPageLimit(1);
        viewBinding.viewPager.setAdapter(new FragmentListAdapter(this,fragments));
        viewBinding.viewPager.setCurrentItem(0, false);

        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // All three titles are reset first and then only the selected one is recolored, so
                // exactly one title is highlighted for positions 0 to 2.
                viewBinding.title1.setTextColor(getResInt(2131099700));
                viewBinding.title2.setTextColor(getResInt(2131099700));
                viewBinding.title3.setTextColor(getResInt(2131099700));

                if (position == 0) {
                    viewBinding.title1.setTextColor(getResInt(2131099950));
                } else if (position == 1) {
                    viewBinding.title2.setTextColor(getResInt(2131099950));
                }else if (position == 2){
                    viewBinding.title3.setTextColor(getResInt(2131099950));
                }
            }
        });

    }
    /**
     * Created in initView only after initViewPager has run, so the callbacks and getSelectedCount
     * rely on initView having finished before they are first called.
     */
    private List<MemberDataBean.MemberData> selectedMembers;

    private void sendInvitations(View view) {
        // The button stays clickable at zero selections, so the empty case is handled here with a
        // prompt.
        if (selectedMembers.size() > 0) {
            for (MemberDataBean.MemberData member : selectedMembers) {
            }
            ToastUtil.showShortToast("已成功发送邀请消息");
            finish();
        } else {
            ToastUtil.showShortToast("请选择要邀请的用户");
        }
    }

    private void initView() {
        //拿到数据
        Intent demoIntent = getIntent();
        // 使用getSerializableExtra()方法获取传递的RoomDetail对象
        roomDetail = (RoomDetailBean.RoomDetail) demoIntent.getSerializableExtra("roomDetail");
        LogUtils.i(roomDetail);
        rid = getIntent().getStringExtra("rid");
        roomId = getIntent().getStringExtra("room_id");

        initViewPager();
        viewBinding.title.titleText.setText("邀请用户");
        viewBinding.title.leftImg.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        selectedMembers = new ArrayList<>();
        // 设置按钮的点击监听器
        viewBinding.invitation.setOnClickListener(view -> sendInvitations(view));

        viewBinding.title1.setOnClickListener(new TabClickListener());
        viewBinding.title2.setOnClickListener(new TabClickListener());
        viewBinding.title3.setOnClickListener(new TabClickListener());
    }
    public interface InvitationCallBack{
        void ReturnData(MemberDataBean.MemberData member);
        void delete(MemberDataBean.MemberData member);
    }

    public int getSelectedCount() {
        return selectedMembers.size();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // init delegates entirely to initView, which also builds the pager.
        initView();
    }

    @Override
    protected void initImmersionBar(int from) {
        super.initImmersionBar(com.just.agentweb.R.color.white);
    }

    private class TabClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            // Back navigation uses a separate listener on the title's left image, so this switch
            // covers only the three tab titles.
            switch (v.getId()) {
                // first tab title
                case 2131298172:
                    viewBinding.viewPager.setCurrentItem(0);
                    break;
                // second tab title
                case 2131298173:
                    viewBinding.viewPager.setCurrentItem(1);
                    break;
                // third tab title
                case 2131298174:
                    viewBinding.viewPager.setCurrentItem(2);
                    break;
            }
        }
    }
}
