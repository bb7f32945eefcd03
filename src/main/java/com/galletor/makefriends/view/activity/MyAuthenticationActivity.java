/*
 * Lists three verification items (real person, real name, phone) with states read from
 * UserDataModer and an icon resource each. The list is rebuilt in onResume, so coming back from a
 * verification screen shows the updated flags. Tapping an unverified real-person or real-name item
 * opens its verification screen; verified items and the phone item do nothing on tap. Unlike the
 * other screens, this one issues no requests.
 */
package com.galletor.makefriends.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseActivity;
import com.frame.util.CustomClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.Bean.StringAndTure;
import com.galletor.makefriends.R;
import com.galletor.makefriends.databinding.ActivityMyAuthenticationBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.CertifyStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyAuthenticationActivity extends BaseActivity<ActivityMyAuthenticationBinding> {

    private CertifyStateAdapter authAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        setupAuthList();
    }

    /**
     * setList replaces the list each time, so repeated onResume calls never duplicate items.
     */
    private void refreshAuthItems() {
        // the numbers are the icon resources of the items
        List<StringAndTure> authLists = new ArrayList<>();
        authLists.add(new StringAndTure(
                "真人认证", UserDataModer.isMem_isimmortal(), 2131624382
        ));
        authLists.add(new StringAndTure(
                "实名认证", UserDataModer.isMem_iscertification(), 2131624283
        ));
        // The phone item is always passed as verified, whatever the stored state.
        authLists.add(new StringAndTure(
                "手机认证", true, 2131624316
        ));
        authAdapter.setList(authLists);
    }

    private void setupAuthList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recycleView.setLayoutManager(manager);
        authAdapter = new CertifyStateAdapter();
        viewBinding.recycleView.setAdapter(authAdapter);
        authAdapter.setOnItemClickListener((adapter, view, position) -> onAuthItemClicked(adapter, view, position));
    }

    /**
     * Routes by the item's display text, so these case strings must match the titles in
     * refreshAuthItems exactly. The phone title matches no case.
     */
    private void onAuthItemClicked(BaseQuickAdapter adapter, View view, int position) {
        StringAndTure authItem = authAdapter.getData().get(position);
        switch (authItem.text) {
            case "真人认证":
                // An already verified item returns early and opens nothing.
                if (UserDataModer.isMem_isimmortal()) {
                    return;
                }
                startActivity(new Intent(mContext, RealPersonAuthenticationActivity.class));
                break;
            case "实名认证":
                if (UserDataModer.isMem_iscertification()) {
                    return;
                }
                startActivity(new Intent(mContext, RealNameActivity.class));
                break;
        }
    }

    private class AuthClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.left_img:
                    finish();
                    break;
            }
        }
    }

    private void initView() {
        viewBinding.title.titleText.setText("我的认证");
        viewBinding.title.leftImg.setOnClickListener(new AuthClickListener());
        // title background resource
        viewBinding.title.mainTitle.setBackgroundResource(2131624199);
        viewBinding.title.titleView.setVisibility(View.VISIBLE);
        AppUtil.setLayoutHeightScaled(mContext, viewBinding.title.titleView);
    }

    @Override
    protected void initImmersionBar(int statusBarColor) {
        // Uses ImmersionBar's default setup and does not use the statusBarColor parameter.
        ImmersionBar.with(this).init();
    }

    /**
     * onResume runs after init, so authAdapter exists by the time the items are rebuilt.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshAuthItems();
    }
}
