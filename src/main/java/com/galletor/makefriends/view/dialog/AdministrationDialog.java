/*
 * Shows a bottom-sheet dialog with three swipeable pages for managing a room, each selected by a
 * tab. Pages are built only when setParams supplies the room and session ids. The first page
 * reports a count that is shown in its tab label, and a page-change callback keeps the selected
 * tab highlighted.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ScreenUtils;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.view.adatper.FragmentListAdapter;
import com.galletor.makefriends.view.fragment.AdministrationFragment;
import com.galletor.makefriends.view.fragment.AdministrationSettingFragment;
import com.galletor.makefriends.view.fragment.ProclamationFragment;
import com.tencent.qcloud.tuikit.tuicallkit.R;

import java.util.ArrayList;
import java.util.List;

public class AdministrationDialog extends BaseDialog {

    private TextView firstTab;
    private TextView secondTab;
    private TextView thirdTab;

    private ViewPager2 pager;

    private String roomId;
    private String sessionId;

    public AdministrationDialog(Context context) {
        super(context);
        // The field initializer sets initialized to false, but this line runs after it, so every
        // constructed dialog has initialized set to true.
        initialized = true;
    }

    /**
     * Because initialized is true after construction, every call rebuilds the pages. The pager
     * must already have been found in initView.
     */
    public void setParams(String roomId,String sessionId) {
        this.roomId = roomId;
        this.sessionId = sessionId;
        if (initialized){
            setupPages();
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_administration;
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    /**
     * Maps each tab to page index 0, 1 or 2. Highlighting is left to the page-change callback in
     * setupPages.
     */
    private class TabClickListener extends CustomClickListener {
        @Override
        @SuppressLint("NonConstantResourceId")
        public void onSingleClick(View v) {
            int id = v.getId();
            switch (id){
                case R.id.first_tab:
                    pager.setCurrentItem(0);
                    break;
                case R.id.second_tab:
                    pager.setCurrentItem(1);
                    break;
                case R.id.third_tab:
                    pager.setCurrentItem(2);
                    break;
            }
        }
    }


    @Override
    protected void initView(Context context) {
        super.initView(context);

        firstTab = findViewById(R.id.first_tab);
        secondTab = findViewById(R.id.second_tab);
        thirdTab = findViewById(R.id.third_tab);

        firstTab.setOnClickListener(new TabClickListener());
        secondTab.setOnClickListener(new TabClickListener());
        thirdTab.setOnClickListener(new TabClickListener());

        pager = findViewById(R.id.view_pager);



    }

    private ProclamationFragment secondPage;

    public boolean initialized = false;

    /**
     * Builds the three pages in tab order and attaches them through an adapter. mContext must be a
     * FragmentActivity for the cast to succeed.
     */
    private void setupPages() {

        secondPage = new ProclamationFragment(roomId);

        List<Fragment> list = new ArrayList<>();

        // The first page reports a count through CountCall, which is written into the first tab's
        // label, for example a count of 3 shows "（3）".
        list.add(new AdministrationFragment(roomId,new CountCall() {
            @Override
            public void count(int count) {
                firstTab.setText("麦位管理（"+count+"）");
            }
        },sessionId));
        list.add(secondPage);
        list.add(new AdministrationSettingFragment(roomId));

        pager.setUserInputEnabled(true);
        // With a limit of 1, the pages next to the current one are kept created, so neighbouring
        // tabs load before they are shown.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(new FragmentListAdapter((FragmentActivity) mContext,list));
        pager.setCurrentItem(0,false);

        // On each page change all tabs are reset to the unchecked colour and only the tab at the
        // selected position is set to the primary colour.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                firstTab.setTextColor(mContext.getColor(R.color.uncheck_text));
                secondTab.setTextColor(mContext.getColor(R.color.uncheck_text));
                thirdTab.setTextColor(mContext.getColor(R.color.uncheck_text));

                if(position == 0){
                    firstTab.setTextColor(mContext.getColor(R.color.primary));
                }else if(position == 1){
                    secondTab.setTextColor(mContext.getColor(R.color.primary));
                }else if(position == 2){
                    thirdTab.setTextColor(mContext.getColor(R.color.primary));
                }
            }

        });

    }

    /**
     * Lets a page push a count back to this dialog without holding a reference to it.
     */
    public interface CountCall {
        void count(int count);
    }

}
