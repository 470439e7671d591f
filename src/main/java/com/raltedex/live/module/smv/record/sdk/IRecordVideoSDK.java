/*
 * Contract for a camera recording engine. It is bound to a preview view, has its camera started,
 * and is tuned with beauty filters, per-item beauty strengths, mute and speed. Recording then goes
 * through start, pause, resume and complete. Configuration, recorded parts, music and the camera,
 * flash and record states are exposed through getters. Progress, completion and errors are
 * delivered through the nested FStream callback types rather than return values.
 */
package com.raltedex.live.module.smv.record.sdk;

import android.graphics.Bitmap;
import android.view.View;

import com.raltedex.live.module.livesdk.common.RenderMode;
import com.raltedex.live.module.livesdk.common.VideoResolution;
import com.raltedex.live.module.smv.record.sdk.model.RecordVideoResult;
import com.sd.lib.stream.FStream;
import com.tencent.ugc.TXUGCRecord;

public interface IRecordVideoSDK extends IVideoSDK
{
    void init(View view);

    void destroy();

    void setRenderMode(RenderMode mode);

    /**
     * 设置静音
     *
     * @param isMute 是否静音麦克风
     */
    void setMute(boolean isMute);

    /**
     * 设置视频自定义处理回调
     */
    void setVideoProcessListener(TXUGCRecord.VideoCustomProcessListener listener);

    /**
     * 设置美颜
     */
    void setBeautyFilter(Bitmap filterBitmap);

    /**
     * 设置美颜
     */
    void setBeautyFilter(Bitmap filterBitmap, int filterType, Bitmap lookupBitmap, int lookupType, float value);

    /**
     * 设置美颜强弱
     */
    void setBeautyFilterProgress(int progress);

    /**
     * 设置美颜风格细项
     *
     * @param type     细项类型
     * @param progress 强度
     */
    void setBeautyTypeProgress(int type, int progress);

    /**
     * 开启摄像头
     */
    void startCamera();

    /**
     * 切换前后摄像头
     */
    void switchCamera();

    /**
     * 开启关闭闪光灯
     */
    void toggleFlash();

    /**
     * 关闭摄像头
     */
    void stopCamera();

    /**
     * 设置变速
     */
    void setVideoSpeed(VideoSpeed speed);

    /**
     * 开始录制
     */
    boolean startRecord();

    /**
     * 暂停录制
     */
    boolean pauseRecord();

    /**
     * 继续录制
     */
    boolean resumeRecord();

    /**
     * 完成录制
     */
    boolean completeRecord();

    /**
     * 结束录制
     */
    void stopRecord();

    /**
     * Declared as an int, while recording progress is reported as a long.
     */
    int getDuration();

    IRecordPartsManager getPartsManager();

    IRecordBGM getBGM();

    CameraState getCameraState();

    FlashState getFlashState();

    RecordState getRecordState();

    Config getConfig();

    /**
     * Minimum and maximum duration have both getters and setters. Resolution, frame rate, sample
     * rate and the edit flag are write-only here.
     */
    interface Config
    {
        int getMinDuration();

        int getMaxDuration();

        void setMinDuration(int duration);

        void setMaxDuration(int duration);

        void setVideoResolution(VideoResolution resolution);

        void setVideoFps(int fps);

        void setAudioSampleRate(int sampleRate);

        void setNeedEdit(boolean needEdit);
    }

    enum CameraState
    {
        /**
         * 未开启
         */
        None,
        /**
         * 前置摄像头
         */
        Front,
        /**
         * 后置摄像头
         */
        Back,
    }

    /**
     * None is kept separate from Close, so a flash that was never set up can be told apart from
     * one that is switched off.
     */
    enum FlashState
    {
        /**
         * 未开启
         */
        None,
        /**
         * 开启
         */
        Open,
        /**
         * 关闭
         */
        Close,
    }

    enum RecordState
    {
        /**
         * 未开始录制
         */
        None,
        /**
         * 录制中
         */
        Recording,
        /**
         * 录制暂停
         */
        Paused,
    }

    interface CameraStateCallback extends FStream
    {
        /**
         * Both the previous and the new camera state are passed, so a listener can tell a
         * front/back switch from a start or stop.
         */
        void onCameraStateChanged(CameraState oldState, CameraState state);
    }

    interface FlashStateCallback extends FStream
    {
        void onFlashStateChanged(FlashState state);
    }

    interface RecordStateCallback extends FStream
    {
        void onRecordStateChanged(RecordState state);
    }

    interface RecordCallback extends FStream
    {
        void onRecordProgress(long milliSecond);

        void onRecordComplete(RecordVideoResult result);
    }

    /**
     * The three error callbacks share a signature but are separate types. A listener therefore
     * subscribes to one error source without receiving the others.
     */
    interface RecordErrorCallback extends FStream
    {
        void onError(int code, String message);
    }

    interface RecordResultErrorCallback extends FStream
    {
        void onError(int code, String message);
    }

    interface CameraErrorCallback extends FStream
    {
        void onError(int code, String message);
    }
}
