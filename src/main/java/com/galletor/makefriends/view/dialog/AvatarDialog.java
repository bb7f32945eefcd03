/*
 * A full-width bottom sheet, as tall as the screen less the status bar, that lets the user pick an
 * avatar from the album or take one with the camera. Each choice first checks its runtime
 * permissions; if any is missing it requests them with code 200 (album) or 300 (camera) and
 * closes, so the user must tap again after granting. When allowed, it starts an activity for
 * result with request code 0 for a picked image or 1 for a photo, so the hosting Activity's result
 * handler receives the image. The Context must be an Activity, since it is cast to one for these
 * calls.
 */
package com.galletor.makefriends.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;

import java.io.File;

public class AvatarDialog extends BaseDialog {


    private ImageView avatarView;
    private TextView albumText;
    private TextView cameraText;
    private View outsideView;

    protected AvatarDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_avatar;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getHeight() {
        // Screen height minus the status bar, e.g. 2340 − 80 = 2260 px, so the sheet covers
        // everything below the status bar.
        return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight();
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void initView(Context mContext) {
        super.initView(mContext);
        avatarView = findViewById(R.id.avatarBtn);
        albumText = findViewById(R.id.albumBtn);
        cameraText = findViewById(R.id.CameraBtn);
        outsideView = findViewById(R.id.outside);
        // Tapping the outside view or the avatar view only dismisses; album and camera run the
        // flows below.
        outsideView.setOnClickListener(new AvatarClickListener());
        avatarView.setOnClickListener(new AvatarClickListener());
        albumText.setOnClickListener(new AvatarClickListener());
        cameraText.setOnClickListener(new AvatarClickListener());
    }

    private class AvatarClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View v) {

            switch (v.getId()) {
                case R.id.albumBtn:
                    // Only the storage permission is checked for the album; without it the request
                    // is sent and no picker opens on this tap.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
                    } else {
                        dismiss();
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        // resolveActivity returns null when no installed app handles ACTION_PICK
                        // for images; a short toast is then shown instead of starting one.
                        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                            ((Activity) mContext).startActivityForResult(intent, 0);
                        } else {
                            Toast.makeText(mContext, "未找到图片查看器", Toast.LENGTH_SHORT).show();
                        }
                    }
                    dismiss();
                    break;


                case R.id.CameraBtn:
                    // Both camera and storage must be granted; if either is missing, both are
                    // requested together under code 300.
                    if (ContextCompat.checkSelfPermission(
                            mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(
                            mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        dismiss();
                        launchCamera();
                    } else {
                        ActivityCompat.requestPermissions((Activity) mContext,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
                    }
                    dismiss();
                    break;

                case R.id.avatarBtn:
                case R.id.outside:
                    dismiss();
                    break;

            }
        }
    }


    /**
     * Points the camera at icon.jpg in the external storage root, so the photo lands there for the
     * request-code-1 result to read; privateFile under the app's files dir is only logged.
     */
    private void launchCamera() {
        Intent intent;
        Uri fileUri;
        File privateFile = new File(mContext.getFilesDir(), "icon.jpg");
        File publicFile = new File(Environment.getExternalStorageDirectory(), "icon.jpg");
        LogUtils.i(publicFile + "====" + privateFile);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fileUri = FileProvider.getUriForFile(mContext, "com.galletor.makefriends.fileProvider", publicFile);
        } else {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            fileUri = Uri.fromFile(publicFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        ((Activity) mContext).startActivityForResult(intent, 1);
    }
}
