package com.raltedex;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltedex.stubserver.BackendServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Another user's own phone, for jobs with two people: it logs in to the backend stand-in by phone code and
 * posts the app's form requests with its session, as that user's app would.
 */
public final class OtherDevice
{
    private String mCookie;

    /** Logs the seeded or new user with this mobile in. */
    public static OtherDevice login(String mobile) throws Exception
    {
        final OtherDevice device = new OtherDevice();
        device.post("ctl=login&act=send_mobile_verify&type=0&mobile=" + mobile);
        device.post("ctl=login&act=do_login&mobile=" + mobile + "&verify_coder=" + BackendServer.sentCode(mobile));
        return device;
    }

    /** Posts form fields (ctl, act, ...) and returns the reply. */
    public JsonObject post(String form) throws Exception
    {
        final HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.start()).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (mCookie != null)
            c.setRequestProperty("Cookie", mCookie);
        try (OutputStream out = c.getOutputStream())
        {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        final String set = c.getHeaderField("Set-Cookie");
        if (set != null)
            mCookie = set.split(";")[0];
        try (InputStream in = c.getInputStream())
        {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
