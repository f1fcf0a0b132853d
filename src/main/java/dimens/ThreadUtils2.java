package dimens;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread (posted to its Handler, or at once when already on it) or on a
 * shared background pool. The several names are the ones the callers use.
 */
public class ThreadUtils2 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        MAIN.postDelayed(r, delayMillis);
    }

    /**
     * Drops a post of r to the main thread that has not run yet.
     */
    public static void removeCallbacks(Runnable r) {
        MAIN.removeCallbacks(r);
    }

    public static void postToMain(Runnable r) {
        MAIN.post(r);
    }

    public static void postToMainThread(Runnable r) {
        MAIN.post(r);
    }

    public static void runOnMainThread(Runnable r) {
        if (isMainThread()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    public static void runOnMain(Runnable r) {
        runOnMainThread(r);
    }

    public static void runOnUiThread(Runnable r) {
        runOnMainThread(r);
    }

    public static void execute(Runnable r) {
        POOL.execute(r);
    }

    public static void runAsync(Runnable r) {
        POOL.execute(r);
    }
}
