/*
 * Checks that every generated view binding under com.raltedex can inflate and bind its own layout
 * under Robolectric. It scans the compiled classes under target/classes for `*.databinding`
 * packages and calls each binding's static `inflate` method. Instead of stopping at the first
 * error, it collects every failure and reports them all in one assertion, so a single run lists
 * every broken binding.
 */
package com.raltedex.live;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Every view binding of the app binds the layout it is made for: the root has the type bind() casts to and
 * each view it looks up is there, with its id and class. Views read the init config, so an (empty)
 * init is stored first, as the app's start does before any screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest
{
    @Test
    public void everyBindingBindsItsInflatedLayout() throws Exception
    {
        final Application app = RuntimeEnvironment.getApplication();
        InitActModelDao.insertOrUpdate(new InitActModel());
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Layouts are inflated with the app's manifest theme, so theme attributes resolve as they
        // do in the app.
        activity.setTheme(app.getApplicationInfo().theme);
        final LayoutInflater inflater = activity.getLayoutInflater();
        // The path is relative to the working directory. If it is missing, listFiles gives null
        // and collect adds nothing, so the assertion below fails instead of passing with zero
        // bindings.
        final File classes = new File("target/classes");
        final List<String> names = new ArrayList<>();
        collect(classes, "", names);
        assertTrue("no binding classes found", names.size() > 0);

        final List<String> failures = new ArrayList<>();
        for (String name : names)
        {
            final Class<?> clazz = Class.forName(name);
            if (!ViewBinding.class.isAssignableFrom(clazz))
                continue;
            try
            {
                final ViewBinding binding;
                // Bindings for merge-rooted layouts only have the two-argument inflate, so the
                // one-argument form is tried first. If neither exists, find returns null and
                // invoke throws, and that failure is recorded like any other.
                final Method single = find(clazz, LayoutInflater.class);
                if (single != null)
                    binding = (ViewBinding) single.invoke(null, inflater);
                else
                    binding = (ViewBinding) find(clazz, LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(activity));
                if (binding.getRoot() == null)
                    failures.add(name + ": no root");
            } catch (Throwable e)
            {
                // Reflection wraps errors in InvocationTargetException, so the chain is unwound to
                // the root. The report then names the real error, such as bind's
                // ClassCastException or its missing-view NullPointerException.
                Throwable cause = e;
                while (cause.getCause() != null)
                    cause = cause.getCause();
                failures.add(name + ": " + cause);
            }
        }
        assertTrue(failures.size() + " bindings fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static Method find(Class<?> clazz, Class<?>... types)
    {
        try
        {
            return clazz.getMethod("inflate", types);
        } catch (NoSuchMethodException e)
        {
            return null;
        }
    }

    /**
     * Package names are built from directory names. For example,
     * com/raltedex/live/databinding/FooBinding.class gives
     * com.raltedex.live.databinding.FooBinding: `$` excludes nested classes, and the last 6
     * characters (".class") are cut off.
     */
    private static void collect(File dir, String pkg, List<String> out)
    {
        final File[] files = dir.listFiles();
        if (files == null)
            return;
        for (File f : files)
        {
            if (f.isDirectory())
                collect(f, pkg.isEmpty() ? f.getName() : pkg + "." + f.getName(), out);
            else if (pkg.startsWith("com.raltedex.") && pkg.endsWith(".databinding")
                    && f.getName().endsWith(".class") && !f.getName().contains("$"))
                out.add(pkg + "." + f.getName().substring(0, f.getName().length() - 6));
        }
    }
}
