package com.sd.lib.http;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the support library's Response: the status and body of a finished HTTP exchange.
 * The body is read from the connection either as text (getBody) or as a stream (getInputStream).
 */
public class Response
{
    private final HttpURLConnection mConnection;
    private final int mCode;
    private byte[] mBody;

    public Response(HttpURLConnection connection) throws IOException
    {
        mConnection = connection;
        mCode = connection.getResponseCode();
    }

    public int getCode()
    {
        return mCode;
    }

    /**
     * -1 when the server sent no length.
     */
    public long getContentLength()
    {
        return mBody != null ? mBody.length : mConnection.getContentLengthLong();
    }

    public String getHeader(String name)
    {
        return mConnection.getHeaderField(name);
    }

    /**
     * The body as UTF-8 text; it is read once and kept.
     */
    public synchronized String getBody() throws IOException
    {
        if (mBody == null)
        {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = openStream())
            {
                final byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1)
                {
                    out.write(buffer, 0, len);
                }
            }
            mBody = out.toByteArray();
        }
        return new String(mBody, StandardCharsets.UTF_8);
    }

    /**
     * Replaces the body, e.g. after an interceptor decrypted it.
     */
    public synchronized void setBody(String body)
    {
        mBody = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The body as a stream; the kept text if it was already read.
     */
    public synchronized InputStream getInputStream() throws IOException
    {
        return mBody != null ? new ByteArrayInputStream(mBody) : openStream();
    }

    private InputStream openStream() throws IOException
    {
        if (mCode >= 400)
        {
            final InputStream error = mConnection.getErrorStream();
            return error != null ? error : new ByteArrayInputStream(new byte[0]);
        }
        return mConnection.getInputStream();
    }
}
