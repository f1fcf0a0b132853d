/*
 * Tells whether the app both runs on API 33 or newer and declares a target SDK of at least 33,
 * reading the target SDK from the package manager.
 */
package app.sticker

import android.annotation.TargetApi
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

object SdkVersionHelper {
    @TargetApi(4)
    fun getTargetSdkVersion(context: Context): Int {
        try {
            val appInfo: ApplicationInfo =
                context.packageManager.getPackageInfo(context.packageName, 0).applicationInfo!!
            return appInfo.targetSdkVersion
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // Reached when the package lookup fails; -1 makes isApi33Ready return false.
        return -1
    }

    fun isApi33Ready(context: Context): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && getTargetSdkVersion(context) >= Build.VERSION_CODES.TIRAMISU
    }
}
