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
    /** The jobs of later: due time (ms) and job; the timer looks for due ones every 20 ms. */
    private static final List<Object[]> sJobs = new ArrayList<>();
    private static double sLastTime;

    static
    {
        sTimer.scheduleWithFixedDelay(ImPush::runDue, 20, 20, TimeUnit.MILLISECONDS);
    }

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
        sLastTime = Math.max(Store.millis() / 1000.0, sLastTime + 0.001);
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
     * Runs a job of the backend's own clock (a round or a PK running out) once the seconds have passed on
     * Store.millis(), under the store's lock as an act runs, and sends what it queued.
     */
    static void later(long seconds, Runnable job)
    {
        synchronized (sJobs)
        {
            sJobs.add(new Object[]{Store.millis() + Math.max(0, seconds) * 1000, job});
        }
    }

    /** Runs the jobs that are due, in the order they were queued. */
    private static void runDue()
    {
        final List<Runnable> due = new ArrayList<>();
        synchronized (sJobs)
        {
            for (java.util.Iterator<Object[]> it = sJobs.iterator(); it.hasNext(); )
            {
                final Object[] item = it.next();
                if ((long) item[0] <= Store.millis())
                {
                    due.add((Runnable) item[1]);
                    it.remove();
                }
            }
        }
        for (Runnable job : due)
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
        }
    }
}
