/*
 * Custom view that connects RoomViewerJoinNormalBusiness to the screen. Its constructor binds
 * mCallback to this control through FStreamManager; mCallback reports the room stream tag. The
 * business resolves its Callback stream lazily on first use, so it reaches this callback, which
 * builds each animation view and adds it to a display container. The container is created on the
 * first attach and handed once to the room's Callback stream to be placed in the layout. Attaching
 * the control to a window runs init on the business; detaching runs onDestroy, which stops its
 * loop queue.
 */
package com.raltedex.module_live.room.module_viewer_join.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamUserInfoDialog;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.raltedex.module_live.room.module_viewer_join.appview.RoomViewerJoinNormalView;
import com.raltedex.module_live.room.module_viewer_join.bvc_business.RoomViewerJoinNormalBusiness;
import com.raltedex.module_live.room.module_viewer_join.bvc_view.RoomViewerJoinNormalDisplayView;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

/**
 * 普通用户进房Control
 */
public class RoomViewerJoinNormalControl extends BaseRoomControl
{
    private RoomViewerJoinNormalDisplayView mDisplayView;

    private final RoomViewerJoinNormalBusiness.Callback mCallback = new RoomViewerJoinNormalBusiness.Callback()
    {
        @Override
        public AnimatorView createView(CustomMsgViewerJoin data)
        {
            // A fresh view per message, so concurrent or consecutive animations never share one
            // instance.
            final RoomViewerJoinNormalView view = new RoomViewerJoinNormalView(getContext(), null);
            view.setCallback(new RoomViewerJoinNormalView.Callback()
            {
                @Override
                public void onClickUser(UserModel user)
                {
                    // A tap on the user in the animation opens that user's info dialog through a
                    // stream built with this room's tag.
                    new RoomStreamFactory(getStreamTagRoom())
                            .build(StreamUserInfoDialog.class)
                            .showUserInfoDialog(user.getUser_id());
                }
            });
            view.setData(data);
            return view;
        }

        @Override
        public void attachToWindow(AnimatorView view)
        {
            getDisplayView().addView((View) view);
        }

        // Returns the room tag that mBusiness is also constructed with, so this callback is tagged
        // for the same room.
        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Built during field initialization, which runs after the BaseRoomControl constructor returns
     * and before the constructor body below.
     */
    private final RoomViewerJoinNormalBusiness mBusiness = new RoomViewerJoinNormalBusiness(getStreamTagRoom());

    public RoomViewerJoinNormalControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Registers mCallback with the stream manager, bound to this control, so the business's
        // getStream(Callback.class) can resolve to it.
        FStreamManager.getInstance().bindStream(mCallback, this);
    }

    /**
     * Created only when the first animation view is attached. The null check makes sure
     * attachViewerJoinNormalView is called once, not on every animation.
     */
    private RoomViewerJoinNormalDisplayView getDisplayView()
    {
        if (mDisplayView == null)
        {
            mDisplayView = new RoomViewerJoinNormalDisplayView(getContext(), null);
            new RoomStreamFactory(getStreamTagRoom())
                    .build(RoomViewerJoinNormalControl.Callback.class)
                    .attachViewerJoinNormalView(mDisplayView);
        }
        return mDisplayView;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Initializes the business once the control is in a window, so incoming join messages can
        // be played.
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Tears down the business, which stops its loop queue.
        mBusiness.onDestroy();
    }

    public interface Callback extends FStream
    {
        /**
         * 绑定普通用户进房动画的显示
         *
         * @param view
         */
        void attachViewerJoinNormalView(View view);
    }
}
