package com.raltedex.module_main.room;

import android.view.ViewGroup;

import com.raltedex.live.model.LiveRoomModel;

/**
 * Coordinates at most one preview video across list pages, each identified by a page tag. The
 * implementation only reacts to RoomPreviewTag.HOME_LIVE.
 */
public interface IRoomVideoPreviewManager
{
    /**
     * 设置激活的页面
     *
     * @param tag 直播页卡的tag
     */
    void setActiveTag(String tag);

    /**
     * 绑定数据对象
     *
     * @param position  数据在列表中的位置
     * @param roomModel 直播数据对象
     * @param container 预览视频显示的容器
     * @param tag       页卡tag
     */
    void bindData(int position, LiveRoomModel roomModel, ViewGroup container, String tag);

    /**
     * 寻找新的预览视频
     */
    void findPreview();

    /**
     * 暂停预览视频
     */
    void pausePreview();

    /**
     * 恢复预览视频
     */
    void resumePreview();

    /**
     * 检查当前预览视频，如果是在指定tab页卡预览的，会重新加载视频
     *
     * @param tag 页卡tag
     */
    void checkPreview(String tag);

    /**
     * 销毁
     */
    void destroy();
}
