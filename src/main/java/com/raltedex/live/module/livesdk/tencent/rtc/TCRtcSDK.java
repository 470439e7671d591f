/*
 * Puts the Tencent TRTC cloud behind the IRtcSDK interface. init copies the InitParams and gets
 * the shared TRTCCloud with this class's listener, and joinRoom builds TRTCParams from both
 * parameter sets and enters the room. The listener moves mState between none, in_join, in_room and
 * in_quit, and keeps the local user plus a map of remote users with their audio availability and
 * volume. Results go out through FStream proxy callbacks tagged with mTag. init must come first,
 * because join, quit, switchRole and getAudioManager do nothing while the cloud reference is null.
 */
package com.raltedex.live.module.livesdk.tencent.rtc;

import android.os.Bundle;
import android.text.TextUtils;

import com.raltedex.live.module.livesdk.audio.IAudioManager;
import com.raltedex.live.module.livesdk.rtc.IRtcSDK;
import com.raltedex.live.module.livesdk.tencent.audio.TCAudioManager;
import com.raltedex.live.module.log.RtcSDKLogger;
import com.sd.lib.context.FContext;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 腾讯云TRTC RtcSDK
 */
public class TCRtcSDK implements IRtcSDK<TCRtcSDK.InitParams, TCRtcSDK.JoinParams>
{
    /**
     * Tag set on every FStream callback proxy built below and passed to the audio manager.
     */
    private final String mTag;

    public TCRtcSDK(String tag)
    {
        mTag = tag;
    }

    /**
     * Changed only through setState, which also fires the state callback.
     */
    private State mState = State.none;

    private TRTCCloud mTRTCCloud;
    private InitParams mInitParams;
    private JoinParams mJoinParams;

    /**
     * Copy of the parameters of the last join, compared against new ones so a repeat join to the
     * same room is skipped.
     */
    private JoinParams mLastJoinParams;
    private RTCRole mRTCRole;
    /**
     * Role held before switchRole, put back if onSwitchRole reports a non-zero error code.
     */
    private RTCRole mRTCRoleBeforeSwitch;

    private IAudioManager mAudioManager;
    private InternalRoomUser mSelf;
    /**
     * The mic and audio flags are read by InternalRoomUser.setVolume, which forces the reported
     * volume to 0 when they are off.
     */
    private boolean mIsMicEnable = true;
    private boolean mIsAudioEnable = true;
    private boolean mIsAudioSampleRateHighEnable = false;

    /**
     * Remote users keyed by userId. The local user lives in mSelf and is never put here. The map
     * is emptied when the state becomes none and on destroy.
     */
    private final Map<String, InternalRoomUser> mMapUser = new ConcurrentHashMap<>();

    /**
     * A new proxy is built on every call rather than cached; the six getters below follow the same
     * pattern for their own callback types.
     */
    private StateChangeCallback getStateChangeCallback()
    {
        return new FStream.ProxyBuilder()
                .setTag(mTag)
                .build(StateChangeCallback.class);
    }

    private JoinRoomCallback getJoinRoomCallback()
    {
        return new FStream.ProxyBuilder()
                .setTag(mTag)
                .build(JoinRoomCallback.class);
    }

    private QuitRoomCallback getQuitRoomCallback()
    {
        return new FStream.ProxyBuilder()
                .setTag(mTag)
                .build(QuitRoomCallback.class);
    }

    private SwitchRoleCallback getSwitchRoleCallback()
    {
        return new FStream.ProxyBuilder()
                .setTag(mTag)
                .build(SwitchRoleCallback.class);
    }

    private UserAudioAvailableCallback getUserAudioAvailableCallback()
    {
        return new FStream.ProxyBuilder()
                .setTag(mTag)
                .build(UserAudioAvailableCallback.class);
    }

    private UserVoiceVolumeCallback getUserVoiceVolumeCallback()
    {
        return new FStream.ProxyBuilder()
                .setTag(mTag)
                .build(UserVoiceVolumeCallback.class);
    }

    private ErrorCallback getErrorCallback()
    {
        return new FStream.ProxyBuilder()
                .setTag(mTag)
                .build(ErrorCallback.class);
    }

    @Override
    public void init(InitParams initParams)
    {
        FLogger.get(RtcSDKLogger.class).info("init " + this);

        // A copy is kept, so later edits to the caller's object have no effect on joins.
        mInitParams = initParams.copy();
        getTRTCCloud();
    }

    private TRTCCloud getTRTCCloud()
    {
        if (mTRTCCloud == null)
        {
            // The listener is set only when the shared instance is first fetched, so repeated init
            // calls do not register it again.
            mTRTCCloud = TRTCCloud.sharedInstance(FContext.get());
            mTRTCCloud.setListener(mTRTCCloudListener);
        }
        return mTRTCCloud;
    }

    @Override
    public State getState()
    {
        return mState;
    }

    @Override
    public RTCRole getRole()
    {
        return mRTCRole;
    }

    @Override
    public void joinRoom(JoinParams joinParams)
    {
        // Silently does nothing before init or after destroy.
        if (mTRTCCloud == null)
            return;

        // A null argument falls back to the held object from getJoinParams, which callers may have
        // filled in.
        if (joinParams == null)
            joinParams = getJoinParams();

        // equals checks only roomId, userId and userSig, so a second call that changes only role,
        // streamId or quality while joining or in the room is dropped. For example, room 5 and
        // user "a" as anchor, then the same room and user as audience, logs a cancel and returns.
        if ((mState == State.in_room || mState == State.in_join) && joinParams.equals(mLastJoinParams))
        {
            FLogger.get(RtcSDKLogger.class).info("joinRoom cancelled roomId:" + mLastJoinParams.roomId + " state:" + mState);
            return;
        }

        // Leaves any current room first. quitRoom sets in_quit, and the in_join set below stops
        // the late onExitRoom from dropping the new join back to none.
        quitRoom();

        if (joinParams == null)
            joinParams = getJoinParams();

        final InitParams initParams = mInitParams;

        final TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = initParams.sdkAppId;
        params.roomId = joinParams.roomId;
        params.userId = joinParams.userId;
        params.userSig = joinParams.userSig;

        // An empty streamId leaves the SDK's default stream id untouched.
        if (!TextUtils.isEmpty(joinParams.streamId))
            params.streamId = joinParams.streamId;

        // getRtcRole turns a null role into anchor; any role other than anchor is sent as
        // audience.
        final RTCRole rtcRole = joinParams.getRtcRole();
        if (rtcRole == RTCRole.anchor)
        {
            params.role = TRTCCloudDef.TRTCRoleAnchor;
        } else
        {
            params.role = TRTCCloudDef.TRTCRoleAudience;
        }

        // With lightweight audio push, businessInfo becomes
        // {"Str_uc_params":{"pure_audio_push_mod":1}}. A JSON error is only printed, and the
        // partial object is still sent.
        if (initParams.enableAudioPush)
        {
            final JSONObject jsonObjectParams = new JSONObject();
            final JSONObject jsonObjectUcParams = new JSONObject();
            try
            {
                jsonObjectUcParams.put("pure_audio_push_mod", 1);
                jsonObjectParams.put("Str_uc_params", jsonObjectUcParams);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            params.businessInfo = jsonObjectParams.toString();
        }

        // Only whether userSig is empty is logged, never the signature itself.
        FLogger.get(RtcSDKLogger.class).info("joinRoom sdkAppId:" + initParams.sdkAppId + " roomId:" + joinParams.roomId + " userId:" + joinParams.userId + " role:" + rtcRole + " userSig:" + TextUtils.isEmpty(joinParams.userSig));

        // Sets the sample rate before entering: 48000 when isHighQuality is true, 16000 otherwise.
        enableAudioSampleRateHigh(joinParams.isHighQuality);
        // in_join is set before enterRoom so the join result and any exit event from the quit
        // above are read against the new join.
        setState(State.in_join);
        // Stored as a copy because joinParams may be the shared mJoinParams object, which callers
        // can still edit.
        mLastJoinParams = copyJoinParams(joinParams);
        // A new self object for each join, so isSelf checks against an older one return false.
        mSelf = new InternalRoomUser(joinParams.userId);
        mRTCRole = rtcRole;
        final int AUDIO_SCENE_RTCROOM = 3;
        // Volume reports are requested every 1000 ms; they arrive in onUserVoiceVolume.
        mTRTCCloud.enableAudioVolumeEvaluation(1000);
        mTRTCCloud.enterRoom(params, AUDIO_SCENE_RTCROOM);
    }

    /**
     * Copies all six fields, although equals compares only three of them.
     */
    private static JoinParams copyJoinParams(JoinParams source)
    {
        final JoinParams copy = new JoinParams();
        copy.roomId = source.roomId;
        copy.userId = source.userId;
        copy.userSig = source.userSig;
        copy.rtcRole = source.rtcRole;
        copy.streamId = source.streamId;
        copy.isHighQuality = source.isHighQuality;
        return copy;
    }

    @Override
    public void quitRoom()
    {
        if (mTRTCCloud == null)
            return;

        // From none no exit is requested, but the role is cleared in every case. The state only
        // reaches none later, in onExitRoom.
        if (mState != State.none)
        {
            FLogger.get(RtcSDKLogger.class).info("quitRoom");
            setState(State.in_quit);
            mTRTCCloud.exitRoom();
        }
        mRTCRole = null;
    }

    @Override
    public void switchRole(RTCRole role)
    {
        if (role == null)
            return;

        // Switching is allowed only while in the room and only to a different role; otherwise
        // nothing is logged or sent.
        if (mTRTCCloud == null || mState != State.in_room || mRTCRole == role)
            return;

        // The role is stored before the SDK confirms it, and onSwitchRole reports this stored
        // value when errCode is 0 and restores the previous role otherwise.
        mRTCRoleBeforeSwitch = mRTCRole;
        mRTCRole = role;

        FLogger.get(RtcSDKLogger.class).info("switchRole role:" + role);
        if (role == RTCRole.anchor)
        {
            mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
        } else
        {
            mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
        }
    }

    @Override
    public void enableMic(boolean enable)
    {
        FLogger.get(RtcSDKLogger.class).info("enableMic:" + enable);
        // The flag is stored even before init, so the local volume is still forced to 0 once a
        // room is joined.
        mIsMicEnable = enable;

        if (mTRTCCloud != null)
        {
            if (enable)
                mTRTCCloud.startLocalAudio();
            else
                mTRTCCloud.stopLocalAudio();
        }
    }

    @Override
    public void enableAudio(boolean enable)
    {
        FLogger.get(RtcSDKLogger.class).info("enableAudio:" + enable);
        mIsAudioEnable = enable;

        if (mTRTCCloud != null)
        {
            // Muting all remote audio also sets every known remote volume to 0. This notifies
            // listeners for each user whose volume was non-zero, when in the room.
            mTRTCCloud.muteAllRemoteAudio(!enable);
            if (!enable)
            {
                for (InternalRoomUser internalRoomUser : mMapUser.values())
                {
                    internalRoomUser.setVolume(0);
                }
            }
        }
    }

    @Override
    public void enableAudioSampleRateHigh(boolean enable)
    {
        FLogger.get(RtcSDKLogger.class).info("enableAudioSampleRateHigh:" + enable);
        mIsAudioSampleRateHighEnable = enable;

        if (mTRTCCloud != null)
        {
            try
            {
                final JSONObject jsonRoot = new JSONObject();
                jsonRoot.put("api", "setAudioSampleRate");
                final JSONObject jsonParams = new JSONObject();
                // The rate goes through the experimental API as
                // {"api":"setAudioSampleRate","params":{"sampleRate":value}}. The flag is stored
                // even if the JSON build fails.
                final int value = enable ? 48000 : 16000;
                jsonParams.put("sampleRate", value);
                jsonRoot.put("params", jsonParams);
                final String jsonString = jsonRoot.toString();
                mTRTCCloud.callExperimentalAPI(jsonString);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public JoinParams getJoinParams()
    {
        // Created lazily and then always the same object, so joinRoom(null) uses whatever the
        // caller wrote into it.
        if (mJoinParams == null)
        {
            mJoinParams = new JoinParams();
        }
        return mJoinParams;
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
    public IAudioManager getAudioManager()
    {
        // Returns null before init. Otherwise one manager is created, initialised once and reused
        // until destroy.
        if (mTRTCCloud == null)
            return null;

        if (mAudioManager == null)
        {
            mAudioManager = new TCAudioManager(mTag, mTRTCCloud.getAudioEffectManager());
            mAudioManager.init();
        }
        return mAudioManager;
    }

    @Override
    public RoomUser getRoomUser(String userId)
    {
        // Looks up remote users only; the local user's id gives null unless that id also appears
        // in the map.
        return mMapUser.get(userId);
    }

    private void setState(State state)
    {
        // Setting the same state again is a no-op with no callback. Entering none clears users and
        // self before the callback fires.
        if (mState != state)
        {
            mState = state;
            FLogger.get(RtcSDKLogger.class).info("setState:" + mState);

            if (mState == State.none)
            {
                mMapUser.clear();
                mSelf = null;
            }
            getStateChangeCallback().onStateChanged(mState);
        }
    }

    @Override
    public void destroy()
    {
        if (mTRTCCloud == null)
            return;

        FLogger.get(RtcSDKLogger.class).info("destroy start" + new FLogBuilder().instance(this));

        // Releases the audio manager first, then leaves the room while the cloud reference is
        // still set, then drops the reference. Users and self are cleared directly rather than
        // waiting for the state to reach none.
        if (mAudioManager != null)
        {
            mAudioManager.destroy();
            mAudioManager = null;
        }

        quitRoom();
        mTRTCCloud = null;
        mMapUser.clear();
        mSelf = null;

        FLogger.get(RtcSDKLogger.class).info("destroy finish" + new FLogBuilder().instance(this));
    }

    private final TRTCCloudListener mTRTCCloudListener = new TRTCCloudListener()
    {
        // Result of the last onEnterRoom. A following onError with the same code is reported as a
        // join failure; for example, a result of n below zero followed by onError(n) goes to
        // onJoinRoomError once, and resetting to 0 sends later errors with that code to
        // ErrorCallback.
        private int nEnterRoomResult;

        @Override
        public void onEnterRoom(long result)
        {
            super.onEnterRoom(result);
            FLogger.get(RtcSDKLogger.class).info("TRTCCloudListener onEnterRoom result:" + result);

            nEnterRoomResult = (int) result;
            // A positive result means the room was entered. Zero or below drops the state to none
            // with no JoinRoomCallback; the failure is only reported through onError.
            if (result > 0)
            {
                setState(State.in_room);
                getJoinRoomCallback().onJoinRoomSuccess();
            } else
            {
                setState(State.none);
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo)
        {
            super.onError(errCode, errMsg, extraInfo);
            FLogger.get(RtcSDKLogger.class).severe("TRTCCloudListener onError code:" + errCode + " desc:" + errMsg);
            if (nEnterRoomResult == errCode)
            {
                nEnterRoomResult = 0;
                getJoinRoomCallback().onJoinRoomError(errCode, errMsg);
            } else
            {
                getErrorCallback().onError(errCode, errMsg);
            }
        }

        @Override
        public void onExitRoom(int reason)
        {
            super.onExitRoom(reason);
            FLogger.get(RtcSDKLogger.class).info("TRTCCloudListener onExitRoom reason:" + reason);

            // An exit that arrives after a new join has started belongs to the previous room, so
            // it must not reset the in_join state.
            if (mState != State.in_join)
                setState(State.none);
            getQuitRoomCallback().onQuitRoom();
        }

        @Override
        public void onSwitchRole(int errCode, String errMsg)
        {
            super.onSwitchRole(errCode, errMsg);
            FLogger.get(RtcSDKLogger.class).info("TRTCCloudListener onSwitchRole code:" + errCode + " desc:" + errMsg + " role:" + mRTCRole);
            // Reports the role already stored by switchRole; on failure the role held before the
            // switch is restored and no callback fires.
            if (errCode == 0)
                getSwitchRoleCallback().onSwitchRole(mRTCRole);
            else
                mRTCRole = mRTCRoleBeforeSwitch;
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason)
        {
            super.onRemoteUserLeaveRoom(userId, reason);
            // The user is dropped from the map without any volume or availability callback.
            removeRoomUser(userId);
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available)
        {
            super.onUserAudioAvailable(userId, available);
            // Events outside in_room are dropped, including those during in_join. mSelf is set by
            // joinRoom, so it is non-null here.
            if (mState != State.in_room)
                return;

            final boolean isSelf = mSelf.getUserId().equals(userId);
            FLogger.get(RtcSDKLogger.class).info("TRTCCloudListener onUserAudioAvailable userId:" + userId + " available:" + available + " isSelf:" + isSelf);
            if (isSelf)
            {
                mSelf.setAudioAvailable(available);
            } else
            {
                // A remote user is added only when their audio becomes available. An unavailable
                // event for an unknown user changes nothing, and a known user stays in the map
                // until they leave the room.
                if (available)
                    addRoomUser(userId);

                final InternalRoomUser roomUser = mMapUser.get(userId);
                if (roomUser != null)
                    roomUser.setAudioAvailable(available);
            }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume)
        {
            super.onUserVoiceVolume(userVolumes, totalVolume);
            if (mState != State.in_room)
                return;
            // Logged on every report, which arrives about once a second.
            FLogger.get(RtcSDKLogger.class).info("TRTCCloudListener onUserVoiceVolume listSize:" + userVolumes.size());

            boolean hasSelf = false;
            for (TRTCCloudDef.TRTCVolumeInfo trtcVolumeInfo : userVolumes)
            {
                // A null userId stands for the local user
                final boolean isSelf = trtcVolumeInfo.userId == null || trtcVolumeInfo.userId.equals(mSelf.userId);
                if (isSelf)
                {
                    hasSelf = true;
                    mSelf.setVolume(trtcVolumeInfo.volume);
                }else{
                    // Volumes for users not yet in the map, because their audio never became
                    // available, are ignored.
                    final InternalRoomUser roomUser = mMapUser.get(trtcVolumeInfo.userId);
                    if (roomUser != null){
                        roomUser.setVolume(trtcVolumeInfo.volume);
                    }
                }
            }

            // If the list held no entry for the local user, their level is reset to 0 so a stale
            // value does not remain.
            if (!hasSelf)
            {
                mSelf.setVolume(0);
            }
        }
    };

    public static class InitParams
    {
        /**
         * sdkappid
         */
        public int sdkAppId;
        /**
         * 是否开启轻量级推流
         */
        public boolean enableAudioPush;

        /**
         * Field-by-field copy of both values, used by init.
         */
        public InitParams copy()
        {
            final InitParams copy = new InitParams();
            copy.sdkAppId = sdkAppId;
            copy.enableAudioPush = enableAudioPush;
            return copy;
        }
    }

    public static class JoinParams
    {
        /**
         * 房间id
         */
        public int roomId;
        /**
         * 用户id
         */
        public String userId;
        public String userSig;
        /**
         * 角色
         */
        public RTCRole rtcRole = RTCRole.anchor;

        public String streamId;

        /**
         * 是否48k音质
         */
        public boolean isHighQuality;

        public RTCRole getRtcRole()
        {
            if (rtcRole == null)
            {
                rtcRole = RTCRole.anchor;
            }
            return rtcRole;
        }

        /**
         * Equality covers only roomId, userId and userSig; hashCode uses the same three fields.
         * This is the check joinRoom uses to skip repeat joins.
         */
        @Override
        public boolean equals(Object obj)
        {
            if (obj == this)
                return true;

            if (obj == null)
                return false;

            if (obj.getClass() != this.getClass())
                return false;

            final JoinParams other = (JoinParams) obj;
            if (this.roomId != other.roomId ||
                    !TextUtils.equals(this.userId, other.userId) ||
                    !TextUtils.equals(this.userSig, other.userSig))
                return false;

            return true;
        }

        @Override
        public int hashCode()
        {
            return Arrays.hashCode(new Object[]{
                    roomId,
                    userId,
                    userSig
            });
        }
    }

    /**
     * Inner class, so it reads the outer mSelf, mState and the mic and audio flags when deciding
     * what to report.
     */
    private class InternalRoomUser implements RoomUser
    {
        public InternalRoomUser(String userId)
        {
            this.userId = userId;
        }

        public final String userId;
        public int volume;
        public boolean isAudioAvailable;

        @Override
        public String getUserId()
        {
            return userId;
        }

        @Override
        public boolean isSelf()
        {
            // Identity check against the current mSelf, so the self object from an earlier join
            // reports false.
            return mSelf == this;
        }

        @Override
        public boolean isAudioAvailable()
        {
            return isAudioAvailable;
        }

        @Override
        public int getVolume()
        {
            return volume;
        }

        /**
         * The availability callback fires only in the room. When audio becomes unavailable, the
         * volume is then forced to 0 after that callback.
         */
        private void setAudioAvailable(boolean available)
        {
            isAudioAvailable = available;
            if (mState == State.in_room)
            {
                getUserAudioAvailableCallback().onUserAudioAvailable(this);
            }

            if (!isAudioAvailable)
                setVolume(0);
        }

        /**
         * The local user is zeroed when the mic is off. A remote user is zeroed when audio is off
         * or their audio is unavailable. A callback fires if either the old or new value is
         * non-zero, so 30 to 30 and 30 to 0 notify but 0 to 0 does not, and only while in the
         * room.
         */
        private void setVolume(int newVolume)
        {
            final boolean isSelf = isSelf();
            if (isSelf)
            {
                if (!mIsMicEnable)
                    newVolume = 0;
            } else
            {
                if (!mIsAudioEnable)
                    newVolume = 0;

                if (!isAudioAvailable)
                    newVolume = 0;
            }

            final boolean isVolumeChanged = newVolume != 0 || volume != 0;

            volume = newVolume;
            if (isVolumeChanged && mState == State.in_room)
            {
                FLogger.get(RtcSDKLogger.class).info("notify volume userId:" + userId + " volume:" + volume + " isSelf:" + isSelf);
                getUserVoiceVolumeCallback().onUserVoiceVolume(this);
            }
        }

        @Override
        public int hashCode()
        {
            if (TextUtils.isEmpty(userId))
                return super.hashCode();

            return userId.hashCode();
        }

        @Override
        public boolean equals(Object obj)
        {
            if (obj == this)
                return true;

            if (obj == null)
                return false;

            if (obj.getClass() != this.getClass())
                return false;

            final InternalRoomUser other = (InternalRoomUser) obj;
            if (!TextUtils.equals(this.userId, other.getUserId()))
                return false;

            return true;
        }
    }

    /**
     * Returns the existing entry when present, so repeated availability events keep one object and
     * its current volume.
     */
    private InternalRoomUser addRoomUser(String userId)
    {
        InternalRoomUser roomUser = mMapUser.get(userId);
        if (roomUser == null)
        {
            roomUser = new InternalRoomUser(userId);
            mMapUser.put(userId, roomUser);
            FLogger.get(RtcSDKLogger.class).info("addRoomUser userId:" + userId + " size:" + mMapUser.size());
        }
        return roomUser;
    }

    private void removeRoomUser(String userId)
    {
        // Removing an unknown userId is a no-op and logs nothing.
        final InternalRoomUser roomUser = mMapUser.remove(userId);
        if (roomUser != null)
        {
            FLogger.get(RtcSDKLogger.class).info("removeRoomUser userId:" + userId + " size:" + mMapUser.size());
        }
    }

    public static class Message implements Serializable
    {
        private List<Region> regions;

        public static class Region implements Serializable
        {
            public int volume;
            public String uid;
        }

        /**
         * Never returns null: the list is created on the first call and kept.
         */
        public List<Region> getRegions()
        {
            if (regions == null)
            {
                regions = new ArrayList<>();
            }
            return regions;
        }
    }
}
