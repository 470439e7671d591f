/*
 * Builds the music POST requests, executes them with the caller's callback and returns the
 * RequestHandler so the caller can cancel. Every request sends ctl=music and itype=xr. The
 * category and list calls share act=music_list and differ only by classified_id, while adding a
 * track uses act=add_music with audio_id.
 */
package com.raltedex.live.module_music.smv.common;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module_music.smv.model.SmvMusicCategoryResponse;
import com.raltedex.live.module_music.smv.model.SmvMusicListResponse;
import com.sd.lib.http.Request;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.http.impl.PostRequest;

public class SmvMusicInterface
{
    public static RequestHandler requestMusicCategory(AppRequestCallback<SmvMusicCategoryResponse> callback)
    {
        final Request request = new PostRequest();
        request.getParams()
                .put("ctl", "music")
                .put("act", "music_list")
                .put("itype", "xr");

        return request.execute(callback);
    }

    /**
     * classifiedId is sent as given; SmvSelectMusicBusiness drops empty ids before calling.
     */
    public static RequestHandler requestMusicList(String classifiedId, AppRequestCallback<SmvMusicListResponse> callback)
    {
        final Request request = new PostRequest();
        request.getParams()
                .put("ctl", "music")
                .put("act", "music_list")
                .put("itype", "xr")
                .put("classified_id", classifiedId);

        return request.execute(callback);
    }

    /**
     * SmvSelectMusicBusiness calls this with a null callback.
     */
    public static RequestHandler requestAddMusic(String audioId, AppRequestCallback<BaseResponse> callback)
    {
        final Request request = new PostRequest();
        request.getParams()
                .put("ctl", "music")
                .put("act", "add_music")
                .put("itype", "xr")
                .put("audio_id", audioId);

        return request.execute(callback);
    }
}
