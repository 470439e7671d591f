/*
 * Contract for small-gift messages: the sender, whether the gift may still be played, a taken flag
 * that stops it attaching to a user, and a display count kept by the implementer.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.common.model.UserModel;

public interface ISmallGiftMsg
{
    /**
     * 返回消息发送者
     */
    UserModel getMsgSender();

    /**
     * 是否还能被播放
     */
    boolean canPlay();

    /**
     * 礼物是否被用户拿走了，拿走了的话就不能附身到用户身上了
     */
    boolean isTaked();

    /**
     * 设置礼物被用户拿走，拿走了的话就不能附身到用户身上了
     */
    void setTaked(boolean taked);

    /**
     * 设置显示数量
     */
    void setShowNum(int show_num);

    /**
     * 返回要显示的数量
     */
    int getShowNum();
}
