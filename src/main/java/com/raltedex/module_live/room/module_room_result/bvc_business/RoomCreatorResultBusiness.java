package com.raltedex.module_live.room.module_room_result.bvc_business;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.log.CreatorLogger;
import com.raltedex.module_live.common.LiveInterface;
import com.sd.lib.log.FLogger;
import com.sd.lib.stream.FStream;

import java.util.UUID;

public class RoomCreatorResultBusiness extends RoomResultBusiness
{
    public RoomCreatorResultBusiness(String streamTag)
    {
        super(streamTag);
    }

    /**
     * 请求删除视频
     */
    public void requestDeleteVideo()
    {
        final String uuid = UUID.randomUUID().toString();
        final int roomId = getRoomId();
        FLogger.get(CreatorLogger.class).info("requestDeleteVideo roomId:" + roomId + " uuid:" + uuid);
        LiveInterface.requestDeleteVideo(roomId, new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                getProgress().bsShowProgress("");
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(CreatorLogger.class).info("requestDeleteVideo onSuccess uuid:" + uuid);
                getStream(Callback.class).bsRequestDeleteVideoSuccess(getActModel());
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(CreatorLogger.class).severe("requestDeleteVideo onError exception:" + e + " uuid:" + uuid);
                getStream(Callback.class).bsRequestDeleteVideoError(String.valueOf(e));
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                getProgress().bsHideProgress();
            }
        });
    }

    public interface Callback extends FStream
    {
        void bsRequestDeleteVideoSuccess(BaseResponse resp);

        void bsRequestDeleteVideoError(String error);
    }
}
