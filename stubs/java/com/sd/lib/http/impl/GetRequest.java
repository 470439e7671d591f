package com.sd.lib.http.impl;

import com.sd.lib.http.Request;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Stand-in for the support library's GetRequest: a GET with the params in the query string.
 */
public class GetRequest extends Request
{
    @Override
    protected HttpURLConnection doConnect(ProgressListener listener) throws IOException
    {
        String url = getBaseUrl();
        final String query = encodeParams();
        if (!query.isEmpty() && url != null)
        {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        final HttpURLConnection connection = newConnection(url);
        connection.setRequestMethod("GET");
        connection.connect();
        return connection;
    }
}
