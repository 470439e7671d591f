/*
 * Viewer-side PK control: while attached to a window it runs a RoomPKBusiness on the activity tag,
 * and on top of the base transitions it moves the local video view into the viewer container
 * during PK and asks StreamVideoView to restore it afterwards.
 */
package com.raltedex.module_live_pk.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.stream.StreamVideoView;
import com.raltedex.module_live_pk.bvc_business.RoomPKBusiness;
import com.sd.lib.utils.FViewUtil;

public class RoomViewerPKControl extends RoomPKControl
{
    /**
     * Built with the activity tag, while the base class callbacks answer with the room tag.
     */
    private final RoomPKBusiness mBusiness = new RoomPKBusiness(getStreamTagActivity());

    public RoomViewerPKControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void changeUIToPK(RoomPKBusiness.State state)
    {
        // The base call runs first so the display view and its viewer container exist before the
        // video is moved; a null video view leaves the container untouched.
        super.changeUIToPK(state);

        final View localVideo = getVideoView();
        if (localVideo != null)
        {
            FViewUtil.replaceView(getContainerPKViewer(), localVideo);
        }
    }

    @Override
    protected void changeUIToNormal()
    {
        super.changeUIToNormal();
        // Runs after the display view is detached, so the video view is restored once the
        // container that held it is gone.
        new RoomStreamFactory(getStreamTagRoom()).build(StreamVideoView.class).restoreVideoView();
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // init and onDestroy follow window attach and detach, so the business is set up again
        // whenever the view is reattached.
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mBusiness.onDestroy();
    }
}
