/*
 * Drives the room creator's side of link-mic from inside the room layout. The constructor builds a
 * creator business object for this room's stream tag and binds six FStream callbacks to this view,
 * and each callback returns that same room tag. Business events feed a lazily created display
 * view, switch the push SDK between link-mic and default config, and show or hide the dialog for
 * an incoming application. Creator leave and comeback map to pausing and resuming link-mic.
 * Attaching runs the business init, and both detaching and the creator quitting run the same
 * teardown.
 */
package com.raltedex.module_live.room.module_link_mic.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.dialog.LiveCreaterReceiveApplyLinkMicDialog;
import com.raltedex.live.dialog.LiveSmallVideoInfoCreaterDialog;
import com.raltedex.live.model.custommsg.CustomMsgApplyLinkMic;
import com.raltedex.live.module.livesdk.tencent.push.TCPushSDK;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_link_mic.bvc_business.RoomCreatorLinkMicBusiness;
import com.raltedex.module_live.room.module_link_mic.bvc_business.RoomLinkMicBusiness;
import com.raltedex.module_live.room.module_link_mic.bvc_view.RoomLinkMicDisplayView;
import com.raltedex.module_live.room.module_link_mic.model.LinkMicInfoModel;
import com.raltedex.module_live.room.module_page.bvc_business.RoomCreatorBusiness;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

/**
 * 直播间创建者连麦控制器
 */
public class RoomCreatorLinkMicControl extends BaseRoomControl
{
    /**
     * Built in the constructor with the room stream tag; the applicant dialog and the display view
     * both call back into it.
     */
    private final RoomCreatorLinkMicBusiness mBusiness;
    /**
     * Process-wide push SDK; this class only uses it to swap push configuration when link-mic
     * state changes.
     */
    private TCPushSDK mPushSDK = TCPushSDK.getInstance();

    /**
     * Holds the incoming-application dialog while one exists; bsCreatorHideApplyLinkMicTips
     * dismisses it and resets it to null.
     */
    private LiveCreaterReceiveApplyLinkMicDialog mDialogReceiveApplyLinkMic;
    /**
     * Created on first use by getDisplayView and kept afterwards, even after onDestroy is called
     * on it.
     */
    private RoomLinkMicDisplayView mDisplayView;

    public RoomCreatorLinkMicControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mBusiness = new RoomCreatorLinkMicBusiness(getStreamTagRoom());

        // The callback fields are declared below the constructor, but Java runs field initializers
        // after super() and before this body, so none of them is null when bound here.
        FStreamManager.getInstance().bindStream(mLinkMicDataCallback, this);
        FStreamManager.getInstance().bindStream(mLinkMicControlCallback, this);
        FStreamManager.getInstance().bindStream(mLinkMicStateChangeCallback, this);
        FStreamManager.getInstance().bindStream(mCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorStateCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorQuitRoomCallback, this);
    }

    private final RoomLinkMicBusiness.LinkMicDataCallback mLinkMicDataCallback = new RoomLinkMicBusiness.LinkMicDataCallback()
    {
        @Override
        public void bsLinkMicData(LinkMicInfoModel linkMicInfoModel)
        {
            getDisplayView().setData(linkMicInfoModel);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomLinkMicBusiness.LinkMicControlCallback mLinkMicControlCallback = new RoomLinkMicBusiness.LinkMicControlCallback()
    {
        @Override
        public void bsPauseLinkMic()
        {
            getDisplayView().onPause();
        }

        @Override
        public void bsResumeLinkMic()
        {
            getDisplayView().onResume();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomLinkMicBusiness.LinkMicStateChangeCallback mLinkMicStateChangeCallback = new RoomLinkMicBusiness.LinkMicStateChangeCallback()
    {
        @Override
        public void bsLinkMicStateChanged(boolean isLinkMic)
        {
            // A true state puts the push SDK into the main link-mic configuration, and false
            // restores the default one.
            if (isLinkMic)
            {
                mPushSDK.setConfigLinkMicMain();
            } else
            {
                mPushSDK.setConfigDefault();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomCreatorLinkMicBusiness.Callback mCallback = new RoomCreatorLinkMicBusiness.Callback()
    {
        @Override
        public boolean bsCreatorIsReceiveApplyLinkMicTipsShowing()
        {
            // Reports true only when a dialog exists and its dialoger is on screen, so the
            // business can check whether a tip is already showing.
            return mDialogReceiveApplyLinkMic != null && mDialogReceiveApplyLinkMic.getDialoger().isShowing();
        }

        @Override
        public void bsCreatorReceiveApplyLinkMic(CustomMsgApplyLinkMic customMsgApplyLinkMic)
        {
            // Captured per message, so Accept or Reject acts on this sender even if a later
            // application replaces the dialog field.
            final String userId = customMsgApplyLinkMic.getSender().getUser_id();

            mDialogReceiveApplyLinkMic = new LiveCreaterReceiveApplyLinkMicDialog(getActivity(), customMsgApplyLinkMic);
            mDialogReceiveApplyLinkMic.setClickListener(new LiveCreaterReceiveApplyLinkMicDialog.ClickListener()
            {
                @Override
                public void onClickAccept()
                {
                    mBusiness.acceptLinkMic(userId);
                }

                @Override
                public void onClickReject()
                {
                    // The rejection reason is sent with the applicant's user id.
                    mBusiness.rejectLinkMic(userId, "主播拒绝了你的连麦请求");
                }
            });
            mDialogReceiveApplyLinkMic.getDialoger().show();
        }

        @Override
        public void bsCreatorHideApplyLinkMicTips()
        {
            if (mDialogReceiveApplyLinkMic != null)
            {
                mDialogReceiveApplyLinkMic.getDialoger().dismiss();
                // Clearing the field makes the showing check return false and makes a second hide
                // do nothing. destroy relies on this, because it can run twice: once on creator
                // quit and once on detach.
                mDialogReceiveApplyLinkMic = null;
            }
        }

        @Override
        public void bsCreatorLinkMicStopped()
        {
            getDisplayView().onDestroy();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomCreatorBusiness.CreatorStateCallback mCreatorStateCallback = new RoomCreatorBusiness.CreatorStateCallback()
    {
        @Override
        public void bsCreatorStateLeave()
        {
            mBusiness.pauseLinkMic();
        }

        @Override
        public void bsCreatorStateComeback()
        {
            mBusiness.resumeLinkMic();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomCreatorBusiness.CreatorQuitRoomCallback mCreatorQuitRoomCallback = new RoomCreatorBusiness.CreatorQuitRoomCallback()
    {
        @Override
        public void bsCreatorQuitRoom()
        {
            destroy();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Builds the view only once. First-frame playback of a stream asks the business to mix that
     * stream, and a click opens a small-video dialog whose close button stops link-mic for the
     * clicked stream. The view is then handed out through a Callback stream tagged with the room,
     * so whichever Callback is registered for this room receives it.
     */
    private RoomLinkMicDisplayView getDisplayView()
    {
        if (mDisplayView == null)
        {
            mDisplayView = new RoomLinkMicDisplayView(getContext(), null);
            mDisplayView.setCallback(new RoomLinkMicDisplayView.Callback()
            {
                @Override
                public void onPlayReceiveFirstFrame(String streamId)
                {
                    //混流
                    mBusiness.requestMixStream(streamId);
                }

                @Override
                public void onClickView(String streamId)
                {
                    LiveSmallVideoInfoCreaterDialog dialog = new LiveSmallVideoInfoCreaterDialog(getActivity(), streamId);
                    dialog.setClickListener(new LiveSmallVideoInfoCreaterDialog.ClickListener()
                    {
                        @Override
                        public void onClickCloseVideo(View v, String streamId)
                        {
                            mBusiness.stopLinkMic(streamId, true);
                        }
                    });
                    dialog.show();
                }
            });

            final RoomStreamFactory factory = new RoomStreamFactory(getStreamTagRoom());
            factory.build(Callback.class).attachLinkMicView(mDisplayView);
        }
        return mDisplayView;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The streams are already bound by the constructor, so the business can deliver events as
        // soon as init runs.
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        destroy();
    }

    /**
     * Destroys the display view only if it was ever created, so teardown never builds a view just
     * to destroy it. It then hides any open applicant dialog and releases the business.
     */
    private void destroy()
    {
        if (mDisplayView != null)
        {
            mDisplayView.onDestroy();
        }
        mCallback.bsCreatorHideApplyLinkMicTips();
        mBusiness.onDestroy();
    }

    /**
     * Implemented elsewhere to receive and place the link-mic display view for this room.
     */
    public interface Callback extends FStream
    {
        void attachLinkMicView(View view);
    }
}
