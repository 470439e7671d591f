/*
 * Stream interface for picking background music for a short video. Callers pass the activity, the
 * current music (which may be null) and a Callback. The choice comes back through onMusicSelected,
 * where null means no music is used.
 */
package com.raltedex.live.module.smv.record.stream;

import android.app.Activity;

import com.raltedex.live.module.smv.record.model.VideoMusicModel;
import com.sd.lib.stream.FStream;

/**
 * 小视频选择音乐
 */
public interface SMVStreamMusicSelector extends FStream
{
    SMVStreamMusicSelector DEFAULT = new ProxyBuilder().build(SMVStreamMusicSelector.class);

    /**
     * 选择音乐
     *
     * @param currentMusic 当前的音乐，可能为null
     */
    void smvSelectMusic(Activity activity, VideoMusicModel currentMusic, Callback callback);

    /**
     * Receives the picked music, or null when music is turned off.
     */
    interface Callback
    {
        /**
         * @param model null-取消使用音乐
         */
        void onMusicSelected(VideoMusicModel model);
    }
}
