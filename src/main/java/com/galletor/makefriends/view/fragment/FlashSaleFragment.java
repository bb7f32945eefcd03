/*
 * Shows a vertical RecyclerView through AvatarAdapter filled with four empty-string items, so four
 * rows appear whatever their content. init only builds this list, and PlainPresenter is created
 * without any request being sent from here. Responses passed to requestSuccess are ignored.
 */
package com.galletor.makefriends.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.fragment.BaseRequestFragment;
import com.frame.bean.BaseBean;
import com.galletor.makefriends.databinding.FragmentFlashSaleBinding;
import com.galletor.makefriends.presenter.PlainPresenter;
import com.galletor.makefriends.view.adatper.AvatarAdapter;

import java.util.ArrayList;
import java.util.List;

public class FlashSaleFragment extends BaseRequestFragment<FragmentFlashSaleBinding, PlainPresenter, BaseBean> {
    @Override
    protected PlainPresenter setPresenter() {
        return new PlainPresenter(this);
    }


    private void initRecyclerView()   {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recycleView.setLayoutManager(linearLayoutManager);
        // Held as a raw BaseQuickAdapter, so setList accepts the List<String> without a typed
        // check.
        BaseQuickAdapter adapter = new AvatarAdapter();
        viewBinding.recycleView.setAdapter(adapter);
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        adapter.setList(list);
    }

    /**
     * Every response is ignored, so nothing received from the network changes the list.
     */
    @Override
    public void requestSuccess(BaseBean baseBean, Object tag, int ret1, int ret2) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initRecyclerView();


    }

    @Override
    protected void reRequest() {
    }


}
