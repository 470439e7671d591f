package com.sd.lib.http;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the support library's in-memory cookie store of {@link RequestManager}: cookies the
 * server sets are kept and sent back with later requests to the same host, and web views read
 * and add cookies through get and add.
 */
public class HttpCookieStore
{
    private final CookieManager mCookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);

    public List<HttpCookie> get(URI uri)
    {
        return mCookieManager.getCookieStore().get(uri);
    }

    public void add(URI uri, List<HttpCookie> cookies)
    {
        for (HttpCookie item : cookies)
        {
            mCookieManager.getCookieStore().add(uri, item);
        }
    }

    /**
     * Sets the Cookie header of a connection not yet opened.
     */
    void loadCookies(HttpURLConnection connection) throws IOException
    {
        final Map<String, List<String>> headers = mCookieManager.get(toURI(connection),
                Collections.<String, List<String>>emptyMap());
        final List<String> cookies = headers.get("Cookie");
        if (cookies != null && !cookies.isEmpty())
        {
            connection.setRequestProperty("Cookie", String.join("; ", cookies));
        }
    }

    /**
     * Keeps the cookies of a response's Set-Cookie headers.
     */
    void saveCookies(HttpURLConnection connection) throws IOException
    {
        mCookieManager.put(toURI(connection), connection.getHeaderFields());
    }

    private static URI toURI(HttpURLConnection connection) throws IOException
    {
        try
        {
            return connection.getURL().toURI();
        } catch (URISyntaxException e)
        {
            throw new IOException(e);
        }
    }
}
