/*
 * Part of the stand-in for the app's own backend (see BackendServer): one request's params, files
 * and session.
 */
package com.raltedex.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The params of one request with typed readers; required params that are missing end the request
 * with status 0.
 */
final class Req
{
    /** Name of the session cookie. */
    static final String COOKIE = "sid";

    final Map<String, String> params;
    final Map<String, byte[]> files;
    final String session;
    /** A session opened by this request (login), sent back as a cookie. */
    String newSession;

    Req(Map<String, String> params, Map<String, byte[]> files, String session)
    {
        this.params = params;
        this.files = files;
        this.session = session;
    }

    /** An optional text param, "" when absent. */
    String s(String key)
    {
        final String value = params.get(key);
        return value == null ? "" : value.trim();
    }

    /** A required text param. */
    String need(String key)
    {
        final String value = s(key);
        if (value.isEmpty())
            throw new Fail("缺少参数：" + key);
        return value;
    }

    boolean has(String key)
    {
        return !s(key).isEmpty();
    }

    int i(String key)
    {
        return (int) l(key);
    }

    long l(String key)
    {
        final String value = s(key);
        if (value.isEmpty())
            return 0;
        try
        {
            return (long) Double.parseDouble(value);
        } catch (NumberFormatException e)
        {
            throw new Fail("参数错误：" + key);
        }
    }

    /** A required number param. */
    long needL(String key)
    {
        need(key);
        return l(key);
    }

    int needI(String key)
    {
        return (int) needL(key);
    }

    /** The page param (page or p), at least 1. */
    int page()
    {
        final int page = has("page") ? i("page") : i("p");
        return Math.max(1, page);
    }

    /** The logged-in user, or null. */
    JsonObject meOrNull()
    {
        final String id = newSession != null ? Store.get().sessionUser(newSession) : Store.get().sessionUser(session);
        return id == null ? null : Store.get().user(id);
    }

    /** The logged-in user; without one the request fails and tells the app the login is gone. */
    JsonObject me()
    {
        final JsonObject me = meOrNull();
        if (me == null)
        {
            final Fail fail = new Fail("请先登录");
            fail.logout = true;
            throw fail;
        }
        return me;
    }

    String myId()
    {
        return me().get("user_id").getAsString();
    }

    /** Ends a request with status 0 (or another status) and an error text. */
    static final class Fail extends RuntimeException
    {
        int status;
        boolean logout;
        final JsonObject extra = new JsonObject();

        Fail(String message)
        {
            this(0, message);
        }

        Fail(int status, String message)
        {
            super(message);
            this.status = status;
        }

        Fail with(String key, JsonElement value)
        {
            extra.add(key, value);
            return this;
        }
    }
}
