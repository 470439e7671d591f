/*
 * Response of the track list request, holding the tracks of one category in list.
 */
package com.raltedex.live.module_music.smv.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class SmvMusicListResponse extends BaseResponse
{
    private List<SmvMusicModel> list;

    public List<SmvMusicModel> getList()
    {
        return list;
    }

    public void setList(List<SmvMusicModel> list)
    {
        this.list = list;
    }
}
