/*
 * A bottom, full-width dialog sized to the screen height minus the status bar, holding the
 * bigPicture ImageView of the dialog_bigpicture layout; initView only looks that view up.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;

public class BigPictureDialog extends BaseDialog {
    private ImageView pictureView;

    protected BigPictureDialog() {
        super(null);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_bigpicture;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getHeight() {
        // Leaves the status bar uncovered; e.g. a 2400 px screen with an 80 px bar gives 2320 px.
        return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight();
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void initView(Context mContext) {
        super.initView(mContext);
        pictureView = findViewById(R.id.bigPicture);

    }

}
