// Stand-in for BaseRequestDataTask of the unserved com.sd.lib reqdata library: written from the app's calls.
package com.sd.lib.reqdata;

/**
 * {@link RequestDataTask}的基类，保存执行状态和最近一次的回调
 */
public abstract class BaseRequestDataTask<T> implements RequestDataTask<T>
{
    private volatile State mState = State.None;
    private ExecuteCallback<T> mExecuteCallback;

    @Override
    public final void execute(ExecuteCallback<T> callback)
    {
        synchronized (this)
        {
            mExecuteCallback = callback;
        }
        executeImpl(callback);
    }

    @Override
    public final void cancel()
    {
        cancelImpl();
    }

    public final State getState()
    {
        return mState;
    }

    protected final void setState(State state)
    {
        final State old;
        synchronized (this)
        {
            old = mState;
            if (old == state)
                return;
            mState = state;
        }
        onStateChanged(old, state);
    }

    /**
     * 返回最近一次{@link #execute(ExecuteCallback)}传入的回调，没有的话返回空实现
     */
    protected final synchronized ExecuteCallback<T> getExecuteCallback()
    {
        if (mExecuteCallback == null)
        {
            return new ExecuteCallback<T>()
            {
                @Override
                public void onSuccess(T data)
                {
                }

                @Override
                public void onError(int code, String msg)
                {
                }
            };
        }
        return mExecuteCallback;
    }

    protected abstract void executeImpl(ExecuteCallback<T> callback);

    protected abstract void cancelImpl();

    protected void onStateChanged(State oldState, State newState)
    {
    }

    public enum State
    {
        None,
        Executing,
        Success,
        Error
    }
}
