package com.raltedex.live.module.livemusic.common;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.livemusic.model.Music_downurlResponse;
import com.raltedex.live.module.livemusic.model.Music_searchResponse;
import com.sd.lib.http.impl.PostRequest;

/**
 * 直播点歌的接口
 */
public class LiveMusicInterface
{
    /**
     * 获取歌曲的下载地址和歌词
     */
    public static void requestMusic_downurl(String audio_id, AppRequestCallback<Music_downurlResponse> callback)
    {
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "music")
                .put("act", "downurl")
                .put("audio_id", audio_id);
        request.execute(callback);
    }

    /**
     * 按关键字搜索歌曲
     */
    public static void requestSearchMusic(String keyword, int page, AppRequestCallback<Music_searchResponse> callback)
    {
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "music")
                .put("act", "search")
                .put("keyword", keyword)
                .put("page", page);
        request.execute(callback);
    }
}
