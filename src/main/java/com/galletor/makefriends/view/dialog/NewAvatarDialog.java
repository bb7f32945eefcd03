/*
 * Shows a full-width bottom sheet for picking a new avatar, either from the photo album or by
 * taking a photo. Each of the four clickable views gets a SelectClickListener, which chooses an
 * action by view id. The album and camera choices call the matching Select method and then dismiss
 * the sheet. The back view and the photo_name view only dismiss it.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;

public class NewAvatarDialog extends BaseDialog {
    /**
     * Stays null until setSelectListener is called. Until then the album and camera choices only
     * close the dialog.
     */
    private Select selectListener;
    private class SelectClickListener extends CustomClickListener {

        @Override
        @SuppressLint("NonConstantResourceId")
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.done:
                    // The view with id done means the album choice. The listener runs before
                    // dismiss, and a missing listener is skipped.
                    if (NewAvatarDialog.this.selectListener != null)
                        selectListener.photoAlbum();
                    NewAvatarDialog.this.dismiss();
                    break;
                case R.id.back:
                case R.id.photo_name:
                    NewAvatarDialog.this.dismiss();
                    break;
                case R.id.total_income:
                    // The view with id total_income means the camera choice. The call order and
                    // null handling are the same as for the album.
                    if (NewAvatarDialog.this.selectListener != null)
                        selectListener.Photograph();
                    NewAvatarDialog.this.dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The caller implements this to respond to the two choices. The dialog has already been
     * dismissed once either method returns.
     */
    public interface Select {
        void photoAlbum();

        void Photograph();
    }

    public NewAvatarDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    public void setSelectListener(Select select) {
        this.selectListener = select;
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_new_avatar_dialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        ImageView back = findViewById(R.id.back);
        TextView photoAlbum = findViewById(R.id.done);
        TextView Photograph = findViewById(R.id.total_income);
        View photoName = findViewById(R.id.photo_name);
        // Each view gets its own listener instance, but they all share the same id-based switch in
        // SelectClickListener.
        photoName.setOnClickListener(new SelectClickListener());
        back.setOnClickListener(new SelectClickListener());
        photoAlbum.setOnClickListener(new SelectClickListener());
        Photograph.setOnClickListener(new SelectClickListener());
    }
}
