/*
 * Base view for a live-room page that connects room-level stream handlers to one RoomBusiness and
 * ties their lifetime to the view's window attachment. The close-page and tips handlers are bound
 * in the constructor. The back-press handler is registered only while the view is attached. Attach
 * calls RoomBusiness init and adds the app background callback, and detach removes both again. A
 * back press is always consumed and turned into clickCloseRoom, which hands off to RoomBusiness.
 * Subclasses extend quitRoom, showTips, onBackground and onForeground.
 */
package com.raltedex.module_live.room.module_page.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.module_live.room.common.stream.StreamCloseRoomPage;
import com.raltedex.module_live.room.module_page.bvc_business.RoomBusiness;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.context.FToast;
import com.sd.libcore.business.stream.BSTipsCallback;
import com.sd.libcore.business.stream.StreamActivityBackPressed;
import com.sd.libcore.utils.FAppBackgroundListener;
import com.sd.libcore.view.FControlView;

public abstract class RoomPageView extends FControlView implements FAppBackgroundListener.Callback
{
    /**
     * Active only between attach and detach, and returns the activity tag so it is matched against
     * the activity rather than the room.
     */
    private final StreamActivityBackPressed mStreamActivityBackPressed = new StreamActivityBackPressed()
    {
        @Override
        public boolean onActivityBackPressed()
        {
            clickCloseRoom();
            // Returning true marks the back press as handled, so the room close flow runs in place
            // of the default back action.
            return true;
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagActivity();
        }
    };

    /**
     * Lets other components holding the room tag ask this page to close; the request goes to
     * RoomBusiness.
     */
    private final StreamCloseRoomPage mStreamCloseRoomPage = new StreamCloseRoomPage()
    {
        @Override
        public void closeRoomPage()
        {
            getRoomBusiness().closeRoomPage();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Routes tip messages published under the room tag to showTips, which subclasses may override.
     */
    private final BSTipsCallback mBSTipsCallback = new BSTipsCallback()
    {
        @Override
        public void bsShowTips(String msg)
        {
            showTips(msg);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Built with the same room tag the handlers here return, so business and view stream objects
     * share one tag.
     */
    private final RoomBusiness mRoomBusiness = new RoomBusiness(getStreamTagRoom());
    protected final RoomBusiness getRoomBusiness()
    {
        return mRoomBusiness;
    }

    public RoomPageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FStreamManager.getInstance().bindStream(mStreamCloseRoomPage, this);
        FStreamManager.getInstance().bindStream(mBSTipsCallback, this);
    }

    public final void clickCloseRoom()
    {
        getRoomBusiness().clickCloseRoom();
    }

    /**
     * 退出直播间
     */
    public void quitRoom()
    {
    }

    /**
     * Returns false while no room info is loaded, so a room counts as closed only once its info
     * says the video stopped.
     */
    public boolean isRoomClosed()
    {
        Video_get_videoResponse videoInfo = mRoomBusiness.getRoomInfo();
        if (videoInfo != null)
        {
            return videoInfo.isVideoStoped();
        } else
        {
            return false;
        }
    }

    public final int getRoomId()
    {
        return mRoomBusiness.getRoomId();
    }

    /**
     * The room tag is the activity tag, so room streams and the back-press stream are keyed by the
     * same value.
     */
    protected final String getStreamTagRoom()
    {
        return getStreamTagActivity();
    }

    protected void showTips(String msg)
    {
        FToast.show(msg);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // RoomBusiness is initialised on every attach and destroyed on every detach, so
        // re-attaching runs init again.
        getRoomBusiness().init();

        FAppBackgroundListener.getInstance().addCallback(this);

        final int key = -1;
        // Must be paired with the unregister in onDetachedFromWindow, or the handler stays
        // registered after the view leaves the window.
        FStreamManager.getInstance().register(mStreamActivityBackPressed).setPriority(key);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        FAppBackgroundListener.getInstance().removeCallback(this);
        getRoomBusiness().onDestroy();

        FStreamManager.getInstance().unregister(mStreamActivityBackPressed);
    }

    /**
     * Empty hooks called through FAppBackgroundListener while attached; subclasses add behaviour
     * here.
     */
    @Override
    public void onBackground()
    {
    }

    @Override
    public void onForeground()
    {
    }
}
