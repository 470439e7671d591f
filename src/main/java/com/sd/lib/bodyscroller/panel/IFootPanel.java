/*
 * Declares a panel's lifecycle: initPanel gets a callback for reporting height changes,
 * releasePanel releases it, getPanelHeight gives the height.
 */
package com.sd.lib.bodyscroller.panel;

public interface IFootPanel
{
    /**
     * 初始化Panel
     */
    public void initPanel(HeightChangeCallback callback);

    /**
     * 释放Panel
     */
    public void releasePanel();

    /**
     * 返回Panel高度
     */
    public int getPanelHeight();

    public interface HeightChangeCallback
    {
        /**
         * 高度变化回调
         */
        public void onHeightChanged(int height);
    }
}
