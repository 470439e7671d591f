/*
 * Contract for the push camera: preview is started, stopped or flipped through these calls, the
 * current side or closed state is read back as a CameraState, and changes arrive with old and new
 * state through an FStream callback.
 */
package com.raltedex.live.module.livesdk.push;

import com.sd.lib.stream.FStream;

/**
 * 推流摄像头
 */
public interface IPushCamera
{
    /**
     * 获得摄像头状态
     *
     * @return
     */
    CameraState getCameraState();

    /**
     * 打开摄像头预览
     */
    void startCamera();

    /**
     * 关闭摄像头预览
     */
    void stopCamera();

    /**
     * 切换前后摄像头
     */
    void switchCamera();

    enum CameraState
    {
        /**
         * 关闭
         */
        Close,
        /**
         * 前置摄像头
         */
        Front,
        /**
         * 后置摄像头
         */
        Back
    }

    interface CameraStateChangeCallback extends FStream
    {
        void onCameraStateChanged(CameraState oldState, CameraState newState);
    }
}
