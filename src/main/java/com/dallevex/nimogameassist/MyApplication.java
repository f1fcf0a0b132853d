/*
 * Sets up the application process: a crash handler is installed when the base context is attached,
 * and in onCreate the broadcaster adapter is started only if the native SSL loader reports loaded
 * and this is the main process. The isMainProcess field records the result of that check.
 * onConfigurationChanged reads it, so language settings are reapplied only in the main process.
 * onTerminate tears down LogManager.
 */
package com.dallevex.nimogameassist;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.utils.CrashHandler;
import com.dallevex.nimogameassist.utils.NimoBroadcasterApplicationAdapter;
import com.dallevex.nimogameassist.utils.SslNativeLoader;

import java.util.List;

import app.bridge.StreamerProxyBridge;

import log.core.LogManager;

import language.LanguageUtils;

public class MyApplication extends Application {
    public static  boolean isInitialized = false;

    /**
     * False by default, so if onCreate returns early because SSL is not loaded, configuration
     * changes never reapply the language.
     */
    private  boolean isMainProcess = false;
    private static Context appContext;

    /**
     * Finds the running process with this pid and compares its name with the package name; a
     * secondary process named "pkg:name" does not match. A null list or any exception gives false.
     */
    private boolean isMainProcess()
    {
        try
        {
            ActivityManager manager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
            String pkgName = getPackageName();
            int currentPid = android.os.Process.myPid();

            List<ActivityManager.RunningAppProcessInfo> procInfo = manager.getRunningAppProcesses();

            if(procInfo == null)
                return false;

            for (ActivityManager.RunningAppProcessInfo pi : procInfo)
            {
                if (pi.pid == currentPid)
                {
                    if(pkgName.equals(pi.processName))
                        return true;
                }
            }
            return false;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in every process, before onCreate and before the main-process check.
        CrashHandler.getInstance().init(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            if (isMainProcess) {
                // The Nimo app path applies the saved locale language with true; any other build
                // applies the setting language with false.
                if (NimoAppUtil.getInstance().isNimoApp()) {
                    LanguageUtils.setLanguage(LanguageUtils.getSavedLocaleLanguage(), true);
                } else {
                    LanguageUtils.setLanguage(LanguageUtils.getSettingLanguage(), false);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            new StringBuilder().append("devtag MyApplication onConfigurationChanged e : ").append(e.getMessage());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the SSL check, so the static context exists even when onCreate returns early.
        appContext = this;
        // When the native library is not loaded, the broadcaster adapter is never initialized and
        // isMainProcess stays false.
        if(!SslNativeLoader.isLoaded())
        {
            return;
        }

        if (isMainProcess()) {
            isMainProcess = true;

            NimoBroadcasterApplicationAdapter.initApplication(this,new StreamerProxyBridge());
        }else{
            isMainProcess = false;
        }
    }

    @Override
    public void onTerminate() {
        LogManager.destroy();

        super.onTerminate();
    }
}
