package com.sd.lib.http.callback;

import com.sd.lib.http.IRequest;
import com.sd.lib.http.Response;
import com.sd.lib.http.utils.TransmitParam;

/**
 * Stand-in for the support library's RequestCallbackProxy: one callback that hands every event
 * of a request to several callbacks, each reading the same response.
 */
public class RequestCallbackProxy extends RequestCallback
{
    private final RequestCallback[] mCallbacks;

    private RequestCallbackProxy(RequestCallback[] callbacks)
    {
        mCallbacks = callbacks;
    }

    /**
     * Null callbacks are skipped.
     */
    public static RequestCallback get(RequestCallback... callbacks)
    {
        return new RequestCallbackProxy(callbacks == null ? new RequestCallback[0] : callbacks);
    }

    @Override
    public void setRequest(IRequest request)
    {
        super.setRequest(request);
        for (RequestCallback item : mCallbacks)
        {
            if (item != null) item.setRequest(request);
        }
    }

    @Override
    public void setResponse(Response response)
    {
        super.setResponse(response);
        for (RequestCallback item : mCallbacks)
        {
            if (item != null) item.setResponse(response);
        }
    }

    @Override
    public void onPrepare(IRequest request)
    {
        for (RequestCallback item : mCallbacks)
        {
            if (item != null) item.onPrepare(request);
        }
    }

    @Override
    public void onStart()
    {
        for (RequestCallback item : mCallbacks)
        {
            if (item != null) item.onStart();
        }
    }

    @Override
    public void onProgressUpload(TransmitParam param)
    {
        for (RequestCallback item : mCallbacks)
        {
            if (item != null) item.onProgressUpload(param);
        }
    }

    @Override
    public void onSuccessBackground() throws Exception
    {
        for (RequestCallback item : mCallbacks)
        {
            if (item != null) item.onSuccessBackground();
        }
    }

    @Override
    public void onSuccess()
    {
        for (RequestCallback item : mCallbacks)
        {
            if (item != null) item.onSuccess();
        }
    }

    @Override
    public void onError(Exception e)
    {
        for (RequestCallback item : mCallbacks)
        {
            if (item != null) item.onError(e);
        }
    }

    @Override
    public void onCancel()
    {
        for (RequestCallback item : mCallbacks)
        {
            if (item != null) item.onCancel();
        }
    }

    @Override
    public void onFinish()
    {
        for (RequestCallback item : mCallbacks)
        {
            if (item != null) item.onFinish();
        }
    }
}
