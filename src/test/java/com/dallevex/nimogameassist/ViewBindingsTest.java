/*
 * Checks every generated view binding by inflating its layout under Robolectric. Binding class
 * names come from walking the compiled classes directory; each class is loaded by reflection and
 * its static inflate method is invoked into a throwaway FrameLayout. All inflations run in one
 * main-thread block. Failures are collected with their causes rather than stopping the loop,
 * printed with a count of successes, and reported together in a single assertion.
 */
package com.dallevex.nimogameassist;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Every view binding of the build inflates its layout and finds there each view it binds, of the class it
 * binds it as (a binding throws "Missing required view" or a ClassCastException otherwise).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ViewBindingsTest {

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // root, where target/classes lies.
        Path classes = Paths.get("target/classes");
        List<String> names;
        try (Stream<Path> files = Files.walk(classes)) {
            // Keeps top-level classes ending in Binding, since '$' marks a nested class; dropping
            // the 6 characters of ".class" and turning slashes into dots turns
            // a/b/FooBinding.class into a.b.FooBinding.
            names = files.map(p -> classes.relativize(p).toString())
                    .filter(n -> n.endsWith("Binding.class") && !n.contains("$"))
                    .map(n -> n.substring(0, n.length() - 6).replace('/', '.'))
                    .collect(Collectors.toList());
        }
        Application app = RuntimeEnvironment.getApplication();
        // Wrapping in AppTheme lets theme attributes in the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        // The counter sits in an array so that the main-thread lambda can increment it.
        int[] bound = new int[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            for (String name : names) {
                try {
                    Class<?> type = Class.forName(name);
                    // Classes whose names merely end in Binding but do not implement ViewBinding
                    // are skipped.
                    if (!ViewBinding.class.isAssignableFrom(type)) {
                        continue;
                    }
                    // A fresh parent for each binding, so views attached by one inflation never
                    // sit beside the next binding's views.
                    FrameLayout parent = new FrameLayout(inflater.getContext());
                    Method inflate;
                    try {
                        inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                        try {
                            inflate.invoke(null, inflater, parent, false);
                        } catch (java.lang.reflect.InvocationTargetException e) {
                            // Only a failure whose cause mentions <merge /> gets the retry with
                            // attach true; any other failure is rethrown to the outer catch and
                            // recorded.
                            if (!String.valueOf(e.getCause()).contains("<merge />")) {
                                throw e;
                            }
                            // a data-binding <merge> layout: its views go into the parent
                            inflate.invoke(null, inflater, parent, true);
                        }
                    } catch (NoSuchMethodException e) {
                        // Falls back to the two-argument inflate; if that is also missing, its
                        // NoSuchMethodException reaches the outer catch and the class is passed
                        // over uncounted.
                        type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                    }
                    bound[0]++;
                } catch (NoSuchMethodException e) {
                    // a binding without a layout of its own
                } catch (Throwable t) {
                    // Reflection wraps the binding's own exception in InvocationTargetException,
                    // so the cause carries the useful message.
                    Throwable cause = t.getCause() != null ? t.getCause() : t;
                    failed.add(name + ": " + cause);
                }
            }
        });
        System.out.println("bindings inflated: " + bound[0] + ", failed: " + failed.size());
        failed.forEach(System.out::println);
        // The failures, one per line, form the assertion message; an empty list passes even when
        // no binding was inflated at all.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
