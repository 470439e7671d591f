/*
 * Drives joining and quitting one IM group per room, and keeps two flags. mShouldJoinGroup is the
 * wanted state; mHasJoinGroupSuccess is the confirmed state. joinGroup and quitGroup set the
 * wanted state and cancel the opposite retry handler. They then start their own FRetryHandler,
 * which calls FIMManager again on each error. After every successful join or quit, checkJoinOrQuit
 * compares the two flags and starts another join or quit if they disagree. This handles requests,
 * or group id changes, that arrive while a call is still in progress. Subclasses receive the final
 * join outcome through onJoinGroupSuccess and onJoinGroupError.
 */
package com.raltedex.module_live.room.module_im.bvc_business;

import android.text.TextUtils;

import com.raltedex.live.module.im.utils.IMBusiness;
import com.raltedex.live.module.log.RoomIMLogger;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.callback.FIMResultCallback;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.retry.FRetryHandler;

public abstract class RoomIMBusiness extends BaseRoomBusiness
{
    /**
     * Only one of the two handlers is meant to run at a time: starting either one cancels the
     * other first.
     */
    private final JoinGroupHandler mJoinGroupHandler;
    private final QuitGroupHandler mQuitGroupHandler;
    /**
     * Confirmed state. It is set true only when a join succeeds for the group id that is still
     * current, and false after a quit succeeds, after join retries run out, or on destroy.
     */
    private boolean mHasJoinGroupSuccess = false;
    /**
     * Wanted state. The handlers read it on each attempt and again in their callbacks to decide
     * whether a result still matters.
     */
    private boolean mShouldJoinGroup = false;

    public RoomIMBusiness(String roomId)
    {
        super(roomId);
        FLogger.get(RoomIMLogger.class).info("business create" + new FLogBuilder()
                .instance(this)
        );
        mJoinGroupHandler = new JoinGroupHandler();
        mQuitGroupHandler = new QuitGroupHandler();
    }

    public final boolean hasJoinGroupSuccess()
    {
        return mHasJoinGroupSuccess;
    }

    /**
     * Logs only real changes, so repeated calls with the same value leave no log entry.
     */
    public final void setJoinGroupResult(boolean hasJoinGroupSuccess)
    {
        if (mHasJoinGroupSuccess != hasJoinGroupSuccess)
        {
            mHasJoinGroupSuccess = hasJoinGroupSuccess;
            FLogger.get(RoomIMLogger.class).info("setJoinGroupResult" + new FLogBuilder()
                    .pair("success", hasJoinGroupSuccess)
                    .instance(this)
            );
        }
    }

    /**
     * Already joined means nothing to do. An empty group id is reported right away with code -1
     * and starts no retries.
     */
    public final void joinGroup()
    {
        if (hasJoinGroupSuccess())
            return;

        final String groupId = getGroupId();
        if (TextUtils.isEmpty(groupId))
        {
            onJoinGroupError(groupId, -1, "groupId is empty");
            return;
        }

        // The flag is set before cancelling the quit handler and starting the join handler, so a
        // quit attempt already running sees the new wanted state.
        mShouldJoinGroup = true;
        cancelQuitGroupHandler();
        mJoinGroupHandler.start();
    }

    /**
     * This does not check the confirmed state first; quitting is attempted even if the join never
     * succeeded.
     */
    public final void quitGroup()
    {
        mShouldJoinGroup = false;
        cancelJoinGroupHandler();
        mQuitGroupHandler.start();
    }

    /**
     * Reconciles wanted and confirmed state. Example: the group id changes from A to B while
     * joining A. The join of A succeeds, but A no longer equals the current id, so nothing is
     * recorded. This method then sees wanted=true and joined=false, and calls joinGroup for B.
     */
    private void checkJoinOrQuit()
    {
        FLogger.get(RoomIMLogger.class).info("checkJoinOrQuit" + new FLogBuilder()
                .pair("mShouldJoinGroup", mShouldJoinGroup)
                .pair("mHasJoinGroupSuccess", mHasJoinGroupSuccess)
                .pair("groupId", getGroupId())
                .instance(this)
        );

        if (mShouldJoinGroup)
        {
            if (!hasJoinGroupSuccess())
                joinGroup();
        } else
        {
            if (hasJoinGroupSuccess())
                quitGroup();
        }
    }

    private void cancelJoinGroupHandler()
    {
        if (mJoinGroupHandler.isStarted())
        {
            FLogger.get(RoomIMLogger.class).info("cancelJoinGroupHandler" + new FLogBuilder()
                    .instance(this)
            );
            mJoinGroupHandler.cancel();
        }
    }

    private void cancelQuitGroupHandler()
    {
        if (mQuitGroupHandler.isStarted())
        {
            FLogger.get(RoomIMLogger.class).info("cancelQuitGroupHandler" + new FLogBuilder()
                    .instance(this)
            );
            mQuitGroupHandler.cancel();
        }
    }

    /**
     * On destroy, both flags are cleared and the join handler is cancelled, so join callbacks that
     * arrive later fail their mShouldJoinGroup check.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        FLogger.get(RoomIMLogger.class).info("business destroy start" + new FLogBuilder()
                .instance(this)
        );

        mHasJoinGroupSuccess = false;
        mShouldJoinGroup = false;
        cancelJoinGroupHandler();

        FLogger.get(RoomIMLogger.class).info("business destroy finish" + new FLogBuilder()
                .instance(this)
        );
    }

    //------------------------------------- 各自实现的部分 -------------------------------------

    protected abstract void onJoinGroupSuccess(String groupId);

    /**
     * Also called directly from joinGroup when the group id is empty, before any handler starts.
     */
    protected abstract void onJoinGroupError(String groupId, int code, String desc);

    //------------------------------------- 加入/退出群handler -------------------------------------

    /**
     * 加入群
     */
    private final class JoinGroupHandler extends FRetryHandler
    {
        /**
         * Stores the group id and error of the latest attempt, so onRetryMaxCount can report them
         * after retries run out.
         */
        private String mGroupId;
        private int mCode;
        private String mDesc;

        public JoinGroupHandler()
        {
            // Constructed with 3, and with a retry interval of 5 * 1000 = 5000.
            super(3);
            setRetryInterval(5 * 1000);
        }

        @Override
        protected void onStateChanged(boolean started)
        {
            super.onStateChanged(started);
            FLogger.get(RoomIMLogger.class).info(JoinGroupHandler.class.getSimpleName() + " onStateChanged" + new FLogBuilder()
                    .pair("started", started)
                    .instance(RoomIMBusiness.this)
            );
        }

        @Override
        protected void onRetry(final LoadSession session)
        {
            FLogger.get(RoomIMLogger.class).info(JoinGroupHandler.class.getSimpleName() + " onRetry" + new FLogBuilder()
                    .pair("retryCount", getRetryCount())
                    .instance(RoomIMBusiness.this)
            );

            // The group id is read again on each attempt, so a retry always targets the current id
            // rather than the one from the first attempt.
            final String groupId = getGroupId();
            if (TextUtils.isEmpty(groupId))
            {
                FLogger.get(RoomIMLogger.class).info(JoinGroupHandler.class.getSimpleName() + " onRetry cancelled groupId is empty" + new FLogBuilder()
                        .instance(RoomIMBusiness.this)
                );

                cancel();
                return;
            }
            if (!mShouldJoinGroup)
            {
                FLogger.get(RoomIMLogger.class).info(JoinGroupHandler.class.getSimpleName() + " onRetry cancelled" + new FLogBuilder()
                        .pair("mShouldJoinGroup", mShouldJoinGroup)
                        .instance(RoomIMBusiness.this)
                );
                cancel();
            }

            // Saved before the call so onRetryMaxCount can check that the failure still belongs to
            // the current group.
            mGroupId = groupId;
            // Marks the session as in progress. The IM callback must then end it with onLoadFinish
            // or onLoadError, which lets the handler schedule the next attempt.
            session.onLoading();

            FIMManager.getInstance().joinGroup(groupId, new FIMResultCallback()
            {
                @Override
                public void onSuccess(Object result)
                {
                    FLogger.get(RoomIMLogger.class).info(JoinGroupHandler.class.getSimpleName() + " onRetry onSuccess" + new FLogBuilder()
                            .pair("groupId", groupId)
                            .pair("getGroupId()", getGroupId())
                            .pair("mShouldJoinGroup", mShouldJoinGroup)
                            .instance(RoomIMBusiness.this)
                    );

                    session.onLoadFinish();
                    // A success is recorded only if both the group id and the wish to join are
                    // unchanged. Otherwise the result is ignored, and checkJoinOrQuit decides what
                    // happens next.
                    if (groupId.equals(getGroupId()) && mShouldJoinGroup)
                    {
                        setJoinGroupResult(true);
                        onJoinGroupSuccess(groupId);
                    }

                    // This runs even when the success was ignored; a new request that arrived
                    // during the call is picked up here.
                    checkJoinOrQuit();
                }

                @Override
                public void onError(int code, String desc)
                {
                    FLogger.get(RoomIMLogger.class).severe(JoinGroupHandler.class.getSimpleName() + " onRetry onError" + new FLogBuilder()
                            .pair("code", code)
                            .pair("desc", desc)
                            .pair("mShouldJoinGroup", mShouldJoinGroup)
                            .instance(RoomIMBusiness.this)
                    );

                    // Kept for the final error report if this turns out to be the last allowed
                    // attempt.
                    mCode = code;
                    mDesc = desc;

                    IMBusiness.login();//加群失败触发登录
                    // Reporting the error lets the handler try again after the interval, until the
                    // limit given to the constructor is reached.
                    session.onLoadError();
                }
            });
        }

        @Override
        protected void onRetryMaxCount()
        {
            super.onRetryMaxCount();
            FLogger.get(RoomIMLogger.class).severe(JoinGroupHandler.class.getSimpleName() + " onRetryMaxCount" + new FLogBuilder()
                    .pair("code", mCode)
                    .pair("desc", mDesc)
                    .pair("mShouldJoinGroup", mShouldJoinGroup)
                    .instance(RoomIMBusiness.this)
            );

            // Errors are not reported for an outdated group or after a quit request, because the
            // subclass callbacks should only describe the current wanted join.
            if (mGroupId != null && mGroupId.equals(getGroupId()) && mShouldJoinGroup)
            {
                setJoinGroupResult(false);
                onJoinGroupError(mGroupId, mCode, mDesc);
            }
        }
    }

    /**
     * 退出群
     */
    private final class QuitGroupHandler extends FRetryHandler
    {
        public QuitGroupHandler()
        {
            // Quit gets more attempts than join (5 against 3), with the same 5000 interval.
            super(5);
            setRetryInterval(5 * 1000);
        }

        @Override
        protected void onStateChanged(boolean started)
        {
            super.onStateChanged(started);
            FLogger.get(RoomIMLogger.class).info(QuitGroupHandler.class.getSimpleName() + " onStateChanged" + new FLogBuilder()
                    .pair("started", started)
                    .instance(RoomIMBusiness.this)
            );
        }

        @Override
        protected void onRetry(final LoadSession session)
        {
            FLogger.get(RoomIMLogger.class).info(QuitGroupHandler.class.getSimpleName() + " onRetry" + new FLogBuilder()
                    .pair("retryCount", getRetryCount())
                    .instance(RoomIMBusiness.this)
            );

            final String groupId = getGroupId();
            if (TextUtils.isEmpty(groupId))
            {
                FLogger.get(RoomIMLogger.class).info(QuitGroupHandler.class.getSimpleName() + " onRetry cancelled groupId is empty" + new FLogBuilder()
                        .instance(RoomIMBusiness.this)
                );

                cancel();
                return;
            }
            if (mShouldJoinGroup)
            {
                FLogger.get(RoomIMLogger.class).info(QuitGroupHandler.class.getSimpleName() + " onRetry cancelled" + new FLogBuilder()
                        .pair("mShouldJoinGroup", mShouldJoinGroup)
                        .instance(RoomIMBusiness.this)
                );
                cancel();
            }

            session.onLoading();

            FIMManager.getInstance().quitGroup(groupId, new FIMResultCallback()
            {
                @Override
                public void onSuccess(Object result)
                {
                    FLogger.get(RoomIMLogger.class).info(QuitGroupHandler.class.getSimpleName() + " onRetry onSuccess" + new FLogBuilder()
                            .pair("groupId", groupId)
                            .pair("getGroupId()", getGroupId())
                            .pair("mShouldJoinGroup", mShouldJoinGroup)
                            .instance(RoomIMBusiness.this)
                    );

                    session.onLoadFinish();
                    // Only a quit of the current group clears the confirmed flag; quitting a group
                    // id that has since been replaced leaves it unchanged.
                    if (groupId.equals(getGroupId()))
                        setJoinGroupResult(false);

                    // If a join was requested while the quit was in progress, the wanted and
                    // confirmed states now disagree, so this call starts joinGroup again.
                    checkJoinOrQuit();
                }

                @Override
                public void onError(int code, String desc)
                {
                    FLogger.get(RoomIMLogger.class).severe(QuitGroupHandler.class.getSimpleName() + " onRetry onError" + new FLogBuilder()
                            .pair("code", code)
                            .pair("desc", desc)
                            .pair("mShouldJoinGroup", mShouldJoinGroup)
                            .instance(RoomIMBusiness.this)
                    );

                    // Quit failures are only logged and retried; no subclass callback reports
                    // them.
                    session.onLoadError();
                }
            });
        }

        @Override
        protected void onRetryMaxCount()
        {
            super.onRetryMaxCount();
            FLogger.get(RoomIMLogger.class).severe(QuitGroupHandler.class.getSimpleName() + " onRetryMaxCount" + new FLogBuilder()
                    .pair("mShouldJoinGroup", mShouldJoinGroup)
                    .instance(RoomIMBusiness.this)
            );
        }
    }
}
