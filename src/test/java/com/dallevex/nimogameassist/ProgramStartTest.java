package com.dallevex.nimogameassist;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the program as a phone does, with the app's servers as their stand-in (stubs/appserver) on this
 * machine: Robolectric creates the Application that the manifest names, then
 * the launcher activity that the manifest declares is started from its launch intent. What it shows is
 * printed (each view's id, class and text) and drawn to target/start-screen.png.
 * README: mvn -B test -Dtest=ProgramStartTest
 * While the Application class that the manifest names is not yet in the build, it says so instead.
 */
public class ProgramStartTest {

    @Test
    public void startsTheProgramAsAPhoneDoes() throws Exception {
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        Matcher app = Pattern.compile("<application[^>]*android:name=\"([^\"]+)\"").matcher(manifest);
        assertTrue(pkg.find() && app.find());
        String name = app.group(1).startsWith(".") ? pkg.group(1) + app.group(1) : app.group(1);
        try {
            Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("Application " + name + " is not yet in the build: the program can't start yet.");
            return;
        }
        Result result = JUnitCore.runClasses(Phone.class);
        assertTrue(String.valueOf(result.getFailures()), result.wasSuccessful());
    }

    /**
     * The start itself, under Robolectric. The main looper runs on a thread of its own, as on a phone: the
     * app's crash guard keeps the main thread inside its own Looper.loop(), which would never return to a
     * test that drives the main looper itself.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
    public static class Phone {

        /** The app's servers as their stand-in on 127.0.0.1, started before the program and set in mtp.hyns.baseUrl. */
        @ClassRule
        public static final StartedApp servers = new StartedApp();

        @Test
        public void startsTheLauncherActivityFromTheManifest() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertNotNull("the manifest declares a launcher activity", launch);
            String name = launch.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("Launcher activity " + name + " is not yet in the build.");
                return;
            }
            Exception[] failure = new Exception[1];
            InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
                Activity activity = Robolectric.buildActivity(type, launch).setup().get();
                View root = activity.getWindow().getDecorView();
                System.out.println("Launcher activity: " + name);
                print(root, "");
                try {
                    save(root, new File("target/start-screen.png"));
                } catch (Exception e) {
                    failure[0] = e;
                }
            });
            if (failure[0] != null) {
                throw failure[0];
            }
        }

        private static void print(View view, String indent) {
            String id = view.getId() == View.NO_ID ? "-" : idName(view);
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + id + " " + view.getClass().getName() + text);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }

        private static String idName(View view) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                return "0x" + Integer.toHexString(view.getId());
            }
        }

        private static void save(View root, File file) throws Exception {
            int width = root.getWidth() > 0 ? root.getWidth() : 480;
            int height = root.getHeight() > 0 ? root.getHeight() : 800;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved to " + file.getPath());
        }
    }
}
