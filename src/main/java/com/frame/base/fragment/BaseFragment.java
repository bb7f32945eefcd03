/*
 * Gives a fragment its ViewBinding as its view and calls the subclass's init once the view exists,
 * with beforeInit run just before it. The host activity is kept in mActivity from onAttach, with
 * getActivity() as a fallback in onCreateView, so helpers and dialogs have an activity to use.
 */
package com.frame.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.frame.base.BindingUtil;

/**
 * 基础 Fragment：创建 ViewBinding 作为界面，界面创建后调用 init。
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB viewBinding;
    /**
     * 宿主 Activity（public：RenewConfirmCallback 等辅助类也会读取）
     */
    public FragmentActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            mActivity = (FragmentActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mActivity == null) {
            mActivity = getActivity();
        }
        // Passing container lets the binding take the parent's layout params without attaching,
        // since the fragment manager adds the view itself.
        viewBinding = BindingUtil.inflate(this, inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every onViewCreated, so a view rebuilt from the back stack gets a new presenter
        // in BaseRequestFragment.
        beforeInit();
        init(savedInstanceState);
    }

    /**
     * init 之前的准备（BaseRequestFragment 在这里创建 Presenter）
     */
    void beforeInit() {
    }

    protected abstract void init(Bundle savedInstanceState);

    protected int getResInt(int colorRes) {
        return requireContext().getColor(colorRes);
    }
}
