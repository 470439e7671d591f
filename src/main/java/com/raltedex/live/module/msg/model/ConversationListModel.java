/*
 * Represents one row of the chat conversation list. fillMsg copies the peer id, preview text,
 * unread count and timestamp from an IM message, then fills nickname, avatar and other profile
 * fields from UserInfoCache. When the cache has no entry the nickname stays empty, and
 * getRequestDataTask hands out a FillDataTask that fetches the profile from the server, caches it
 * and fills this same model. The peer id doubles as user_id, and fillUser only accepts a profile
 * whose user_id matches it; cancelTask stops a running fetch and drops the task.
 */
package com.raltedex.live.module.msg.model;

import android.text.TextUtils;

import com.raltedex.live.module.common.com.UserInfoCache;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.im.utils.IMUtils;
import com.raltedex.live.module.msg.common.MsgInterface;
import com.sd.lib.http.IRequest;
import com.sd.lib.http.RequestManager;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.reqdata.BaseRequestDataTask;
import com.sd.lib.reqdata.RequestDataTask;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FDateUtil;

public class ConversationListModel extends UserModel
{
    private String peer;// 消息所属聊天对象的id
    private String text;// 最新一条消息体内容
    private long unreadNum;// 未读消息数量
    private long time;// 最新一条消息时间
    /**
     * Formatted from the timestamp when fillMsg runs, so binding a row just reads this string.
     */
    private String timeFormat;

    /**
     * Created lazily and reused, so its Executing or Success state carries across repeated binds
     * of the same row.
     */
    private RequestDataTask<ConversationListModel> mRequestDataTask;

    public void fillMsg(FIMMsg msg)
    {
        if (msg == null)
        {
            return;
        }

        setPeer(msg.getConversation().getPeer());
        setText(msg.getData().getConversationDescription());
        setUnreadNum(msg.getConversation().getUnreadMessageNum());
        setTime(msg.getTimestamp());
        setTimeFormat(FDateUtil.formatDuringFrom(msg.getTimestamp()));

        // fillUser compares against user_id, so without this assignment every cached or fetched
        // profile would be rejected.
        setUser_id(msg.getConversation().getPeer());
        updateUserFromCache();
    }

    private void fillUser(UserModel user)
    {
        if (user == null)
        {
            return;
        }

        final String userId = user.getUser_id();

        if (TextUtils.isEmpty(userId))
        {
            return;
        }

        // Rejects a profile for another user: with user_id "42", a model whose user_id is "7"
        // leaves this one unchanged.
        if (!userId.equals(getUser_id()))
        {
            return;
        }

        setHead_image(user.getHead_image());
        setNick_name(user.getNick_name());
        setSex(user.getSex());
        setV_icon(user.getV_icon());
        setUser_level(user.getUser_level());
    }

    public void updateUserFromCache()
    {
        fillUser(UserInfoCache.getInstance().get(peer));
    }

    public void updateUnreadNumber()
    {
        setUnreadNum(IMUtils.getC2CUnreadCount(peer));
    }

    // ----get set----

    public String getPeer()
    {
        return peer;
    }

    public void setPeer(String peer)
    {
        this.peer = peer;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public long getUnreadNum()
    {
        return unreadNum;
    }

    public void setUnreadNum(long unreadNum)
    {
        this.unreadNum = unreadNum;
    }

    public long getTime()
    {
        return time;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

    public String getTimeFormat()
    {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat)
    {
        this.timeFormat = timeFormat;
    }

    public RequestDataTask<ConversationListModel> getRequestDataTask()
    {
        // Returns null once a nickname is present, which callers read as nothing to fetch.
        if (!isMissingData())
        {
            return null;
        }

        if (mRequestDataTask == null)
        {
            mRequestDataTask = new FillDataTask();
        }
        return mRequestDataTask;
    }

    private boolean isMissingData()
    {
        // Only the nickname decides completeness; a profile with a nickname but no avatar is not
        // fetched again.
        return TextUtils.isEmpty(getNick_name());
    }

    public void cancelTask()
    {
        if (mRequestDataTask != null)
        {
            mRequestDataTask.cancel();
            // Dropping the reference means the next getRequestDataTask builds a new task in its
            // initial state.
            mRequestDataTask = null;
        }
    }

    private final class FillDataTask extends BaseRequestDataTask<ConversationListModel>
    {
        @Override
        protected void executeImpl(final ExecuteCallback<ConversationListModel> callback)
        {
            final State state = getState();
            // Prevents duplicate requests when the row is bound again while a fetch runs or after
            // it has succeeded.
            if (state == State.Executing || state == State.Success)
                return;

            setState(State.Executing);

            MsgInterface.requestUserBaseInfo(getPeer(), new AppRequestCallback<UserBaseInfoResponse>()
            {
                @Override
                public void onPrepare(IRequest request)
                {
                    super.onPrepare(request);
                    // Tags the request with this task's toString so cancelImpl can cancel it by
                    // the same tag.
                    request.setTag(FillDataTask.this.toString());
                }

                @Override
                public void onSuccess()
                {
                    if (getActModel().isOk())
                    {
                        // Only one id was requested, so only the first profile is used; a null
                        // first element counts as an error.
                        UserModel model = FCollectionUtil.get(getActModel().getList(), 0);
                        if (model != null)
                        {
                            // Caching lets other models for the same peer fill themselves through
                            // updateUserFromCache without another request.
                            UserInfoCache.getInstance().put(model.getUser_id(), model);
                            fillUser(model);
                            setState(State.Success);
                            getExecuteCallback().onSuccess(ConversationListModel.this);
                        } else
                        {
                            setState(State.Error);
                        }
                    } else
                    {
                        setState(State.Error);
                    }
                }

                @Override
                public void onError(Exception e)
                {
                    super.onError(e);
                    setState(State.Error);
                }

                @Override
                public void onCancel()
                {
                    super.onCancel();
                    // Only a cancel during a running fetch resets to None, leaving the task
                    // runnable again; Success and Error are kept.
                    if (getState() == State.Executing)
                    {
                        setState(State.None);
                    }
                }
            });
        }

        @Override
        protected void onStateChanged(State oldState, State newState)
        {
            super.onStateChanged(oldState, newState);
            if (newState == State.Error)
            {
                // Every move into Error, from a failed response, an empty list or a network error,
                // reaches the caller as code -1 with an empty message.
                getExecuteCallback().onError(-1, "");
            }
        }

        @Override
        public void cancelImpl()
        {
            RequestManager.getInstance().cancelTag(this.toString());
        }
    }
}
