/*
 * Builds a screen from its ViewBinding and fixes the setup order in onCreate: inflate and set the
 * content view, run beforeInit, style the status bar, then call the subclass's init. That order
 * means init finds both the views and whatever beforeInit prepared.
 */
package com.frame.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.frame.R;
import com.frame.base.BindingUtil;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 基础 Activity：创建 ViewBinding 并设置布局，初始化状态栏后调用 init。
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB viewBinding;
    protected AppCompatActivity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        viewBinding = BindingUtil.inflate(this, getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // beforeInit is package-private, so only classes in com.frame.base.activity, such as
        // BaseRequestActivity, can override it.
        beforeInit();
        initImmersionBar(R.color.white);
        init(savedInstanceState);
    }

    /**
     * init 之前的准备（BaseRequestActivity 在这里创建 Presenter）
     */
    void beforeInit() {
    }

    /**
     * 状态栏颜色
     */
    protected void initImmersionBar(int colorResId) {
        // fitsSystemWindows keeps the content below the status bar.
        ImmersionBar.with(this)
                .statusBarColor(colorResId)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .init();
    }

    protected abstract void init(Bundle savedInstanceState);

    protected int getResInt(int colorRes) {
        return getColor(colorRes);
    }
}
