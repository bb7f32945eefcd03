package com.galletor.makefriends.Interface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 长按
 */

public interface OnItemLongClickListener {

    /**
     * item长按事件回调
     *
     * @param holder holder
     * @param position  长按下标
     * @param view   触发view
     */
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);


}
