/*
 * Supplies the views for a room's sequential gift and seat-join animations and hosts them all in
 * one display view. It implements three stream callbacks: two for RoomSeqAnimBusiness and one for
 * RoomViewerJoinSeatBusiness. Each callback is tagged with the room stream tag, so those
 * businesses, built with the same tag, can find it. Each callback maps message data to a concrete
 * AnimatorView and adds it to a lazily created RoomSeqAnimDisplayView, which is handed once to the
 * room's Callback stream for placement. The businesses are initialised when this control attaches
 * to a window and destroyed when it detaches.
 */
package com.raltedex.module_live.room.module_seq_anim.bvc_control;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.live.module.log.RoomAnimatorLogger;
import com.raltedex.module_live.model.GifConfigModel;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_animator.appview.big_anim.RoomBigAnimatorView;
import com.raltedex.module_live.room.module_animator.appview.big_anim.RoomBigAnimatorViewCarFerrari;
import com.raltedex.module_live.room.module_animator.appview.big_anim.RoomBigAnimatorViewCarLamborghini;
import com.raltedex.module_live.room.module_animator.appview.big_anim.RoomBigAnimatorViewPlane1;
import com.raltedex.module_live.room.module_animator.appview.big_anim.RoomBigAnimatorViewPlane2;
import com.raltedex.module_live.room.module_animator.appview.big_anim.RoomBigAnimatorViewRocket1;
import com.raltedex.module_live.room.module_animator.appview.gift_confg.RoomGiftConfigView;
import com.raltedex.module_live.room.module_animator.appview.gift_confg.RoomGiftConfigViewGif;
import com.raltedex.module_live.room.module_animator.appview.gift_confg.RoomGiftConfigViewSvga;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.raltedex.module_live.room.module_seq_anim.bvc_business.RoomSeqAnimBusiness;
import com.raltedex.module_live.room.module_seq_anim.bvc_view.RoomSeqAnimDisplayView;
import com.raltedex.module_live.room.module_viewer_join.bvc_business.RoomViewerJoinSeatBusiness;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

public class RoomSeqAnimControl extends BaseRoomControl
{
    private RoomSeqAnimDisplayView mDisplayView;

    private final RoomSeqAnimBusiness.BigAnimatorViewCallback mBigAnimatorViewCallback = new RoomSeqAnimBusiness.BigAnimatorViewCallback()
    {
        @Override
        public AnimatorView createView(CustomMsgGift data)
        {
            // An empty or null animation type yields no view.
            String animType = data.getAnim_type();
            if (TextUtils.isEmpty(animType))
            {
                return null;
            }
            RoomBigAnimatorView view = null;
            // Types are matched ignoring case, so "Plane1" builds RoomBigAnimatorViewPlane1. A
            // type outside the five names leaves view null, and null is returned without setData.
            if (animType.equalsIgnoreCase("plane1"))
            {
                // 飞机
                view = new RoomBigAnimatorViewPlane1(getActivity(), null);
            } else if (animType.equalsIgnoreCase("plane2"))
            {
                //飞机2
                view = new RoomBigAnimatorViewPlane2(getActivity(), null);
            } else if (animType.equalsIgnoreCase("rocket1"))
            {
                // 火箭
                view = new RoomBigAnimatorViewRocket1(getActivity(), null);
            } else if (animType.equalsIgnoreCase("ferrari"))
            {
                // 法拉利
                view = new RoomBigAnimatorViewCarFerrari(getActivity(), null);
            } else if (animType.equalsIgnoreCase("lamborghini"))
            {
                // 兰博基尼
                view = new RoomBigAnimatorViewCarLamborghini(getActivity(), null);
            }
            if (view != null)
            {
                view.setData(data);
            }
            return view;
        }

        @Override
        public void attachToWindow(AnimatorView view)
        {
            // Views returned by createView are cast to View here, so each AnimatorView passed in
            // must be a View subclass.
            getDisplayView().addView((View) view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            // Returns the room tag, so RoomSeqAnimBusiness, created with getStreamTagRoom(),
            // resolves this callback.
            return getStreamTagRoom();
        }
    };

    private final RoomSeqAnimBusiness.GifConfigViewCallback mGifConfigViewCallback = new RoomSeqAnimBusiness.GifConfigViewCallback()
    {
        @Override
        public AnimatorView createView(CustomMsgGift data, GifConfigModel config)
        {
            RoomGiftConfigView view = null;
            // Animation type 0 builds a gif view and 1 builds an svga view. Any other value
            // returns null with no config set.
            if (config.getAnimation_type() == 0)
            {
                view = new RoomGiftConfigViewGif(getContext(), null);
            } else if (config.getAnimation_type() == 1)
            {
                view = new RoomGiftConfigViewSvga(getContext(), null);
            }
            if (view != null)
            {
                view.setConfig(config);
                // The top text comes from the gift message, not from the config.
                view.setTextTop(data.getTop_title());
            }
            return view;
        }

        @Override
        public void attachToWindow(AnimatorView view)
        {
            getDisplayView().addView((View) view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomViewerJoinSeatBusiness.Callback mViewerJoinSeatCallback = new RoomViewerJoinSeatBusiness.Callback()
    {
        @Override
        public AnimatorView createView(CustomMsgViewerJoin data, GifConfigModel config)
        {
            // Uses the same type mapping as the gift config callback, but the top text comes from
            // the viewer-join message.
            RoomGiftConfigView view = null;
            if (config.getAnimation_type() == 0)
            {
                view = new RoomGiftConfigViewGif(getContext(), null);
            } else if (config.getAnimation_type() == 1)
            {
                view = new RoomGiftConfigViewSvga(getContext(), null);
            }
            if (view != null)
            {
                view.setConfig(config);
                view.setTextTop(data.getTop_title());
            }
            return view;
        }

        @Override
        public void attachToWindow(AnimatorView view)
        {
            // Seat-join views share the same display view as gift animations.
            getDisplayView().addView((View) view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            // Returns the room tag, so RoomViewerJoinSeatBusiness, built with the same tag,
            // reaches this callback.
            return getStreamTagRoom();
        }
    };

    private final RoomSeqAnimBusiness mBusiness;
    private final RoomViewerJoinSeatBusiness mViewerJoinSeatBusiness;

    public RoomSeqAnimControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Both businesses get this control's room tag, which matches the tag the callbacks return
        // from getTagForStream.
        mBusiness = new RoomSeqAnimBusiness(getStreamTagRoom());
        mViewerJoinSeatBusiness = new RoomViewerJoinSeatBusiness(getStreamTagRoom());

        // Registers the three callbacks with this control as owner, so the businesses' stream
        // lookups under the room tag can reach them.
        FStreamManager.getInstance().bindStream(mBigAnimatorViewCallback, this);
        FStreamManager.getInstance().bindStream(mGifConfigViewCallback, this);
        FStreamManager.getInstance().bindStream(mViewerJoinSeatCallback, this);
    }

    private FLogger getLogger()
    {
        // Add and remove events of animation views are logged under RoomAnimatorLogger.
        return FLogger.get(RoomAnimatorLogger.class);
    }

    private RoomSeqAnimDisplayView getDisplayView()
    {
        // getDisplayView is only called from the attachToWindow methods, so no display view exists
        // until the first animation is attached.
        if (mDisplayView == null)
        {
            mDisplayView = new RoomSeqAnimDisplayView(getContext(), null)
            {
                @Override
                public void onViewAdded(View child)
                {
                    super.onViewAdded(child);
                    // Logs each added child with the display view's child count after the add,
                    // tracing how many animations are stacked.
                    getLogger().info("seq anim onViewAdded" + new FLogBuilder()
                            .pair("child", child)
                            .pair("childCount", mDisplayView.getChildCount()));
                }

                @Override
                public void onViewRemoved(View child)
                {
                    super.onViewRemoved(child);
                    // Logs each removed child with the child count after removal.
                    getLogger().info("seq anim onViewRemoved" + new FLogBuilder()
                            .pair("child", child)
                            .pair("childCount", mDisplayView.getChildCount()));
                }
            };
            // Runs once per display view. The room's Callback stream places the view in the
            // layout, because this control never adds it to itself.
            new RoomStreamFactory(getStreamTagRoom()).build(Callback.class).attachSeqAnimView(mDisplayView);
        }
        return mDisplayView;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Initialising on attach and destroying on detach ties both businesses to this control's
        // window lifetime, and a reattach calls init again.
        mBusiness.init();
        mViewerJoinSeatBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // RoomSeqAnimBusiness stops its loop queue in onDestroy, so no further gift animations
        // start after detach.
        mBusiness.onDestroy();
        mViewerJoinSeatBusiness.onDestroy();
    }

    //region interface

    public interface Callback extends FStream
    {
        /**
         * Receives the display view once, when it is first created, for placement in the room
         * layout.
         */
        void attachSeqAnimView(View view);
    }

    //endregion interface
}
