/*
 * Builds a screen for creating a party room. It loads room types, background images and the
 * remaining daily creation count from the presenter, and the user picks one type and one
 * background from two 3-column grids and enters a name. The chosen items are kept in
 * selectPartyType and selectRoomBg and also marked through each item's is_select flag. The name
 * watcher and both grid listeners recompute the submit button's background from the same three
 * conditions. A background whose is_buy is false is bought through a confirm dialog, and the
 * purchase reply clears both selections and reloads the data.
 */
package com.galletor.makefriends.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.Bean.GetRoomBean;
import com.galletor.makefriends.Bean.createRoomBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.databinding.ActivityAddPatyBinding;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.RoomBgAdapter;
import com.galletor.makefriends.view.adatper.GetRoomTypeAdapter;
import com.galletor.makefriends.view.dialog.ConfirmDialog;
import com.galletor.makefriends.presenter.AddPartyPresenter;

import java.util.List;

/**
 * @description: 创建派对
 */
public class AddPartyActivity extends BaseRequestActivity<ActivityAddPatyBinding, AddPartyPresenter, BaseBean> {

    private GetRoomTypeAdapter partyTypeAdapter;

    /**
     * Null until a type is tapped, and reset to null after a background purchase.
     */
    private GetRoomBean.GetRoom.RoomType selectPartyType;

    private RoomBgAdapter roomBgAdapter;

    /**
     * Set only by tapping an owned background; reset to null after a purchase.
     */
    private GetRoomBean.GetRoom.RoomBg selectRoomBg;

    private void initData() {
        mPresenter.getRoomInfo();
    }

    private void initView() {
        viewBinding.title.mainTitle.setBackgroundColor(getResInt(2131100184));
        viewBinding.title.titleView.setVisibility(View.VISIBLE);
        AppUtil.setLayoutHeightScaled(mContext, viewBinding.title.titleView);
        viewBinding.title.leftImg.setImageResource(2131624360);
        viewBinding.title.titleText.setTextColor(getResInt(R.color.white));
        viewBinding.title.leftImg.setOnClickListener(new PartyClickHandler());
        viewBinding.title.titleText.setText("创建派对");
        viewBinding.addParty.setOnClickListener(new PartyClickHandler());

        initPartyTypeList();
        initRoomBgList();
        viewBinding.partyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length over 8, for example "abc" gives "3/8". The 8 only
                // appears in this label and no limit is applied in this code.
                viewBinding.nameCount.setText("" + charSequence.toString().length() + "/" + 8);
                // The ready background needs a non-empty name, a type and a background. Length here
                // is untrimmed, so a name of spaces gets the ready look but is rejected on submit.
                if (charSequence.toString().length() > 0) {
                    if (selectPartyType == null || selectRoomBg == null) {
                        viewBinding.addParty.setBackgroundResource(2131231740);
                    } else {
                        viewBinding.addParty.setBackgroundResource(2131231741);
                    }
                } else {
                    viewBinding.addParty.setBackgroundResource(2131231740);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initRoomBgList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        viewBinding.backRecycleView.setLayoutManager(gridLayoutManager);
        roomBgAdapter = new RoomBgAdapter();
        viewBinding.backRecycleView.setAdapter(roomBgAdapter);
        // Only taps on these two child views reach the listener below; taps elsewhere on an item
        // are ignored.
        roomBgAdapter.addChildClickViewIds(R.id.buy_btn, R.id.look);
        roomBgAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            List<GetRoomBean.GetRoom.RoomBg> data = roomBgAdapter.getData();
            switch (view.getId()) {
                case R.id.look:
                    //查看背景
                    PictureActivity.startWithFlag(mContext, data.get(position).image, false);
                    break;
                case R.id.buy_btn:
                    //购买背景
                    if (data.get(position).is_buy) {
                        // Clearing every flag before setting one keeps a single background marked,
                        // and notifyDataSetChanged redraws the whole grid.
                        for (GetRoomBean.GetRoom.RoomBg roomBg : data) {
                            roomBg.is_select = false;
                        }
                        data.get(position).is_select = true;
                        selectRoomBg = data.get(position);
                        roomBgAdapter.notifyDataSetChanged();
                        if (selectPartyType != null && viewBinding.partyName.getText().toString().length() > 0) {
                            viewBinding.addParty.setBackgroundResource(2131231741);
                        } else {
                            viewBinding.addParty.setBackgroundResource(2131231740);
                        }
                    } else {
                        // Confirming sends the purchase; the selection is not changed here and is
                        // reset when the purchase reply arrives.
                        ConfirmDialog confirmDialog = new ConfirmDialog(mContext, () -> {
                            buyRoomBg(data, position);
                        });
                        confirmDialog.setTitleAndText("购买派对背景图", "是否确认购买派对背景图");
                        confirmDialog.show();
                    }
                    break;
            }
        }));
    }

    /**
     * 购买派对背景图片
     */
    private void buyRoomBg(List<GetRoomBean.GetRoom.RoomBg> data, int position) {
        // Only the background id is sent, and the reply arrives in requestSuccess under the
        // "bg_order" tag.
        mPresenter.setRoomBackground(data.get(position).id);
    }

    private void initPartyTypeList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        viewBinding.partyTypeRecycleView.setLayoutManager(gridLayoutManager);
        partyTypeAdapter = new GetRoomTypeAdapter();
        viewBinding.partyTypeRecycleView.setAdapter(partyTypeAdapter);
        partyTypeAdapter.setOnItemClickListener(((adapter, view, position) -> {
            List<GetRoomBean.GetRoom.RoomType> data = partyTypeAdapter.getData();
            // This uses the same clear-all-then-mark-one pattern as the background grid, so only
            // one type is ever marked.
            for (GetRoomBean.GetRoom.RoomType partyType : data) {
                partyType.is_select = false;
            }
            data.get(position).is_select = true;
            selectPartyType = data.get(position);
            partyTypeAdapter.notifyDataSetChanged();
            if (viewBinding.partyName.getText().toString().length() > 0 && selectRoomBg != null) {
                viewBinding.addParty.setBackgroundResource(2131231741);
            } else {
                viewBinding.addParty.setBackgroundResource(2131231740);
            }
        }));
    }

    @Override
    protected AddPartyPresenter setPresenter() {
        return new AddPartyPresenter(this);
    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData();
    }

    @Override
    protected void initImmersionBar(int color) {
        // The color argument is ignored and ImmersionBar is initialised with its defaults.
        ImmersionBar.with(this).init();
    }

    @Override
    public void requestSuccess(BaseBean bean, Object requestWhat, int what, int arg2) {
        switch (requestWhat.toString()) {
            case "createRoom":
                // The reply is cast but not used; a successful create just closes the screen.
                createRoomBean createRoomBean = (createRoomBean) bean;
                finish();
                break;
            case "getRoomInfo":
                GetRoomBean getRoomBean = (GetRoomBean) bean;
                List<GetRoomBean.GetRoom.RoomType> roomtypes = getRoomBean.data.roomtype;
                partyTypeAdapter.setList(roomtypes);
                // The hint tells the user how many creations remain today, taken from the count
                // field of the reply.
                viewBinding.partyName.setHint("今天剩余建派对次数" + getRoomBean.data.count + "次");

                List<GetRoomBean.GetRoom.RoomBg> roombg = getRoomBean.data.roombg;
                roomBgAdapter.setList(roombg);
                break;
            case "bg_order":
                ToastUtil.showLongToast("购买成功");
                // initData reloads both lists with new objects, so the old selections would no
                // longer point at items shown in the grids. Both are cleared, and the button is
                // reset to the not-ready background to match.
                selectPartyType = null;
                selectRoomBg = null;
                viewBinding.addParty.setBackgroundResource(2131231740);
                initData();
                break;
        }
    }

    private class PartyClickHandler extends CustomClickListener {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.add_party:
                    // The checks run in order: type, trimmed name, then background. The first
                    // missing value shows a toast and returns before anything is sent.
                    if (selectPartyType == null) {
                        ToastUtil.showLongToast("请选择派对类型");
                        return;
                    }
                    if (viewBinding.partyName.getText().toString().trim().length() == 0) {
                        ToastUtil.showLongToast("请输入聊天室名称");
                        return;
                    }
                    if (selectRoomBg == null) {
                        ToastUtil.showLongToast("请选择聊天室背景");
                        return;
                    }
                    // The type id is sent as a string, and the background is sent as its image
                    // value, not its id.
                    mPresenter.createRoom(selectPartyType.id + "", viewBinding.partyName.getText().toString().trim(), selectRoomBg.image);
                    break;
                case R.id.left_img:
                    finish();
                    break;
            }
        }
    }
}
