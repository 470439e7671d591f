package com.raltedex.start;

import android.content.Intent;

import com.raltedex.stubserver.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: Robolectric creates the application from the manifest, the backend stand-in listens on
 * 127.0.0.1, and the launcher activity starts with a MAIN/LAUNCHER intent (see Host). Steps come from -Dsteps,
 * separated by ';': open:CLASS[?key=value&...], click:id/NAME, click:text/TEXT, long:id/NAME, long:text/TEXT (a long
 * press), type:id/NAME=TEXT, ime:id/NAME (the keyboard's action key on a field), swipe:up, swipe:down, back, wait:MS,
 * sms:id/NAME=MOBILE (types the code the backend stand-in texted to MOBILE, as a person reads it off the phone),
 * album: (puts three pictures and a short video on the device). wait:MS lets the device's clock move on. click:text/
 * also taps a link or button of a web page on screen. After each step it prints the resumed activity with the texts on
 * screen (a page's among them), the toasts shown and what the app told a page during the step, and saves
 * target/start/step-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun
{
    private final Host mHost = new Host();
    private int mStep;

    @BeforeClass
    public static void startBackend()
    {
        BackendServer.start();
    }

    @Test
    public void run() throws Exception
    {
        System.out.println("START application: " + mHost.app().getClass().getName());
        mHost.launchApp();
        mHost.settle(1500);
        report("launch");
        for (String step : System.getProperty("steps", "").split(";"))
        {
            step = step.trim();
            if (step.isEmpty())
                continue;
            final int toasts = mHost.toastCount();
            doStep(step);
            mHost.settle(1000);
            report(step);
            for (String toast : mHost.toastsSince(toasts))
                System.out.println("  toast: " + toast);
            for (String script : mHost.toldPages())
                System.out.println("  page told: " + script);
        }
    }

    private void doStep(String step) throws Exception
    {
        if (step.startsWith("open:"))
        {
            final String[] parts = step.substring(5).split("\\?", 2);
            final Intent intent = new Intent(mHost.app(), Class.forName(parts[0]));
            if (parts.length > 1)
            {
                for (String kv : parts[1].split("&"))
                {
                    final String[] p = kv.split("=", 2);
                    intent.putExtra(p[0], p.length > 1 ? p[1] : "");
                }
            }
            mHost.launch(intent);
        } else if (step.startsWith("click:"))
        {
            mHost.click(step.substring(6));
        } else if (step.startsWith("long:"))
        {
            mHost.longPress(step.substring(5));
        } else if (step.startsWith("ime:"))
        {
            mHost.ime(step.substring(4));
        } else if (step.equals("swipe:up") || step.equals("swipe:down"))
        {
            mHost.swipe(step.equals("swipe:up"));
        } else if (step.equals("album:"))
        {
            mHost.album();
        } else if (step.startsWith("type:"))
        {
            final String[] p = step.substring(5).split("=", 2);
            mHost.type(p[0], p.length > 1 ? p[1] : "");
        } else if (step.startsWith("sms:"))
        {
            final String[] p = step.substring(4).split("=", 2);
            mHost.type(p[0], BackendServer.sentCode(p[1]));
        } else if (step.equals("back"))
        {
            mHost.back();
        } else if (step.startsWith("wait:"))
        {
            mHost.pass(Long.parseLong(step.substring(5)));
        } else
        {
            throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    private void report(String step) throws Exception
    {
        mStep++;
        System.out.println("STEP " + mStep + " [" + step + "] activity: "
                + (mHost.top() == null ? "none" : mHost.top().getClass().getName())
                + (mHost.topDialog() != null ? " dialog: " + mHost.topDialog().getClass().getName() : ""));
        System.out.println("  texts: " + mHost.texts());
        if (mHost.top() == null)
            return;
        final File file = new File("target/start/step-" + mStep + ".png");
        mHost.screenshot(file);
        System.out.println("  screen: " + file.getPath());
    }
}
