/*
 * Stand-in for the app's own backend server (the API at HostManager.getServerUrl(), which the app's
 * *Interface request classes POST to with the form fields ctl, act, itype and their own params).
 * The real server can't be had here, so this small HTTP server on 127.0.0.1 answers those requests
 * from an in-memory store seeded from /stubserver/seed.json: one flat JSON object per request, with
 * status 1 for success or status 0 and an error text. The session rides on a cookie set at login,
 * as the app's cookie store keeps and resends it. Payment answers unpaid; no third-party sign-in.
 */
package com.raltedex.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The HTTP side: starts the server, reads the params of a form, multipart or GET request, hands
 * them to the act table and writes the reply.
 */
public final class BackendServer
{
    /** System property the app's HostManager reads for its API address. */
    public static final String KEY_SERVER_URL = "app.server.url";
    /** Where the running server's address is kept for every class loader of this JVM. */
    private static final String KEY_RUNNING = "stubserver.running.url";
    /** Path of the SMS outbox: the codes the server has "sent" (GET ?mobile=...), not part of the app's API. */
    private static final String SMS_PATH = "/stub/sms";
    /**
     * Path of the video cloud the short-video upload stand-in (TXUGCUploadClient) sends a file to (POST, the
     * file as the body, ?name=its name): kept as an upload, answered with its URL. Not part of the app's API.
     */
    private static final String VOD_PATH = "/stub/vod";

    private static final Map<String, Act> sActs = new HashMap<>();

    private BackendServer()
    {
    }

    /** One request handler: reads the request, fills the reply or throws {@link Req.Fail}. */
    interface Act
    {
        void run(Req req, JsonObject out);
    }

    static void on(String ctlAct, Act act)
    {
        sActs.put(ctlAct, act);
    }

    /**
     * Starts the server once per JVM on a free loopback port, points the app at it and returns its
     * base URL.
     */
    public static synchronized String start()
    {
        String url = System.getProperty(KEY_RUNNING);
        if (url == null)
        {
            final String[] result = new String[1];
            final Throwable[] error = new Throwable[1];
            // threads made by a daemon thread are daemon threads too, so the server never holds the JVM
            final Thread starter = new Thread(() ->
            {
                try
                {
                    result[0] = startServer();
                } catch (Throwable e)
                {
                    error[0] = e;
                }
            }, "stubserver-start");
            starter.setDaemon(true);
            starter.start();
            try
            {
                starter.join();
            } catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
            if (result[0] == null)
                throw new IllegalStateException("stub server did not start", error[0]);
            url = result[0];
            System.setProperty(KEY_RUNNING, url);
        }
        System.setProperty(KEY_SERVER_URL, url);
        return url;
    }

    /**
     * From now on the server keeps time on a host's device clock (its uptime, ms), as one machine would: what
     * passes there passes for the server. Without it the server keeps the wall clock.
     */
    public static void useClock(java.util.function.LongSupplier uptime)
    {
        Store.useClock(uptime);
    }

    /**
     * The verification code the running server last sent to a mobile number (what the SMS would
     * carry), or null; it is also printed on the server's output.
     */
    public static String sentCode(String mobile)
    {
        final String url = System.getProperty(KEY_RUNNING);
        if (url == null)
            return null;
        try (InputStream in = new java.net.URL(url + SMS_PATH.substring(1) + "?mobile="
                + java.net.URLEncoder.encode(mobile, StandardCharsets.UTF_8)).openStream())
        {
            final String code = new String(readAll(in), StandardCharsets.UTF_8);
            return code.isEmpty() ? null : code;
        } catch (IOException e)
        {
            return null;
        }
    }

    private static String startServer() throws IOException
    {
        final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r ->
        {
            final Thread thread = new Thread(r, "stubserver");
            thread.setDaemon(true);
            return thread;
        }));
        final String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Store.get().setBase(url);
        Acts.register();
        server.createContext("/", BackendServer::handle);
        server.start();
        return url;
    }

    private static void handle(HttpExchange exchange) throws IOException
    {
        try
        {
            final String path = exchange.getRequestURI().getPath();
            if (path.equals(SMS_PATH))
            {
                final Map<String, String> query = new HashMap<>();
                readQuery(exchange.getRequestURI().getRawQuery(), query);
                String code;
                synchronized (Store.get())
                {
                    code = Store.get().sentCode(query.getOrDefault("mobile", ""));
                }
                send(exchange, 200, "text/plain", (code == null ? "" : code).getBytes(StandardCharsets.UTF_8), null);
                return;
            }
            if (path.equals(VOD_PATH))
            {
                final Map<String, String> query = new HashMap<>();
                readQuery(exchange.getRequestURI().getRawQuery(), query);
                final byte[] body = readAll(exchange.getRequestBody());
                String url;
                synchronized (Store.get())
                {
                    url = Store.get().url(Store.get().saveUpload(query.getOrDefault("name", ""), body));
                }
                send(exchange, 200, "text/plain", url.getBytes(StandardCharsets.UTF_8), null);
                return;
            }
            if (path.startsWith(Store.FILE_PATH))
            {
                final Store.FileData file = Store.get().file(path, exchange.getRequestURI().getQuery());
                if (file == null)
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
                else
                    send(exchange, 200, file.type, file.bytes, null);
                return;
            }
            final Map<String, String> params = new LinkedHashMap<>();
            final Map<String, byte[]> files = new LinkedHashMap<>();
            readQuery(exchange.getRequestURI().getRawQuery(), params);
            final byte[] body = readAll(exchange.getRequestBody());
            final String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data"))
                readMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params, files);
            else
                readQuery(new String(body, StandardCharsets.UTF_8), params);

            final Req req = new Req(params, files, cookie(exchange.getRequestHeaders().get("Cookie")));
            final JsonObject out;
            try
            {
                out = answer(req);
            } finally
            {
                ImPush.drop();
            }
            send(exchange, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8), req.newSession);
        } catch (RuntimeException e)
        {
            e.printStackTrace();
            final JsonObject out = new JsonObject();
            out.addProperty("status", 0);
            out.addProperty("error", "服务器错误：" + e);
            send(exchange, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8), null);
        }
    }

    /** Runs the act named by ctl/act and puts the common keys around its reply. */
    static JsonObject answer(Req req)
    {
        final Store store = Store.get();
        final JsonObject out = new JsonObject();
        synchronized (store)
        {
            final String ctl = req.s("ctl");
            final String act = req.s("act");
            final Act handler = sActs.get(ctl + "/" + act);
            try
            {
                if (ctl.isEmpty() || act.isEmpty())
                    throw new Req.Fail("缺少参数：ctl/act");
                if (handler == null)
                    throw new Req.Fail("未知的接口：" + ctl + "/" + act);
                handler.run(req, out);
                if (!out.has("status"))
                    out.addProperty("status", 1);
                if (!out.has("error"))
                    out.addProperty("error", "");
            } catch (Req.Fail e)
            {
                ImPush.drop();
                for (String key : out.keySet().toArray(new String[0]))
                    out.remove(key);
                out.addProperty("status", e.status);
                out.addProperty("error", e.getMessage());
                if (e.logout)
                    out.addProperty("is_logout", 1);
                for (Map.Entry<String, JsonElement> item : e.extra.entrySet())
                    out.add(item.getKey(), item.getValue());
            }
            out.addProperty("init_version", store.config().get("init_version").getAsInt());
            final JsonObject me = req.meOrNull();
            if (me != null && !out.has("common_user_info"))
            {
                final JsonObject info = new JsonObject();
                info.addProperty("diamonds", me.get("diamonds").getAsLong());
                out.addProperty("common_user_info", info.toString());
            }
        }
        ImPush.flush();
        return out;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body, String session) throws IOException
    {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (session != null)
            exchange.getResponseHeaders().add("Set-Cookie", Req.COOKIE + "=" + session + "; Path=/");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(body);
        }
    }

    private static String cookie(List<String> headers)
    {
        if (headers == null)
            return null;
        for (String header : headers)
        {
            for (String part : header.split(";"))
            {
                final String item = part.trim();
                if (item.startsWith(Req.COOKIE + "="))
                    return item.substring(Req.COOKIE.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException
    {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1)
            out.write(buffer, 0, len);
        return out.toByteArray();
    }

    private static void readQuery(String text, Map<String, String> params)
    {
        if (text == null || text.isEmpty())
            return;
        for (String pair : text.split("&"))
        {
            if (pair.isEmpty())
                continue;
            final int index = pair.indexOf('=');
            final String key = URLDecoder.decode(index < 0 ? pair : pair.substring(0, index), StandardCharsets.UTF_8);
            params.put(key, index < 0 ? "" : URLDecoder.decode(pair.substring(index + 1), StandardCharsets.UTF_8));
        }
    }

    /** Reads the text parts into params and the file parts into files (the param then holds the file name). */
    private static void readMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files)
    {
        final byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, mark, 0);
        while (start >= 0)
        {
            int headStart = start + mark.length;
            if (headStart + 1 < body.length && body[headStart] == '-' && body[headStart + 1] == '-')
                break;
            headStart += 2;
            final int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            final int next = indexOf(body, mark, headStart);
            if (headEnd < 0 || next < 0)
                break;
            final String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            final byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            final String name = headValue(head, "name");
            final String fileName = headValue(head, "filename");
            if (name != null)
            {
                if (fileName == null)
                {
                    params.put(name, new String(data, StandardCharsets.UTF_8));
                } else
                {
                    files.put(name, data);
                    params.put(name, fileName);
                }
            }
            start = next;
        }
    }

    private static String headValue(String head, String key)
    {
        final java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from)
    {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++)
        {
            for (int j = 0; j < part.length; j++)
            {
                if (data[i + j] != part[j])
                    continue outer;
            }
            return i;
        }
        return -1;
    }
}
