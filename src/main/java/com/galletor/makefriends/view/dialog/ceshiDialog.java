/*
 * Bottom-anchored, screen-wide dialog that only shows its layout; initView adds nothing to the
 * base setup, and there are no listeners or state.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.Gravity;

import com.blankj.utilcode.util.ScreenUtils;
import com.frame.base.BaseDialog;

public class ceshiDialog extends BaseDialog {

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }


    @Override
    protected void initView(Context context) {
        super.initView(context);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutID() {
        return 2131493076;
    }

    protected ceshiDialog() {
        super(null);
    }
}
