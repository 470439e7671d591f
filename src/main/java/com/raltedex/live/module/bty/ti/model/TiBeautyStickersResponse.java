/*
 * Response model that adds a sticker list on top of BaseResponse; getList returns null until the
 * list is set.
 */
package com.raltedex.live.module.bty.ti.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * Ti美颜的贴纸列表
 */
public class TiBeautyStickersResponse extends BaseResponse
{
    private List<TiBeautyStickerModel> list;

    public List<TiBeautyStickerModel> getList()
    {
        return list;
    }

    public void setList(List<TiBeautyStickerModel> list)
    {
        this.list = list;
    }
}
