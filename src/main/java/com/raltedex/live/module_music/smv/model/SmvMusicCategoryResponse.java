/*
 * Response of the category request, holding the music categories under music_classified;
 * SmvSelectMusicBusiness passes it to RequestMusicCategoryCallback listeners.
 */
package com.raltedex.live.module_music.smv.model;

import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module_music.model.MusicCategoryModel;

import java.util.List;

public class SmvMusicCategoryResponse extends BaseResponse
{
    private List<MusicCategoryModel> music_classified;

    public List<MusicCategoryModel> getMusic_classified()
    {
        return music_classified;
    }

    public void setMusic_classified(List<MusicCategoryModel> music_classified)
    {
        this.music_classified = music_classified;
    }
}
