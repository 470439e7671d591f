/*
 * Shared link-mic state and message routing for room businesses. It owns the in-link-mic flag, and
 * each change of it runs the subclass hook and then notifies LinkMicStateChangeCallback listeners.
 * Incoming IM messages of the custom data type with data_type 1 are parsed into LinkMicInfoModel
 * and passed to the subclass's onMsgDataLinkMicInfo. It also wraps the mix-stream request and
 * forwards pause and resume requests to listeners, but only while link-mic is active.
 */
package com.raltedex.module_live.room.module_link_mic.bvc_business;

import com.raltedex.live.model.custommsg.CustomMsgData;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.log.LinkMicLogger;
import com.raltedex.module_live.common.LiveInterface;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live.room.module_link_mic.model.LinkMicInfoModel;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;

import java.util.UUID;

public abstract class RoomLinkMicBusiness extends BaseRoomBusiness
{
    /**
     * The single source of the link-mic state; subclasses change it only through setInLinkMic.
     */
    private boolean mIsInLinkMic;

    public RoomLinkMicBusiness(String roomId)
    {
        super(roomId);
    }

    /**
     * 设置是否正在连麦状态
     */
    protected final void setInLinkMic(boolean isInLinkMic)
    {
        // Only real changes do anything. The subclass hook runs before stream listeners, so
        // subclass cleanup is done by the time the UI reacts.
        if (mIsInLinkMic != isInLinkMic)
        {
            mIsInLinkMic = isInLinkMic;
            FLogger.get(LinkMicLogger.class).info("setInLinkMic:" + isInLinkMic);

            onLinkMicStateChanged(mIsInLinkMic);
            getStream(LinkMicStateChangeCallback.class).bsLinkMicStateChanged(mIsInLinkMic);
        }
    }

    /**
     * 是否正在连麦状态
     */
    public final boolean isInLinkMic()
    {
        return mIsInLinkMic;
    }

    /**
     * 连麦状态发生改变回调
     */
    protected void onLinkMicStateChanged(boolean isInLinkMic)
    {

    }

    @Override
    protected void onReceiveMsg(FIMMsg imMsg)
    {
        super.onReceiveMsg(imMsg);
        // 42: 自定义数据消息
        if (imMsg.getDataType() == CustomMsgType.MSG_DATA)
        {
            onMsgData((CustomMsgData) imMsg.getData());
        }
    }

    private void onMsgData(CustomMsgData msgData)
    {
        switch (msgData.getData_type())
        {
            // 1: 连麦信息
            case 1:
            {
                final LinkMicInfoModel info = msgData.parseData(LinkMicInfoModel.class);
                // A payload that fails to parse, giving null, is dropped silently.
                if (info != null)
                {
                    onMsgDataLinkMicInfo(info);
                }
            }
            break;

            default:
                break;
        }
    }

    /**
     * 收到连麦信息回调[im_type: 42, data_type: 1]
     */
    protected abstract void onMsgDataLinkMicInfo(LinkMicInfoModel model);

    /**
     * 调用合流接口
     */
    public void requestMixStream(String mixUserId)
    {
        // The random id links the request log to its result log.
        final String logId = UUID.randomUUID().toString();
        FLogger.get(LinkMicLogger.class).info("requestMixStream" + new FLogBuilder()
                .pair("userId", mixUserId)
                .uuid(logId)
        );

        // The result is only logged and does not change the link-mic state.
        LiveInterface.requestMixStream(getRoomId(), mixUserId, new AppRequestCallback<BaseResponse>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
                FLogger.get(LinkMicLogger.class).info("requestMixStream onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(logId)
                );
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(LinkMicLogger.class).severe("requestMixStream" + new FLogBuilder()
                        .pair("exception", e)
                        .uuid(logId)
                );
            }
        });
    }

    /**
     * 暂停连麦
     */
    public void pauseLinkMic()
    {
        // Outside link-mic, pause and resume do nothing, so listeners get them only during a
        // session.
        if (isInLinkMic())
        {
            FLogger.get(LinkMicLogger.class).info("pauseLinkMic");
            getStream(LinkMicControlCallback.class).bsPauseLinkMic();
        }
    }

    /**
     * 恢复连麦
     */
    public void resumeLinkMic()
    {
        if (isInLinkMic())
        {
            FLogger.get(LinkMicLogger.class).info("resumeLinkMic");
            getStream(LinkMicControlCallback.class).bsResumeLinkMic();
        }
    }

    /**
     * 连麦状态改变回调
     */
    public interface LinkMicStateChangeCallback extends FStream
    {
        void bsLinkMicStateChanged(boolean isInLinkMic);
    }

    /**
     * 连麦数据回调
     */
    public interface LinkMicDataCallback extends FStream
    {
        void bsLinkMicData(LinkMicInfoModel model);
    }

    /**
     * 连麦控制回调
     */
    public interface LinkMicControlCallback extends FStream
    {
        /**
         * 暂停连麦
         */
        void bsPauseLinkMic();

        /**
         * 恢复连麦
         */
        void bsResumeLinkMic();
    }
}
