/*
 * Hosts the room's small-gift feature. The constructor creates RoomSmallGiftBusiness with the
 * room's stream tag and registers a callback through FStreamManager, and window attach and detach
 * start and end that business. The business gets its play slots through the callback, which builds
 * RoomSmallGiftDisplayView on first request and hands it, through a RoomStreamFactory proxy, to
 * whatever implements Callback in the same room. Head-image taps on that display open the user
 * info dialog through another room-tagged proxy.
 */
package com.raltedex.module_live.room.module_small_gift.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamUserInfoDialog;
import com.raltedex.module_live.room.module_small_gift.bvc_business.RoomSmallGiftBusiness;
import com.raltedex.module_live.room.module_small_gift.bvc_view.ISmallGiftView;
import com.raltedex.module_live.room.module_small_gift.bvc_view.RoomSmallGiftDisplayView;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

import java.util.List;

public class RoomSmallGiftControl extends BaseRoomControl
{
    private final RoomSmallGiftBusiness mBusiness;

    private RoomSmallGiftDisplayView mDisplayView;

    public RoomSmallGiftControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mBusiness = new RoomSmallGiftBusiness(getStreamTagRoom());
        // mCallback is a field initializer, so it has already run by this point even though it is
        // declared below the constructor, and a non-null callback is bound.
        FStreamManager.getInstance().bindStream(mCallback, this);
    }

    private final RoomSmallGiftBusiness.Callback mCallback = new RoomSmallGiftBusiness.Callback()
    {
        @Override
        public List<ISmallGiftView> bsGetPlayView()
        {
            return getDisplayView().getPlayView();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            // Returns, for every stream class, the same room tag that is given to the business and
            // to each RoomStreamFactory in this class.
            return getStreamTagRoom();
        }
    };

    private RoomSmallGiftDisplayView getDisplayView()
    {
        if (mDisplayView == null)
        {
            mDisplayView = new RoomSmallGiftDisplayView(getContext(), null);
            mDisplayView.setCallback(new RoomSmallGiftDisplayView.Callback()
            {
                @Override
                public void onClickHeadImage(UserModel userModel)
                {
                    new RoomStreamFactory(getStreamTagRoom())
                            .build(StreamUserInfoDialog.class)
                            .showUserInfoDialog(userModel.getUser_id());
                }
            });

            // Runs only inside the null check, so the host receives the display view once, the
            // first time the business asks for play views.
            new RoomStreamFactory(getStreamTagRoom())
                    .build(Callback.class)
                    .attachSmallGiftView(mDisplayView);
        }
        return mDisplayView;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mBusiness.onDestroy();
    }

    public interface Callback extends FStream
    {
        void attachSmallGiftView(View view);
    }
}
