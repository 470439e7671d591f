package com.sd.lib.http;

import com.sd.lib.http.callback.RequestCallback;
import com.sd.lib.http.utils.HttpDataHolder;
import com.sd.lib.http.utils.TransmitParam;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Stand-in for the support library's Request: params, url and tag of one HTTP request, sent with
 * java.net.HttpURLConnection by {@link RequestManager}. Subclasses send it as GET or POST.
 */
public abstract class Request implements IRequest
{
    private final HttpDataHolder<String, Object> mParams = new HttpDataHolder<>();
    private String mBaseUrl;
    private Object mTag;

    @Override
    public HttpDataHolder<String, Object> getParams()
    {
        return mParams;
    }

    @Override
    public void setBaseUrl(String baseUrl)
    {
        mBaseUrl = baseUrl;
    }

    @Override
    public String getBaseUrl()
    {
        return mBaseUrl;
    }

    @Override
    public void setTag(Object tag)
    {
        mTag = tag;
    }

    @Override
    public Object getTag()
    {
        return mTag;
    }

    @Override
    public RequestHandler execute(RequestCallback callback)
    {
        return RequestManager.getInstance().execute(this, callback);
    }

    /**
     * What {@link RequestManager#cancelRequestIdentifier(IRequest)} compares: type, url and params.
     */
    public String getIdentifier()
    {
        return getClass().getName() + " " + mBaseUrl + " " + mParams;
    }

    /**
     * Opens the connection and sends the request, on the worker thread.
     *
     * @param listener told of the upload progress of a body
     */
    protected abstract HttpURLConnection doConnect(ProgressListener listener) throws IOException;

    protected HttpURLConnection newConnection(String url) throws IOException
    {
        if (url == null || url.isEmpty())
        {
            throw new IOException("request url is empty");
        }
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15 * 1000);
        connection.setReadTimeout(30 * 1000);
        RequestManager.getInstance().getCookieStore().loadCookies(connection);
        return connection;
    }

    /**
     * The params as k1=v1&k2=v2, URL-encoded in UTF-8; null values are left out.
     */
    protected String encodeParams() throws UnsupportedEncodingException
    {
        final StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> item : mParams.toMap().entrySet())
        {
            if (item.getValue() == null)
            {
                continue;
            }
            if (sb.length() > 0)
            {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(item.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(item.getValue()), "UTF-8"));
        }
        return sb.toString();
    }

    public interface ProgressListener
    {
        void onProgress(TransmitParam param);
    }
}
