/*
 * Reports whether the running OS and the app's target SDK are both Android 13 (API 33) or above,
 * reading the target SDK from the package manager.
 */
package com.duowan.live.anchor.uploadvideo.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object SysUtil {

    fun isAndroid13VerOrAbove(context: Context) : Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && getTargetSdkVersion(context) >= Build.VERSION_CODES.TIRAMISU
    }

    /**
     * Returns -1 when the package lookup fails, which makes the Android 13 check false.
     */
    fun getTargetSdkVersion(context: Context): Int {
        val applicationInfo = try {
            context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).applicationInfo
        } catch (e: PackageManager.NameNotFoundException) {
            return -1
        }
        return applicationInfo.targetSdkVersion
    }
}
