/*
 * Wraps a PowerManager wake lock and tolerates failure to create it. If creation throws, the error
 * is logged, the lock stays null and every method does nothing.
 */
package com.dallevex.nimo.utils.wakelock

import android.content.Context
import android.os.PowerManager

import com.dallevex.nimo.utils.LogUtil

class WakeLock constructor(context: Context, flags: Int, wakeLockName: String) {

    private var powerWakeLock: PowerManager.WakeLock?

    init {
        powerWakeLock = try {
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(flags, wakeLockName)
        } catch (e: Throwable) {
            LogUtil.e("wakelock", "WakeLock init error: " + e.message)
            null
        }
    }


    fun acquire(timeout: Long) {
        powerWakeLock?.acquire(timeout)
    }

    fun isHeld(): Boolean {
        // Reports false when the platform lock could not be created.
        return powerWakeLock?.isHeld == true
    }

    fun release() {
        // Release only runs while the lock is held; any exception from release is logged and
        // swallowed.
        if (powerWakeLock != null && powerWakeLock!!.isHeld) {
            try {
                powerWakeLock?.release()
                LogUtil.i("wakelock", "release")
            } catch (e: Throwable) {
                LogUtil.e("wakelock", "release error: " + e.message)
            }
        }
    }

    fun setReferenceCounted(value: Boolean) {
        powerWakeLock?.setReferenceCounted(value)
    }


}
