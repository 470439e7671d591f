/*
 * Contract for one gift display slot that plays enter, number-change and exit animations for a
 * message of type T and reports whether it is busy.
 */
package com.raltedex.module_live.room.module_small_gift.bvc_view;

public interface ISmallGiftView<T>
{
    /**
     * 开始进入动画
     */
    void playIn();

    /**
     * 开始退出动画
     */
    void playOut();

    /**
     * 开始数字变化动画
     */
    void playNumber();

    /**
     * 停止所有动画
     */
    void stopAnimator();

    T getMsg();

    /**
     * 动画是否在进行中
     */
    boolean isPlaying();

    /**
     * isPlaying()或者有延迟任务
     */
    boolean isPlayingDelay();

    /**
     * 播放一个新的消息
     */
    boolean playMsg(T msg);

    /**
     * 是否包含消息
     */
    boolean containsMsg(T msg);
}
