/*
 * Derives cache directories for 2D, 3D, dress and face resources. Each path contains the
 * "version23" segment, so changing VERSION moves every cache to new directories. The roots sit
 * under the app files dir, because isReleasePath returns true, and end in "debug" or "release"
 * depending on the build. The other getters append subfolders to these roots.
 */
package com.dallevex.live.virtualbase.constant;

import android.os.Environment;

import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;

import java.io.File;

public class VirtualResourceConstant {

    private static final String version2DFileName = "version.config";

    private static final int VERSION = 23;

    /**
     * Computed once at class load as "version" plus VERSION, giving "version23".
     */
    private static String Version_Cache = "version" + VERSION;

    private static final String version3DMD5FileName = "md5.config";

    public static String getVersion() {
        return Version_Cache;
    }

    public static String getVersion2DFileName() {
        return version2DFileName;
    }

    public static String getVersion3DMD5FileName() {
        return version3DMD5FileName;
    }

    /**
     * 获取2D资源Cache目录
     */
    public static String getVirtual2DCachePath() {
        // Needs a context, because getContext() is dereferenced without a null check. Example:
        // files dir "/x" gives "/x/.AASellaTia/version23/release".
        String cachePath;
        if (VirtualResourceBaseConstant.isReleasePath()) {
            cachePath = VirtualContextDelegate.getContext().getFilesDir().getAbsolutePath() + File.separator + ".AASellaTia" + File.separator + Version_Cache + File.separator;
        } else {
            cachePath = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + "AASellaTia" + File.separator + Version_Cache + File.separator;
        }
        return cachePath + (VirtualContextDelegate.debuggable() ? "debug" : "release");
    }

    /**
     * 获取3D资源Cache目录
     */
    public static String getVirtual3DCachePath() {
        // Needs a non-null context in the same way. Files dir "/x" gives
        // "/x/.AASellaTia3D/version23/release".
        String cachePath;
        if (VirtualResourceBaseConstant.isReleasePath()) {
            cachePath = VirtualContextDelegate.getContext().getFilesDir().getAbsolutePath() + File.separator + ".AASellaTia3D" + File.separator + Version_Cache + File.separator;
        } else {
            // The external branch uses a different folder name from the private branch,
            // AAVirtualModel3D.
            cachePath = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + "AAVirtualModel3D" + File.separator + Version_Cache + File.separator;
        }
        return cachePath + (VirtualContextDelegate.debuggable() ? "debug" : "release");
    }

    /**
     * 获取2D背景路径
     */
    public static String getVirtualBkgCachePath() {
        // The version segment appears twice in the result; for example
        // "/x/.AASellaTia/version23/release/bkgversion23/".
        return getVirtual2DCachePath() + File.separator + "bkg" + Version_Cache + File.separator;
    }

    /**
     * 获取装扮资源缓存路径
     */
    public static String getVirtualDressCachePath() {
        // Root for dress resources. Files dir "/x" gives "/x/.AAVirtualDress/version23/release".
        String cachePath;
        if (VirtualResourceBaseConstant.isReleasePath()) {
            cachePath = VirtualContextDelegate.getContext().getFilesDir().getAbsolutePath() + File.separator + ".AAVirtualDress" + File.separator + Version_Cache + File.separator;
        } else {
            cachePath = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + "AAVirtualDress" + File.separator + Version_Cache + File.separator;
        }
        return cachePath + (VirtualContextDelegate.debuggable() ? "debug" : "release");
    }

    /**
     * 获取颜色编号仓库
     *
     * @return 颜色编号仓库路径
     */

    public static String getVirtualDressColorPath() {
        // Appends "color" to the dress root, giving "/x/.AAVirtualDress/version23/release/color"
        // for files dir "/x".
        return getVirtualDressCachePath() + File.separator + "color";
    }

    /**
     * 获取造型资源根目录
     *
     * @return 造型根目录路径
     */
    public static String getVirtualDressImagePath() {
        // Traced for files dir "/x": "/x/.AAVirtualDress/version23/release/customimage
        // /version23".
        return getVirtualDressCachePath() + File.separator + "customimage " + File.separator + Version_Cache;
    }

    /**
     * 获取换装合并目录
     *
     * @return 合并目录路径
     */
    public static String getVirtualDressMergePath() {
        // Appends "merge" to the dress root, with no trailing separator.
        return getVirtualDressCachePath() + File.separator + "merge";
    }

    /**
     * 获取全量bkg文件位置路径
     *
     * @param bkgName bkg名字
     * @return bkg路径
     */
    public static String getFullVirtualBkgPath(String bkgName) {
        // bkgName is appended unchecked, so null yields a path ending in "null".
        return getVirtual2DCachePath() + File.separator + bkgName;
    }

    /**
     * 2D Face资源存放地址
     */
    public static String getVirtualFacePath() {
        // Always under the app files dir, whatever isReleasePath returns. A null context throws.
        String cachePath = VirtualContextDelegate.getContext().getFilesDir().getAbsolutePath() + File.separator + ".AAFaceunity" + File.separator + Version_Cache + File.separator;
        return cachePath + (VirtualContextDelegate.debuggable() ? "debug" : "release");
    }
}
