/*
 * The room control for pop messages. It owns a RoomPopMsgBusiness and supplies that business's
 * Callback, tagged with the room stream tag so the business can look it up. createView builds a
 * RoomPopMsgView whose avatar tap opens the user info dialog for the sender. attachToWindow adds
 * each view to a RoomPopMsgDisplayView that is created the first time it is needed. The business
 * is started when this control attaches to a window and destroyed when it detaches.
 */
package com.raltedex.module_live.room.module_pop_msg.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.custommsg.CustomMsgPopMsg;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamUserInfoDialog;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.raltedex.module_live.room.module_pop_msg.appview.RoomPopMsgView;
import com.raltedex.module_live.room.module_pop_msg.bvc_business.RoomPopMsgBusiness;
import com.raltedex.module_live.room.module_pop_msg.bvc_view.RoomPopMsgDisplayView;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

/**
 * 弹幕消息控制器
 */
public class RoomPopMsgControl extends BaseRoomControl
{
    /**
     * This is created lazily on first use and then kept for reuse.
     */
    private RoomPopMsgDisplayView mDisplayView;

    private final RoomPopMsgBusiness.Callback mCallback = new RoomPopMsgBusiness.Callback()
    {
        @Override
        public AnimatorView createView(CustomMsgPopMsg msg)
        {
            final RoomPopMsgView view = new RoomPopMsgView(getContext(), null);
            view.setCallback(new RoomPopMsgView.Callback()
            {
                @Override
                public void onClickHeadImage(UserModel user)
                {
                    // A message with no sender passes a null user, and that tap is ignored here.
                    if (user == null)
                    {
                        return;
                    }
                    // A new stream proxy is built for the room tag on each tap, so whichever
                    // StreamUserInfoDialog is registered for this room shows the dialog.
                    new RoomStreamFactory(getStreamTagRoom()).build(StreamUserInfoDialog.class).showUserInfoDialog(user.getUser_id());
                }
            });
            view.setMsg(msg);
            return view;
        }

        @Override
        public void attachToWindow(AnimatorView view)
        {
            // The cast works because createView returns RoomPopMsgView instances, which are Views.
            getDisplayView().addAnimatorView((View) view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            // Returning the room tag is what lets RoomPopMsgBusiness.getStream find this callback
            // and not one belonging to another room.
            return getStreamTagRoom();
        }
    };

    private final RoomPopMsgBusiness mBusiness = new RoomPopMsgBusiness(getStreamTagRoom());

    public RoomPopMsgControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The callback is registered with this control view passed as its binding target.
        FStreamManager.getInstance().bindStream(mCallback, this);
    }

    private RoomPopMsgDisplayView getDisplayView()
    {
        if (mDisplayView == null)
        {
            mDisplayView = new RoomPopMsgDisplayView(getContext(), null);
            // Only the first call creates the display view and hands it to the room's Callback to
            // be placed on screen; later calls reuse it.
            new RoomStreamFactory(getStreamTagRoom()).build(Callback.class).attachPopMsgView(mDisplayView);
        }
        return mDisplayView;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // This is the business's public no-argument init, separate from its private init(int) that
        // builds the slots.
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Destroying the business here stops its message loop.
        mBusiness.onDestroy();
    }

    public interface Callback extends FStream
    {
        void attachPopMsgView(View view);
    }
}
