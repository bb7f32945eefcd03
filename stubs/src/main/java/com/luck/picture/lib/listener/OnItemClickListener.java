// Stand-in for PictureSelector OnItemClickListener: a click on an item of a media grid.
package com.luck.picture.lib.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
