package com.sd.lib.http;

/**
 * Stand-in for the support library's global request interceptor, set on {@link RequestManager}.
 * Both methods run on the request's worker thread.
 */
public interface RequestInterceptor
{
    /**
     * Called before the connection opens: may set the url and add params.
     */
    void beforeExecute(IRequest request);

    /**
     * Called once the response has arrived, before the callback reads it.
     */
    void afterExecute(IRequest request, Response response);
}
