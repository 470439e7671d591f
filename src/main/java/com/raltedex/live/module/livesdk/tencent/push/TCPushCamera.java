/*
 * Wraps a TXLivePusher's camera preview as a small state machine over CameraState, where Close
 * means no preview and Front or Back name the open camera. startCamera, stopCamera and
 * switchCamera drive the pusher and then route every state change through setCameraState. That
 * method notifies the overridable hook and a tagged CameraStateChangeCallback proxy, and it keeps
 * mInitState pointing at the last open camera.
 */
package com.raltedex.live.module.livesdk.tencent.push;

import com.raltedex.live.module.livesdk.push.IPushCamera;
import com.raltedex.live.module.log.PushSDKLogger;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

class TCPushCamera implements IPushCamera
{
    TXCloudVideoView mVideoView;
    private final TXLivePusher mPusher;
    /**
     * Always starts Close, whatever initState is, so the first startCamera call opens the preview.
     */
    private CameraState mCameraState = CameraState.Close;

    private final String mTag;

    /**
     * The non-Close state that startCamera enters; it is never Close, because the constructor
     * rejects Close and setCameraState skips it.
     */
    private CameraState mInitState;

    /**
     * A null pusher or view, or an initState that is null or Close, throws
     * IllegalArgumentException before any field is set.
     */
    public TCPushCamera(String tag, TXLivePusher pusher, TXCloudVideoView videoView, CameraState initState)
    {
        if (pusher == null || videoView == null)
        {
            throw new IllegalArgumentException();
        }

        if (initState == null || initState == CameraState.Close)
        {
            throw new IllegalArgumentException();
        }

        mTag = tag;
        mPusher = pusher;
        mVideoView = videoView;
        mInitState = initState;
    }

    private CameraStateChangeCallback getCameraStateChangeCallback()
    {
        // Builds a fresh proxy on each call; the tag limits which registered callbacks receive the
        // event.
        return new FStream.ProxyBuilder()
                .setTag(mTag)
                .build(CameraStateChangeCallback.class);
    }

    @Override
    public CameraState getCameraState()
    {
        return mCameraState;
    }

    @Override
    public void startCamera()
    {
        // Only acts while closed, so calling this on an open camera neither restarts the preview
        // nor fires callbacks.
        if (mCameraState == CameraState.Close)
        {
            getLogger().info(new FLogBuilder()
                    .clazz(TCPushCamera.class)
                    .add("startCamera")
                    .toString());

            mPusher.startCameraPreview(mVideoView);
            setCameraState(mInitState);
        }
    }

    @Override
    public void stopCamera()
    {
        // Not guarded, so stopping an already closed camera still logs and calls
        // stopCameraPreview, but fires no callbacks because the state is unchanged.
        getLogger().info(new FLogBuilder()
                .clazz(TCPushCamera.class)
                .add("stopCamera")
                .toString());

        mPusher.stopCameraPreview(true);
        setCameraState(CameraState.Close);
    }

    @Override
    public void switchCamera()
    {
        // Switching while closed does nothing, and mInitState keeps the previously opened side.
        if (mCameraState == CameraState.Close)
        {
            return;
        }
        getLogger().info(new FLogBuilder()
                .clazz(TCPushCamera.class)
                .add("switchCamera")
                .toString());

        mPusher.switchCamera();
        // For example, Front becomes Back and a later stop/start reopens Back; any state other
        // than Front or Back is left unchanged after the pusher switch.
        if (mCameraState == CameraState.Front)
        {
            setCameraState(CameraState.Back);
        } else if (mCameraState == CameraState.Back)
        {
            setCameraState(CameraState.Front);
        }
    }

    private void setCameraState(CameraState state)
    {
        final CameraState old = mCameraState;
        // Setting the same state again returns quietly, with no log or callbacks.
        if (old != state)
        {
            mCameraState = state;

            getLogger().info(new FLogBuilder()
                    .clazz(TCPushCamera.class)
                    .add("setCameraState")
                    .pair("oldState", old)
                    .pair("state", state)
                    .toString());

            // remember the last open state so startCamera reopens the same camera
            if (mCameraState != CameraState.Close)
            {
                mInitState = mCameraState;
            }

            // The subclass hook runs before external listeners, and both see the state already
            // stored.
            onCameraStateChanged(old, mCameraState);
            getCameraStateChangeCallback().onCameraStateChanged(old, mCameraState);
        }
    }

    /**
     * Empty by default; subclasses override it to react before the proxy callback fires.
     */
    protected void onCameraStateChanged(CameraState old, CameraState state)
    {

    }

    protected FLogger getLogger()
    {
        return FLogger.get(PushSDKLogger.class);
    }
}
