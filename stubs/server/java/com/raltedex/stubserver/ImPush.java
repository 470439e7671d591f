/*
 * Part of the stand-in for the app's own backend (see BackendServer): the messages the real backend
 * announces to IM groups through the IM cloud (game rounds, PK, party seats, gifts, ...). The app's
 * messages are JSON ({"type":N, ...}) in a custom element; they reach a group through the IM SDK
 * stand-in's receiveMessage, which hands them to the device's user only when he is in that group.
 */
package com.raltedex.stubserver;

import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Group pushes of the backend. An act queues its messages; they go out once the act has answered
 * without error, after the store's lock is let go.
 */
final class ImPush
{
    /** The IM account the backend sends as. */
    static final String ADMIN = "admin";

    private static final ThreadLocal<List<String[]>> sPending = ThreadLocal.withInitial(ArrayList::new);
    private static final ScheduledExecutorService sTimer = Executors.newSingleThreadScheduledExecutor(r ->
    {
        final Thread thread = new Thread(r, "stubserver-timer");
        thread.setDaemon(true);
        return thread;
    });
    private static double sLastTime;

    private ImPush()
    {
    }

    /**
     * Queues a message of the type for a group, stamped with the sending time (seconds, each later
     * than the last) and, when sender is given, with him as the message's sender (the app's UserModel).
     */
    static void group(String groupId, int type, JsonObject data, JsonObject sender)
    {
        if (groupId == null || groupId.isEmpty())
            return;
        data.addProperty("type", type);
        data.addProperty("timestamp", nextTime());
        if (sender != null)
            data.add("sender", Store.get().userOut(sender, null));
        sPending.get().add(new String[]{groupId, data.toString()});
    }

    /** Queues a message for the IM group of a room. */
    static void room(JsonObject room, int type, JsonObject data, JsonObject sender)
    {
        group(Store.str(room, "group_id"), type, data, sender);
    }

    private static synchronized double nextTime()
    {
        sLastTime = Math.max(System.currentTimeMillis() / 1000.0, sLastTime + 0.001);
        return sLastTime;
    }

    /** Forgets what a failed act queued. */
    static void drop()
    {
        sPending.get().clear();
    }

    /** Sends what this thread's act queued, in order. */
    static void flush()
    {
        final List<String[]> list = new ArrayList<>(sPending.get());
        sPending.get().clear();
        for (String[] item : list)
        {
            final TIMCustomElem elem = new TIMCustomElem();
            elem.setData(item[1].getBytes(StandardCharsets.UTF_8));
            final TIMMessage msg = new TIMMessage();
            msg.addElement(elem);
            TIMManager.getInstance().receiveMessage(TIMConversationType.Group, item[0], ADMIN, msg);
        }
    }

    /**
     * Runs a job of the backend's own clock (a round or a PK running out) after the seconds, under
     * the store's lock as an act runs, and sends what it queued.
     */
    static void later(long seconds, Runnable job)
    {
        sTimer.schedule(() ->
        {
            try
            {
                synchronized (Store.get())
                {
                    job.run();
                }
                flush();
            } catch (RuntimeException e)
            {
                drop();
                e.printStackTrace();
            }
        }, Math.max(0, seconds), TimeUnit.SECONDS);
    }
}
