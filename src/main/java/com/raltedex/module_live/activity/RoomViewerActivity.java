/*
 * Opens the room viewer screen from a JoinRoomModelHolder sent as a Serializable intent extra and
 * hands its room list and start index to the scrolling page view. A null or empty holder ends the
 * activity at once with a toast. Orientation goes both ways through streams keyed by
 * getStreamTag(). mStreamOrientationHandler takes requests to switch orientation, and
 * onConfigurationChanged tells StreamOrientationListener streams the new orientation only when it
 * really flips.
 */
package com.raltedex.module_live.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ActRoomViewerBinding;
import com.raltedex.module_live.module_room_scroll.model.JoinRoomModel;
import com.raltedex.module_live.module_room_scroll.model.JoinRoomModelHolder;
import com.raltedex.module_live.module_room_scroll.view.RoomPageScrollView;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.stream.StreamOrientationHandler;
import com.raltedex.module_live.room.common.stream.StreamOrientationListener;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.context.FToast;

public class RoomViewerActivity extends RoomActivity
{
    public static void start(JoinRoomModel roomModel, Activity activity)
    {
        // Wraps a single room in a holder so that both entry points go through the same intent
        // path.
        start(JoinRoomModelHolder.fromRoom(roomModel), activity);
    }

    public static void start(JoinRoomModelHolder holder, Activity activity)
    {
        Intent intent = new Intent(activity, RoomViewerActivity.class);
        intent.putExtra(EXTRA_ROOM_HOLDER, holder);
        activity.startActivity(intent);
    }

    public static final String EXTRA_ROOM_HOLDER = "extra_room_holder";
    private ActRoomViewerBinding mBinding;

    private JoinRoomModelHolder mRoomHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mRoomHolder = (JoinRoomModelHolder) getIntent().getSerializableExtra(EXTRA_ROOM_HOLDER);

        // The check runs before setContentView, so a bad intent never inflates the layout or binds
        // the stream handler.
        if (mRoomHolder == null || mRoomHolder.getList().isEmpty())
        {
            FToast.show("房间信息为空");
            finish();
        } else
        {
            setContentView(R.layout.act_room_viewer);
            mBinding = ActRoomViewerBinding.bind(getContentView());

            // getIndex picks the starting page within the list, which is known to be non-empty
            // here.
            mBinding.viewRoomScroll.setData(mRoomHolder.getList(), mRoomHolder.getIndex());
            mBinding.viewRoomScroll.setCallback(new RoomPageScrollView.Callback()
            {
                @Override
                public void closePage()
                {
                    finish();
                }
            });

            // The handler is registered only on the successful path. Its field initializer has
            // already run, so it is not null here.
            FStreamManager.getInstance().bindStream(mStreamOrientationHandler, this);
        }
    }

    /**
     * Starts as true and holds the last orientation sent to listeners, so configuration changes
     * that don't rotate the screen send nothing.
     */
    private boolean mIsOrientationPortrait = true;

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        final boolean isPortrait = isOrientationPortrait();
        // Example: going from portrait to landscape gives isPortrait false against a stored true.
        // The flag becomes false and listeners get onOrientationChanged(false). A later change
        // that stays in landscape is skipped.
        if (mIsOrientationPortrait != isPortrait)
        {
            mIsOrientationPortrait = isPortrait;

            new RoomStreamFactory(getStreamTag())
                    .build(StreamOrientationListener.class)
                    .onOrientationChanged(isPortrait);
        }
    }

    private final StreamOrientationHandler mStreamOrientationHandler = new StreamOrientationHandler()
    {
        @Override
        public void setOrientation(boolean portrait)
        {
            if (portrait)
                setOrientationPortrait();
            else
                setOrientationLandscape();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            // Returns the same tag that onConfigurationChanged gives RoomStreamFactory, so both
            // directions use one tag.
            return getStreamTag();
        }
    };
}
