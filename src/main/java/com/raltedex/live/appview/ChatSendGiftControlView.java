/*
 * Hosts a SendGiftView for private chat and wires it to gift requests. On attach it shows the
 * lucky entry when the runtime flag is 1, binds the stored user and loads the gift list; user-info
 * events rebind the user later. A send first passes interceptClickSend's selection and balance
 * checks. It then requests the server and, on an ok reply, sends a private gift message to the
 * user set by setUserId. Each request kind keeps at most one live handler, cancelled when replaced
 * and on detach.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.activity.LiveUserAccountActivity;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.event.EUpdateUserInfo;
import com.raltedex.live.model.AppPropModel;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.module.chat.common.ChatInterface;
import com.raltedex.live.module.chat.model.Deal_send_propResponse;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateGift;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.room.module_send_gift.appview.SendGiftView;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.im.FIMManager;
import com.sd.lib.utils.context.FToast;
import com.sd.libcore.view.FControlView;

public class ChatSendGiftControlView extends FControlView
{
    private final SendGiftView mGiftView;
    private RequestHandler mRequestGiftHandler;
    private RequestHandler mRequestSendGiftChatHandler;

    private String mUserId;

    public ChatSendGiftControlView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        mGiftView = new SendGiftView(context, null);
        // mSendGiftViewCallback is declared below, but field initializers run before this
        // constructor body, so it is already set here.
        mGiftView.getCallbackHolder().set(mSendGiftViewCallback);
        addView(mGiftView);
    }

    private final SendGiftView.Callback mSendGiftViewCallback = new SendGiftView.Callback()
    {
        @Override
        public void onClickDiamonds()
        {
            LiveUserAccountActivity.start(getActivity());
        }

        @Override
        public boolean interceptSelectGift(LiveGiftModel model)
        {
            // Returns true, intercepting selection, only for gifts whose red-envelope flag is 1.
            return model.getIs_red_envelope() == 1;
        }

        @Override
        public boolean interceptClickSend(LiveGiftModel model)
        {
            // Returning true stops the send after a toast: first when no gift is selected, then
            // when the stored user cannot pay the gift's diamonds. Only false lets the send
            // proceed.
            if (model == null)
            {
                FToast.show("请选择礼物");
                return true;
            }
            if (UserModelDao.canDiamondsPay(model.getDiamonds()) == false)
            {
                FToast.show("余额不足");
                return true;
            }

            return false;
        }

        @Override
        public void onClickLucky()
        {
        }

        @Override
        public void sendGift(LiveGiftModel model, int count)
        {
            requestSendGift(model.getId(), count, model.getBurstId());
        }
    };

    /**
     * Rebinds user data on SendGiftView whenever an EUpdateUserInfo event arrives; setLifecycle
     * ties the observer's registration to this view.
     */
    private final FEventObserver<EUpdateUserInfo> mEUpdateUserInfoFEventObserver = new FEventObserver<EUpdateUserInfo>()
    {
        @Override
        public void onEvent(EUpdateUserInfo event)
        {
            mGiftView.bindUserData(event.user);
        }
    }.setLifecycle(this);

    /**
     * Receiver of sent gifts: it is passed to the send request and used as the C2C target, so it
     * must be set before a send.
     */
    public void setUserId(String userId)
    {
        mUserId = userId;
    }

    /**
     * 获取礼物数据
     */
    private void requestGift()
    {
        // Cancelling first keeps only the newest gift-list request alive.
        cancelRequestGiftHandler();

        mRequestGiftHandler = CommonInterface.requestGiftChat(new AppRequestCallback<AppPropModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    mGiftView.bindData(getActModel().getGiftTab());
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Clearing the reference lets the cancel helper skip a request that has already
                // finished.
                mRequestGiftHandler = null;
            }
        });
    }

    private void requestSendGift(String giftId, int giftCount, String burstId)
    {
        cancelRequestSendGiftChatHandler();

        mRequestSendGiftChatHandler = ChatInterface.requestSendGiftChat(giftId, burstId, mUserId, new AppRequestCallback<Deal_send_propResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // The message is built from the server reply only when it is ok; a failed
                    // reply sends nothing to the peer.
                    CustomMsgPrivateGift customMsg = new CustomMsgPrivateGift();
                    customMsg.fillData(getActModel());
                    FIMManager.getInstance().sendMsgC2C(mUserId, customMsg, null);
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                mRequestSendGiftChatHandler = null;
            }
        });
    }

    private void cancelRequestGiftHandler()
    {
        if (mRequestGiftHandler != null)
        {
            mRequestGiftHandler.cancel();
            mRequestGiftHandler = null;
        }
    }

    private void cancelRequestSendGiftChatHandler()
    {
        if (mRequestSendGiftChatHandler != null)
        {
            mRequestSendGiftChatHandler.cancel();
            mRequestSendGiftChatHandler = null;
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        mGiftView.showLucky(AppRuntimeWorker.getOpen_lucky_prop() == 1);
        mGiftView.bindUserData(UserModelDao.query());
        requestGift();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Both requests are cancelled so no request started by this view stays outstanding after
        // detach.
        cancelRequestGiftHandler();
        cancelRequestSendGiftChatHandler();
    }
}
