/*
 * Applies the creator's beauty filter through one of two SDKs, picked once from
 * ComStreamBeautySDKInfo, and shows the matching settings dialog. Three stream objects are bound
 * in the constructor. They let other room parts open or close the dialog, and let camera state
 * changes trigger beauty. On attach, the Ti path installs a texture process hook on the push SDK,
 * and a 500 ms looper polls until the camera is open and beauty is applied. On detach, polling
 * stops and beauty is torn down. mHasApplyBeauty makes the apply happen at most once between
 * resets, whichever of the looper or the camera callback reaches it first.
 */
package com.raltedex.module_live.room.module_creator_beauty.bvc_control;

import android.content.Context;
import android.util.AttributeSet;

import cn.tillusory.sdk.bean.TiRotation;

import com.raltedex.live.module.bty.ti.sdk.TiSDKWrapper;
import com.raltedex.live.module.common.stream.ComStreamBeautySDKInfo;
import com.raltedex.live.module.livesdk.push.IPushCamera;
import com.raltedex.live.module.livesdk.tencent.push.TCPushSDK;
import com.raltedex.live.module.log.CreatorLogger;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_creator_beauty.dialog.LiveTCBeautySettingsDialog;
import com.raltedex.module_live.room.module_creator_beauty.dialog.LiveTiBeautySettingsDialog;
import com.raltedex.module_live.room.module_creator_beauty.stream.StreamBeautyDialog;
import com.raltedex.module_live.room.module_creator_beauty.stream.StreamBeautyDialogVisibilityListener;
import com.raltedex.module_live.room.module_creator_plugin.stream.StreamClickPluginToolBeauty;
import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.log.FLogger;
import com.sd.lib.looper.FLooper;
import com.sd.lib.looper.impl.FSimpleLooper;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.tencent.rtmp.TXLivePusher;

public class RoomCreatorBeautyControl extends BaseRoomControl
{
    // 0: Tencent beauty, 1: Ti beauty
    private final int mBeautySDKType = ComStreamBeautySDKInfo.DEFAULT.comGetBeautySDKType();

    /**
     * Each dialog is created on first use. Showing and applying only ever create the one that
     * matches mBeautySDKType.
     */
    private LiveTCBeautySettingsDialog mTCBeautySettingsDialog;
    private LiveTiBeautySettingsDialog mTiBeautySettingsDialog;

    /**
     * Non-null only while polling. stopCheckCameraLooper clears it so that the next attach can
     * start a fresh looper.
     */
    private FLooper mCheckCameraLooper;
    /**
     * Set by applyBeauty and cleared only by destroyBeauty.
     */
    private boolean mHasApplyBeauty;

    private final StreamBeautyDialog mStreamBeautyDialog = new StreamBeautyDialog()
    {
        @Override
        public void showBeautyDialog(boolean show)
        {
            // Lets other room controls open or close the beauty dialog through the room-tagged
            // stream.
            if (show)
            {
                RoomCreatorBeautyControl.this.showBeautyDialog();
            } else
            {
                RoomCreatorBeautyControl.this.dismissBeautyDialog();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazzStream)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamClickPluginToolBeauty mStreamClickPluginToolBeauty = new StreamClickPluginToolBeauty()
    {
        @Override
        public void clickPluginToolBeauty()
        {
            RoomCreatorBeautyControl.this.showBeautyDialog();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazzStream)
        {
            return getStreamTagRoom();
        }
    };

    private final IPushCamera.CameraStateChangeCallback mCameraStateChangeCallback = new IPushCamera.CameraStateChangeCallback()
    {
        @Override
        public void onCameraStateChanged(IPushCamera.CameraState oldState, IPushCamera.CameraState newState)
        {
            // Only a change out of Close triggers beauty, meaning the camera has just opened.
            // applyBeauty ignores the call if beauty was already applied.
            if (oldState == IPushCamera.CameraState.Close)
            {
                applyBeauty();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazzStream)
        {
            return null;
        }
    };

    public RoomCreatorBeautyControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FStreamManager.getInstance().bindStream(mStreamBeautyDialog, this);
        FStreamManager.getInstance().bindStream(mStreamClickPluginToolBeauty, this);
        FStreamManager.getInstance().bindStream(mCameraStateChangeCallback, this);
    }

    private TCPushSDK getPushSDK()
    {
        return TCPushSDK.getInstance();
    }

    private LiveTCBeautySettingsDialog getTCBeautySettingsDialog()
    {
        if (mTCBeautySettingsDialog == null)
        {
            // The Tencent dialog receives the push SDK so its settings act on the live pusher.
            mTCBeautySettingsDialog = new LiveTCBeautySettingsDialog(getActivity(), getPushSDK());
            // With dimming off, the camera preview behind the panel is not darkened.
            mTCBeautySettingsDialog.setBackgroundDim(false);
            // Both listeners report visibility to StreamBeautyDialogVisibilityListener under the
            // room tag, building a fresh proxy for each event. The Ti dialog below uses the same
            // wiring.
            mTCBeautySettingsDialog.setOnDismissListener(new Dialoger.OnDismissListener()
            {
                @Override
                public void onDismiss(Dialoger dialoger)
                {
                    StreamBeautyDialogVisibilityListener listener = new RoomStreamFactory(getStreamTagRoom()).build(StreamBeautyDialogVisibilityListener.class);
                    listener.onBeautyDialogVisibilityChanged(false);
                }
            });
            mTCBeautySettingsDialog.setOnShowListener(new Dialoger.OnShowListener()
            {
                @Override
                public void onShow(Dialoger dialoger)
                {
                    StreamBeautyDialogVisibilityListener listener = new RoomStreamFactory(getStreamTagRoom()).build(StreamBeautyDialogVisibilityListener.class);
                    listener.onBeautyDialogVisibilityChanged(true);
                }
            });
        }
        return mTCBeautySettingsDialog;
    }

    private LiveTiBeautySettingsDialog getTiBeautySettingsDialog()
    {
        if (mTiBeautySettingsDialog == null)
        {
            mTiBeautySettingsDialog = new LiveTiBeautySettingsDialog(getActivity());
            mTiBeautySettingsDialog.setBackgroundDim(false);
            mTiBeautySettingsDialog.setOnDismissListener(new Dialoger.OnDismissListener()
            {
                @Override
                public void onDismiss(Dialoger dialoger)
                {
                    StreamBeautyDialogVisibilityListener listener = new RoomStreamFactory(getStreamTagRoom()).build(StreamBeautyDialogVisibilityListener.class);
                    listener.onBeautyDialogVisibilityChanged(false);
                }
            });
            mTiBeautySettingsDialog.setOnShowListener(new Dialoger.OnShowListener()
            {
                @Override
                public void onShow(Dialoger dialoger)
                {
                    StreamBeautyDialogVisibilityListener listener = new RoomStreamFactory(getStreamTagRoom()).build(StreamBeautyDialogVisibilityListener.class);
                    listener.onBeautyDialogVisibilityChanged(true);
                }
            });
        }
        return mTiBeautySettingsDialog;
    }

    private void showBeautyDialog()
    {
        FLogger.get(CreatorLogger.class).info("live showBeautyDialog sdk type:" + mBeautySDKType);
        // A type other than 0 or 1 shows no dialog.
        if (mBeautySDKType == 0)
        {
            getTCBeautySettingsDialog().show();
        } else if (mBeautySDKType == 1)
        {
            getTiBeautySettingsDialog().show();
        }
    }

    private void dismissBeautyDialog()
    {
        // Either dialog may exist, so both are checked. A dialog that was never created is
        // skipped.
        if (mTCBeautySettingsDialog != null)
        {
            mTCBeautySettingsDialog.dismiss();
        }

        if (mTiBeautySettingsDialog != null)
        {
            mTiBeautySettingsDialog.dialog();
        }
    }

    private void initBeautySDK()
    {
        FLogger.get(CreatorLogger.class).info("beauty init sdk type:" + mBeautySDKType);
        // Only the Ti SDK gets a custom texture hook; the Tencent path installs nothing here.
        if (mBeautySDKType == 1)
        {
            getPushSDK().setVideoProcessListener(new TXLivePusher.VideoCustomProcessListener()
            {
                @Override
                public int onTextureCustomProcess(int texture, int width, int height)
                {
                    // The camera state is read on every frame, so the front-camera flag follows
                    // camera switches. The texture id that renderTexture2D returns is what the
                    // pusher receives back for the frame.
                    boolean isFrontCamera = (getPushSDK().getPushCamera().getCameraState() == IPushCamera.CameraState.Front);
                    return TiSDKWrapper.getInstance().getSDKManager().renderTexture2D(texture, width, height, TiRotation.CLOCKWISE_ROTATION_0, isFrontCamera);
                }

                @Override
                public void onTextureDestoryed()
                {
                    FLogger.get(CreatorLogger.class).info("beauty sdk onTextureDestoryed");
                    // When the pusher reports its texture destroyed, the Ti SDK wrapper is
                    // destroyed with it.
                    TiSDKWrapper.getInstance().destroy();
                }

                @Override
                public void onDetectFacePoints(float[] fPoints)
                {
                }
            });
        }
    }

    private void applyBeauty()
    {
        FLogger.get(CreatorLogger.class).info("beauty applyBeauty type:" + mBeautySDKType);
        // This guard makes repeated calls from the looper and from the camera callback harmless
        // until destroyBeauty resets the flag.
        if (!mHasApplyBeauty)
        {
            mHasApplyBeauty = true;
            if (mBeautySDKType == 0)
            {
                getTCBeautySettingsDialog().applyBeauty();
            } else if (mBeautySDKType == 1)
            {
                getTiBeautySettingsDialog().applyBeauty();
            }
        }
    }

    private void destroyBeauty()
    {
        if (mBeautySDKType == 0)
        {
            if (mTCBeautySettingsDialog != null)
            {
                mTCBeautySettingsDialog.destroyBeauty();
            }
        } else if (mBeautySDKType == 1)
        {
            if (mTiBeautySettingsDialog != null)
            {
                mTiBeautySettingsDialog.destroyBeauty();
            }
        }
        // Cleared even if no dialog was ever created, so the looper on the next attach applies
        // beauty again.
        mHasApplyBeauty = false;
    }

    private void startCheckCameraLooper()
    {
        if (mCheckCameraLooper == null)
        {
            mCheckCameraLooper = new FSimpleLooper();
            // The looper re-checks the camera every 500 ms until beauty has been applied.
            mCheckCameraLooper.setInterval(500);
            mCheckCameraLooper.start(new Runnable()
            {
                @Override
                public void run()
                {
                    // While the camera is Close, nothing happens and polling continues. Once the
                    // camera is open, applyBeauty sets the flag and the looper stops itself. This
                    // is true even if the camera callback had already applied beauty and this call
                    // returned early.
                    if (getPushSDK().getPushCamera().getCameraState() != IPushCamera.CameraState.Close)
                    {
                        applyBeauty();
                        if (mHasApplyBeauty)
                        {
                            stopCheckCameraLooper();
                        }
                    }
                }
            });
        }
    }

    private void stopCheckCameraLooper()
    {
        if (mCheckCameraLooper != null)
        {
            mCheckCameraLooper.stop();
            mCheckCameraLooper = null;
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The Ti texture hook is installed before polling starts, so it is in place before beauty
        // is first applied.
        initBeautySDK();
        startCheckCameraLooper();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Polling stops before destroyBeauty clears the flag, so no later tick can apply beauty
        // again after teardown.
        stopCheckCameraLooper();
        destroyBeauty();
    }
}
