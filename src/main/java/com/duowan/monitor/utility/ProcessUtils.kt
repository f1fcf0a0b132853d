/*
 * Reports whether the code is running in the app's main process by comparing the package name with
 * the current process name.
 */
package com.duowan.monitor.utility

import android.content.Context

object ProcessUtils {

    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        return context.packageName == dimens.ProcessUtils.getProcessName(context)
    }

}
