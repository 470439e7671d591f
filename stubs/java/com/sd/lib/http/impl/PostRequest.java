package com.sd.lib.http.impl;

import com.sd.lib.http.Request;
import com.sd.lib.http.utils.TransmitParam;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the support library's PostRequest: a form-encoded POST, or multipart/form-data
 * with upload progress once a file part is added.
 */
public class PostRequest extends Request
{
    private final Map<String, File> mParts = new LinkedHashMap<>();

    public void addPart(String name, File file)
    {
        mParts.put(name, file);
    }

    @Override
    protected HttpURLConnection doConnect(ProgressListener listener) throws IOException
    {
        final HttpURLConnection connection = newConnection(getBaseUrl());
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        if (mParts.isEmpty())
        {
            final byte[] body = encodeParams().getBytes(StandardCharsets.UTF_8);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream())
            {
                out.write(body);
            }
        } else
        {
            writeMultipart(connection, listener);
        }
        return connection;
    }

    private void writeMultipart(HttpURLConnection connection, ProgressListener listener) throws IOException
    {
        final String boundary = "----FHttpBoundary" + System.nanoTime();
        final ByteArrayOutputStream texts = new ByteArrayOutputStream();
        for (Map.Entry<String, Object> item : getParams().toMap().entrySet())
        {
            if (item.getValue() != null)
            {
                texts.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + item.getKey()
                        + "\"\r\n\r\n" + item.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
            }
        }
        final Map<File, byte[]> fileHeads = new LinkedHashMap<>();
        long total = texts.size();
        for (Map.Entry<String, File> item : mParts.entrySet())
        {
            final byte[] head = ("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + item.getKey()
                    + "\"; filename=\"" + item.getValue().getName()
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8);
            fileHeads.put(item.getValue(), head);
            total += head.length + item.getValue().length() + 2;
        }
        final byte[] tail = ("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
        total += tail.length;

        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        connection.setFixedLengthStreamingMode(total);
        final TransmitParam param = new TransmitParam();
        try (OutputStream out = connection.getOutputStream())
        {
            texts.writeTo(out);
            long current = texts.size();
            for (Map.Entry<File, byte[]> item : fileHeads.entrySet())
            {
                out.write(item.getValue());
                current += item.getValue().length;
                try (InputStream in = new FileInputStream(item.getKey()))
                {
                    final byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1)
                    {
                        out.write(buffer, 0, len);
                        current += len;
                        if (param.transmit(current, total) && listener != null)
                        {
                            listener.onProgress(param);
                        }
                    }
                }
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                current += 2;
            }
            out.write(tail);
            if (param.transmit(total, total) && listener != null)
            {
                listener.onProgress(param);
            }
        }
    }
}
