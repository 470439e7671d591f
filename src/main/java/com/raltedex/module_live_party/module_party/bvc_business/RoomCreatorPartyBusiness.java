/*
 * Room creator's party logic on top of BaseRoomBusiness. It shows the party image when room info
 * changes and surfaces user-reply party messages as tips. It can also ask the server to remove a
 * user from the party. Results are passed to listeners through FStream callbacks looked up with
 * getStream, and the kick request's outcome is only logged.
 */
package com.raltedex.module_live_party.module_party.bvc_business;

import android.text.TextUtils;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.log.CreatorLogger;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live_party.common.PartyCommonInterface;
import com.raltedex.module_live_party.immsg.CustomMsgPartyInfo;
import com.raltedex.module_live_party.model.LivePartyInfoModel;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;

import java.util.UUID;

public class RoomCreatorPartyBusiness extends BaseRoomBusiness
{
    public RoomCreatorPartyBusiness(String tag)
    {
        super(tag);
    }

    @Override
    protected void onRoomInfoChanged(Video_get_videoResponse response)
    {
        // The base class handles the change first. The image callback fires only for an ok
        // response that has party info and a non-empty image URL.
        super.onRoomInfoChanged(response);
        if (response.isOk())
        {
            LivePartyInfoModel partyInfo = response.getParty_info();
            if (partyInfo != null)
            {
                String imageUrl = partyInfo.getParty_image();
                if (!TextUtils.isEmpty(imageUrl))
                {
                    getStream(PartyImageCallback.class).bsShowPartyImage(imageUrl);
                }
            }
        }
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);

        // Only messages of data type 104 are cast to CustomMsgPartyInfo; messages of any other
        // type pass through untouched.
        if (104 == msg.getDataType())
        {
            CustomMsgPartyInfo customMsg = (CustomMsgPartyInfo) msg.getData();
            int partyType = customMsg.getParty_type();
            FLogger.get(CreatorLogger.class).info("receive party msg" + new FLogBuilder().pair("party_type", partyType));
            switch (partyType)
            {
                // Only user replies produce a tip. Every other party type is logged above and then
                // ignored.
                case CustomMsgPartyInfo.TYPE_USER_REPLY:
                {
                    getTipsCallback().bsShowTips(customMsg.getDesc());
                    break;
                }
                default:
                {
                    break;
                }
            }
        }
    }

    /**
     * Listener that receives the party image URL to display.
     */
    public interface PartyImageCallback extends FStream
    {
        void bsShowPartyImage(String imageUrl);
    }

    /**
     * Asks the server to remove userId from the party in the current room. A random UUID is
     * attached to the start, success and error log lines so that they can be matched for a single
     * call. Nothing is reported back to the UI.
     */
    public void kickLeaveParty(String userId)
    {
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(CreatorLogger.class).info("kickLeaveParty" + new FLogBuilder().pair("userId", userId).uuid(uuid));
        PartyCommonInterface.requestKickLeaveParty(getRoomId(), userId, new AppRequestCallback<BaseResponse>(getHttpTag())
        {
            @Override
            public void onStart()
            {
                super.onStart();
                // Turns off showing the response message for this request.
                getConfig().showResponseMsg = false;
            }

            @Override
            public void onSuccess()
            {
                // Runs for any response that arrives, and logs its status and error message even
                // when the status is not ok.
                FLogger.get(CreatorLogger.class).info("kickLeaveParty onSuccess" + new FLogBuilder().pair("status", getActModel().getStatus()).pair("msg", getActModel().getError()).uuid(uuid));
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(CreatorLogger.class).severe("kickLeaveParty onError" + new FLogBuilder().pair("exception", e).uuid(uuid));
            }
        });
    }
}
