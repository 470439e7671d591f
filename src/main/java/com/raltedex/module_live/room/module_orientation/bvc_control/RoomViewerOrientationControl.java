/*
 * Switches the viewer between portrait and full-screen landscape through streams tagged with the
 * room. A full-screen menu click asks StreamOrientationHandler for non-portrait. When
 * StreamOrientationListener reports the change, this control hides the room's top UI and close
 * view and shows a back view that asks for portrait again. The reverse happens on return to
 * portrait. mIsPortrait records the last applied state, so a back press while in landscape is
 * consumed and requests portrait. The back-press stream is tagged with the activity tag; the other
 * two use the room tag.
 */
package com.raltedex.module_live.room.module_orientation.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamCloseViewVisibility;
import com.raltedex.module_live.room.common.stream.StreamOrientationHandler;
import com.raltedex.module_live.room.common.stream.StreamOrientationListener;
import com.raltedex.module_live.room.common.stream.StreamRootLayout;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuFullScreen;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.libcore.business.stream.StreamActivityBackPressed;

public class RoomViewerOrientationControl extends BaseRoomControl
{
    /**
     * Starts as portrait. It changes only when the listener finds the root layout and both target
     * views, and it is read by the back-press handler.
     */
    private boolean mIsPortrait = true;

    public RoomViewerOrientationControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Field initializers run after super() and before this body, so the stream fields declared
        // below are already non-null here.
        FStreamManager.getInstance().bindStream(mStreamClickMenuFullScreen, this);
        FStreamManager.getInstance().bindStream(mStreamOrientationListener, this);
        FStreamManager.getInstance().bindStream(mStreamActivityBackPressed, this);
    }

    private final StreamClickMenuFullScreen mStreamClickMenuFullScreen = new StreamClickMenuFullScreen()
    {
        @Override
        public void onClickMenuFullScreen()
        {
            // false requests the non-portrait, full-screen orientation; the back view and back
            // press pass true to return.
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamOrientationHandler.class)
                    .setOrientation(false);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamOrientationListener mStreamOrientationListener = new StreamOrientationListener()
    {
        @Override
        public void onOrientationChanged(boolean isPortrait)
        {
            final View rootLayout = new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamRootLayout.class)
                    .getRootLayout();
            // Any missing view aborts before mIsPortrait is updated, so the back-press handler
            // keeps acting on the previous state.
            if (rootLayout == null)
            {
                return;
            }

            final View viewFullScreenBack = rootLayout.findViewById(R.id.view_full_screen_back);
            if (viewFullScreenBack == null)
            {
                return;
            }

            final View viewRoomTop = rootLayout.findViewById(R.id.fl_container_room_video_top_ui);
            if (viewRoomTop == null)
            {
                return;
            }

            final StreamCloseViewVisibility streamCloseViewVisibility = new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamCloseViewVisibility.class);

            // The state is recorded before the visibility changes, and only after every lookup has
            // succeeded.
            mIsPortrait = isPortrait;
            if (isPortrait)
            {
                viewRoomTop.setVisibility(View.VISIBLE);
                viewFullScreenBack.setVisibility(View.INVISIBLE);
                streamCloseViewVisibility.showCloseView(true);
            } else
            {
                viewRoomTop.setVisibility(View.INVISIBLE);
                viewFullScreenBack.setVisibility(View.VISIBLE);
                streamCloseViewVisibility.showCloseView(false);
                // The click listener is set again on each switch to landscape, replacing the
                // previous one.
                viewFullScreenBack.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        new RoomStreamFactory(getStreamTagRoom())
                                .build(StreamOrientationHandler.class)
                                .setOrientation(true);
                    }
                });
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamActivityBackPressed mStreamActivityBackPressed = new StreamActivityBackPressed()
    {
        @Override
        public boolean onActivityBackPressed()
        {
            // In landscape the back press is consumed (true) and turned into a portrait request;
            // in portrait it returns false.
            if (!mIsPortrait)
            {
                new RoomStreamFactory(getStreamTagRoom())
                        .build(StreamOrientationHandler.class)
                        .setOrientation(true);
                return true;
            }
            return false;
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            // Uses the activity tag, unlike the room-tagged streams above, because back presses
            // come from the activity.
            return getStreamTagActivity();
        }
    };
}
