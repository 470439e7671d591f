package com.raltedex.start;

/**
 * Starts the backend stand-in (stubs/server) on 127.0.0.1 once per JVM; it points the app's URL setting
 * (the system property app.server.url) at itself.
 */
public final class BackendLauncher
{
    private static String sUrl;

    private BackendLauncher()
    {
    }

    public static synchronized String start()
    {
        if (sUrl == null)
        {
            try
            {
                sUrl = (String) Class.forName("com.raltedex.stubserver.BackendServer").getMethod("start").invoke(null);
            } catch (ClassNotFoundException e)
            {
                System.out.println("backend stand-in not built yet");
                return null;
            } catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
        }
        return sUrl;
    }
}
