/*
 * Contract for a video editing engine. It is initialised with a context and given a video file or
 * picture list. The result is previewed with play, pause and seek, styled with filters, music,
 * volume and speed spans, then processed and exported at a chosen resolution. The nested enums
 * describe the source mode, playback state and processing state. Progress, results and errors are
 * not returned by the methods but are delivered through the nested FStream callback interfaces.
 */
package com.raltedex.live.module.smv.record.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.raltedex.live.module.livesdk.common.RenderMode;
import com.raltedex.live.module.livesdk.tencent.common.TCLocalVideoInfo;
import com.sd.lib.stream.FStream;

import java.util.List;

public interface IEditVideoSDK extends IVideoSDK
{
    String getTag();

    void init(Context context);

    void destroy();

    void cancel();

    void setRenderMode(RenderMode mode);

    void setVideoView(View view);

    Mode getMode();

    PlayState getPlayState();

    TCLocalVideoInfo setVideoPath(String videoPath, TCLocalVideoInfo videoInfo);

    TCLocalVideoInfo getVideoInfo();

    long getStartTime();

    long getEndTime();

    /**
     * The boxed Long parameters let a caller pass null here, unlike the primitive times used by
     * the other methods.
     */
    void setCutFromTime(Long startTime, Long endTime);

    void startPlay();

    void startPlay(long startTime, long endTime);

    void stopPlay();

    void pausePlay();

    void resumePlay();

    void setLoopPlay(boolean loop);

    void seek(long time);

    void seekFix(long time);

    void setBeautyFilter(Bitmap filterBitmap);

    void setBeautyFilter(Bitmap filterBitmap, int filterType, Bitmap lookupBitmap, int lookupType, float progress);

    void setBeautyFilterProgress(int progress);

    IEditBGM getBGM();

    void setVideoVolume(int volume);

    int getVideoVolume();

    void setVideoSpeed(VideoSpeedSpan span);

    /**
     * Speed can be given as one span or as a list of spans, each covering its own start-to-end
     * range.
     */
    void setVideoSpeed(List<VideoSpeedSpan> listSpeed);

    void setPictureList(List<Bitmap> listBitmap, int duration);

    void setPictureTransition(int type);

    ProcessState getProcessState();

    void processVideo();

    IVideoThumbnailLoader getThumbnailLoader();

    void generateVideo(VideoCompression compression, String outputPath);

    Bitmap getCurrentBitmap();

    Bitmap getThumbnailBitmap();

    String getVideoPath();

    long getMaxDuration();

    ProcessThumbnailConfig getProcessThumbnailConfig();

    enum Mode
    {
        /**
         * 无
         */
        None,
        /**
         * 视频
         */
        Video,
        /**
         * 图片
         */
        Picture,
    }

    enum PlayState
    {
        /**
         * 空闲
         */
        Idle,
        /**
         * 播放中
         */
        Playing,
        /**
         * 暂停
         */
        Paused,
    }

    enum ProcessState
    {
        /**
         * 未开始
         */
        None,
        /**
         * 处理中
         */
        Processing,
        /**
         * 成功
         */
        Success,
        /**
         * 失败
         */
        Fail
    }

    /**
     * Output resolutions offered to generateVideo, listed from lowest to highest.
     */
    enum VideoCompression
    {
        Video360P,
        Video480P,
        Video540P,
        Video720P,
    }

    /**
     * Immutable, because all three fields are final and set only by the constructor. Nothing here
     * checks that startTime comes before endTime.
     */
    class VideoSpeedSpan
    {
        /**
         * 变速
         */
        public final VideoSpeed speed;
        /**
         * 开始时间
         */
        public final long startTime;
        /**
         * 结束时间
         */
        public final long endTime;

        public VideoSpeedSpan(VideoSpeed speed, long startTime, long endTime)
        {
            this.speed = speed;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    /**
     * Mutable holder whose public fields default to zero until a caller sets them.
     */
    class ProcessThumbnailConfig
    {
        public int count;
        public int width;
        public int height;
    }

    /**
     * These listener types extend FStream, and the SDK declares no listener setters. State,
     * progress and results therefore reach listeners through that library's streams.
     */
    interface PlayStateChangeCallback extends FStream
    {
        void onPlayStateChanged(PlayState state);
    }

    interface PlayProgressCallback extends FStream
    {
        /**
         * Playback time arrives as an int, whereas span and thumbnail times are long.
         */
        void onPlayProgress(int time);

        void onPlayFinish();
    }

    interface ProcessStateChangeCallback extends FStream
    {
        void onProcessStateChanged(ProcessState state);
    }

    interface ProcessThumbnailCallback extends FStream
    {
        void onThumbnail(int index, long time, Bitmap bitmap);
    }

    interface VideoProcessCallback extends FStream
    {
        /**
         * Processing and generation each report fractional progress, then exactly one of success
         * or fail with a code and message.
         */
        void onProcessProgress(float progress);

        void onProcessSuccess();

        void onProcessFail(int code, String message);
    }

    interface VideoGenerateCallback extends FStream
    {
        void onGenerateProgress(float progress);

        void onGenerateSuccess();

        void onGenerateFail(int code, String message);
    }
}
