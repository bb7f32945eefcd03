package com.galletor.makefriends.Interface;

public interface PartyCallBack {

    /**
     * 用户交换位置
     * @param userId1 userId1 first_index交换位置消息的index
     * @param userId2 userId2 second_index交换位置消息的index
     */
    void UserSwitch(int userId1, int userId2);


    /**
     * 离开上播
     */
    void leaveAnchor();

    /**
     * 增加用户
     */
    void addUser();

    /**
     * 删除用户
     */
    void deleteUser();

    /**
     * 错误关闭房间
     * @param errorCode 错误码
     */
    void onError(int errorCode);
}
