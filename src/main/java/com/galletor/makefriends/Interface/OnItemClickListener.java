package com.galletor.makefriends.Interface;

import android.view.View;

/**
 * 点击
 */

public interface OnItemClickListener {
    /**
     * item点击事件回调
     *
     * @param view - view
     * @param position  点击的下标
     */
    void onItemClick(View view, int position);


}
