/*
 * Generic contract for in-room voice link-up. It is parameterized by an init-parameter type IP and
 * a join-parameter type JP, so each implementation defines its own parameter objects, and
 * getJoinParams returns the JP last used. State separates the transitional in_join and in_quit
 * phases from none and in_room. The microphone and the overall audio capture and playback are
 * toggled independently. Per-user data comes through RoomUser, and outcomes and events arrive
 * through the nested FStream callbacks.
 */
package com.raltedex.live.module.livesdk.rtc;

import com.raltedex.live.module.livesdk.audio.IAudioManager;
import com.sd.lib.stream.FStream;

/**
 * 直播连麦接口
 */
public interface IRtcSDK<IP, JP>
{
    /**
     * 初始化
     *
     * @param initParams
     */
    void init(IP initParams);

    /**
     * 释放资源
     */
    void destroy();

    /**
     * 是否正在语音通话中
     *
     * @return
     */
    boolean isMicEnable();

    /**
     * 语音通话
     *
     * @param enable true-开启语音通话，false-关闭
     */
    void enableMic(boolean enable);

    /**
     * 设置采集和播放音质是否提高
     *
     * @param enable
     */
    void enableAudioSampleRateHigh(boolean enable);

    /**
     * 是否正在采集并播放声音（见{@link #enableAudio}）
     *
     * @return
     */
    boolean isAudioEnable();

    /**
     * 开始/暂停采集和播放声音
     *
     * @param enable true-开始，false-暂停
     */
    void enableAudio(boolean enable);

    /**
     * 获得音频管理器
     *
     * @return
     */
    IAudioManager getAudioManager();

    /**
     * 获得当前角色
     *
     * @return
     */
    RTCRole getRole();

    /**
     * 获得连麦状态
     *
     * @return
     */
    State getState();

    /**
     * 加入房间连麦
     *
     * @param params
     */
    void joinRoom(JP params);

    /**
     * 切换角色
     *
     * @param role
     */
    void switchRole(RTCRole role);

    /**
     * 退出房间连麦
     */
    void quitRoom();

    /**
     * 获得房间用户
     *
     * @param userId
     * @return
     */
    RoomUser getRoomUser(String userId);

    /**
     * 获得当前使用的加入参数
     *
     * @return
     */
    JP getJoinParams();

    /**
     * View of one room participant, returned by getRoomUser and passed to the volume and
     * audio-available callbacks. isSelf lets a listener tell the local user apart from the others.
     */
    interface RoomUser
    {
        String getUserId();

        /**
         * 是否接收到了用户音频流
         *
         * @return
         */
        boolean isAudioAvailable();

        /**
         * 返回用户音量
         *
         * @return
         */
        int getVolume();

        /**
         * 是否为自己
         *
         * @return
         */
        boolean isSelf();
    }

    /**
     * joinRoom returns nothing, so its outcome is reported here, with a code and message on
     * failure.
     */
    interface JoinRoomCallback extends FStream
    {
        void onJoinRoomSuccess();

        void onJoinRoomError(int code, String msg);
    }

    interface StateChangeCallback extends FStream
    {
        void onStateChanged(State state);
    }

    interface ErrorCallback extends FStream
    {
        void onError(int code, String msg);
    }

    interface UserVoiceVolumeCallback extends FStream
    {
        void onUserVoiceVolume(RoomUser roomUser);
    }

    interface QuitRoomCallback extends FStream
    {
        void onQuitRoom();
    }

    interface SwitchRoleCallback extends FStream
    {
        void onSwitchRole(RTCRole role);
    }

    interface UserAudioAvailableCallback extends FStream
    {
        void onUserAudioAvailable(RoomUser roomUser);
    }

    /**
     * in_join and in_quit are transitional. A caller testing only for in_room or none will match
     * neither while a join or quit is under way.
     */
    enum State
    {
        /**
         * 没有进入房间也没有正在进入房间
         */
        none,
        /**
         * 正在加入房间
         */
        in_join,
        /**
         * 正在退出房间
         */
        in_quit,
        /**
         * 已经在房间中
         */
        in_room
    }

    enum RTCRole
    {
        /**
         * 主播
         */
        anchor,
        /**
         * 观众
         */
        audience
    }
}
