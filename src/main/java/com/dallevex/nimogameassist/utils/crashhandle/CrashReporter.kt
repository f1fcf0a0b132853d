/*
 * Hooks into SpecialCrashHandler once register() is called, and for each uncaught exception sends
 * LiveStreamManager a push report carrying the exception message, followed by a stream-end report.
 */
package com.dallevex.nimogameassist.utils.crashhandle

import app.monitor2.LiveStreamManager

class CrashReporter : SpecialCrashHandler.OnUncaughtExceptionListener {

    fun register() {
        SpecialCrashHandler.getInstance().addListener(this)
    }

    fun unregister() {
        SpecialCrashHandler.getInstance().removeListener(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        LiveStreamManager.getInstance().reportPush(
            10098,
            0,
            e.message
        )
        LiveStreamManager.getInstance().reportStreamEnd()
    }
}
