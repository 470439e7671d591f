/*
 * Turns two inputs inherited from BaseRoomBusiness into fans-group events: room-info responses and
 * incoming IM messages. On a successful room-info response, the room_user_info JSON is parsed into
 * a RoomUserInfoModel, stored through LiveInfo and then published on the FansGroupInfoCallback
 * stream. Fans-info custom messages are forwarded unchanged to FansGroupInfoMsgCallback. The
 * creator and viewer businesses extend this class.
 */
package com.raltedex.module_fan.bvc_business;

import android.text.TextUtils;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.model.custommsg.CustomMsgFans;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.model.RoomUserInfoModel;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;
import com.sd.lib.utils.json.FJson;

public abstract class RoomFansGroupBusiness extends BaseRoomBusiness
{
    public RoomFansGroupBusiness(String tag)
    {
        super(tag);
    }

    /**
     * Receivers get the model after it has been stored in LiveInfo, so reading LiveInfo inside the
     * callback already returns the new value.
     */
    public interface FansGroupInfoCallback extends FStream
    {
        void bsFansGroupInfo(RoomUserInfoModel model);
    }

    public interface FansGroupInfoMsgCallback extends FStream
    {
        void bsFansGroupInfoMsg(CustomMsgFans msg);
    }

    @Override
    protected void onRoomInfoChanged(Video_get_videoResponse response)
    {
        super.onRoomInfoChanged(response);
        // Failed responses are ignored, so any fans info stored earlier stays in LiveInfo.
        if (response.isOk())
        {
            final String fans = response.getRoom_user_info();
            // A null or empty string means there is no fans info to parse, and nothing is stored
            // or published.
            if (!TextUtils.isEmpty(fans))
            {
                final RoomUserInfoModel model = FJson.jsonToObject(fans, RoomUserInfoModel.class);
                // If parsing yields null, LiveInfo keeps its old value and no callback fires.
                if (model != null)
                {
                    LiveInfo.updateRoomUserInfo(model);
                    getStream(FansGroupInfoCallback.class).bsFansGroupInfo(model);
                }
            }
        }
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);
        // Only MSG_FANS_INFO is handled here; every other data type is left to the superclass call
        // above.
        switch (msg.getDataType())
        {
            // fans group message
            case CustomMsgType.MSG_FANS_INFO:
            {
                // The cast requires that data of this type is a CustomMsgFans; any other object
                // throws a ClassCastException.
                final CustomMsgFans data = (CustomMsgFans) msg.getData();
                getStream(FansGroupInfoMsgCallback.class).bsFansGroupInfoMsg(data);
                break;
            }
        }
    }
}
