package com.raltedex.start;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.raltedex.stubserver.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, as Android plays it for the app: starts the launcher activity with a MAIN/LAUNCHER intent,
 * creates and resumes the activities the app starts (a new task with CLEAR_TASK closes the old ones), destroys
 * finished ones and resumes the one below, runs the
 * main looper, and passes a person's clicks, long presses, typing, keyboard actions, swipes and back presses to the
 * views on screen. As a device it reports the app's task (ActivityManager.getRunningTasks), keeps the media store
 * (MediaStoreProvider; album() puts pictures and a video in it), plays the media files it can read, binds the
 * services the manifest declares, and plays the system's overlay setting (the person switches it on) and a plain
 * web renderer (a page's texts, and the app's object behind a link's or button's onclick).
 * Used by the start (StartRun) and by the tests.
 */
public class Host
{
    private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();
    /** An activity started for a result: the activity that started it and the intent it was started with. */
    private final Map<Activity, Pair<Activity, Intent>> mResultTo = new HashMap<>();
    /** What the device draws its frames on. */
    private Canvas mFrame;
    /** The pages the web renderer laid out, by address (see page). */
    private final Map<String, List<String[]>> mPages = new HashMap<>();
    /** The last script the app ran in each web view that was reported (see toldPages). */
    private final Map<WebView, String> mTold = new HashMap<>();
    /** The web views the renderer lays out (see render). */
    private final Set<WebView> mRendered = new HashSet<>();

    public Application app()
    {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app's launcher activity, as the launcher does, for a user who allows what the manifest asks. */
    public void launchApp() throws Exception
    {
        final String[] permissions = app().getPackageManager()
                .getPackageInfo(app().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (permissions != null)
            shadowOf(app()).grantPermissions(permissions);
        giveSystemContext();
        // the backend stand-in keeps time on this device's clock
        BackendServer.useClock(SystemClock::uptimeMillis);
        // a frame comes when the device's clock reaches it, so an animation moves on as time passes, not all at once
        ShadowChoreographer.setPaused(true);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ShadowMediaPlayer.setMediaInfoProvider(source ->
        {
            final Integer duration = duration(ReflectionHelpers.getField(source, "dataSource"));
            return duration == null ? null : new ShadowMediaPlayer.MediaInfo(duration, 0);
        });
        // a service the manifest declares is bound as a device does: created, and its own binder handed over
        System.setProperty("robolectric.bindRealServices", "true");
        final ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "com.android.settings.Settings$AppDrawOverlaySettingsActivity";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.fromParts("package", app().getPackageName(), null)), settings);
        launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /**
     * Android's ActivityThread has a system context, which starting an activity inside another
     * (LocalActivityManager) asks whether the intent is for the SDK sandbox; Robolectric gives none, and its
     * package service can't answer that question, so the host gives one that answers "no sandbox".
     */
    private void giveSystemContext() throws Exception
    {
        final Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        final Context system = app().createPackageContext(app().getPackageName(), 0);
        final Object pm = system.getPackageManager();
        final Object real = ReflectionHelpers.getField(pm, "mPM");
        final Class<?> service = Class.forName("android.content.pm.IPackageManager");
        ReflectionHelpers.setField(pm, "mPM", Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> "getSdkSandboxPackageName".equals(method.getName()) ? null : method.invoke(real, args)));
        ReflectionHelpers.setField(thread, "mSystemContext", system);
    }

    @SuppressWarnings("unchecked")
    public void launch(Intent intent) throws Exception
    {
        final Class<? extends Activity> clazz = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        final int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        if ((intent.getFlags() & clearTask) == clearTask)
        {
            for (int i = mStack.size() - 1; i >= 0; i--)
                mStack.remove(i).pause().stop().destroy();
        }
        // as Android does: the one below pauses, the new one comes up, then the one below stops (if it still shows)
        final ActivityController<? extends Activity> below = mStack.isEmpty() || ReflectionHelpers.<Boolean>getField(top(), "mStopped")
                ? null : mStack.get(mStack.size() - 1);
        if (below != null)
            below.pause();
        final ActivityController<? extends Activity> controller = Robolectric.buildActivity(clazz, intent);
        mStack.add(controller);
        controller.setup();
        if (below != null)
            below.stop();
    }

    /** Runs the main looper for a while, starting the activities the app asked for and closing finished ones. */
    public void settle(long ms) throws Exception
    {
        final long end = System.currentTimeMillis() + ms;
        long last = System.currentTimeMillis();
        do
        {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null)
            {
                final ShadowActivity.IntentForResult forResult = mStack.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult();
                Activity caller = null;
                for (ActivityController<? extends Activity> c : mStack)
                {
                    // Android marks the activity that started one for a result; its ActivityThread clears the mark
                    if (ReflectionHelpers.<Boolean>getField(c.get(), "mStartedActivity"))
                    {
                        caller = c.get();
                        ReflectionHelpers.setField(caller, "mStartedActivity", false);
                    }
                }
                if (next.getComponent() == null)
                {
                    // the system's overlay setting: the person switches the overlay on and comes back
                    if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(next.getAction()))
                    {
                        ShadowSettings.setCanDrawOverlays(true);
                        if (caller != null && forResult != null && forResult.intent == next)
                            shadowOf(caller).receiveResult(next, Activity.RESULT_CANCELED, null);
                    }
                    continue;
                }
                launch(next);
                if (caller != null && forResult != null && forResult.intent == next && forResult.requestCode >= 0)
                    mResultTo.put(top(), Pair.create(caller, next));
            }
            // as Android does: finishing ones pause and hand back their results, the first one left below
            // them resumes (finishing ones are never resumed), then the finishing ones stop and go
            final Activity topBefore = top();
            final List<ActivityController<? extends Activity>> finished = new ArrayList<>();
            for (int i = mStack.size() - 1; i >= 0; i--)
            {
                final ActivityController<? extends Activity> c = mStack.get(i);
                if (c.get().isFinishing())
                {
                    mStack.remove(i);
                    c.pause();
                    final Pair<Activity, Intent> to = mResultTo.remove(c.get());
                    if (to != null)
                        shadowOf(to.first).receiveResult(to.second, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                    finished.add(c);
                }
            }
            if (top() != topBefore && top() != null)
            {
                // while the system waits for them to pause, the main thread runs what is queued (a broadcast they
                // sent): an activity it starts comes up over the one below, which stays stopped
                final boolean starting = shadowOf(app()).peekNextStartedActivity() != null;
                if (!starting)
                    shadowOf(Looper.getMainLooper()).idle();
                if (starting || shadowOf(app()).peekNextStartedActivity() == null)
                    mStack.get(mStack.size() - 1).restart().resume();
            }
            for (ActivityController<? extends Activity> c : finished)
                c.stop().destroy();
            turnScreen();
            frame(System.currentTimeMillis() - last);
            last = System.currentTimeMillis();
            reportTask();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * As the device does while something on screen changed or moves: the next frames come (their time passes), the
     * windows are laid out and drawn (a scroll moves on when drawn). While an animation or a scroll asks for frames,
     * the device's clock keeps pace with the real time waited, so it plays for its time.
     */
    private void frame(long waited)
    {
        boolean changed = false;
        for (View root : roots())
            changed |= root.isDirty();
        if (!changed && !laidOutAsked() && !frameAsked())
            return;
        for (View root : roots())
        {
            for (WebView web : webViews(root, new ArrayList<>()))
                render(web);
        }
        final Duration delay = ShadowChoreographer.getFrameDelay();
        shadowOf(Looper.getMainLooper()).idleFor(frameAsked() ? delay.plusMillis(waited) : delay);
        // the layouts asked for meanwhile (a dialog shown, a list filled in) come in the next frames at once
        for (int i = 0; i < 10 && laidOutAsked(); i++)
            shadowOf(Looper.getMainLooper()).idleFor(delay);
        if (mFrame == null)
            mFrame = new Canvas(Bitmap.createBitmap(app().getResources().getDisplayMetrics().widthPixels,
                    app().getResources().getDisplayMetrics().heightPixels, Bitmap.Config.ARGB_8888));
        for (View root : roots())
            root.draw(mFrame);
    }

    /**
     * The web renderer takes the frame the view system lays a web view out in (Robolectric's stand-in for the
     * renderer keeps none, so a web view stays 0 px) and, where the web view wraps its content, the page's height.
     */
    private void render(WebView web)
    {
        // the renderer takes a web view once it is attached to its window
        if (!web.isAttachedToWindow() || !mRendered.add(web))
            return;
        final Object provider = ReflectionHelpers.getField(web, "mProvider");
        final Object delegate = ReflectionHelpers.callInstanceMethod(provider, "getViewDelegate");
        final Object access = ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(WebView.class.getClassLoader(),
                "android.webkit.WebView$PrivateAccess"), ReflectionHelpers.ClassParameter.from(WebView.class, web));
        final Object frames = Proxy.newProxyInstance(WebView.class.getClassLoader(), delegate.getClass().getInterfaces(), (proxy, method, args) ->
        {
            if ("setFrame".equals(method.getName()))
                return ReflectionHelpers.callInstanceMethod(access, "super_setFrame", ints(args));
            if (!"onMeasure".equals(method.getName()))
                return method.invoke(delegate, args);
            // a web view that wraps its content is as high as its page
            final int width = View.getDefaultSize(0, (int) args[0]);
            final int height = (int) args[1];
            ReflectionHelpers.callInstanceMethod(access, "setMeasuredDimension", ints(width,
                    View.MeasureSpec.getMode(height) == View.MeasureSpec.EXACTLY ? View.MeasureSpec.getSize(height)
                            : View.resolveSize(layoutPage(web, width, null), height)));
            return null;
        });
        ReflectionHelpers.setField(web, "mProvider", Proxy.newProxyInstance(WebView.class.getClassLoader(), provider.getClass().getInterfaces(),
                (proxy, method, args) -> "getViewDelegate".equals(method.getName()) ? frames : method.invoke(provider, args)));
        web.requestLayout();
    }

    private static ReflectionHelpers.ClassParameter<?>[] ints(Object... values)
    {
        final ReflectionHelpers.ClassParameter<?>[] out = new ReflectionHelpers.ClassParameter<?>[values.length];
        for (int i = 0; i < values.length; i++)
            out[i] = ReflectionHelpers.ClassParameter.from(int.class, values[i]);
        return out;
    }

    private boolean laidOutAsked()
    {
        for (View root : roots())
        {
            if (root.isLayoutRequested())
                return true;
        }
        return false;
    }

    private static boolean frameAsked()
    {
        return ReflectionHelpers.<Boolean>getField(Choreographer.getInstance(), "mFrameScheduled");
    }

    /** The device turns its screen as the top activity asks. */
    private void turnScreen()
    {
        if (mStack.isEmpty())
            return;
        final int requested = top().getRequestedOrientation();
        final int orientation = top().getResources().getConfiguration().orientation;
        if (requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && orientation != Configuration.ORIENTATION_LANDSCAPE
                || requested == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && orientation != Configuration.ORIENTATION_PORTRAIT)
        {
            RuntimeEnvironment.setQualifiers(requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? "+land" : "+port");
            mStack.get(mStack.size() - 1).configurationChange();
        }
    }

    /** The device reports the app's task with its bottom and top activities, as ActivityManager.getRunningTasks does. */
    private void reportTask()
    {
        final List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        if (!mStack.isEmpty())
        {
            final ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.baseActivity = mStack.get(0).get().getComponentName();
            task.topActivity = top().getComponentName();
            task.numActivities = mStack.size();
            tasks.add(task);
        }
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(tasks);
    }

    /** Lets time pass on the device's clock, a quarter second at a time, running what falls due on the way. */
    public void pass(long ms) throws Exception
    {
        for (long t = 0; t < ms; t += 250)
        {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(250, ms - t)));
            settle(30);
        }
    }

    /** Settles until the top activity is of the given class, or fails after the time given. */
    public <T extends Activity> T waitFor(Class<T> clazz, long ms) throws Exception
    {
        final long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end)
        {
            settle(50);
            if (clazz.isInstance(top()))
                return clazz.cast(top());
        }
        throw new AssertionError("expected " + clazz.getName() + " on top, found "
                + (top() == null ? "none" : top().getClass().getName()) + " with texts " + texts());
    }

    public Activity top()
    {
        return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1).get();
    }

    /** The dialog shown over the top activity, if any: dialogs of activities below it are not on screen. */
    public Dialog topDialog()
    {
        final List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--)
        {
            if (dialogs.get(i).isShowing() && ownerOf(dialogs.get(i)) == top())
                return dialogs.get(i);
        }
        return null;
    }

    private static Activity ownerOf(Dialog dialog)
    {
        return ownerOf(dialog.getContext());
    }

    private static Activity ownerOf(Context context)
    {
        while (!(context instanceof Activity) && context instanceof ContextWrapper)
            context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The texts of the toasts shown since the given count of shown toasts (see toastCount). */
    public List<String> toastsSince(int count)
    {
        final List<Toast> toasts = shadowOf(app()).getShownToasts();
        final List<String> out = new ArrayList<>();
        for (Toast toast : toasts.subList(Math.min(count, toasts.size()), toasts.size()))
        {
            final String text = ReflectionHelpers.getField(shadowOf(toast), "text");
            if (text != null)
                out.add(text);
            else if (toast.getView() != null)
                texts(toast.getView(), out);
        }
        return out;
    }

    public int toastCount()
    {
        return shadowOf(app()).getShownToasts().size();
    }

    /**
     * Taps the view, waiting up to three seconds for it to show, as a person waits for a screen to fill. The tap
     * goes to the view or, where it isn't clickable itself, to its nearest clickable parent, as a finger's does.
     */
    public void click(String what)
    {
        if (findTouchable(what) == null && clickPage(what))
            return;
        tap(touchable(what));
    }

    /** Taps a view the test holds (a button of one row among many), with the same check as click(String). */
    public void click(View view)
    {
        String fault = null;
        for (int i = 0; i <= 30; i++)
        {
            if (i > 0)
                settleQuietly(100);
            fault = untouchable(view.getId() == View.NO_ID ? "a view" : idName(view), view);
            if (fault == null)
                break;
        }
        if (fault != null)
            throw new AssertionError(fault);
        tap(view);
    }

    private static String idName(View view)
    {
        try
        {
            return "id/" + view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e)
        {
            return "a view";
        }
    }

    private void tap(View view)
    {
        while (!view.isClickable() && view.getParent() instanceof View)
            view = (View) view.getParent();
        view.performClick();
    }

    /** A long press on the view or, where it isn't long-clickable itself, on its nearest long-clickable parent. */
    public void longPress(String what)
    {
        View view = touchable(what);
        while (!view.isLongClickable() && view.getParent() instanceof View)
            view = (View) view.getParent();
        view.performLongClick();
    }

    /**
     * The keyboard's action key (Send, Done...) on a field: the action its imeOptions ask for, passed through the
     * connection the field gives the keyboard, as the keyboard does. A multi-line field's keyboard has an Enter key
     * instead.
     */
    public void ime(String what)
    {
        final View view = touchable(what);
        view.requestFocus();
        final EditorInfo info = new EditorInfo();
        final InputConnection connection = view.onCreateInputConnection(info);
        if (connection == null || (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0)
            throw new AssertionError("the keyboard of " + what + " has no action key" + (connection == null ? "" : ", only Enter"));
        connection.performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
    }

    /**
     * A finger's vertical fling across the middle of the top window (half its height in 120 ms of the device's
     * clock), as touch events to the top dialog or activity.
     */
    public void swipe(boolean up)
    {
        final Dialog dialog = topDialog();
        final View window = dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        final float x = window.getWidth() / 2f;
        final float from = window.getHeight() * (up ? 0.75f : 0.25f);
        final float to = window.getHeight() * (up ? 0.25f : 0.75f);
        final long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++)
        {
            final int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            final MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, from + (to - from) * Math.min(i, 10) / 10, 0);
            if (dialog != null)
                dialog.dispatchTouchEvent(event);
            else
                top().dispatchTouchEvent(event);
            event.recycle();
            if (i < 10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12));
        }
    }

    public void type(String what, String text)
    {
        final View view = touchable(what);
        if (!(view instanceof TextView))
            throw new AssertionError("no text view for " + what);
        ((TextView) view).setText(text);
        // as after typing on a keyboard, the cursor stands after the text
        if (view instanceof EditText)
            ((EditText) view).setSelection(((EditText) view).length());
    }

    /**
     * The view a person can touch: it shows, it isn't 0 px, and once scrolled into view as a person scrolls, some
     * of it lies inside the window. Waits up to three seconds for it; fails naming the view and its size.
     */
    public View touchable(String what)
    {
        View view = null;
        String fault = null;
        for (int i = 0; i <= 30; i++)
        {
            if (i > 0)
                settleQuietly(100);
            view = findTouchable(what);
            fault = view == null ? "no view for " + what + " a person can reach among " + texts() : untouchable(what, view);
            // a list may rebind its rows while the view is scrolled into view: the finger goes where the view is now
            if (fault == null && findTouchable(what) == view)
                return view;
            if (fault == null)
                fault = what + " changed while it was scrolled into view";
        }
        throw new AssertionError(fault);
    }

    /** Why a person can't touch the view, or null where he can (it is scrolled into view first, as he scrolls). */
    private String untouchable(String what, View view)
    {
        final String size = what + " (" + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight() + ")";
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0)
            return "a person can't see " + size + (view.isShown() ? "" : ", not shown");
        if (!touchRoots().contains(view.getRootView()))
            return "a person can't reach " + size + ": another window takes the touches";
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settleQuietly(30);
        if (!view.getGlobalVisibleRect(new Rect()))
            return "a person can't reach " + size + ": outside the window or covered by its parent";
        return null;
    }

    private void settleQuietly(long ms)
    {
        try
        {
            settle(ms);
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void back()
    {
        final Dialog dialog = topDialog();
        if (dialog != null)
            dialog.onBackPressed();
        else if (top() != null)
            top().onBackPressed();
    }

    /**
     * The windows on screen, topmost first: windows over other apps (the app's floating window), the pop-ups shown
     * over the top activity, its top dialog, the activity.
     */
    private List<View> roots()
    {
        final List<View> list = new ArrayList<>();
        final Object global = ReflectionHelpers.callStaticMethod(WindowManager.class.getClassLoader(), "android.view.WindowManagerGlobal", "getInstance");
        final List<View> views = ReflectionHelpers.getField(global, "mViews");
        final List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(global, "mParams");
        for (boolean overlays : new boolean[]{true, false})
        {
            for (int i = views.size() - 1; i >= 0; i--)
            {
                final int type = params.get(i).type;
                if (overlays ? type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW
                        && ownerOf(views.get(i).getContext()) == top())
                    list.add(views.get(i));
            }
        }
        final Dialog dialog = topDialog();
        if (dialog != null && dialog.getWindow() != null)
            list.add(dialog.getWindow().getDecorView());
        if (top() != null)
            list.add(top().getWindow().getDecorView());
        return list;
    }

    /** A view by "id/NAME" or "text/TEXT" in the windows a finger reaches. */
    private View findTouchable(String what)
    {
        return find(touchRoots(), what);
    }

    /** The windows a finger reaches, topmost first, down to the first that takes every touch (touch-modal). */
    private List<View> touchRoots()
    {
        final List<View> list = new ArrayList<>();
        for (View root : roots())
        {
            list.add(root);
            if (!(root.getLayoutParams() instanceof WindowManager.LayoutParams) || (((WindowManager.LayoutParams) root.getLayoutParams()).flags
                    & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0)
                break;
        }
        return list;
    }

    /**
     * A visible view by "id/NAME" or by "text/TEXT" (then the clickable view holding that text); "id/NAME#N" or
     * "text/TEXT#N" is the N-th of them in screen order (one tile among a grid's).
     */
    public View find(String what)
    {
        return find(roots(), what);
    }

    /** A person looks first at what the screen shows: a pager's pages beside it count only where nothing shows. */
    private View find(List<View> roots, String what)
    {
        final Matcher m = Pattern.compile("(.*)#(\\d+)").matcher(what);
        for (boolean shownOnly : new boolean[]{true, false})
        {
            final int[] left = {m.matches() ? Integer.parseInt(m.group(2)) : 1};
            for (View root : roots)
            {
                final View v = find(root, m.matches() ? m.group(1) : what, left, shownOnly);
                if (v != null)
                    return v;
            }
        }
        return null;
    }

    private View find(View view, String what, int[] left, boolean shownOnly)
    {
        if (view.getVisibility() != View.VISIBLE)
            return null;
        if (what.startsWith("id/") && view.getId() != View.NO_ID)
        {
            try
            {
                if (view.getResources().getResourceEntryName(view.getId()).equals(what.substring(3)) && --left[0] == 0)
                    return view;
            } catch (Exception ignored)
            {
            }
        }
        if (what.startsWith("text/") && view instanceof TextView
                && what.substring(5).contentEquals(((TextView) view).getText()) && --left[0] == 0)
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
                final View child = group.getChildAt(i);
                if (shownOnly && (child.getRight() <= group.getScrollX() || child.getLeft() >= group.getScrollX() + group.getWidth()))
                    continue;
                final View v = find(child, what, left, shownOnly);
                if (v != null)
                    return v;
            }
        }
        return null;
    }

    /** The texts on screen, the top dialog's first. */
    public List<String> texts()
    {
        final List<String> out = new ArrayList<>();
        for (View root : roots())
            texts(root, out);
        return out;
    }

    private void texts(View view, List<String> out)
    {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof WebView)
        {
            for (String[] item : page((WebView) view))
                out.add(item[0]);
        }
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

    private static List<WebView> webViews(View view, List<WebView> out)
    {
        if (view instanceof WebView && view.isShown())
            out.add((WebView) view);
        else if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                webViews(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /**
     * The page a web view shows, as a plain renderer lays it out: the texts of its body in order, each with the
     * onclick of the link or button it is in (else null) and, where a block (p, div, h1...) starts before it, "\n".
     * Fetched once from its http address.
     */
    private List<String[]> page(WebView web)
    {
        final String url = shadowOf(web).getLastLoadedUrl();
        if (url == null || !url.startsWith("http"))
            return Collections.emptyList();
        return mPages.computeIfAbsent(url, u ->
        {
            final List<String[]> items = new ArrayList<>();
            String html;
            try (InputStream in = new URL(u).openStream())
            {
                html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (Exception e)
            {
                return items;
            }
            html = html.replaceAll("(?is)<(head|script|style)\\b.*?</\\1>", "");
            final Matcher m = Pattern.compile("(?is)<(a|button)\\b([^>]*)>(.*?)</\\1>|<(p|div|h\\d|li|br|tr)\\b|>([^<]+)").matcher(html);
            String line = "\n";
            while (m.find())
            {
                if (m.group(4) != null)
                    line = "\n";
                final String text = unescape(m.group(1) != null ? m.group(3).replaceAll("<[^>]*>", "") : m.group(4) != null ? "" : m.group(5)).trim();
                if (text.isEmpty())
                    continue;
                final Matcher click = Pattern.compile("(?is)onclick\\s*=\\s*\"([^\"]*)\"").matcher(m.group(1) != null ? m.group(2) : "");
                items.add(new String[]{text, click.find() ? unescape(click.group(1)) : null, line});
                line = null;
            }
            return items;
        });
    }

    private static String unescape(String html)
    {
        return html.replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    /**
     * A tap on a link or button of a page on screen ("text/TEXT", "#N" for the N-th) runs its onclick; false where
     * no page on screen has such a link or button.
     */
    private boolean clickPage(String what)
    {
        final Matcher m = Pattern.compile("text/(.*?)(?:#(\\d+))?").matcher(what);
        if (!m.matches())
            return false;
        int left = m.group(2) == null ? 1 : Integer.parseInt(m.group(2));
        for (View root : touchRoots())
        {
            for (WebView web : webViews(root, new ArrayList<>()))
            {
                for (String[] item : page(web))
                {
                    if (item[1] != null && item[0].equals(m.group(1)) && --left == 0)
                    {
                        final String fault = untouchable(what, web);
                        if (fault != null)
                            throw new AssertionError(fault);
                        runScript(web, item[1]);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A page's call NAME.method('argument'...): runs the method on the object the app added under NAME with
     * addJavascriptInterface, where it is one a page may call (@JavascriptInterface); else, as a page's script
     * fails, nothing happens.
     */
    private static void runScript(WebView web, String script)
    {
        final Matcher call = Pattern.compile("(?s)\\s*(\\w+)\\.(\\w+)\\((.*)\\);?\\s*").matcher(script);
        final Object target = call.matches() ? shadowOf(web).getJavascriptInterface(call.group(1)) : null;
        if (target == null)
            return;
        final List<ReflectionHelpers.ClassParameter<?>> args = new ArrayList<>();
        final Matcher arg = Pattern.compile("'((?:[^'\\\\]|\\\\.)*)'|\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(call.group(3));
        while (arg.find())
            args.add(ReflectionHelpers.ClassParameter.from(String.class, (arg.group(1) != null ? arg.group(1) : arg.group(2)).replaceAll("\\\\(.)", "$1")));
        for (Method method : target.getClass().getMethods())
        {
            if (method.getName().equals(call.group(2)) && method.isAnnotationPresent(JavascriptInterface.class) && method.getParameterCount() == args.size())
                ReflectionHelpers.callInstanceMethod(target, method.getName(), args.toArray(new ReflectionHelpers.ClassParameter<?>[0]));
        }
    }

    /** The scripts the app ran in the pages on screen (it tells a page something) since they were last reported. */
    public List<String> toldPages()
    {
        final List<String> out = new ArrayList<>();
        for (View root : roots())
        {
            for (WebView web : webViews(root, new ArrayList<>()))
            {
                final String script = shadowOf(web).getLastEvaluatedJavascript();
                // each run is a new string: the same call run again is told again
                if (script != null && mTold.put(web, script) != script)
                    out.add(script);
            }
        }
        return out;
    }

    /** Draws the pages of the window's web views as the renderer lays them out. */
    private void drawPages(View root, Canvas canvas)
    {
        for (WebView web : webViews(root, new ArrayList<>()))
        {
            final Rect rect = new Rect();
            final int[] at = new int[2];
            if (page(web).isEmpty() || !web.getGlobalVisibleRect(rect))
                continue;
            web.getLocationInWindow(at);
            canvas.save();
            canvas.clipRect(rect);
            canvas.drawColor(Color.WHITE);
            canvas.translate(at[0], at[1]);
            layoutPage(web, web.getWidth(), canvas);
            canvas.restore();
        }
    }

    /**
     * Lays a page out at the width, as a plain renderer does: lines of texts, a block starting a new line, links and
     * buttons boxed; draws it where a canvas is given. Returns its height.
     */
    private int layoutPage(WebView web, int width, Canvas canvas)
    {
        final float dp = app().getResources().getDisplayMetrics().density;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(14 * dp);
        float x = 0;
        float y = 0;
        for (String[] item : page(web))
        {
            final float w = paint.measureText(item[0]);
            if (item[2] != null || x + w > width - 12 * dp)
            {
                x = 12 * dp;
                y += 32 * dp;
            }
            if (canvas != null && item[1] != null)
            {
                paint.setColor(0xffd6e4ff);
                canvas.drawRect(x - 6 * dp, y - 18 * dp, x + w + 6 * dp, y + 7 * dp, paint);
            }
            if (canvas != null)
            {
                paint.setColor(item[1] != null ? 0xff1d4ed8 : 0xff222222);
                canvas.drawText(item[0], x, y, paint);
            }
            x += w + 20 * dp;
        }
        return (int) (y + 16 * dp);
    }

    /**
     * Puts what a camera leaves on a device into its camera folder and media store: three pictures (PNG, each its
     * own colour with a white disc) and a ten-second video (an MP4 header; the device's metadata reader knows its
     * length and size).
     */
    public void album() throws Exception
    {
        final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        folder.mkdirs();
        final int[] colors = {0xffe57373, 0xff81c784, 0xff64b5f6};
        for (int i = 0; i < colors.length; i++)
        {
            final File file = new File(folder, "IMG_" + (i + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(file))
            {
                picture(colors[i], 600, 800).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file, "image/png", 600, 800, 0);
        }
        final File video = new File(folder, "VID_1.mp4");
        final int ms = 10000;
        // ftyp, then moov with its movie header (time scale 1000, the length, rate 1, volume 1, the unit matrix)
        final ByteBuffer mp4 = ByteBuffer.allocate(136);
        mp4.putInt(20).put(ascii("ftypisom")).putInt(0x200).put(ascii("isom")).putInt(116).put(ascii("moov"))
                .putInt(108).put(ascii("mvhd")).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(ms).putInt(0x10000)
                .putShort((short) 0x100).position(mp4.position() + 10);
        mp4.putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x40000000)
                .position(mp4.position() + 24);
        mp4.putInt(1);
        try (FileOutputStream out = new FileOutputStream(video))
        {
            out.write(mp4.array());
        }
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video, "video/mp4", 720, 1280, ms);
    }

    private void addMedia(Uri uri, File file, String mimeType, int width, int height, int duration)
    {
        final ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.WIDTH, width);
        values.put(MediaStore.MediaColumns.HEIGHT, height);
        values.put(MediaStore.MediaColumns.DURATION, duration);
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        app().getContentResolver().insert(uri, values);
    }

    private static Bitmap picture(int color, int width, int height)
    {
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        new Canvas(bitmap).drawCircle(width / 2f, height / 2f, width / 4f, paint);
        return bitmap;
    }

    private static byte[] ascii(String text)
    {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * A media file's length in ms, read from its header as the device's player does (WAV: data size over byte
     * rate; MP4: the movie header's length over its time scale); null for a file it can't play.
     */
    private Integer duration(String source)
    {
        final byte[] head;
        try (InputStream in = source.startsWith("http") ? new URL(source).openStream()
                : source.contains("://") ? app().getContentResolver().openInputStream(Uri.parse(source)) : new FileInputStream(source))
        {
            head = in.readNBytes(4096);
        } catch (Exception e)
        {
            return null;
        }
        final String text = new String(head, StandardCharsets.ISO_8859_1);
        if (text.startsWith("RIFF") && text.startsWith("WAVE", 8))
        {
            final ByteBuffer b = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
            int byteRate = 0;
            for (int p = 12; p >= 12 && p + 8 <= head.length; p += 8 + b.getInt(p + 4))
            {
                if (text.startsWith("fmt ", p))
                    byteRate = b.getInt(p + 16);
                else if (text.startsWith("data", p) && byteRate > 0)
                    return (int) (b.getInt(p + 4) * 1000L / byteRate);
            }
        }
        final int mvhd = text.indexOf("mvhd");
        if (text.startsWith("ftyp", 4) && mvhd > 0 && mvhd + 24 <= head.length && head[mvhd + 4] == 0)
        {
            final ByteBuffer b = ByteBuffer.wrap(head);
            return (int) (b.getInt(mvhd + 20) * 1000L / b.getInt(mvhd + 16));
        }
        return null;
    }

    /** Draws the screen (its windows, the topmost last) into a PNG file, as the device laid out its windows. */
    public void screenshot(File file) throws Exception
    {
        final DisplayMetrics metrics = app().getResources().getDisplayMetrics();
        final Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        final List<View> roots = roots();
        final int[] location = new int[2];
        for (int i = roots.size() - 1; i >= 0; i--)
        {
            final View root = roots.get(i);
            root.getLocationOnScreen(location);
            final WindowManager.LayoutParams params = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? (WindowManager.LayoutParams) root.getLayoutParams() : new WindowManager.LayoutParams();
            if (params.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    || params.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && params.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW)
            {
                // the window manager places a floating window or a pop-up by its gravity and offsets
                final Rect frame = new Rect();
                Gravity.apply(params.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, metrics.widthPixels, metrics.heightPixels),
                        params.x, params.y, frame);
                location[0] = frame.left;
                location[1] = frame.top;
            }
            // each window is drawn on its own, then put where it lies (the tests' legacy graphics ignore a translation)
            final Bitmap window = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            final Canvas windowCanvas = new Canvas(window);
            root.draw(windowCanvas);
            drawPages(root, windowCanvas);
            canvas.drawBitmap(window, location[0], location[1], null);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
