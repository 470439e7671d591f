/*
 * Runs the room creator's RTC session for a party room. It builds a TCRtcSDK with the business
 * tag, initializes it from the stored app config, the user record and the IM user signature, and
 * joins as anchor. init must run before joinRoom so that mJoinRoomCallback is registered to
 * receive the join result. A successful join re-applies the locally kept mic and audio switches
 * and notifies CreatorJoinRtcRoomSuccessCallback listeners; failures go to
 * CreatorJoinRtcRoomErrorCallback listeners. Toggling the mic also starts a
 * PartyUpdateMicStateHandler that reports the new state to the server. onDestroy cancels that
 * handler, unregisters the callback and destroys the SDK.
 */
package com.raltedex.module_live_party.module_party.bvc_business;

import android.text.TextUtils;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.im.handler.IMLoginHandler;
import com.raltedex.live.module.livesdk.rtc.IRtcSDK;
import com.raltedex.live.module.livesdk.tencent.rtc.TCRtcSDK;
import com.raltedex.live.module.log.CreatorLogger;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live_party.handler.PartyUpdateMicStateHandler;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.FNumberUtil;

public class RoomCreatorPartySDKBusiness extends BaseRoomBusiness implements IRoomPartySDKBusiness
{
    private final TCRtcSDK mRtcSDK;

    /**
     * Both switches start true and are kept here rather than read from the SDK. They are applied
     * again after every successful join, so a toggle made before joining still takes effect.
     */
    private boolean mIsMicEnable = true;
    private boolean mIsAudioEnable = true;

    /**
     * At most one handler exists at a time, so an older state stops being reported once a newer
     * toggle starts.
     */
    private PartyUpdateMicStateHandler mUpdateMicStateHandler;

    public RoomCreatorPartySDKBusiness(String tag)
    {
        super(tag);
        mRtcSDK = new TCRtcSDK(getTag());
    }

    @Override
    public void init()
    {
        super.init();
        // Without this registration the join success and error results never reach
        // mJoinRoomCallback.
        FStreamManager.getInstance().register(mJoinRoomCallback);
    }

    @Override
    public boolean isMicEnable()
    {
        return mIsMicEnable;
    }

    @Override
    public boolean isAudioEnable()
    {
        return mIsAudioEnable;
    }

    @Override
    public boolean toggleMic()
    {
        // The flag is flipped first, so the log, the SDK call and the server report all use the
        // new value.
        mIsMicEnable = !mIsMicEnable;
        FLogger.get(CreatorLogger.class).info("toggleMic" + new FLogBuilder().pair("enable", mIsMicEnable));
        getRtcSDK().enableMic(mIsMicEnable);

        // Cancelling before replacing ensures that only the latest toggle keeps reporting.
        cancelUpdateMicStateHandler();
        // Uses the room id at the moment of the toggle; the handler cancels itself if that id is
        // zero or below.
        mUpdateMicStateHandler = new PartyUpdateMicStateHandler(getRoomId(), mIsMicEnable);
        mUpdateMicStateHandler.start();
        return mIsMicEnable;
    }

    @Override
    public boolean toggleAudio()
    {
        // The audio switch changes only the local SDK and is never reported to the server.
        mIsAudioEnable = !mIsAudioEnable;
        FLogger.get(CreatorLogger.class).info("toggleAudio" + new FLogBuilder().pair("enable", mIsAudioEnable));
        getRtcSDK().enableAudio(mIsAudioEnable);
        return mIsAudioEnable;
    }

    public void joinRoom()
    {
        FLogger.get(CreatorLogger.class).info("party joinRoom");
        joinRtcRoom();
    }

    public void quitRoom()
    {
        FLogger.get(CreatorLogger.class).info("party quitRoom");
        quitRtcRoom();
    }

    public TCRtcSDK getRtcSDK()
    {
        return mRtcSDK;
    }

    /**
     * Runs its checks in order. Each failure logs, sends code -1 with a reason to the error
     * listeners, and returns false. The SDK is initialized before the user checks, so a false
     * result can still leave the SDK initialized.
     */
    private boolean initSDK()
    {
        final InitActModel initActModel = InitActModelDao.query();
        if (initActModel == null)
        {
            FLogger.get(CreatorLogger.class).severe("initSDK InitActModel is null");
            getStream(CreatorJoinRtcRoomErrorCallback.class).bsCreatorJoinRtcRoomError(-1, "初始化SDK失败，未找到配置参数");
            return false;
        }

        final int sdkAppId = FNumberUtil.getInt(initActModel.getSdkappid());
        // A value of 0 is rejected as empty configuration.
        if (sdkAppId == 0)
        {
            FLogger.get(CreatorLogger.class).severe("initSDK sdkappid is empty");
            getStream(CreatorJoinRtcRoomErrorCallback.class).bsCreatorJoinRtcRoomError(-1, "初始化SDK失败，配置参数为空");
            return false;
        }

        TCRtcSDK.InitParams initParams = new TCRtcSDK.InitParams();
        initParams.sdkAppId = sdkAppId;
        initParams.enableAudioPush = true;
        getRtcSDK().init(initParams);

        UserModel userModel = UserModelDao.query();
        if (userModel == null)
        {
            FLogger.get(CreatorLogger.class).severe("initSDK UserModel is null");
            getStream(CreatorJoinRtcRoomErrorCallback.class).bsCreatorJoinRtcRoomError(-1, "初始化SDK失败，未找到用户信息");
            return false;
        }

        final String userId = userModel.getUser_id();
        if (TextUtils.isEmpty(userId))
        {
            FLogger.get(CreatorLogger.class).severe("initSDK userId is emtpy");
            getStream(CreatorJoinRtcRoomErrorCallback.class).bsCreatorJoinRtcRoomError(-1, "初始化SDK失败，用户id为空");
            return false;
        }

        final String userSig = IMLoginHandler.getInstance().getUserSig();
        if (TextUtils.isEmpty(userSig))
        {
            FLogger.get(CreatorLogger.class).severe("initSDK userSig is emtpy");
            getStream(CreatorJoinRtcRoomErrorCallback.class).bsCreatorJoinRtcRoomError(-1, "初始化SDK失败，userSig为空");
            return false;
        }

        // The SDK's own join-params object is changed in place, and joinRtcRoom later fills in the
        // role, room id and stream id on that same object.
        final TCRtcSDK.JoinParams joinParams = getRtcSDK().getJoinParams();
        joinParams.userId = userId;
        joinParams.userSig = userSig;
        return true;
    }

    private boolean joinRtcRoom()
    {
        // Without room info it returns false without notifying any listener.
        final Video_get_videoResponse roomInfo = getRoomInfo();
        if (roomInfo == null)
        {
            return false;
        }

        if (initSDK())
        {
            FLogger.get(CreatorLogger.class).info("joinRtcRoom");
            // The creator always joins with the anchor role.
            getRtcSDK().getJoinParams().rtcRole = IRtcSDK.RTCRole.anchor;
            getRtcSDK().getJoinParams().roomId = getRoomId();
            getRtcSDK().getJoinParams().streamId = roomInfo.getStream_id();
            getRtcSDK().joinRoom(null);
            return true;
        } else
        {
            return false;
        }
    }

    private void quitRtcRoom()
    {
        FLogger.get(CreatorLogger.class).info("quitRtcRoom");
        getRtcSDK().quitRoom();
    }

    /**
     * Receives the SDK's join results and forwards them to this business's stream listeners.
     */
    private final IRtcSDK.JoinRoomCallback mJoinRoomCallback = new IRtcSDK.JoinRoomCallback()
    {
        @Override
        public void onJoinRoomSuccess()
        {
            FLogger.get(CreatorLogger.class).info("IRtcSDK onJoinRoomSuccess");
            // Applies the switches stored here, because toggles may have happened before the join
            // completed.
            getRtcSDK().enableMic(mIsMicEnable);
            getRtcSDK().enableAudio(mIsAudioEnable);
            getStream(CreatorJoinRtcRoomSuccessCallback.class).bsCreatorJoinRtcRoomSuccess();
        }

        @Override
        public void onJoinRoomError(int code, String msg)
        {
            FLogger.get(CreatorLogger.class).severe("IRtcSDK onJoinRoomError" + new FLogBuilder().pair("code", code).pair("desc", msg));
            getStream(CreatorJoinRtcRoomErrorCallback.class).bsCreatorJoinRtcRoomError(code, msg);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            // Returns getTag(), the same tag the TCRtcSDK was created with.
            return getTag();
        }
    };

    /**
     * Cancels and drops the current mic-state handler; it does nothing if none is running.
     */
    private void cancelUpdateMicStateHandler()
    {
        if (mUpdateMicStateHandler != null)
        {
            mUpdateMicStateHandler.cancel();
            mUpdateMicStateHandler = null;
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The handler is stopped before the SDK is destroyed, and the callback is unregistered
        // before destruction, so that no late join result reaches a destroyed business.
        cancelUpdateMicStateHandler();
        FStreamManager.getInstance().unregister(mJoinRoomCallback);
        getRtcSDK().destroy();
    }

    /**
     * Listener told when the creator has joined the RTC room.
     */
    public interface CreatorJoinRtcRoomSuccessCallback extends FStream
    {
        void bsCreatorJoinRtcRoomSuccess();
    }

    /**
     * Listener told why joining failed; code -1 comes from the checks in initSDK, and any other
     * code comes from the SDK.
     */
    public interface CreatorJoinRtcRoomErrorCallback extends FStream
    {
        void bsCreatorJoinRtcRoomError(int code, String desc);
    }
}
