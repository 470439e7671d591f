/*
 * One page of song-search results on top of the BaseResponse fields; list stays null if the
 * response sets none, and has_next tells the caller whether to ask for more.
 */
package com.raltedex.live.module.livemusic.model;

import com.raltedex.live.module.http.model.BaseResponse;
import java.util.List;

/**
 * 搜索歌曲的结果
 */
public class Music_searchResponse extends BaseResponse
{
    private List<MusicModel> list;
    /**
     * 1-还有下一页
     */
    private int has_next;

    public List<MusicModel> getList()
    {
        return list;
    }

    public void setList(List<MusicModel> list)
    {
        this.list = list;
    }

    public int getHas_next()
    {
        return has_next;
    }

    public void setHas_next(int has_next)
    {
        this.has_next = has_next;
    }
}
