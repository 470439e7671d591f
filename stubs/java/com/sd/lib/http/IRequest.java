package com.sd.lib.http;

import com.sd.lib.http.callback.RequestCallback;
import com.sd.lib.http.utils.HttpDataHolder;

/**
 * Stand-in for the support library's IRequest: an HTTP request with params, url and tag.
 */
public interface IRequest
{
    HttpDataHolder<String, Object> getParams();

    void setBaseUrl(String baseUrl);

    String getBaseUrl();

    /**
     * The tag that {@link RequestManager#cancelTag(Object)} matches.
     */
    void setTag(Object tag);

    Object getTag();

    /**
     * Sends the request on a worker thread; the callback's results arrive on the main thread.
     */
    RequestHandler execute(RequestCallback callback);
}
