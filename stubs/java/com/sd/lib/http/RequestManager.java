package com.sd.lib.http;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.sd.lib.http.callback.RequestCallback;
import com.sd.lib.http.utils.TransmitParam;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the support library's RequestManager: runs requests on worker threads and delivers
 * their results on the main thread, applies the global interceptor, keeps the cookie store and
 * cancels running requests by tag or by identifier.
 */
public class RequestManager
{
    private static RequestManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newCachedThreadPool(r ->
    {
        final Thread thread = new Thread(r, "FHttp");
        thread.setDaemon(true);
        return thread;
    });
    private final List<RequestTask> mTasks = new ArrayList<>();
    private final HttpCookieStore mCookieStore = new HttpCookieStore();
    private volatile RequestInterceptor mRequestInterceptor;

    public static synchronized RequestManager getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new RequestManager();
        }
        return sInstance;
    }

    public void setRequestInterceptor(RequestInterceptor interceptor)
    {
        mRequestInterceptor = interceptor;
    }

    public RequestInterceptor getRequestInterceptor()
    {
        return mRequestInterceptor;
    }

    public HttpCookieStore getCookieStore()
    {
        return mCookieStore;
    }

    /**
     * Cancels the running requests whose tag equals the given tag.
     */
    public synchronized void cancelTag(Object tag)
    {
        if (tag == null)
        {
            return;
        }
        for (RequestTask item : new ArrayList<>(mTasks))
        {
            if (tag.equals(item.mRequest.getTag()))
            {
                item.cancel();
            }
        }
    }

    /**
     * Cancels the running requests with the same type, url and params as the given one.
     */
    public synchronized void cancelRequestIdentifier(IRequest request)
    {
        final String identifier = ((Request) request).getIdentifier();
        for (RequestTask item : new ArrayList<>(mTasks))
        {
            if (item.mIdentifier.equals(identifier) && item.mRequest != request)
            {
                item.cancel();
            }
        }
    }

    RequestHandler execute(Request request, RequestCallback callback)
    {
        if (callback == null)
        {
            callback = new RequestCallback()
            {
            };
        }
        callback.setRequest(request);
        callback.onPrepare(request);

        final RequestTask task = new RequestTask(request, callback);
        synchronized (this)
        {
            mTasks.add(task);
        }
        mMainHandler.post(callback::onStart);
        mExecutor.execute(task);
        return task;
    }

    private synchronized void removeTask(RequestTask task)
    {
        mTasks.remove(task);
    }

    /** The running Application; null while the host is between two of them (a result of the old one ends as cancelled). */
    private static Application currentApplication()
    {
        final ActivityThread thread = ActivityThread.currentActivityThread();
        return thread == null ? null : thread.getApplication();
    }

    private final class RequestTask implements Runnable, RequestHandler
    {
        private final Request mRequest;
        private final RequestCallback mCallback;
        private final String mIdentifier;
        private HttpURLConnection mConnection;
        private boolean mFinished;
        /** Set by cancel: a result the worker finished but the main thread has not delivered yet becomes onCancel. */
        private volatile boolean mCancelled;
        /** The Application that made the request: once a new one has come, its process would have ended the request, so it is cancelled. */
        private final Application mApplication = ActivityThread.currentApplication();

        RequestTask(Request request, RequestCallback callback)
        {
            mRequest = request;
            mCallback = callback;
            mIdentifier = request.getIdentifier();
        }

        @Override
        public void run()
        {
            try
            {
                final RequestInterceptor interceptor = mRequestInterceptor;
                if (interceptor != null)
                {
                    interceptor.beforeExecute(mRequest);
                }
                final HttpURLConnection connection = mRequest.doConnect(new Request.ProgressListener()
                {
                    @Override
                    public void onProgress(TransmitParam param)
                    {
                        final TransmitParam copy = param.copy();
                        mMainHandler.post(() -> mCallback.onProgressUpload(copy));
                    }
                });
                synchronized (this)
                {
                    mConnection = connection;
                }
                final Response response = new Response(connection);
                mCookieStore.saveCookies(connection);
                if (interceptor != null)
                {
                    interceptor.afterExecute(mRequest, response);
                }
                if (response.getCode() < 200 || response.getCode() >= 300)
                {
                    throw new java.io.IOException("http response code:" + response.getCode() + " url:" + mRequest.getBaseUrl());
                }
                mCallback.setResponse(response);
                if (!isFinished() && mApplication == currentApplication())
                {
                    mCallback.onSuccessBackground();
                }
                finish(mCallback::onSuccess);
            } catch (final Exception e)
            {
                finish(() -> mCallback.onError(e));
            } finally
            {
                synchronized (this)
                {
                    if (mConnection != null)
                    {
                        mConnection.disconnect();
                    }
                }
            }
        }

        private synchronized boolean isFinished()
        {
            return mFinished;
        }

        /**
         * Delivers the one result of this request, then onFinish; later results are dropped.
         */
        private void finish(Runnable result)
        {
            synchronized (this)
            {
                if (mFinished)
                {
                    return;
                }
                mFinished = true;
            }
            mMainHandler.post(() ->
            {
                removeTask(this);
                (mCancelled || mApplication != currentApplication() ? (Runnable) mCallback::onCancel : result).run();
                mCallback.onFinish();
            });
        }

        @Override
        public void cancel()
        {
            mCancelled = true;
            finish(mCallback::onCancel);
            synchronized (this)
            {
                if (mConnection != null)
                {
                    mConnection.disconnect();
                }
            }
        }
    }
}
