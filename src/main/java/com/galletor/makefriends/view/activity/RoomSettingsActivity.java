/*
 * Edits a party room's name and background. initView reads the "rid" and "name" extras, styles the
 * title bar and sets up a three-column background grid. initData then asks the presenter for room
 * info, whose result fills the grid and preselects the background flagged is_select. Tapping an
 * owned background makes it the only selected one, while tapping an unowned one asks for
 * confirmation and orders it, after which room info is reloaded. Save sends the room id, the name
 * and the chosen background's image once a name and a background are both present.
 */
package com.galletor.makefriends.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.Bean.GetRoomBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.RoomSettingsPresenter;
import com.galletor.makefriends.databinding.ActivityRoomSettingsBinding;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.RoomBgAdapter;
import com.galletor.makefriends.view.dialog.ConfirmDialog;

import java.util.List;

public class RoomSettingsActivity extends BaseRequestActivity<ActivityRoomSettingsBinding, RoomSettingsPresenter, BaseBean> {
    private RoomBgAdapter bgAdapter;
    private String roomId;
    /**
     * The background that save will send; set from the server's is_select flag on load or by
     * tapping an owned background, and required to be non-null before saving.
     */
    private GetRoomBean.GetRoom.RoomBg selectedBg;

    /**
     * Both extras are read back in initView: "rid" into roomId and "name" into the name field.
     */
    public static void start(Context context, String roomid, String name) {
        Intent intent = new Intent(context, RoomSettingsActivity.class);
        intent.putExtra("rid", roomid);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    private void initData() {
        // Called on start and again after each successful purchase, so the grid reflects the
        // server's ownership and selection flags.
        mPresenter.getRoomInfo();
    }

    private void initView() {

        String name = getIntent().getStringExtra("name");
        roomId = getIntent().getStringExtra("rid");
        viewBinding.partyName.setText(name + "");
        viewBinding.title.mainTitle.setBackgroundColor(getResInt(R.color.backWhiteMain));
        viewBinding.title.titleView.setVisibility(View.VISIBLE);
        AppUtil.setLayoutHeightScaled(mContext, viewBinding.title.titleView);
        viewBinding.title.leftImg.setImageResource(R.mipmap.menu_back);
        viewBinding.title.leftImg.setOnClickListener(new RoomSettingsClickListener());
        viewBinding.title.titleText.setText("房间设置");
        viewBinding.title.titleText.setTextColor(getResInt(R.color.white));

        viewBinding.save.setOnClickListener(new RoomSettingsClickListener());
        viewBinding.partyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the raw, untrimmed length against 8, so "Party" shows "5/8"; nothing here
                // blocks longer input.
                viewBinding.nameCount.setText(s.toString().length() + "/8");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        initBgList();
    }

    private void initBgList() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        viewBinding.backRecycleView.setLayoutManager(layoutManager);
        bgAdapter = new RoomBgAdapter();
        viewBinding.backRecycleView.setAdapter(bgAdapter);
        // Only clicks on these two child views reach the child-click listener below.
        bgAdapter.addChildClickViewIds(R.id.bg_img, R.id.pic);
        bgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onBgChildClick(adapter, view, position);
        });
    }

    private void onBgChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        List<GetRoomBean.GetRoom.RoomBg> t = bgAdapter.getData();
        switch (view.getId()) {
            case R.id.pic:
                // The pic child only previews the background's image in PictureActivity and does
                // not change the selection.
                PictureActivity.startWithFlag(mContext, t.get(position).image, false);
                break;
            case R.id.bg_img:
                // is_buy decides between selecting the background and offering to buy it.
                if (t.get(position).is_buy) {
                    // Clears every item's flag before setting the tapped one, so at most one
                    // background shows as selected.
                    for (GetRoomBean.GetRoom.RoomBg bg : t
                    ) {
                        bg.is_select = false;
                    }
                    t.get(position).is_select = true;
                    selectedBg = t.get(position);
                    bgAdapter.notifyDataSetChanged();
                } else {
                    // The purchase request is sent only if the user confirms in the dialog.
                    ConfirmDialog confirmDialog = new ConfirmDialog(mContext, () -> {
                        buyBackground(t, position);
                    });
                    confirmDialog.setTitleAndText("购买派对背景图", "是否确认购买派对背景图");
                    confirmDialog.show();
                }
                break;
        }
    }

    private void buyBackground(List<GetRoomBean.GetRoom.RoomBg> t, int position) {
        // Only the background's id is sent; ownership is not changed locally but comes back
        // through the reload that follows the "bg_order" success.
        mPresenter.setRoomBackground(t.get(position).id);
    }

    private class RoomSettingsClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.left_img) {
                finish();
            } else if (v.getId() == R.id.save) {
                String s = viewBinding.partyName.getText().toString().trim();
                // The emptiness check uses the trimmed name, while the value sent below is the
                // text as typed.
                if (s.length() < 1) {
                    ToastUtil.showShortToast("请输入用户名");
                } else if (selectedBg == null) {
                    ToastUtil.showShortToast("请选择聊天室背景");
                } else {
                    mPresenter.setRoomInfo(roomId, viewBinding.partyName.getText().toString(), selectedBg.image);
                }
            }
        }
    }

    @Override
    protected void init(final Bundle savedInstanceState) {
        initView();
        initData();
    }

    @Override
    protected void initImmersionBar(int color) {
        // Ignores the color argument and applies ImmersionBar with its defaults.
        ImmersionBar.with(this).init();
    }

    @Override
    protected RoomSettingsPresenter setPresenter() {
        return new RoomSettingsPresenter(this);
    }

    @Override
    protected void reRequest() {

    }

    @Override
    public void requestSuccess(BaseBean data, Object params, int responseCode, int id) {
        switch (params.toString()) {
            case "getRoomInfo":
                GetRoomBean bean = (GetRoomBean) data;
                // Refills the grid from the server list; if several entries are flagged is_select,
                // the last one becomes selectedBg.
                bgAdapter.setList(bean.data.roombg);
                if (bean.data.roombg != null) {
                    for (GetRoomBean.GetRoom.RoomBg bg : bean.data.roombg) {
                        if (bg.is_select) {
                            selectedBg = bg;
                        }
                    }
                }
                break;
            case "setRoomInfo":
                ToastUtil.showShortToast("修改成功");
                finish();
                break;
            case "bg_order":
                ToastUtil.showLongToast("购买成功");
                // Reloads room info so the newly bought background shows as owned.
                initData();
                break;
        }
    }
}
