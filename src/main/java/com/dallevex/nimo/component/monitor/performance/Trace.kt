/*
 * Holds one named timing span whose start and end are stamped from Clock at most once each.
 * Repeated starts or stops, and a stop before any start, are logged and ignored. Parent and child
 * links are kept as comma-joined name strings, and toString prints every field, showing missing
 * times as 0.
 */
package com.dallevex.nimo.component.monitor.performance

import com.dallevex.nimo.component.monitor.performance.util.Clock
import com.dallevex.nimo.component.monitor.performance.util.Timer
import com.dallevex.nimo.utils.LogUtil

class Trace(val name: String) {
    var startTime: Timer? = null
    var endTime: Timer? = null

    var threadName = ""
    var parent = ""
    var children = ""

    fun hasStarted(): Boolean {
        return startTime !== null
    }

    fun isStopped(): Boolean {
        return endTime !== null
    }

    /**
     * Appends with a comma separator and does not filter duplicates: "a" then "b" gives "a,b", and
     * adding "a" again gives "a,b,a".
     */
    fun addChildren(value: String) {
        this.children = if (this.children.isEmpty()) {
            value
        } else {
            "${this.children},$value"
        }
    }

    fun addParent(value: String) {
        this.parent = if (this.parent.isEmpty()) {
            value
        } else {
            "${this.parent},$value"
        }
    }

    fun start() {
        if (hasStarted()) {
            LogUtil.e("Trace", "Trace '%s' has already started, should not start again!", name)
            return
        }

        startTime = Clock.getTime()
    }

    fun stop() {
        if (!hasStarted()) {
            LogUtil.e("Trace", "Trace '%s' has not been started so unable to stop!", name)
            return
        }

        if (isStopped()) {
            LogUtil.e("Trace", "Trace '%s' has already stopped, should not stop again!", name)
            return
        }

        endTime = Clock.getTime()
    }

    override fun toString(): String {
        val start = startTime
        val end = endTime
        // The cost is 0 unless both ends exist.
        val costTime = if (start != null && end != null) start.getDurationMillis(end) else 0L
        return "Trace(name='$name', startTime=${start?.millis ?: 0L}, endTime=${end?.millis
            ?: 0L}, , costTime=$costTime, threadName='$threadName', parent='$parent', children='$children')"
    }
}
