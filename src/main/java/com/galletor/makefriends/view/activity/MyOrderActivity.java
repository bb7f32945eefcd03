/*
 * Shows the user's orders in a five-page ViewPager2 with one MyOrderFragment per status, under a
 * row of text tabs. Tab taps move the pager and page changes restyle the tabs, so selectTab is
 * called only from the page-change callback and swipes and taps stay in step. Callers choose the
 * first page with start. Its "item" extra is read after the callback is registered, so the first
 * page's tab is highlighted too.
 */
package com.galletor.makefriends.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.frame.base.activity.BaseActivity;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.R;
import com.galletor.makefriends.databinding.ActivityMyOrderBinding;
import com.galletor.makefriends.view.fragment.MyOrderFragment;
import com.galletor.makefriends.view.adatper.FragmentListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity<ActivityMyOrderBinding> {
    /**
     * Each tab and the back arrow get their own OrderTabClickListener, which tells them apart by
     * view id.
     */
    private void initView() {
        viewBinding.title.leftImg.setOnClickListener(new OrderTabClickListener());
        viewBinding.title.titleText.setText("我的订单");

        viewBinding.DropshippingText.setOnClickListener(new OrderTabClickListener());
        viewBinding.pendingReceiptText.setOnClickListener(new OrderTabClickListener());
        viewBinding.allText.setOnClickListener(new OrderTabClickListener());
        viewBinding.completedText.setOnClickListener(new OrderTabClickListener());
        viewBinding.RefundText.setOnClickListener(new OrderTabClickListener());
    }

    /**
     * item is the page index to open: 0 for all orders through 4 for refunds/after-sale, matching
     * the fragment order in initPager.
     */
    public static void start(Context context, int item) {
        Intent starter = new Intent(context, MyOrderActivity.class);
        starter.putExtra("item", item);
        context.startActivity(starter);
    }

    private void initPager() {
        // This order fixes the page indexes used by onPageSelected, OrderTabClickListener and the
        // "item" extra. Each fragment gets its status key as a string.
        List<Fragment> list = new ArrayList<>();
        list.add(new MyOrderFragment("total"));         // 全部订单
        list.add(new MyOrderFragment("send"));          // 待发货
        list.add(new MyOrderFragment("receiving"));     // 待收货
        list.add(new MyOrderFragment("finish"));        // 已完成
        list.add(new MyOrderFragment("aftersale"));     // 退款/售后

        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(MyOrderActivity.this, list);
        viewBinding.viewPager.setAdapter(fragmentListAdapter);

        // Positions outside 0..4 leave the tab styling unchanged.
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    selectTab(viewBinding.allText, viewBinding.allImg);
                } else if (position == 1) {
                    selectTab(viewBinding.DropshippingText, viewBinding.DropshippingImg);
                } else if (position == 2) {
                    selectTab(viewBinding.pendingReceiptText, viewBinding.pendingReceiptImg);
                } else if (position == 3) {
                    selectTab(viewBinding.completedText, viewBinding.completedImg);
                } else if (position == 4) {
                    selectTab(viewBinding.RefundText, viewBinding.RefundImg);
                }
            }
        });
        // Uses page 0 when no extra is given. Passing false jumps straight to the page without the
        // slide animation.
        int item = getIntent().getIntExtra("item", 0);
        viewBinding.viewPager.setCurrentItem(item, false);
    }

    /**
     * Maps each tab's id to its page index and makes the back arrow finish. The pager callback,
     * not this listener, restyles the tabs.
     */
    private class OrderTabClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.all_text:
                    viewBinding.viewPager.setCurrentItem(0);
                    break;
                case R.id.Dropshipping_text:
                    viewBinding.viewPager.setCurrentItem(1);
                    break;
                case R.id.pending_receipt_text:
                    viewBinding.viewPager.setCurrentItem(2);
                    break;
                case R.id.completed_text:
                    viewBinding.viewPager.setCurrentItem(3);
                    break;
                case R.id.Refund_text:
                    viewBinding.viewPager.setCurrentItem(4);
                    break;
                case R.id.left_img:
                    finish();
                    break;
            }
        }
    }

    /**
     * Resets all five tabs to the unselected color, 14sp text and a hidden indicator. Then it
     * gives the passed tab the selected color, 16sp text and a visible indicator, so only one tab
     * looks selected.
     */
    private void selectTab(TextView textView, ImageView imageView) {
        viewBinding.allText.setTextColor(getColor(2131099950));
        viewBinding.DropshippingText.setTextColor(getColor(2131099950));
        viewBinding.pendingReceiptText.setTextColor(getColor(2131099950));
        viewBinding.completedText.setTextColor(getColor(2131099950));
        viewBinding.RefundText.setTextColor(getColor(2131099950));

        viewBinding.allText.setTextSize(14);
        viewBinding.DropshippingText.setTextSize(14);
        viewBinding.pendingReceiptText.setTextSize(14);
        viewBinding.completedText.setTextSize(14);
        viewBinding.RefundText.setTextSize(14);

        viewBinding.allImg.setVisibility(View.GONE);
        viewBinding.DropshippingImg.setVisibility(View.GONE);
        viewBinding.pendingReceiptImg.setVisibility(View.GONE);
        viewBinding.completedImg.setVisibility(View.GONE);
        viewBinding.RefundImg.setVisibility(View.GONE);
        textView.setTextColor(getColor(2131099979));
        textView.setTextSize(16);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initPager();
    }

    @Override
    protected void initImmersionBar(int color) {
        super.initImmersionBar(R.color.white);
    }
}
