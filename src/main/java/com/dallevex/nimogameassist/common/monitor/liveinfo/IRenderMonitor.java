/*
 * Declares an empty interface that extends IMonitorTracker and adds no members of its own.
 */
package com.dallevex.nimogameassist.common.monitor.liveinfo;

import com.dallevex.mint.common.apm.IMonitorTracker;

public interface IRenderMonitor extends IMonitorTracker {
}
