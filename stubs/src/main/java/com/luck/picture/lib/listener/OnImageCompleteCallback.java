// Stand-in for PictureSelector OnImageCompleteCallback: loading indicator hooks of an image engine.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
