package com.raltedex.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the host's part and nothing of the app's. The application from the manifest is created by
 * Robolectric, the backend stand-in listens on 127.0.0.1, and the launcher activity is started with a
 * MAIN/LAUNCHER intent; activities the app starts are created and resumed, finished ones destroyed.
 * Steps come from -Dsteps, separated by ';':
 * open:CLASS[?key=value&...], click:id/NAME, click:text/TEXT, type:id/NAME=TEXT, back, wait:MS.
 * After each step it prints the resumed activity with the texts on screen and saves target/start/step-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun
{
    private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();
    private int mStep;

    @BeforeClass
    public static void startBackend()
    {
        BackendLauncher.start();
    }

    @Test
    public void run() throws Exception
    {
        final Application app = RuntimeEnvironment.getApplication();
        System.out.println("START application: " + app.getClass().getName());
        final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(launch);
        settle(1500);
        report("launch");

        final String steps = System.getProperty("steps", "");
        for (String step : steps.split(";"))
        {
            step = step.trim();
            if (step.isEmpty())
                continue;
            doStep(step);
            settle(1000);
            report(step);
        }
    }

    private void doStep(String step) throws Exception
    {
        if (step.startsWith("open:"))
        {
            final String spec = step.substring(5);
            final String[] parts = spec.split("\\?", 2);
            final Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(parts[0]));
            if (parts.length > 1)
            {
                for (String kv : parts[1].split("&"))
                {
                    final String[] p = kv.split("=", 2);
                    intent.putExtra(p[0], p.length > 1 ? p[1] : "");
                }
            }
            launch(intent);
        } else if (step.startsWith("click:"))
        {
            final View view = find(step.substring(6));
            if (view == null)
                throw new IllegalStateException("no view for " + step);
            view.performClick();
        } else if (step.startsWith("type:"))
        {
            final String[] p = step.substring(5).split("=", 2);
            final View view = find(p[0]);
            if (!(view instanceof TextView))
                throw new IllegalStateException("no text view for " + step);
            ((TextView) view).setText(p.length > 1 ? p[1] : "");
        } else if (step.equals("back"))
        {
            final Dialog dialog = topDialog();
            if (dialog != null)
                dialog.onBackPressed();
            else if (top() != null)
                top().onBackPressed();
        } else if (step.startsWith("wait:"))
        {
            settle(Long.parseLong(step.substring(5)));
        } else
        {
            throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws Exception
    {
        final Class<? extends Activity> clazz = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!mStack.isEmpty())
            mStack.get(mStack.size() - 1).pause().stop();
        final ActivityController<? extends Activity> controller = Robolectric.buildActivity(clazz, intent);
        mStack.add(controller);
        controller.setup();
    }

    /** Runs the main looper for a while, starting the activities the app asked for and closing finished ones. */
    private void settle(long ms) throws Exception
    {
        final long end = System.currentTimeMillis() + ms;
        do
        {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
            {
                if (next.getComponent() != null)
                    launch(next);
            }
            for (int i = mStack.size() - 1; i >= 0; i--)
            {
                final ActivityController<? extends Activity> c = mStack.get(i);
                if (c.get().isFinishing())
                {
                    mStack.remove(i);
                    c.pause().stop().destroy();
                    if (i == mStack.size() && !mStack.isEmpty())
                        mStack.get(mStack.size() - 1).restart().resume();
                }
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
    }

    private Activity top()
    {
        return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1).get();
    }

    private Dialog topDialog()
    {
        final List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--)
        {
            if (dialogs.get(i).isShowing())
                return dialogs.get(i);
        }
        return null;
    }

    private List<View> roots()
    {
        final List<View> list = new ArrayList<>();
        final Dialog dialog = topDialog();
        if (dialog != null && dialog.getWindow() != null)
            list.add(dialog.getWindow().getDecorView());
        if (top() != null)
            list.add(top().getWindow().getDecorView());
        return list;
    }

    private View find(String what)
    {
        for (View root : roots())
        {
            final View v = find(root, what);
            if (v != null)
                return v;
        }
        return null;
    }

    private View find(View view, String what)
    {
        if (view.getVisibility() != View.VISIBLE)
            return null;
        if (what.startsWith("id/") && view.getId() != View.NO_ID)
        {
            try
            {
                if (view.getResources().getResourceEntryName(view.getId()).equals(what.substring(3)))
                    return view;
            } catch (Exception ignored)
            {
            }
        }
        if (what.startsWith("text/") && view instanceof TextView
                && what.substring(5).contentEquals(((TextView) view).getText()))
        {
            View v = view;
            while (!v.isClickable() && v.getParent() instanceof View)
                v = (View) v.getParent();
            return v.isClickable() ? v : view;
        }
        if (view instanceof ViewGroup)
        {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
            {
                final View v = find(group.getChildAt(i), what);
                if (v != null)
                    return v;
            }
        }
        return null;
    }

    private void texts(View view, List<String> out)
    {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView)
        {
            final CharSequence text = view instanceof EditText && ((EditText) view).length() == 0
                    ? ((EditText) view).getHint() : ((TextView) view).getText();
            if (text != null && text.length() > 0)
                out.add(text.toString());
        }
        if (view instanceof ViewGroup)
        {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                texts(group.getChildAt(i), out);
        }
    }

    private void report(String step) throws Exception
    {
        mStep++;
        final Activity activity = top();
        final List<String> texts = new ArrayList<>();
        for (View root : roots())
            texts(root, texts);
        System.out.println("STEP " + mStep + " [" + step + "] activity: "
                + (activity == null ? "none" : activity.getClass().getName())
                + (topDialog() != null ? " dialog: " + topDialog().getClass().getName() : ""));
        System.out.println("  texts: " + texts);
        if (activity == null)
            return;
        final View root = roots().get(0);
        final int w = 720, h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        final File dir = new File("target/start");
        dir.mkdirs();
        final File file = new File(dir, "step-" + mStep + ".png");
        try (FileOutputStream out = new FileOutputStream(file))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screen: " + file.getPath());
    }
}
