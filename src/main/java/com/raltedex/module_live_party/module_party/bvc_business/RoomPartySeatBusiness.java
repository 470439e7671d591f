/*
 * Keeps the party room's seat state: one seat for the room creator and viewer seats held in two
 * maps, one keyed by location id and one by occupant user id. Every change goes out through three
 * FStream callback interfaces. Room info rebuilds the viewer seats from scratch. Party-info IM
 * messages with party_type 0 only refresh seats whose location ids already exist. RTC volume and
 * audio-availability events, registered in init and unregistered in onDestroy, update the matching
 * seat: the creator seat when the user id equals getCreatorId(), otherwise the viewer seat that
 * user occupies, if any.
 */
package com.raltedex.module_live_party.module_party.bvc_business;

import android.text.TextUtils;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.livesdk.rtc.IRtcSDK;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live_party.immsg.CustomMsgPartyInfo;
import com.raltedex.module_live_party.model.LivePartyInfoModel;
import com.raltedex.module_live_party.model.PartySeat;
import com.raltedex.module_live_party.model.SeatInfoModel;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.json.FJson;
import com.sd.libcore.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RoomPartySeatBusiness extends BaseRoomBusiness
{
    /**
     * The creator seat has a null location id and is never put in either viewer map; only its
     * user, volume and mic state change.
     */
    private final PartySeat mCreatorSeat = new PartySeat(null);
    /**
     * Holds only occupied seats, keyed by the occupant's user id, so a lookup for a user who is
     * not seated returns null.
     */
    private final Map<String, PartySeat> mMapViewerSeat = new HashMap<>();
    /**
     * Holds every viewer seat, empty ones included, keyed by location id. LinkedHashMap keeps the
     * server list order, which is the order of the list sent to bsUpdateViewerSeat(List). It also
     * decides which locations updateSeatInfo may touch.
     */
    private final Map<String, PartySeat> mMapLocationIdViewerSeat = new LinkedHashMap<>();

    /**
     * Last count accepted by setApplyCount; negative values never reach it.
     */
    private int mApplyCount;

    /**
     * Forwards each RTC volume report to setUserVolume; getTagForStream answers with this
     * business's tag.
     */
    private final IRtcSDK.UserVoiceVolumeCallback mUserVoiceVolumeCallback = new IRtcSDK.UserVoiceVolumeCallback()
    {
        @Override
        public void onUserVoiceVolume(IRtcSDK.RoomUser user)
        {
            final String userId = user.getUserId();
            final int volume = user.getVolume();
            setUserVolume(userId, volume);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamCls)
        {
            return RoomPartySeatBusiness.this.getTag();
        }
    };

    /**
     * Forwards each RTC audio-availability change to setUserMicEnable, tagged the same way as the
     * volume callback.
     */
    private final IRtcSDK.UserAudioAvailableCallback mUserAudioAvailableCallback = new IRtcSDK.UserAudioAvailableCallback()
    {
        @Override
        public void onUserAudioAvailable(IRtcSDK.RoomUser user)
        {
            final String userId = user.getUserId();
            final boolean micEnable = user.isAudioAvailable();
            setUserMicEnable(userId, micEnable);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamCls)
        {
            return RoomPartySeatBusiness.this.getTag();
        }
    };

    /**
     * Read once when the object is built; later changes of the logged-in user are not picked up.
     */
    private final String mLocalUserId = UserModelDao.getUserId();

    public RoomPartySeatBusiness(String tag)
    {
        super(tag);
    }

    @Override
    public void init()
    {
        super.init();
        // RTC events reach this object only after init; onDestroy unregisters both callbacks
        // again.
        FStreamManager.getInstance().register(mUserVoiceVolumeCallback);
        FStreamManager.getInstance().register(mUserAudioAvailableCallback);
    }

    public boolean hasMyViewerSeat()
    {
        // True only when the local user occupies a viewer seat; being the creator does not count.
        return getViewerSeat(mLocalUserId) != null;
    }

    public PartySeat getViewerSeat(String userId)
    {
        return mMapViewerSeat.get(userId);
    }

    @Override
    protected void onRoomInfoChanged(Video_get_videoResponse roomInfo)
    {
        super.onRoomInfoChanged(roomInfo);
        if (!roomInfo.isOk())
        {
            return;
        }

        //设置主播信息
        final UserModel creatorInfo = roomInfo.getCreatorInfo();
        // setUserInfo updates the creator seat when this user's id equals getCreatorId();
        // otherwise it looks for a viewer seat held by that user.
        if (creatorInfo != null)
        {
            setUserInfo(creatorInfo);
        }

        final LivePartyInfoModel partyInfo = roomInfo.getParty_info();
        // Without party info the existing seats stay as they are. With it, seats are rebuilt first
        // and then mic state is applied, so the mic lookup sees the new occupant map. A mic_status
        // of 0 means enabled, and the flag is applied to roomInfo's user id.
        if (partyInfo == null)
        {
            return;
        }

        //初始化连麦座位列表
        initViewerSeat(partyInfo.getList());
        //设置连麦麦克风开关
        setUserMicEnable(roomInfo.getUser_id(), partyInfo.getMic_status() == 0);
        //设置申请连麦数量
        setApplyCount(partyInfo.getParty_list_count());
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);
        final int dataType = msg.getDataType();
        switch (dataType)
        {
            // 连麦消息
            case CustomMsgType.MSG_PARTY_INFO:
                final CustomMsgPartyInfo partyInfo = (CustomMsgPartyInfo) msg.getData();
                // Only party_type 0 carries a seat snapshot here. Its mic status is applied to
                // getCreatorId() rather than to a user id taken from the message.
                if (partyInfo.getParty_type() == 0)
                {
                    final LivePartyInfoModel infoModel = partyInfo.getParty_info();
                    LogUtil.i("麦位数据：" + FJson.objectToJson(infoModel.getList()));
                    //刷新座位
                    updateSeatInfo(infoModel.getList());
                    //设置连麦麦克风开关
                    setUserMicEnable(getCreatorId(), infoModel.getMic_status() == 0);
                    //设置申请连麦数量
                    setApplyCount(infoModel.getParty_list_count());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化座位列表
     *
     * @param list
     */
    private void initViewerSeat(List<SeatInfoModel> list)
    {
        // Both maps are cleared first, so seats from an earlier list are dropped together with
        // their volume. A null list leaves no viewer seats, but listeners still get an empty list.
        mMapLocationIdViewerSeat.clear();
        mMapViewerSeat.clear();

        if (list != null)
        {
            for (SeatInfoModel item : list)
            {
                final String locationId = item.getLocation_id();
                final UserModel user = item.getUser();

                final PartySeat seat = new PartySeat(locationId);
                seat.setLocalUserId(mLocalUserId);
                seat.setUser(user);
                seat.setMicEnable(item.isMicEnable());
                seat.setSeatEnable(item.isSeatEnable());

                mMapLocationIdViewerSeat.put(locationId, seat);
                // Empty seats get no user-id entry. If two items share a user id, the later seat
                // wins in mMapViewerSeat.
                if (user != null)
                {
                    mMapViewerSeat.put(user.getUser_id(), seat);
                }
            }
        }
        notifyViewerSeatCallback();
    }

    private void setUserInfo(UserModel user)
    {
        if (TextUtils.equals(getCreatorId(), user.getUser_id()))
        {
            mCreatorSeat.setUser(user);
            notifyCreatorSeatCallback();
        } else
        {
            // Users who are neither the creator nor seated are ignored, and no callback fires.
            final PartySeat seat = getViewerSeat(user.getUser_id());
            if (seat != null)
            {
                seat.setUser(user);
                notifyViewerSeatCallback(seat);
            }
        }
    }

    private void setUserVolume(String userId, int volume)
    {
        // Example: with creator "100", a report for "100" updates the creator seat. A report for
        // "200", seated at some location, updates and notifies only that seat. A report for an
        // unseated "300" does nothing.
        if (TextUtils.equals(getCreatorId(), userId))
        {
            mCreatorSeat.setVolume(volume);
            notifyCreatorSeatCallback();
        } else
        {
            final PartySeat seat = getViewerSeat(userId);
            if (seat != null)
            {
                seat.setVolume(volume);
                notifyViewerSeatCallback(seat);
            }
        }
    }

    private void setUserMicEnable(String userId, boolean enable)
    {
        if (TextUtils.equals(getCreatorId(), userId))
        {
            mCreatorSeat.setMicEnable(enable);
            notifyCreatorSeatCallback();
        } else
        {
            final PartySeat seat = getViewerSeat(userId);
            if (seat != null)
            {
                seat.setMicEnable(enable);
                notifyViewerSeatCallback(seat);
            }
        }
    }

    /**
     * 刷新座位信息
     *
     * @param infoList
     */
    private void updateSeatInfo(List<SeatInfoModel> infoList)
    {
        // The occupant map is built on the side and swapped in at the end, so lookups during the
        // loop still see the old occupants.
        final Map<String, PartySeat> mapViewerSeat = new HashMap<>();

        for (SeatInfoModel item : infoList)
        {
            final String locationId = item.getLocation_id();
            final UserModel user = item.getUser();

            final PartySeat seat = mMapLocationIdViewerSeat.get(locationId);
            // Location ids not created by initViewerSeat are skipped, so new seats appear only
            // through room info.
            if (seat == null)
            {
                continue;
            }

            // A null user leaves the seat out of the new occupant map.
            seat.setUser(user);
            seat.setMicEnable(item.isMicEnable());
            seat.setSeatEnable(item.isSeatEnable());

            if (user != null)
            {
                mapViewerSeat.put(user.getUser_id(), seat);
            }
        }

        // Seats missing from infoList keep their old user and flags but lose their occupant entry.
        // infoList is expected to be non-null.
        mMapViewerSeat.clear();
        mMapViewerSeat.putAll(mapViewerSeat);
        notifyViewerSeatCallback();
    }

    /**
     * 设置申请连麦数量
     *
     * @param count
     */
    private void setApplyCount(int count)
    {
        // Negative counts are neither stored nor broadcast; zero is broadcast.
        if (count >= 0)
        {
            mApplyCount = count;
            getStream(SeatApplyCountCallback.class).bsUpdateSeatApplyCount(count);
        }
    }

    private void notifyCreatorSeatCallback()
    {
        getStream(CreatorSeatCallback.class).bsUpdateCreatorSeat(mCreatorSeat);
    }

    private void notifyViewerSeatCallback(PartySeat seat)
    {
        getStream(ViewerSeatCallback.class).bsUpdateViewerSeat(seat);
    }

    private void notifyViewerSeatCallback()
    {
        // Listeners get a new list in location order rather than the map's value view.
        final List<PartySeat> list = new ArrayList<>(mMapLocationIdViewerSeat.values());
        getStream(ViewerSeatCallback.class).bsUpdateViewerSeat(list);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        FStreamManager.getInstance().unregister(mUserVoiceVolumeCallback);
        FStreamManager.getInstance().unregister(mUserAudioAvailableCallback);
    }

    public interface CreatorSeatCallback extends FStream
    {
        void bsUpdateCreatorSeat(PartySeat seat);
    }

    public interface ViewerSeatCallback extends FStream
    {
        void bsUpdateViewerSeat(PartySeat seat);

        void bsUpdateViewerSeat(List<PartySeat> list);
    }

    public interface SeatApplyCountCallback extends FStream
    {
        void bsUpdateSeatApplyCount(int count);
    }
}
