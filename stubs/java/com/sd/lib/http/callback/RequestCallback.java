package com.sd.lib.http.callback;

import com.sd.lib.http.IRequest;
import com.sd.lib.http.Response;
import com.sd.lib.http.utils.TransmitParam;

/**
 * Stand-in for the support library's RequestCallback, the base of every request callback.
 * onPrepare runs on the thread that calls execute, onSuccessBackground on the worker thread,
 * every other method on the main thread: onStart, then onSuccess, onError or onCancel, then
 * onFinish.
 */
public abstract class RequestCallback
{
    private IRequest mRequest;
    private Response mResponse;

    public IRequest getRequest()
    {
        return mRequest;
    }

    public void setRequest(IRequest request)
    {
        mRequest = request;
    }

    public Response getResponse()
    {
        return mResponse;
    }

    public void setResponse(Response response)
    {
        mResponse = response;
    }

    /**
     * Before the request is sent, on the calling thread.
     */
    public void onPrepare(IRequest request)
    {
    }

    public void onStart()
    {
    }

    public void onProgressUpload(TransmitParam param)
    {
    }

    /**
     * On the worker thread, once the response arrived: reads its body. An exception thrown here
     * ends the request with onError.
     */
    public void onSuccessBackground() throws Exception
    {
    }

    public void onSuccess()
    {
    }

    public void onError(Exception e)
    {
    }

    public void onCancel()
    {
    }

    public void onFinish()
    {
    }
}
