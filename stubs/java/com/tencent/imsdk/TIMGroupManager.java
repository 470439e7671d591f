package com.tencent.imsdk;

import android.text.TextUtils;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Tencent IM SDK group manager (served only with native code and Tencent's
 * cloud). Group info answers the introduction that was set for a group, none unless set; joining
 * needs a logged-in user and is kept for that user until he quits (the backend hears of a quit, as the cloud
 * calls it back); callbacks run on the main thread.
 */
public class TIMGroupManager
{
    /**
     * What the IM cloud tells the app's backend after a member quits a group (user id, group id); the backend
     * stand-in sets it.
     */
    public static volatile java.util.function.BiConsumer<String, String> sMemberExitCallback;

    private static TIMGroupManager sInstance;

    private final Map<String, String> mIntroductions = new HashMap<>();
    /** "user/group" of each group a user has joined. */
    private final Set<String> mJoinedGroups = new HashSet<>();

    private TIMGroupManager()
    {
    }

    public static synchronized TIMGroupManager getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new TIMGroupManager();
        }
        return sInstance;
    }

    /**
     * Sets a group's introduction, as the group's owner would in the IM console.
     */
    public synchronized void setGroupIntroduction(String groupId, String introduction)
    {
        mIntroductions.put(groupId, introduction);
    }

    public void getGroupInfo(List<String> groupIds, final TIMValueCallBack<List<TIMGroupDetailInfoResult>> callback)
    {
        final List<TIMGroupDetailInfoResult> list = new ArrayList<>();
        synchronized (this)
        {
            for (String groupId : groupIds)
            {
                String introduction = mIntroductions.get(groupId);
                list.add(new TIMGroupDetailInfoResult(groupId, introduction == null ? "" : introduction));
            }
        }
        TIMManager.post(new Runnable()
        {
            @Override
            public void run()
            {
                callback.onSuccess(list);
            }
        });
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback)
    {
        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser()))
        {
            TIMManager.answerError(callback, 6014, "not logged in");
            return;
        }
        if (TextUtils.isEmpty(groupId))
        {
            TIMManager.answerError(callback, 10015, "invalid group id");
            return;
        }
        synchronized (this)
        {
            mJoinedGroups.add(TIMManager.getInstance().getLoginUser() + "/" + groupId);
        }
        answerSuccess(callback);
    }

    public void quitGroup(String groupId, TIMCallBack callback)
    {
        final String user = TIMManager.getInstance().getLoginUser();
        final boolean quit;
        synchronized (this)
        {
            quit = mJoinedGroups.remove(user + "/" + groupId);
        }
        if (quit && sMemberExitCallback != null)
        {
            sMemberExitCallback.accept(user, groupId);
        }
        answerSuccess(callback);
    }

    /** Whether the logged-in user is in the group. */
    synchronized boolean isMember(String groupId)
    {
        return mJoinedGroups.contains(TIMManager.getInstance().getLoginUser() + "/" + groupId);
    }

    private static void answerSuccess(final TIMCallBack callback)
    {
        if (callback == null)
        {
            return;
        }
        TIMManager.post(new Runnable()
        {
            @Override
            public void run()
            {
                callback.onSuccess();
            }
        });
    }
}
