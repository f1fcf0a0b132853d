/*
 * Builds the directory that holds the virtual image config files, and supplies a fixed default key
 * for the 3D background.
 */
package com.dallevex.live.virtualbase.constant;

import android.content.Context;
import android.os.Environment;

import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;

import java.io.File;

/**
 * 虚拟形象资源基础常量类
 */
public class VirtualResourceBaseConstant {

    /**
     * Hard-coded to true, so path builders always take the app-private branch.
     */
    public static boolean isReleasePath() {
        return true;
    }

    /**
     * 获取虚拟形象配置文件路径
     */
    public static String getVirtualConfigPath() {
        Context context = VirtualContextDelegate.getContext();
        // With no context the method returns an empty string, and callers must handle that value.
        if (null == context) {
            return "";
        }
        String externalPath = Environment.getExternalStorageDirectory().getPath();
        String releasePath = context.getFilesDir().getAbsolutePath();
        String prefix;
        if (!isReleasePath()) {
            prefix = externalPath + File.separator + "HyVirtualConfig" + File.separator;
        } else {
            prefix = releasePath + File.separator + ".HyVirtualConfig" + File.separator;
        }
        // A debuggable build ignores prefix and uses an AAHyVirtualConfig folder under external
        // storage. Otherwise the path is prefix plus "release"; for example, files dir "/d" gives
        // "/d/.HyVirtualConfig/release".
        String path = VirtualContextDelegate.debuggable() ? "debug" : "release";
        if (VirtualContextDelegate.debuggable()) {
            path = Environment.getExternalStorageDirectory() + File.separator + "AAHyVirtualConfig";
        } else {
            path = prefix + path;
        }
        return path;
    }

    /**
     * 获取默认3D背景key
     */
    public static String getDef3DBkgKey() {
        return "jw_000";
    }
}
