/*
 * Reacts to IM stream events: it logs login results and app-group join failures, posts an event
 * when the account is forced offline, and starts the aes-key updater once the app group is joined.
 */
package com.raltedex.stream_impl.im;

import com.raltedex.live.common.AeskeyUpdater;
import com.raltedex.live.event.EImOnForceOffline;
import com.raltedex.live.module.im.stream.IMStreamHandler;
import com.raltedex.live.module.log.AppLogger;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.log.FLogger;
import com.sd.lib.stream.FStream;

public class IMStreamHandlerImpl implements IMStreamHandler
{
    @Override
    public void imLoginSuccess()
    {
        // Success and failures go to the AppLogger channel, with failures logged as severe
        // together with their code and description.
        FLogger.get(AppLogger.class).info("IM login success");
    }

    @Override
    public void imLoginError(int code, String desc)
    {
        FLogger.get(AppLogger.class).severe("IM login error: " + code + " " + desc);
    }

    /**
     * 被挤下线，通知直播间退出
     */
    @Override
    public void imForceOffline()
    {
        // Sent through FEventBus, so each subscriber to EImOnForceOffline receives it.
        FEventBus.getDefault().post(new EImOnForceOffline());
    }

    /**
     * 加入应用群后从群简介更新http的aeskey
     */
    @Override
    public void imJoinAppGroupSuccess()
    {
        // The updater starts only after a successful join; a failed join is only logged.
        AeskeyUpdater.getInstance().start();
    }

    @Override
    public void imJoinAppGroupError(int code, String desc)
    {
        FLogger.get(AppLogger.class).severe("IM join app group error: " + code + " " + desc);
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }
}
