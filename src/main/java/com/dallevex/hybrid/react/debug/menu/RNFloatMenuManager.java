package com.dallevex.hybrid.react.debug.menu;

import android.content.Context;

import com.dallevex.hybrid.react.debug.windows.console.IConsoleWindow;
import com.dallevex.hybrid.react.debug.windows.console.RNConsoleWindow;
import com.dallevex.mtp.api.MTPApi;
import com.facebook.react.ReactInstanceManager;

/**
 * The developer menu of the React pages, open only in debuggable builds: it follows the page's
 * instance manager while the page is resumed, and once the debug windows are shown it keeps the
 * console window that HYRNLog prints into.
 */
public class RNFloatMenuManager {

    private static final RNFloatMenuManager sInstance = new RNFloatMenuManager();

    private ReactInstanceManager mReactInstanceManager;
    private RNConsoleWindow mConsole;
    private boolean mInitialized;

    public static RNFloatMenuManager getInstance() {
        return sInstance;
    }

    /**
     * The developer menu opens for a page's instance manager only in a debuggable build.
     */
    public static boolean canOpenDev(ReactInstanceManager manager) {
        return manager != null && MTPApi.ENVVAR.isDebuggable();
    }

    public synchronized void init() {
        mInitialized = true;
    }

    public synchronized void setReactInstanceManager(ReactInstanceManager manager) {
        mReactInstanceManager = manager;
    }

    public synchronized ReactInstanceManager getReactInstanceManager() {
        return mReactInstanceManager;
    }

    /**
     * Makes the console window once the menu is initialized.
     */
    public synchronized void showDebugWindows() {
        if (!mInitialized || mConsole != null) {
            return;
        }
        Context context = MTPApi.CONTEXT.getApplicationContext();
        if (context != null) {
            mConsole = new RNConsoleWindow(context);
        }
    }

    public synchronized IConsoleWindow getConsole() {
        return mConsole;
    }
}
