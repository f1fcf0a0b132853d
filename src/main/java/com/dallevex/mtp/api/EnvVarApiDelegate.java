package com.dallevex.mtp.api;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

/**
 * Build and environment facts of the host app, read from the Application that MTPApi.CONTEXT gives.
 * The test environment is a setting: the system property "mtp.env.test" set to true turns it on.
 */
public class EnvVarApiDelegate {

    public boolean isDebuggable() {
        Application app = MTPApi.CONTEXT.getApplication();
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isTestEnv() {
        return Boolean.parseBoolean(System.getProperty("mtp.env.test", "false"));
    }

    public String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info != null ? info.versionName : null;
    }

    public int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info != null ? info.versionCode : 0;
    }

    /**
     * No hot fix is applied on top of the installed package.
     */
    public int getHotFixVersionCode() {
        return 0;
    }

    private PackageInfo getPackageInfo() {
        Application app = MTPApi.CONTEXT.getApplication();
        if (app == null) {
            return null;
        }
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
