package com.raltedex.live.module.smv.publish.videoeditor;

/**
 * 视频剪辑的回调定义
 */
public class Edit
{
    /**
     * 剪辑区间变化
     */
    public interface OnCutChangeListener
    {
        /**
         * 开始拖动剪辑区间
         */
        void onCutChangeKeyDown();

        /**
         * 拖动结束
         *
         * @param startTime 开始时间（毫秒）
         * @param endTime   结束时间（毫秒）
         * @param type      拖动的一侧：TYPE_LEFT或TYPE_RIGHT
         */
        void onCutChangeKeyUp(long startTime, long endTime, int type);

        /**
         * 点击而没有拖动
         */
        void onCutClick();
    }
}
