package com.sd.lib.im;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.sd.lib.im.annotation.MsgData;
import com.sd.lib.im.callback.FIMMsgCallback;
import com.sd.lib.im.callback.FIMMsgSendCallback;
import com.sd.lib.im.callback.FIMResultCallback;
import com.sd.lib.im.callback.FIMSendInterceptor;
import com.sd.lib.im.common.SendMsgParam;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.im.msg.FIMMsgData;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the support library's FIMManager: the app's IM entry. Messages go out through the
 * FIMHandler the app sets (after the send interceptors), their send events reach every
 * FIMMsgSendCallback, and messages received (or fed back with notifyReceiveMsg) reach every
 * FIMMsgCallback on the main thread, their data parsed into the class registered for its type.
 */
public class FIMManager
{
    private static FIMManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Class<? extends FIMMsgData>> mMapMsgDataClass = new ConcurrentHashMap<>();
    private final List<FIMMsgCallback> mMsgCallbacks = new CopyOnWriteArrayList<>();
    private final List<FIMMsgSendCallback> mMsgSendCallbacks = new CopyOnWriteArrayList<>();
    private final List<FIMSendInterceptor> mSendInterceptors = new CopyOnWriteArrayList<>();
    private FIMHandler mIMHandler;
    /** The Application whose callbacks are kept; a new one in the same process (the host makes one per run) starts afresh. */
    private Application mApplication;

    public static synchronized FIMManager getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new FIMManager();
        }
        return sInstance;
    }

    public synchronized void setIMHandler(FIMHandler<?> handler)
    {
        mIMHandler = handler;
    }

    private synchronized FIMHandler getIMHandler()
    {
        if (mIMHandler == null)
        {
            throw new IllegalStateException("FIMHandler is not set, call FIMManager.setIMHandler() first");
        }
        return mIMHandler;
    }

    /**
     * Files the class under the type of its {@link MsgData} annotation.
     */
    public void registerMsgDataClass(Class<? extends FIMMsgData> clazz)
    {
        final MsgData msgData = clazz.getAnnotation(MsgData.class);
        if (msgData == null)
        {
            throw new IllegalArgumentException("MsgData annotation not found in " + clazz.getName());
        }
        mMapMsgDataClass.put(msgData.type(), clazz);
    }

    public Class<? extends FIMMsgData> getMsgDataClass(int type)
    {
        return mMapMsgDataClass.get(type);
    }

    public FIMMsgParser newMsgParser()
    {
        return getIMHandler().newMsgParser();
    }

    public void addMsgCallback(FIMMsgCallback callback)
    {
        followApplication();
        if (callback != null && !mMsgCallbacks.contains(callback))
        {
            mMsgCallbacks.add(callback);
        }
    }

    /**
     * Drops the callbacks added under an earlier Application, as a new process would start with none.
     */
    private synchronized void followApplication()
    {
        final Application application = ActivityThread.currentApplication();
        if (application != mApplication)
        {
            mApplication = application;
            mMsgCallbacks.clear();
            mMsgSendCallbacks.clear();
            mSendInterceptors.clear();
        }
    }

    public void removeMsgCallback(FIMMsgCallback callback)
    {
        mMsgCallbacks.remove(callback);
    }

    public void addMsgSendCallback(FIMMsgSendCallback callback)
    {
        followApplication();
        if (callback != null && !mMsgSendCallbacks.contains(callback))
        {
            mMsgSendCallbacks.add(callback);
        }
    }

    public void removeMsgSendCallback(FIMMsgSendCallback callback)
    {
        mMsgSendCallbacks.remove(callback);
    }

    public void addSendInterceptor(FIMSendInterceptor interceptor)
    {
        followApplication();
        if (interceptor != null && !mSendInterceptors.contains(interceptor))
        {
            mSendInterceptors.add(interceptor);
        }
    }

    public void removeSendInterceptor(FIMSendInterceptor interceptor)
    {
        mSendInterceptors.remove(interceptor);
    }

    public FIMMsg sendMsgC2C(String peer, FIMMsgData<?> data, FIMResultCallback<FIMMsg> callback)
    {
        return sendMsg(new SendMsgParam.Builder().setPeer(peer).setConversationType(FIMConversationType.C2C).build(),
                data, callback);
    }

    public FIMMsg sendMsgGroup(String groupId, FIMMsgData<?> data, FIMResultCallback<FIMMsg> callback)
    {
        return sendMsg(new SendMsgParam.Builder().setPeer(groupId).setConversationType(FIMConversationType.Group).build(),
                data, callback);
    }

    /**
     * @return the message being sent, or null if an interceptor stopped it or none could be built
     */
    @SuppressWarnings("unchecked")
    public FIMMsg sendMsg(SendMsgParam param, FIMMsgData<?> data, FIMResultCallback<FIMMsg> callback)
    {
        for (FIMSendInterceptor item : mSendInterceptors)
        {
            if (item.interceptMsg(param, data))
            {
                if (callback != null)
                {
                    callback.onError(-1, "msg intercepted");
                }
                return null;
            }
        }
        final SendTask task = new SendTask(callback);
        final FIMMsg msg = getIMHandler().sendMsg(param, data, task);
        task.onSend(msg);
        return msg;
    }

    @SuppressWarnings("unchecked")
    public void joinGroup(String groupId, FIMResultCallback callback)
    {
        getIMHandler().joinGroup(groupId, callback);
    }

    @SuppressWarnings("unchecked")
    public void quitGroup(String groupId, FIMResultCallback callback)
    {
        getIMHandler().quitGroup(groupId, callback);
    }

    /**
     * Hands the message to every FIMMsgCallback that does not ignore it, on the main thread. A
     * data fill task not yet run is run first.
     */
    public void notifyReceiveMsg(final FIMMsg msg)
    {
        final FIMMsgData<?> data = msg.getData();
        final FIMMsgData.FillDataTask task = data == null ? null : data.getFillDataTask();
        if (task != null && task.getState() == FIMMsgData.FillDataState.None)
        {
            task.execute(new FIMMsgData.FillDataCallback()
            {
                @Override
                public void onSuccess()
                {
                    dispatchReceiveMsg(msg);
                }

                @Override
                public void onError(int code, String desc)
                {
                    dispatchReceiveMsg(msg);
                }
            });
            if (task.getState() == FIMMsgData.FillDataState.Executing)
            {
                return;
            }
        }
        dispatchReceiveMsg(msg);
    }

    private void dispatchReceiveMsg(final FIMMsg msg)
    {
        runOnMain(new Runnable()
        {
            @Override
            public void run()
            {
                for (FIMMsgCallback item : mMsgCallbacks)
                {
                    if (!item.ignoreMsg(msg))
                    {
                        item.onReceiveMsg(msg);
                    }
                }
            }
        });
    }

    private void runOnMain(Runnable runnable)
    {
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            runnable.run();
        } else
        {
            mMainHandler.post(runnable);
        }
    }

    /**
     * Reports one send: onSend first, then the result, even when the handler answers before
     * sendMsg returns.
     */
    private final class SendTask extends FIMResultCallback<FIMMsg>
    {
        private final FIMResultCallback<FIMMsg> mCallback;
        private FIMMsg mMsg;
        private boolean mSent;
        private Runnable mPendingResult;

        SendTask(FIMResultCallback<FIMMsg> callback)
        {
            mCallback = callback;
        }

        void onSend(FIMMsg msg)
        {
            final Runnable pending;
            synchronized (this)
            {
                mMsg = msg;
            }
            if (msg != null)
            {
                runOnMain(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        for (FIMMsgSendCallback item : mMsgSendCallbacks)
                        {
                            item.onSend(msg);
                        }
                    }
                });
            }
            synchronized (this)
            {
                mSent = true;
                pending = mPendingResult;
                mPendingResult = null;
            }
            if (pending != null)
            {
                runOnMain(pending);
            }
        }

        private void deliver(Runnable result)
        {
            synchronized (this)
            {
                if (!mSent)
                {
                    mPendingResult = result;
                    return;
                }
            }
            runOnMain(result);
        }

        @Override
        public void onSuccess(final FIMMsg result)
        {
            deliver(new Runnable()
            {
                @Override
                public void run()
                {
                    final FIMMsg msg = result != null ? result : mMsg;
                    if (msg != null)
                    {
                        for (FIMMsgSendCallback item : mMsgSendCallbacks)
                        {
                            item.onSendSuccess(msg);
                        }
                    }
                    if (mCallback != null)
                    {
                        mCallback.onSuccess(msg);
                    }
                }
            });
        }

        @Override
        public void onError(final int code, final String desc)
        {
            deliver(new Runnable()
            {
                @Override
                public void run()
                {
                    if (mMsg != null)
                    {
                        for (FIMMsgSendCallback item : mMsgSendCallbacks)
                        {
                            item.onSendError(mMsg, code, desc);
                        }
                    }
                    if (mCallback != null)
                    {
                        mCallback.onError(code, desc);
                    }
                }
            });
        }
    }
}
