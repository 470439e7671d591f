/*
 * Gift logic for one room. It loads the gift list, which succeeds at most once; loads the graffiti
 * gift configuration along with its min and max counts; and sends normal and graffiti gifts. Each
 * request gets a random uuid so that its start, success and error log lines can be matched. A
 * successful load is broadcast through the RequestGiftCallback or RequestGraffitiGiftCallback
 * stream, and a failed send starts UserInfoUpdater. The handlers of the two load requests are
 * kept, so a repeated load cancels the one still in flight and onDestroy cancels both.
 */
package com.raltedex.module_live.room.module_send_gift.bvc_business;

import android.text.TextUtils;

import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.AppPropModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.log.ViewerLogger;
import com.raltedex.module_live.common.LiveInterface;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live.room.module_send_gift.model.GraffitiGiftData;
import com.raltedex.module_live.room.module_send_gift.model.SendGiftResponse;
import com.raltedex.module_live.utils.UserInfoUpdater;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;
import com.sd.lib.utils.json.FJson;

import java.util.UUID;

/**
 * 房间内送礼物相关逻辑
 */
public class RoomSendGiftBusiness extends BaseRoomBusiness
{
    /**
     * 是否已成功请求礼物数据
     */
    private boolean mIsRequestGiftSuccess = false;
    /**
     * Handler of the gift-list request in flight, or null. It is cleared in onFinish and by
     * cancelRequestGiftHandler.
     */
    private RequestHandler mRequestGiftHandler;

    /**
     * 涂鸦礼物数量的最小值
     */
    private int mMinGraffitiCount = -1;
    /**
     * 涂鸦礼物数量的最大值
     */
    private int mMaxGraffitiCount = -1;
    /**
     * Handler of the graffiti-config request in flight, or null, managed like mRequestGiftHandler.
     */
    private RequestHandler mRequestGraffitiGiftHandler;

    public RoomSendGiftBusiness(String roomId)
    {
        super(roomId);
    }

    /**
     * 返回涂鸦礼物数量的最小值
     *
     * @return
     */
    public int getMinGraffitiCount()
    {
        // Before any config is loaded the field holds -1 and this returns 10. A server value of 0
        // is kept here, unlike in getMaxGraffitiCount.
        return mMinGraffitiCount < 0 ? 10 : mMinGraffitiCount;
    }

    /**
     * 返回涂鸦礼物数量的最大值
     *
     * @return
     */
    public int getMaxGraffitiCount()
    {
        // Zero or negative falls back to 140. Example: a server max of 0 yields 140, while a
        // server min of 0 stays 0.
        return mMaxGraffitiCount <= 0 ? 140 : mMaxGraffitiCount;
    }

    /**
     * 请求礼物相关数据
     */
    public void requestGift()
    {
        // Only a response with an ok status sets the flag. An error or a non-ok status leaves it
        // false, so the next call requests again.
        if (mIsRequestGiftSuccess)
        {
            return;
        }

        // The uuid ties this call's log lines to its callback's log lines.
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(ViewerLogger.class).info("requestGift" + new FLogBuilder()
                .uuid(uuid)
        );

        // Cancels an earlier load still in flight, so at most one request is outstanding.
        cancelRequestGiftHandler();
        mRequestGiftHandler = CommonInterface.requestGiftLive(new AppRequestCallback<AppPropModel>()
        {
            @Override
            public void onSuccess()
            {
                FLogger.get(ViewerLogger.class).info("requestGift onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid)
                );

                // A non-ok status is only logged; listeners are not called and the flag stays
                // false.
                if (getActModel().isOk())
                {
                    mIsRequestGiftSuccess = true;
                    getStream(RequestGiftCallback.class).bsRequestGiftSuccess(getActModel());
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(ViewerLogger.class).severe("requestGift onError" + new FLogBuilder()
                        .pair("exception", e)
                        .uuid(uuid)
                );
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Clearing the handler in onFinish means a later cancel has nothing to act on.
                mRequestGiftHandler = null;
            }
        });
    }

    public void sendGift(String giftId, int clickCount, String groupSendId)
    {
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(ViewerLogger.class).info("sendGift" + new FLogBuilder()
                .pair("giftId", giftId)
                .pair("clickCount", clickCount)
                .pair("groupSendId", groupSendId)
                .uuid(uuid)
        );

        // Only a flag is sent, not the count itself. Example: clickCount 1 gives false, and 3
        // gives true.
        boolean isMuch = clickCount > 1;
        LiveInterface.requestSendGift(getRoomId(), giftId, groupSendId, isMuch, new AppRequestCallback<SendGiftResponse>()
        {
            @Override
            public void onSuccess()
            {
                FLogger.get(ViewerLogger.class).info("sendGift onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid)
                );

                if (getActModel().isOk())
                {
                    String private_msg = getActModel().getPrivate_msg();
                    // A private message from the server is shown as a tip only when it is
                    // non-empty.
                    if (!TextUtils.isEmpty(private_msg))
                    {
                        getTipsCallback().bsShowTips(private_msg);
                    }
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(ViewerLogger.class).severe("sendGift onError" + new FLogBuilder()
                        .pair("exception", e)
                        .uuid(uuid)
                );

                // After a failed send, a user info refresh is started.
                UserInfoUpdater.getInstance().start();
            }
        });
    }

    /**
     * 获取涂鸦礼物数据
     */
    public void requestGraffitiGift()
    {
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(ViewerLogger.class).info("requestGraffitiGift" + new FLogBuilder()
                .uuid(uuid)
        );

        cancelRequestGraffitiGiftHandler();
        mRequestGraffitiGiftHandler = CommonInterface.requestGiftGraffiti(new AppRequestCallback<AppPropModel>()
        {
            @Override
            public void onSuccess()
            {
                FLogger.get(ViewerLogger.class).info("requestGraffitiGift onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid)
                );

                if (getActModel().isOk())
                {
                    // The raw server values are stored; the getters apply the fallback defaults.
                    mMinGraffitiCount = getActModel().getMin_graffiti_num();
                    mMaxGraffitiCount = getActModel().getMax_graffiti_num();
                    // Listeners are notified only after the min and max have been updated, so they
                    // can read the new limits.
                    getStream(RequestGraffitiGiftCallback.class).bsRequestGraffitiGiftSuccess(getActModel());
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(ViewerLogger.class).severe("requestGraffitiGift onError" + new FLogBuilder()
                        .pair("exception", e)
                        .uuid(uuid)
                );
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                mRequestGraffitiGiftHandler = null;
            }
        });
    }

    /**
     * 发送涂鸦礼物
     *
     * @param data
     */
    public void sendGraffitiGift(GraffitiGiftData data)
    {
        // A null payload is ignored and no request or log entry is made.
        if (data == null)
        {
            return;
        }

        final String uuid = UUID.randomUUID().toString();
        // The JSON form is used only for the log line; the request itself receives the data
        // object.
        final String json = FJson.objectToJson(data);
        FLogger.get(ViewerLogger.class).info("sendGraffitiGift" + new FLogBuilder()
                .pair("json", json)
                .uuid(uuid)
        );

        LiveInterface.requestSendGraffitiGift(getRoomId(), data, new AppRequestCallback<SendGiftResponse>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
                FLogger.get(ViewerLogger.class).info("sendGraffitiGift onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid)
                );
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(ViewerLogger.class).severe("sendGraffitiGift onError" + new FLogBuilder()
                        .pair("exception", e)
                        .uuid(uuid)
                );
                // As with a normal send, a failed graffiti send starts a user info refresh.
                UserInfoUpdater.getInstance().start();
            }
        });
    }

    /**
     * Cancels and forgets the gift-list request. Calling it while no request is pending does
     * nothing.
     */
    private void cancelRequestGiftHandler()
    {
        if (mRequestGiftHandler != null)
        {
            mRequestGiftHandler.cancel();
            mRequestGiftHandler = null;
        }
    }

    private void cancelRequestGraffitiGiftHandler()
    {
        if (mRequestGraffitiGiftHandler != null)
        {
            mRequestGraffitiGiftHandler.cancel();
            mRequestGraffitiGiftHandler = null;
        }
    }

    /**
     * Only the two load requests are cancelled here; send requests are not tracked by handlers.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        cancelRequestGiftHandler();
        cancelRequestGraffitiGiftHandler();
    }

    /**
     * Stream interface: getStream(RequestGiftCallback.class) dispatches the successful
     * AppPropModel to its implementations.
     */
    public interface RequestGiftCallback extends FStream
    {
        void bsRequestGiftSuccess(AppPropModel appPropModel);
    }

    public interface RequestGraffitiGiftCallback extends FStream
    {
        void bsRequestGraffitiGiftSuccess(AppPropModel appPropModel);
    }
}
