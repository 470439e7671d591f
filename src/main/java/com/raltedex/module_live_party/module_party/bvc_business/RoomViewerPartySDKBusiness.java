/*
 * Lets a viewer listen to a party room and join its voice chat ("link mic") through one of two
 * paths. The room info decides the path once: a play type of 0 uses RTC, where the viewer joins
 * the RTC room as audience and links the mic by switching role to anchor. Any other value uses
 * CDN, where a stream player plays the room's FLV URL and linking the mic stops that player and
 * joins RTC as anchor. Public methods delegate to the chosen IRoomHandler, and SDK events arrive
 * through FStream callbacks registered in init and are routed back to the same handler. After
 * construction, the link flag changes only in setInLinkMic, which also broadcasts it; onDestroy
 * unregisters everything and destroys whichever SDKs were created.
 */
package com.raltedex.module_live_party.module_party.bvc_business;

import android.text.TextUtils;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.permission.RecordPermissionChecker;
import com.raltedex.live.module.im.handler.IMLoginHandler;
import com.raltedex.live.module.livesdk.play.ILivePlaySDK;
import com.raltedex.live.module.livesdk.play.IPlaySDK;
import com.raltedex.live.module.livesdk.rtc.IRtcSDK;
import com.raltedex.live.module.livesdk.tencent.play.TCLivePlaySDK;
import com.raltedex.live.module.livesdk.tencent.rtc.TCRtcSDK;
import com.raltedex.live.module.log.ViewerLogger;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live.room.module_page.bvc_business.RoomViewerBusiness;
import com.raltedex.module_live_party.handler.PartyUpdateMicStateHandler;
import com.sd.lib.context.FContext;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.FNumberUtil;

import java.util.List;

public class RoomViewerPartySDKBusiness extends BaseRoomBusiness implements IRoomPartySDKBusiness
{
    /**
     * 是否[用户本地认为]在连麦中
     */
    private boolean mIsInLinkMic;
    /**
     * 本地麦克风的开关状态
     */
    private boolean mIsMicEnable = true;
    /**
     * 本地扬声器的开关状态
     */
    private boolean mIsAudioEnable = true;

    /**
     * Read once when the object is built; initSDK uses it as the RTC user id on every join
     * attempt.
     */
    private final String mLocalUserId = UserModelDao.getUserId();

    /**
     * At most one mic-state update is kept; toggleMic cancels the previous one before starting a
     * new one, and onDestroy cancels any left running.
     */
    private PartyUpdateMicStateHandler mUpdateMicStateHandler;

    /**
     * Both SDKs are created lazily through their getters, so onDestroy must null-check them before
     * destroying.
     */
    private ILivePlaySDK mPlaySDK;
    private TCRtcSDK mRtcSDK;
    /**
     * Chosen on first use and never replaced; if room info is not yet loaded at that moment,
     * isRtcMode is false and the CDN handler stays for this object's whole life.
     */
    private IRoomHandler mRoomHandler;

    public RoomViewerPartySDKBusiness(String roomId)
    {
        super(roomId);
        mIsInLinkMic = false;
    }

    @Override
    public void init()
    {
        super.init();
        // These callbacks must be registered before joinRoom, or the first play and RTC events
        // from the SDKs would go unhandled; each one answers getTagForStream with getTag().
        FStreamManager.getInstance().register(mPlayBeginCallback);
        FStreamManager.getInstance().register(mPlayErrorCallback);

        FStreamManager.getInstance().register(mStateChangeCallback);
        FStreamManager.getInstance().register(mJoinRoomCallback);
        FStreamManager.getInstance().register(mQuitRoomCallback);
        FStreamManager.getInstance().register(mSwitchRoleCallback);
    }

    /**
     * 用户本地是否认为在连麦中
     *
     * @return
     */
    public boolean isInLinkMic()
    {
        return mIsInLinkMic;
    }

    private ILivePlaySDK getPlaySDK()
    {
        if (mPlaySDK == null)
        {
            // The player gets the same tag as this business and is initialised with the
            // application context only when it is first created.
            mPlaySDK = new TCLivePlaySDK(getTag());
            mPlaySDK.init(FContext.get());
        }
        return mPlaySDK;
    }

    private TCRtcSDK getRtcSDK()
    {
        if (mRtcSDK == null)
        {
            // Only constructed here; initSDK calls init with fresh parameters on every RTC join
            // attempt.
            mRtcSDK = new TCRtcSDK(getTag());
        }
        return mRtcSDK;
    }

    private IRoomHandler getRoomHandler()
    {
        if (mRoomHandler == null)
        {
            // Mode is fixed at the first call of any public room method, not re-read when the room
            // info changes later.
            mRoomHandler = isRtcMode() ? new RtcRoomHandler() : new CdnRoomHandler();
        }
        return mRoomHandler;
    }

    /**
     * 是否rtc直播模式
     *
     * @return
     */
    private boolean isRtcMode()
    {
        final Video_get_videoResponse roomInfo = getRoomInfo();
        if (roomInfo == null)
        {
            return false;
        }
        // Example: play type 0 gives RTC, 1 gives CDN, and missing room info also gives CDN.
        return roomInfo.getTrtc_audience_play_type() == 0;
    }

    /**
     * 本地麦克风是否打开
     *
     * @return
     */
    @Override
    public boolean isMicEnable()
    {
        return mIsMicEnable;
    }

    /**
     * 本地喇叭是否打开
     *
     * @return
     */
    @Override
    public boolean isAudioEnable()
    {
        return mIsAudioEnable;
    }

    /**
     * 切换麦克风开关（仅连麦有效）
     */
    @Override
    public boolean toggleMic()
    {
        // Outside link mic nothing changes and the current value is returned, so the UI sees the
        // unchanged state.
        if (isInLinkMic())
        {
            mIsMicEnable = !mIsMicEnable;
            FLogger.get(ViewerLogger.class).info("toggleMic" + new FLogBuilder().pair("enable", mIsMicEnable));
            getRtcSDK().enableMic(mIsMicEnable);
            // Cancelling first means that if the user toggles off then on quickly, only the last
            // value is sent through the new handler.
            cancelUpdateMicStateHandler();
            mUpdateMicStateHandler = new PartyUpdateMicStateHandler(getRoomId(), mIsMicEnable);
            mUpdateMicStateHandler.start();
        }
        return mIsMicEnable;
    }

    /**
     * 切换扬声器开关（仅连麦有效）
     */
    @Override
    public boolean toggleAudio()
    {
        if (isInLinkMic())
        {
            mIsAudioEnable = !mIsAudioEnable;
            FLogger.get(ViewerLogger.class).info("toggleAudio" + new FLogBuilder().pair("enable", mIsAudioEnable));
            // Unlike the mic, the speaker state is only applied locally and never reported through
            // a handler.
            getRtcSDK().enableAudio(mIsAudioEnable);
        }
        return mIsAudioEnable;
    }

    /**
     * 加入观看
     */
    public void joinRoom()
    {
        FLogger.get(ViewerLogger.class).info("party joinRoom" + new FLogBuilder().pair("isRtcMode", isRtcMode()));
        getRoomHandler().joinRoom();
    }

    /**
     * 离开观看
     */
    public void quitRoom()
    {
        FLogger.get(ViewerLogger.class).info("party quitRoom");
        getRoomHandler().quitRoom();
    }

    /**
     * 开始连麦
     */
    public void startLinkMic()
    {
        getRoomHandler().startLinkMic();
    }

    /**
     * 停止连麦
     */
    public void stopLinkMic()
    {
        getRoomHandler().stopLinkMic();
    }

    private void setInLinkMic(boolean inLinkMic)
    {
        // Acting only on a real change stops repeated events from re-broadcasting and from
        // resetting the mic and speaker a second time.
        if (mIsInLinkMic != inLinkMic)
        {
            mIsInLinkMic = inLinkMic;
            FLogger.get(ViewerLogger.class).info("setInLinkMic:" + inLinkMic);
            // Each new link session starts with mic and speaker on; the handlers then push these
            // values to the RTC SDK with enableMic and enableAudio.
            if (inLinkMic)
            {
                mIsMicEnable = true;
                mIsAudioEnable = true;
            }
            getStream(LinkMicStateCallback.class).bsIsInLinkMic(inLinkMic);
        }
    }

    private void startPlayCdn()
    {
        final Video_get_videoResponse roomInfo = getRoomInfo();
        if (roomInfo == null)
        {
            FLogger.get(ViewerLogger.class).severe("startPlayCdn cancelled roomInfo is null");
            return;
        }

        // A missing room info or an empty party FLV URL leaves nothing playing, with only a severe
        // log and no callback.
        final String url = roomInfo.getParty_flv();
        if (TextUtils.isEmpty(url))
        {
            FLogger.get(ViewerLogger.class).severe("startPlayCdn cancelled url is empty");
            return;
        }

        FLogger.get(ViewerLogger.class).info("startPlayCdn");
        getPlaySDK().setUrl(url);
        getPlaySDK().startPlay();
    }

    private void stopPlayCdn()
    {
        FLogger.get(ViewerLogger.class).info("stopPlayCdn");
        getPlaySDK().stopPlay();
    }

    private boolean initSDK()
    {
        // Needs, in order, the init config, a non-zero app id and an IM user signature; any
        // missing item returns false so no join is attempted.
        final InitActModel initModel = InitActModelDao.query();
        if (initModel == null)
        {
            FLogger.get(ViewerLogger.class).severe("initSDK InitActModel is null");
            if (isRtcMode())
                getStream(RoomViewerBusiness.ViewerJoinRoomErrorCallback.class).bsViewerJoinRoomError(-1, "初始化SDK失败，未找到配置参数");
            return false;
        }

        // Zero is treated as a missing app id, so a config whose value reads as 0 fails here.
        final int appId = FNumberUtil.getInt(initModel.getSdkappid());
        if (appId == 0)
        {
            FLogger.get(ViewerLogger.class).severe("initSDK sdkappid is empty");
            if (isRtcMode())
                getStream(RoomViewerBusiness.ViewerJoinRoomErrorCallback.class).bsViewerJoinRoomError(-1, "初始化SDK失败，配置参数为空");
            return false;
        }

        final TCRtcSDK.InitParams initParams = new TCRtcSDK.InitParams();
        initParams.sdkAppId = appId;
        initParams.enableAudioPush = true;

        // The SDK is initialised before the user signature is checked, so a missing signature
        // still returns false after init has run.
        getRtcSDK().init(initParams);

        final String userSig = IMLoginHandler.getInstance().getUserSig();
        if (TextUtils.isEmpty(userSig))
        {
            FLogger.get(ViewerLogger.class).severe("initSDK userSig is empty");
            if (isRtcMode())
                getStream(RoomViewerBusiness.ViewerJoinRoomErrorCallback.class).bsViewerJoinRoomError(-1, "初始化SDK失败，userSig为空");
            return false;
        }

        // The field is used directly because getRtcSDK at the init step has already created it.
        final TCRtcSDK.JoinParams joinParams = mRtcSDK.getJoinParams();
        joinParams.userId = mLocalUserId;
        joinParams.userSig = userSig;
        return true;
    }

    /**
     * The anchor flag is true only for CDN link mic; RTC viewing and RTC link mic both join as
     * audience. Returns false only when initSDK fails; true means the join was requested and its
     * result comes later through mJoinRoomCallback.
     */
    private boolean joinRtcRoom(final boolean anchor)
    {
        if (!initSDK())
            return false;

        FLogger.get(ViewerLogger.class).info("joinRtcRoom" + new FLogBuilder()
                .pair("isAnchor", anchor)
                .pair("sdkState", getRtcSDK().getState())
        );

        // In CDN mode the handler is CdnRoomHandler, so this stops the CDN player before RTC audio
        // starts; it runs only after initSDK succeeds, so a setup failure leaves CDN playback
        // going.
        if (!isRtcMode())
        {
            // cdn模式下先停止cdn播放
            getRoomHandler().quitRoom();
        }

        getRtcSDK().getJoinParams().roomId = getRoomId();
        getRtcSDK().getJoinParams().rtcRole = anchor ? IRtcSDK.RTCRole.anchor : IRtcSDK.RTCRole.audience;

        getRtcSDK().joinRoom(null);
        return true;
    }

    private void quitRtcRoom()
    {
        FLogger.get(ViewerLogger.class).info("quitRtcRoom" + new FLogBuilder().pair("sdkState", getRtcSDK().getState()));
        getRtcSDK().quitRoom();
    }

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
        // Cancel before unregistering and destroying so no mic-state request outlives the room.
        cancelUpdateMicStateHandler();

        FStreamManager.getInstance().unregister(mPlayBeginCallback);
        FStreamManager.getInstance().unregister(mPlayErrorCallback);

        FStreamManager.getInstance().unregister(mStateChangeCallback);
        FStreamManager.getInstance().unregister(mJoinRoomCallback);
        FStreamManager.getInstance().unregister(mQuitRoomCallback);
        FStreamManager.getInstance().unregister(mSwitchRoleCallback);

        // Only SDKs that were actually created are destroyed; getPlaySDK is not used here because
        // it would create one just to destroy it.
        if (mPlaySDK != null)
        {
            mPlaySDK.destroy();
        }
        if (mRtcSDK != null)
        {
            mRtcSDK.destroy();
        }
    }

    //------------------------- interface start -------------------------

    public interface Callback extends FStream
    {
        /**
         * 请求停止连麦，比如cdn模式加入rtc房间失败，或者没有获取权限
         */
        void bsRequestStopLinkMic();

        /**
         * Sent by the CDN handler with the RTC join error code and description, just before it
         * asks the UI to stop link mic.
         */
        void bsLinkMicError(int code, String msg);
    }

    public interface RoomLoadingImageCallback extends FStream
    {
        /**
         * Within this class it is only called with false, once CDN playback begins or an RTC join
         * succeeds.
         */
        void bsShowRoomLoadingImage(boolean show);
    }

    public interface LinkMicStateCallback extends FStream
    {
        /**
         * 是否在连麦中
         *
         * @param inLinkMic
         */
        void bsIsInLinkMic(boolean inLinkMic);
    }

    //------------------------- interface end -------------------------

    //------------------------- inner class start -------------------------

    private final IPlaySDK.PlayBeginCallback mPlayBeginCallback = new IPlaySDK.PlayBeginCallback()
    {
        @Override
        public void onPlayBegin()
        {
            getStream(RoomLoadingImageCallback.class).bsShowRoomLoadingImage(false);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> skip)
        {
            return getTag();
        }
    };

    private final IPlaySDK.PlayErrorCallback mPlayErrorCallback = new IPlaySDK.PlayErrorCallback()
    {
        @Override
        public void onPlayError()
        {
            // Every play error schedules another retry with a 3000 delay and there is no retry
            // count, so a failing URL keeps retrying until the player is stopped or destroyed.
            getPlaySDK().retryPlay(3000);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> skip)
        {
            return getTag();
        }
    };

    private final IRtcSDK.StateChangeCallback mStateChangeCallback = new IRtcSDK.StateChangeCallback()
    {
        @Override
        public void onStateChanged(IRtcSDK.State state)
        {
            FLogger.get(ViewerLogger.class).info("IRtcSDK onStateChanged" + new FLogBuilder()
                    .pair("state", state)
            );

            // The none state means the SDK is outside any room, so the link flag is cleared in
            // both modes; this is how quitRtcRoom in CDN stopLinkMic ends the session.
            if (state == IRtcSDK.State.none)
            {
                setInLinkMic(false);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> skip)
        {
            return getTag();
        }
    };

    private final IRtcSDK.JoinRoomCallback mJoinRoomCallback = new IRtcSDK.JoinRoomCallback()
    {
        @Override
        public void onJoinRoomSuccess()
        {
            FLogger.get(ViewerLogger.class).info("IRtcSDK onJoinRoomSuccess");
            getStream(RoomLoadingImageCallback.class).bsShowRoomLoadingImage(false);

            // The current handler decides what a successful join means: link mic started for CDN,
            // or a pending role switch for RTC.
            getRoomHandler().onRtcJoinRoomSuccess();
        }

        @Override
        public void onJoinRoomError(int code, String desc)
        {
            FLogger.get(ViewerLogger.class).severe("IRtcSDK onJoinRoomError" + new FLogBuilder()
                    .pair("code", code)
                    .pair("desc", desc)
            );

            getRoomHandler().onRtcJoinRoomError(code, desc);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> skip)
        {
            return getTag();
        }
    };

    private final IRtcSDK.QuitRoomCallback mQuitRoomCallback = new IRtcSDK.QuitRoomCallback()
    {
        @Override
        public void onQuitRoom()
        {
            // Only logged; link state is cleared by the none state in mStateChangeCallback, not
            // here.
            FLogger.get(ViewerLogger.class).info("IRtcSDK onQuitRoom");
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> skip)
        {
            return getTag();
        }
    };

    private final IRtcSDK.SwitchRoleCallback mSwitchRoleCallback = new IRtcSDK.SwitchRoleCallback()
    {
        @Override
        public void onSwitchRole(IRtcSDK.RTCRole role)
        {
            FLogger.get(ViewerLogger.class).info("IRtcSDK onSwitchRole" + new FLogBuilder()
                    .pair("role", role)
            );

            // Only the RTC handler reacts; in CDN mode the viewer joins directly as anchor and
            // never switches role.
            getRoomHandler().onRtcSwitchRole(role);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> skip)
        {
            return getTag();
        }
    };

    //------------------------- inner class end -------------------------

    //------------------------- handler start -------------------------

    interface IRoomHandler
    {
        void joinRoom();

        void quitRoom();

        void startLinkMic();

        void stopLinkMic();

        /**
         * These three methods are driven by the RTC SDK callbacks above and run on the same
         * handler as the join or link request that caused them.
         */
        void onRtcJoinRoomSuccess();

        void onRtcJoinRoomError(int code, String desc);

        void onRtcSwitchRole(IRtcSDK.RTCRole role);
    }

    /**
     * The viewer listens through the CDN player and uses RTC only while linked, entering it
     * directly as anchor.
     */
    private class CdnRoomHandler implements IRoomHandler
    {

        @Override
        public void joinRoom()
        {
            FLogger.get(ViewerLogger.class).info(CdnRoomHandler.class.getSimpleName() + " joinRoom");
            startPlayCdn();
        }

        @Override
        public void quitRoom()
        {
            FLogger.get(ViewerLogger.class).info(CdnRoomHandler.class.getSimpleName() + " quitRoom");
            stopPlayCdn();
        }

        @Override
        public void startLinkMic()
        {
            // Repeated start requests while linked are ignored, so a second tap cannot join RTC
            // twice.
            if (isInLinkMic())
            {
                return;
            }
            FLogger.get(ViewerLogger.class).info(CdnRoomHandler.class.getSimpleName() + " startLinkMic");

            new RecordPermissionChecker()
            {
                @Override
                protected void onGranted(List<String> never)
                {
                    // A false result means SDK setup failed before the CDN player was stopped, so
                    // only the UI needs to be told to stop linking.
                    if (!joinRtcRoom(true))
                    {
                        getStream(Callback.class).bsRequestStopLinkMic();
                    }
                }

                @Override
                protected void onDenied(List<String> never)
                {
                    // The checker's default denial handling runs first, then the UI is asked to
                    // leave its linking state.
                    super.onDenied(never);
                    getStream(Callback.class).bsRequestStopLinkMic();
                }
            }.check();
        }

        @Override
        public void stopLinkMic()
        {
            if (isInLinkMic())
            {
                FLogger.get(ViewerLogger.class).info(CdnRoomHandler.class.getSimpleName() + " stopLinkMic");
                // Quitting RTC first and then restarting the CDN player avoids two audio sources;
                // the link flag is cleared afterwards, when the SDK reports the none state.
                quitRtcRoom();

                // 加入cdn直播
                joinRoom();
            }
        }

        @Override
        public void onRtcJoinRoomSuccess()
        {
            FLogger.get(ViewerLogger.class).info(CdnRoomHandler.class.getSimpleName() + " onRtcJoinRoomSuccess");
            setInLinkMic(true);
            // The values were just reset to on by setInLinkMic, so a new session always starts
            // with mic and speaker enabled.
            getRtcSDK().enableMic(mIsMicEnable);
            getRtcSDK().enableAudio(mIsAudioEnable);
        }

        @Override
        public void onRtcJoinRoomError(int code, String desc)
        {
            FLogger.get(ViewerLogger.class).severe(CdnRoomHandler.class.getSimpleName() + " onRtcJoinRoomError");
            // joinRtcRoom already stopped the CDN player, so after reporting the error and
            // requesting stop, playback is restarted through joinRoom.
            setInLinkMic(false);

            getStream(Callback.class).bsLinkMicError(code, desc);
            getStream(Callback.class).bsRequestStopLinkMic();
            joinRoom();
        }

        /**
         * Left empty because CDN link mic joins as anchor directly and never asks for a role
         * switch.
         */
        @Override
        public void onRtcSwitchRole(IRtcSDK.RTCRole role)
        {

        }
    }

    /**
     * The viewer is already in the RTC room as audience, so link mic becomes a role switch to
     * anchor and stopping is a switch back.
     */
    private class RtcRoomHandler implements IRoomHandler
    {
        /**
         * Set when startLinkMic found the SDK outside the room and had to join first. Example:
         * state none, permission granted, the join is requested and this becomes true;
         * onRtcJoinRoomSuccess then switches to anchor and clears it.
         */
        private boolean mIsNeedSwitchRole = false;

        @Override
        public void joinRoom()
        {
            FLogger.get(ViewerLogger.class).info(RtcRoomHandler.class.getSimpleName() + " joinRoom");
            joinRtcRoom(false);
        }

        @Override
        public void quitRoom()
        {
            FLogger.get(ViewerLogger.class).info(RtcRoomHandler.class.getSimpleName() + " quitRoom");
            quitRtcRoom();
        }

        @Override
        public void startLinkMic()
        {
            if (isInLinkMic())
            {
                return;
            }

            // The state is read before the permission prompt, and onGranted uses this snapshot
            // even if the SDK state changed while the prompt was open.
            final IRtcSDK.State sdkState = getRtcSDK().getState();

            FLogger.get(ViewerLogger.class).info(RtcRoomHandler.class.getSimpleName()
                            + " startLinkMic" + new FLogBuilder().pair("sdkState", sdkState)
            );

            new RecordPermissionChecker()
            {
                @Override
                protected void onGranted(List<String> never)
                {
                    if (sdkState == IRtcSDK.State.in_room)
                    {
                        getRtcSDK().switchRole(IRtcSDK.RTCRole.anchor);
                    } else
                    {
                        // Joins as audience and sets the flag only when the join was actually
                        // requested; a setup failure leaves it false so no switch follows.
                        mIsNeedSwitchRole = joinRtcRoom(false);
                    }
                }

                @Override
                protected void onDenied(List<String> never)
                {
                    super.onDenied(never);
                    getStream(Callback.class).bsRequestStopLinkMic();
                }
            }.check();
        }

        @Override
        public void stopLinkMic()
        {
            if (isInLinkMic())
            {
                FLogger.get(ViewerLogger.class).info(RtcRoomHandler.class.getSimpleName() + " stopLinkMic"
                                + new FLogBuilder().pair("sdkState", getRtcSDK().getState())
                );
                // The link flag is not cleared here; onRtcSwitchRole clears it once the SDK
                // confirms the audience role.
                getRtcSDK().switchRole(IRtcSDK.RTCRole.audience);
            }
        }

        @Override
        public void onRtcJoinRoomSuccess()
        {
            FLogger.get(ViewerLogger.class).info(RtcRoomHandler.class.getSimpleName()
                    + " onRtcJoinRoomSuccess" + new FLogBuilder().pair("mIsNeedSwitchRole", mIsNeedSwitchRole));

            // Cleared before switching, so a plain rejoin later does not turn the viewer into an
            // anchor again.
            if (mIsNeedSwitchRole)
            {
                mIsNeedSwitchRole = false;
                getRtcSDK().switchRole(IRtcSDK.RTCRole.anchor);
            }
        }

        @Override
        public void onRtcJoinRoomError(int code, String desc)
        {
            FLogger.get(ViewerLogger.class).severe(RtcRoomHandler.class.getSimpleName() + " onRtcJoinRoomError");
            // Clearing the flag stops a later, unrelated successful join from switching the viewer
            // to anchor.
            mIsNeedSwitchRole = false;
            getStream(RoomViewerBusiness.ViewerJoinRoomErrorCallback.class).bsViewerJoinRoomError(code, desc);
        }

        @Override
        public void onRtcSwitchRole(IRtcSDK.RTCRole role)
        {
            FLogger.get(ViewerLogger.class).info(RtcRoomHandler.class.getSimpleName()
                    + " onRtcSwitchRole" + new FLogBuilder().pair("role", role));

            if (role == IRtcSDK.RTCRole.anchor)
            {
                setInLinkMic(true);
                getRtcSDK().enableMic(mIsMicEnable);
                getRtcSDK().enableAudio(mIsAudioEnable);
            } else if (role == IRtcSDK.RTCRole.audience)
            {
                setInLinkMic(false);
                // Back in audience role only the mic is turned off; the speaker keeps whatever
                // state it had while linked.
                getRtcSDK().enableMic(false);
            }
        }
    }

    //------------------------- handler end -------------------------

}
