package com.galletor.makefriends.Interface;

public interface DragListener {

    /**
     * 拖拽状态
     *
     * @param isDrag true开始拖拽
     */
    void dragState(boolean isDrag);

    /**
     * 是否删除状态
     *
     * @param isDelete true松手即删除
     */
    void deleteState(boolean isDelete);
}
