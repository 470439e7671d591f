/*
 * Defines the contract between an animation view and the business: the business calls prepare and
 * startPlay and polls getState between calls.
 */
package com.raltedex.module_live.room.module_animator.bvc_view;

public interface AnimatorView
{
    enum State
    {
        Idle, // 创建View时的默认状态
        Preparing, // 准备动画（数据）中
        PrepareSuccess, // 准备动画（数据）成功回调
        PrepareFailed, // 准备动画（数据）失败回调
        Playing, // 播放动画中
        Complete; // 播放动画完成回调

        /**
         * 是否已经准备好了
         */
        public boolean isPrepared()
        {
            // Failure counts as prepared, so one failed view cannot hold back the batch.
            return this == PrepareSuccess || this == PrepareFailed;
        }
    }

    State getState();

    /**
     * 当业务类调用，开始准备开始动画（数据）
     */
    void prepare();

    /**
     * 当业务类调用，开始播放动画
     */
    void startPlay();
}
