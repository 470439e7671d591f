/*
 * Event payload holding the current list of selected upload items and a type marking where the
 * change came from.
 */
package com.raltedex.live.module.smv.publish.event;

import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;

import java.util.List;

/**
 * 选择上传图片的列表变化，type为1表示在大图预览里改变的
 */
public class SmvESelectUpPic
{
    public int type;
    public List<SmvVideoFileInfoModel> list;
}
