package com.tencent.imsdk;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Tencent IM SDK manager (v4 API). The served imsdk AAR needs its native library
 * and Tencent's cloud, which the host here can't give, so the session is kept in process: init and
 * login answer for any user id with a non-empty sig, the login user and status are kept, and
 * callbacks run on the main thread. Conversations are kept per user for the whole process, across
 * logins. A one-to-one message sent here is filed for its addressee too (deliver); messages reach the
 * logged-in user through receiveMessage, which stands in for the cloud handing over another user's
 * message (the backend stand-in calls it from its own threads for its group pushes).
 */
public class TIMManager
{
    private static final int STATUS_LOGINED = 1;
    private static final int STATUS_LOGINING = 2;
    private static final int STATUS_LOGOUT = 3;

    private static TIMManager sInstance;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private boolean mIsInited;
    private volatile int mLoginStatus = STATUS_LOGOUT;
    private volatile String mLoginUser = "";
    private TIMUserConfig mUserConfig;
    /** Conversations by "user/type:peer": each login user has his own, as the SDK keeps them per user. */
    private final Map<String, TIMConversation> mConversations = new HashMap<>();
    private final List<TIMMessageListener> mMessageListeners = new ArrayList<>();
    /**
     * The Application the listeners were added and the login made under; a new one in the same process (the host
     * makes one per run) starts afresh, logged out, as a new process does.
     */
    private Application mApplication;

    private TIMManager()
    {
    }

    public static synchronized TIMManager getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new TIMManager();
        }
        return sInstance;
    }

    /**
     * Runs a callback on the main thread, as the SDK does.
     */
    static void post(Runnable runnable)
    {
        sHandler.post(runnable);
    }

    public boolean isInited()
    {
        return mIsInited;
    }

    public int getLoginStatus()
    {
        followApplication();
        return mLoginStatus;
    }

    public String getLoginUser()
    {
        followApplication();
        return mLoginUser;
    }

    /**
     * Drops the listeners and the login of an earlier Application, as the end of its process would (a login still
     * under way there never answers): the current one starts logged out.
     */
    private synchronized void followApplication()
    {
        if (ActivityThread.currentApplication() != mApplication)
        {
            mApplication = ActivityThread.currentApplication();
            mMessageListeners.clear();
            mLoginUser = "";
            mLoginStatus = STATUS_LOGOUT;
        }
    }

    public boolean init(Context context, TIMSdkConfig config)
    {
        if (context == null || config == null)
        {
            return false;
        }
        mIsInited = true;
        return true;
    }

    public void setUserConfig(TIMUserConfig config)
    {
        mUserConfig = config;
    }

    public void login(final String userId, final String userSig, final TIMCallBack callback)
    {
        if (!mIsInited)
        {
            answerError(callback, 6013, "sdk not initialized");
            return;
        }
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig))
        {
            answerError(callback, 6017, "invalid userId or userSig");
            return;
        }

        followApplication();
        mLoginStatus = STATUS_LOGINING;
        post(new Runnable()
        {
            @Override
            public void run()
            {
                mLoginUser = userId;
                mLoginStatus = STATUS_LOGINED;
                if (mUserConfig != null && mUserConfig.mConnListener != null)
                {
                    mUserConfig.mConnListener.onConnected();
                }
                if (callback != null)
                {
                    callback.onSuccess();
                }
            }
        });
    }

    public void logout(final TIMCallBack callback)
    {
        mLoginUser = "";
        mLoginStatus = STATUS_LOGOUT;
        if (callback != null)
        {
            post(new Runnable()
            {
                @Override
                public void run()
                {
                    callback.onSuccess();
                }
            });
        }
    }

    /**
     * Returns the conversation with this peer, made on first use; null for an empty peer.
     */
    public synchronized TIMConversation getConversation(TIMConversationType type, String peer)
    {
        return conversationOf(mLoginUser, type, peer);
    }

    /**
     * A user's conversation with this peer, made on first use; null for an empty peer.
     */
    private TIMConversation conversationOf(String user, TIMConversationType type, String peer)
    {
        if (type == null || TextUtils.isEmpty(peer))
        {
            return null;
        }
        final String key = user + "/" + type + ":" + peer;
        TIMConversation conversation = mConversations.get(key);
        if (conversation == null)
        {
            conversation = new TIMConversation(type, peer);
            mConversations.put(key, conversation);
        }
        return conversation;
    }

    /**
     * Drops the conversation with this peer and its messages; false if there was none.
     */
    public synchronized boolean deleteConversation(TIMConversationType type, String peer)
    {
        return mConversations.remove(mLoginUser + "/" + type + ":" + peer) != null;
    }

    /**
     * Every conversation of the login user made so far.
     */
    public synchronized List<TIMConversation> getConversationList()
    {
        final List<TIMConversation> list = new ArrayList<>();
        for (Map.Entry<String, TIMConversation> item : mConversations.entrySet())
        {
            if (item.getKey().startsWith(mLoginUser + "/"))
            {
                list.add(item.getValue());
            }
        }
        return list;
    }

    public synchronized void addMessageListener(TIMMessageListener listener)
    {
        followApplication();
        if (listener != null && !mMessageListeners.contains(listener))
        {
            mMessageListeners.add(listener);
        }
    }

    /**
     * Stands in for the cloud delivering a message from sender to the logged-in user: in the C2C
     * conversation with sender, or in a group the user has joined (peer is the group id). The message
     * is kept unread and the message listeners get it; false when it can't arrive.
     */
    public boolean receiveMessage(TIMConversationType type, String peer, String sender, final TIMMessage msg)
    {
        if (getLoginStatus() != STATUS_LOGINED || msg == null || TextUtils.isEmpty(sender))
        {
            return false;
        }
        if (type == TIMConversationType.C2C ? !sender.equals(peer) : !TIMGroupManager.getInstance().isMember(peer))
        {
            return false;
        }
        return deliver(mLoginUser, type, peer, sender, msg);
    }

    /**
     * Files a message from sender in user's conversation with peer, unread, as the cloud keeps it for him
     * whether or not he is logged in; while he is logged in here, the message listeners get it.
     */
    synchronized boolean deliver(String user, TIMConversationType type, String peer, String sender, final TIMMessage msg)
    {
        final TIMConversation conversation = conversationOf(user, type, peer);
        if (conversation == null)
        {
            return false;
        }
        conversation.addReceived(msg, sender.equals(user));
        if (!user.equals(mLoginUser))
        {
            return true;
        }
        post(new Runnable()
        {
            @Override
            public void run()
            {
                final List<TIMMessage> list = new ArrayList<>();
                list.add(msg);
                final List<TIMMessageListener> listeners;
                synchronized (TIMManager.this)
                {
                    listeners = new ArrayList<>(mMessageListeners);
                }
                for (TIMMessageListener item : listeners)
                {
                    if (item.onNewMessages(list))
                    {
                        break;
                    }
                }
            }
        });
        return true;
    }

    static void answerError(final TIMCallBack callback, final int code, final String desc)
    {
        if (callback == null)
        {
            return;
        }
        post(new Runnable()
        {
            @Override
            public void run()
            {
                callback.onError(code, desc);
            }
        });
    }
}
