/*
 * One album file as used by the picker grids: the path, a duration the video query fills from
 * MediaStore (left at 0 for images), and a selection order that starts at -1 until something
 * assigns one. Serializable, so it can travel in Intents or Bundles.
 */
package com.raltedex.live.module.smv.publish.model;

import java.io.Serializable;

/**
 * 相册里的一个视频或图片文件
 */
public class SmvVideoFileInfoModel implements Serializable
{
    private String filePath;
    private long duration;//视频时长（毫秒），图片为0
    private int showPostion = -1;//选中的序号，从1开始，未选中为-1

    public String getFilePath()
    {
        return filePath;
    }

    public void setFilePath(String filePath)
    {
        this.filePath = filePath;
    }

    public long getDuration()
    {
        return duration;
    }

    public void setDuration(long duration)
    {
        this.duration = duration;
    }

    public int getShowPostion()
    {
        return showPostion;
    }

    public void setShowPostion(int showPostion)
    {
        this.showPostion = showPostion;
    }
}
