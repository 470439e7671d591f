/*
 * Runs the send-gift panel of a live room. It builds a RoomSendGiftDisplayView the first time it
 * is needed, asks the room host to attach it, and shows or hides it on stream events. Gift lists
 * are loaded through mBusiness, and the results come back through two bound callback streams.
 * Clicks in the normal and graffiti panels pass null, balance and interceptor checks before
 * mBusiness sends. mEnterGraffitiModeGift carries the chosen gift from the click that enters
 * graffiti mode to the later arrival of the graffiti list. mBusiness is initialised on attach and
 * destroyed on detach.
 */
package com.raltedex.module_live.room.module_send_gift.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.activity.LiveUserAccountActivity;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.event.EUpdateUserInfo;
import com.raltedex.live.model.AppPropModel;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamVerticalScrollView;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuGift;
import com.raltedex.module_live.room.module_red_envelope.stream.StreamShowSendRedEnvelope;
import com.raltedex.module_live.room.module_send_gift.bvc_business.RoomSendGiftBusiness;
import com.raltedex.module_live.room.module_send_gift.bvc_view.RoomSendGiftDisplayView;
import com.raltedex.module_live.room.module_send_gift.bvc_view.SendGiftGraffitiDisplayView;
import com.raltedex.module_live.room.module_send_gift.bvc_view.SendGiftNormalDisplayView;
import com.raltedex.module_live.room.module_send_gift.model.GraffitiGiftData;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGift;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGiftInterceptClickSend;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGiftInterceptEnterGraffitiMode;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGiftInterceptSelectGift;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGiftInterceptSendGift;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGiftView;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGiftViewVisibility;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGiftViewVisibilityListener;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FToast;

import java.lang.reflect.Method;

/**
 * 送礼物控制
 */
public class RoomSendGiftControl extends BaseRoomControl
{
    /**
     * Stays null until getGiftView first runs. The hide, visibility and user-update paths check
     * for null so that they never create the panel themselves.
     */
    private RoomSendGiftDisplayView mGiftView;

    /**
     * 进入涂鸦模式的礼物
     */
    private LiveGiftModel mEnterGraffitiModeGift;

    /**
     * Field initialisers run before this body, so every stream object below already exists when it
     * is bound. Each stream answers getTagForStream with the room tag, which pairs it with proxies
     * built from the same tag.
     */
    public RoomSendGiftControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        FStreamManager.getInstance().bindStream(mStreamClickMenuGift, this);
        FStreamManager.getInstance().bindStream(mStreamSendGift, this);
        FStreamManager.getInstance().bindStream(mStreamSendGiftViewVisibility, this);
        FStreamManager.getInstance().bindStream(mStreamSendGiftView, this);
        FStreamManager.getInstance().bindStream(mRequestGiftCallback, this);
        FStreamManager.getInstance().bindStream(mRequestGraffitiGiftCallback, this);
    }

    /**
     * Creates the panel once and wires its three callbacks, the lucky flag and the current user
     * from UserModelDao. Later calls return the same instance. The attach listener adds the panel
     * to StreamVerticalScrollView's ignore list while it is in a window and removes it on detach,
     * so the two stay in step.
     */
    private RoomSendGiftDisplayView getGiftView()
    {
        if (mGiftView == null)
        {
            mGiftView = new RoomSendGiftDisplayView(getContext(), null);
            mGiftView.setCallback(mSendGiftDisplayViewCallback);
            // The lucky entry is shown only when the runtime flag equals exactly 1; any other
            // value hides it.
            mGiftView.showLucky(AppRuntimeWorker.getOpen_lucky_prop() == 1);
            mGiftView.bindUserData(UserModelDao.query());
            mGiftView.getNormalGiftView().getCallbackHolder().set(mNormalGiftViewCallback);
            mGiftView.getGraffitiGiftView().getCallbackHolder().set(mGraffitiGiftViewCallback);

            mGiftView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener()
            {
                @Override
                public void onViewAttachedToWindow(View v)
                {
                    new RoomStreamFactory(getStreamTagRoom()).build(StreamVerticalScrollView.class).addIgnoreView(v);
                }

                @Override
                public void onViewDetachedFromWindow(View v)
                {
                    new RoomStreamFactory(getStreamTagRoom()).build(StreamVerticalScrollView.class).removeIgnoreView(v);
                }
            });
        }
        return mGiftView;
    }

    /**
     * When the panel is not attached, the host is asked through the Callback stream to attach it.
     * This happens on the first show, and again after onVisibilityChanged(false) has removed it
     * from its parent. The gift list is requested again on every show, before the panel becomes
     * visible.
     */
    private void showGiftView()
    {
        final RoomSendGiftDisplayView view = getGiftView();
        if (!view.isAttached())
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(Callback.class)
                    .attachGiftView(mGiftView);
        }

        mBusiness.requestGift();
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Uses INVISIBLE rather than GONE. It does nothing when the panel was never created.
     */
    private void hideGiftView()
    {
        if (mGiftView != null)
        {
            mGiftView.setVisibility(View.INVISIBLE);
        }
    }

    private final StreamClickMenuGift mStreamClickMenuGift = new StreamClickMenuGift()
    {
        @Override
        public void onClickMenuGift()
        {
            showGiftView();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamSendGift mStreamSendGift = new StreamSendGift()
    {
        @Override
        public void sendGift(LiveGiftModel model)
        {
            // Sends one gift with a null burst id straight to the business. It skips the balance
            // check and the interceptor chain that the panel's own send path uses.
            mBusiness.sendGift(model.getId(), 1, null);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamSendGiftViewVisibility mStreamSendGiftViewVisibility = new StreamSendGiftViewVisibility()
    {
        @Override
        public boolean isSendGiftViewVisible()
        {
            // Counts the panel as visible only if it exists and is VISIBLE, so an INVISIBLE or
            // never-built panel reports false.
            return mGiftView != null && mGiftView.getVisibility() == View.VISIBLE;
        }

        @Override
        public void showSendGiftView(boolean show)
        {
            if (show)
            {
                showGiftView();
            } else
            {
                hideGiftView();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamSendGiftView mStreamSendGiftView = new StreamSendGiftView()
    {
        @Override
        public void addTitleView(View view)
        {
            getGiftView().addTitleView(view);
        }

        @Override
        public void setPriceMultiple(int priceMultiple)
        {
            // Calls getGiftView, so configuring the price multiple creates the panel if it does
            // not exist yet.
            getGiftView().getGraffitiGiftView().setPriceMultiple(priceMultiple);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomSendGiftBusiness.RequestGiftCallback mRequestGiftCallback = new RoomSendGiftBusiness.RequestGiftCallback()
    {
        @Override
        public void bsRequestGiftSuccess(AppPropModel model)
        {
            getGiftView().getNormalGiftView().getSendGiftView().bindData(model.getGiftTab());
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomSendGiftBusiness.RequestGraffitiGiftCallback mRequestGraffitiGiftCallback = new RoomSendGiftBusiness.RequestGraffitiGiftCallback()
    {
        @Override
        public void bsRequestGraffitiGiftSuccess(AppPropModel model)
        {
            // The tabs are bound first, so the preselection below can find the gift id in the
            // freshly bound graffiti list.
            getGiftView().getGraffitiGiftView().getSendGiftView().bindData(model.getGiftTab());

            // The business supplies the graffiti bounds; the maximum is also checked again in
            // interceptAddGraffiti.
            int grMinSelectedCount = mBusiness.getMinGraffitiCount();
            int grMaxSelectedCount = mBusiness.getMaxGraffitiCount();
            getGiftView().getGraffitiGiftView().setGraffitiItemCount(grMinSelectedCount, grMaxSelectedCount);

            // Copied to a local so that the null check and the use read the same value.
            final LiveGiftModel graffitiGift = mEnterGraffitiModeGift;
            if (graffitiGift != null)
            {
                getGiftView().getGraffitiGiftView().getSendGiftView().selectGift(graffitiGift.getId());
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomSendGiftDisplayView.Callback mSendGiftDisplayViewCallback = new RoomSendGiftDisplayView.Callback()
    {
        @Override
        public void onVisibilityChanged(boolean visible)
        {
            // Listeners hear about every visibility change. A hidden panel is then removed from
            // its parent, which is why showGiftView checks isAttached and re-attaches it.
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamSendGiftViewVisibilityListener.class)
                    .onSendGiftViewVisibilityChanged(visible);

            if (!visible)
            {
                FViewUtil.removeView(mGiftView);
            }
        }

        @Override
        public void onModeChanged(RoomSendGiftDisplayView.Mode mode)
        {
            // Only entering graffiti mode starts a request. The reply comes back in
            // mRequestGraffitiGiftCallback.
            if (mode == RoomSendGiftDisplayView.Mode.graffiti)
            {
                mBusiness.requestGraffitiGift();
            }
        }
    };

    private final SendGiftNormalDisplayView.Callback mNormalGiftViewCallback = new SendGiftNormalDisplayView.Callback()
    {
        @Override
        public void onClickEnterGraffitiMode(LiveGiftModel model)
        {
            // Any room interceptor that returns true cancels entering graffiti mode and leaves the
            // stored gift unchanged.
            if (getStreamSendGiftInterceptEnterGraffitiMode().interceptEnterGraffitiMode(model))
            {
                return;
            }

            // Stored before setMode, because setMode can lead through onModeChanged to
            // requestGraffitiGift. The graffiti-list callback then needs this gift for
            // preselection.
            mEnterGraffitiModeGift = model;
            getGiftView().setMode(RoomSendGiftDisplayView.Mode.graffiti);
        }

        @Override
        public void onClickDiamonds()
        {
            LiveUserAccountActivity.start(getActivity());
        }

        @Override
        public void onClickLucky()
        {
        }

        @Override
        public boolean interceptSelectGift(LiveGiftModel model)
        {
            // True when the interceptor proxy returns true, meaning some room stream vetoed the
            // selection.
            if (getStreamSendGiftInterceptSelectGift().interceptSelectGift(model))
            {
                return true;
            }
            return false;
        }

        // Returning true blocks the send. Checks run in order: no selection, then balance, then a
        // red-envelope gift passes without interceptors, then room interceptors. For example, a
        // 100-diamond gift with too small a balance shows "余额不足" and returns true before any
        // interceptor runs.
        @Override
        public boolean interceptClickSend(LiveGiftModel model)
        {
            if (model == null)
            {
                FToast.show("请选择礼物");
                return true;
            }

            final boolean isCanPay = UserModelDao.canDiamondsPay(model.getDiamonds());
            if (!isCanPay)
            {
                FToast.show("余额不足");
                return true;
            }

            if (model.getIs_red_envelope() == 1)
            {
                return false;
            }

            if (getStreamSendGiftInterceptClickSend().interceptClickSend(model))
            {
                return true;
            }

            return false;
        }

        @Override
        public void sendGift(LiveGiftModel model, int count)
        {
            // Red-envelope gifts are never sent here; they open the room's red-envelope sender
            // instead.
            if (model.getIs_red_envelope() == 1)
            {
                new RoomStreamFactory(getStreamTagRoom())
                        .build(StreamShowSendRedEnvelope.class)
                        .showSendRedEnvelope();
                return;
            }

            // An interceptor returning true takes over the send, so the business call and the
            // toast below are both skipped.
            if (getStreamSendGiftInterceptSendGift().interceptSendGift(model, count, model.getBurstId()))
            {
                return;
            }

            mBusiness.sendGift(model.getId(), count, model.getBurstId());

            // The "sent" toast appears only for gifts whose is_much is not 1.
            if (model.getIs_much() != 1)
            {
                FToast.show(model.getName() + "已发送");
            }
        }
    };

    private final SendGiftGraffitiDisplayView.Callback mGraffitiGiftViewCallback = new SendGiftGraffitiDisplayView.Callback()
    {
        @Override
        public void onClickDiamonds()
        {
            LiveUserAccountActivity.start(getActivity());
        }

        @Override
        public void onClickLucky()
        {
        }

        @Override
        public boolean interceptAddGraffiti(LiveGiftModel model, int grCurrentCount)
        {
            // Blocks adding once the current count reaches the business maximum. With max 10, a
            // current count of 10 shows "最多绘制10个礼物" and returns true, while a count of 9 returns
            // false and the add goes ahead.
            final int max = mBusiness.getMaxGraffitiCount();
            if (grCurrentCount >= max)
            {
                FToast.show("最多绘制" + max + "个礼物");
                return true;
            }
            return false;
        }

        @Override
        public void sendGift(int grGiftCount, GraffitiGiftData dataGift)
        {
            // A null drawing is ignored silently, with no toast and the panel left open.
            if (dataGift == null)
            {
                return;
            }

            // grGiftCount is passed as the amount to check against the diamond balance.
            final boolean isCanPay = UserModelDao.canDiamondsPay(grGiftCount);
            if (!isCanPay)
            {
                FToast.show("余额不足");
                return;
            }

            // The panel is hidden only after a send that passed the balance check; a failed
            // balance check leaves it open.
            mBusiness.sendGraffitiGift(dataGift);

            hideGiftView();
        }
    };

    private final FEventObserver<EUpdateUserInfo> mEUpdateUserInfoFEventObserver = new FEventObserver<EUpdateUserInfo>()
    {
        @Override
        public void onEvent(EUpdateUserInfo event)
        {
            // Refreshes only a panel that already exists; a new panel reads the user from
            // UserModelDao when it is built.
            if (mGiftView != null)
            {
                mGiftView.bindUserData(event.user);
            }
        }
    }.setLifecycle(this);

    //----------stream intercept begin----------

    private StreamSendGiftInterceptSelectGift getStreamSendGiftInterceptSelectGift()
    {
        // A new proxy is built on every call, scoped by the room tag. beforeDispatch never skips a
        // stream. afterDispatch returns true exactly when a stream's result is Boolean.TRUE, so
        // null or false results never count as a veto.
        return new FStream.ProxyBuilder()
                .setDispatchCallback(new FStream.DispatchCallback()
                {
                    @Override
                    public boolean beforeDispatch(FStream stream, Method method, Object[] args)
                    {
                        return false;
                    }

                    @Override
                    public boolean afterDispatch(FStream stream, Method method, Object[] args, Object result)
                    {
                        if (Boolean.TRUE.equals(result))
                        {
                            return true;
                        }
                        return false;
                    }
                })
                .setTag(getStreamTagRoom())
                .build(StreamSendGiftInterceptSelectGift.class);
    }

    private StreamSendGiftInterceptClickSend getStreamSendGiftInterceptClickSend()
    {
        // Same proxy pattern as the select-gift interceptor, applied to the send click; only a
        // Boolean.TRUE result counts as a veto.
        return new FStream.ProxyBuilder()
                .setDispatchCallback(new FStream.DispatchCallback()
                {
                    @Override
                    public boolean beforeDispatch(FStream stream, Method method, Object[] args)
                    {
                        return false;
                    }

                    @Override
                    public boolean afterDispatch(FStream stream, Method method, Object[] args, Object result)
                    {
                        if (Boolean.TRUE.equals(result))
                        {
                            return true;
                        }
                        return false;
                    }
                })
                .setTag(getStreamTagRoom())
                .build(StreamSendGiftInterceptClickSend.class);
    }

    private StreamSendGiftInterceptSendGift getStreamSendGiftInterceptSendGift()
    {
        // Same proxy pattern, applied to the actual send; it receives the model, the count and the
        // burst id.
        return new FStream.ProxyBuilder()
                .setDispatchCallback(new FStream.DispatchCallback()
                {
                    @Override
                    public boolean beforeDispatch(FStream stream, Method method, Object[] args)
                    {
                        return false;
                    }

                    @Override
                    public boolean afterDispatch(FStream stream, Method method, Object[] args, Object result)
                    {
                        if (Boolean.TRUE.equals(result))
                        {
                            return true;
                        }
                        return false;
                    }
                })
                .setTag(getStreamTagRoom())
                .build(StreamSendGiftInterceptSendGift.class);
    }

    private StreamSendGiftInterceptEnterGraffitiMode getStreamSendGiftInterceptEnterGraffitiMode()
    {
        // Same proxy pattern, asked before the panel switches into graffiti mode.
        return new FStream.ProxyBuilder()
                .setDispatchCallback(new FStream.DispatchCallback()
                {
                    @Override
                    public boolean beforeDispatch(FStream stream, Method method, Object[] args)
                    {
                        return false;
                    }

                    @Override
                    public boolean afterDispatch(FStream stream, Method method, Object[] args, Object result)
                    {
                        if (Boolean.TRUE.equals(result))
                        {
                            return true;
                        }
                        return false;
                    }
                })
                .setTag(getStreamTagRoom())
                .build(StreamSendGiftInterceptEnterGraffitiMode.class);
    }

    //----------stream intercept end----------

    //----------business begin----------

    private final RoomSendGiftBusiness mBusiness = new RoomSendGiftBusiness(getStreamTagRoom());

    /**
     * Business work starts whenever the control enters a window, so attaching it again after a
     * detach initialises it again.
     */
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
        // Pairs with init above. The business is torn down on every detach, while the lazily built
        // panel is kept.
        mBusiness.onDestroy();
    }

    //----------business end----------

    /**
     * 显示送礼view回调
     */
    public interface Callback extends FStream
    {
        /**
         * 附加送礼view
         */
        void attachGiftView(View view);
    }
}
