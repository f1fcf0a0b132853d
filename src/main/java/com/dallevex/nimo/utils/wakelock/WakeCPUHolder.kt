/*
 * Keeps the CPU awake through one shared partial wake lock for the whole process. startWake checks
 * the WAKE_LOCK permission, creates the lock on first use and acquires it with a one-minute
 * timeout, and stopWake releases it. Both calls run under syncObject, so creating, acquiring and
 * releasing the lock never interleave.
 */
package com.dallevex.nimo.utils.wakelock

import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager

import androidx.annotation.GuardedBy

/**
 * <b>Description</b> 获取CPU唤醒  <br>
 **/

object WakeCPUHolder {
    var syncObject = Any()
    /**
     * Holds the result of the first permission check; later calls reuse it without checking again,
     * and null means no check has run yet.
     */
    private var hasWakeLockPermission: Boolean? = null
    /** Wake lock acquire timeout. */
    private const val WAKE_LOCK_ACQUIRE_TIMEOUT_MILLIS = 60 * 1000L  // 1 minute

    @GuardedBy("WakeCPUHolder.syncObject")
    private var wakeLock: WakeLock? = null


    private fun canWake(context: Context): Boolean {
        if (!hasWakeLockPermission(context)) {
            return false
        }
        return true
    }

    private fun checkAndInitWakeLock(context: Context) {
        if (wakeLock == null) {
            wakeLock = WakeLock(context, PowerManager.PARTIAL_WAKE_LOCK, "wake:com.dallevex.nimo.WakeCPUHolder")
            // The lock is reference counted, so each startWake adds a count and each stopWake
            // removes one; the calls must be paired for the lock to drop before its timeout.
            wakeLock!!.setReferenceCounted(true)
        }
    }


    private fun hasWakeLockPermission(context: Context): Boolean {
        if (hasWakeLockPermission == null) {
            hasWakeLockPermission = context.checkCallingOrSelfPermission(
                    android.Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED
        }
        return hasWakeLockPermission!!
    }


    fun startWake(context: Context): Boolean {
        synchronized(syncObject) {
            if (!canWake(context)) {
                return false
            }
            checkAndInitWakeLock(context)
            wakeLock?.acquire(WAKE_LOCK_ACQUIRE_TIMEOUT_MILLIS)
        }
        // True only means the permission is granted; it does not show whether the platform lock
        // was actually created.
        return true
    }

    fun stopWake() {
        synchronized(syncObject) {
            wakeLock?.release();
        }

    }
}
