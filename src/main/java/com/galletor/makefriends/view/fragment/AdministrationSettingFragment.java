/*
 * Shows two microphone settings of a room as switches and saves them. On start it fetches the
 * current values with getMic and applies them to the switches. A click on either switch sends both
 * switch states together through setMicSettings. If saving fails, the settings are fetched again,
 * so the switches fall back to what the server holds.
 */
package com.galletor.makefriends.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.frame.base.fragment.BaseRequestFragment;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.MicBean;
import com.galletor.makefriends.presenter.AppDataPresenter;
import com.galletor.makefriends.databinding.FragmentAdministrationSettingBinding;

public class AdministrationSettingFragment extends BaseRequestFragment<FragmentAdministrationSettingBinding, AppDataPresenter, BaseBean> {


    private String roomId;

    public AdministrationSettingFragment(String roomId) {
        this.roomId = roomId;
    }

    @Override
    protected AppDataPresenter setPresenter() {
        return new AppDataPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initData() {
        mPresenter.getMic(roomId);
    }

    private void initView() {

        // Both listeners send the pair of states, so the server gets the full state even though
        // only one switch changed.
        viewBinding.switchButton.setOnClickListener(view -> {
            mPresenter.setMicSettings(roomId, viewBinding.switchButton.isChecked(), viewBinding.switchButton2.isChecked());
        });
        viewBinding.switchButton2.setOnClickListener(view -> {
            mPresenter.setMicSettings(roomId, viewBinding.switchButton.isChecked(), viewBinding.switchButton2.isChecked());
        });
    }


    @Override
    protected void reRequest() {

    }

    @Override
    public void requestFail(BaseBean baseBean, Object tag) {
        super.requestFail(baseBean, tag);
        // Only a mic_set failure triggers the reload, and the superclass handling runs first for
        // every tag.
        switch (tag.toString()) {
            case "mic_set":
                initData();
                break;
        }
    }

    @Override
    public void requestSuccess(BaseBean baseBean, Object tag, int currentUserId, int requestIdCurrent) {
        switch (tag.toString()) {
            case "get_mic":
                MicBean datas = (MicBean) baseBean;
                viewBinding.switchButton.setChecked(datas.data.is_apply);
                viewBinding.switchButton2.setChecked(datas.data.is_mic);
                break;
            case "mic_set":
                ToastUtil.showShortToast("设置成功");
                break;
        }
    }


}
