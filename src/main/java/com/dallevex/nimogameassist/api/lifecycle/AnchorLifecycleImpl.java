/*
 * Gives the anchor lifecycle interface the shared activity-lifecycle implementation, and @Keep
 * keeps it from being shrunk.
 */
package com.dallevex.nimogameassist.api.lifecycle;

import androidx.annotation.Keep;

import com.dallevex.live.common.api.lifecycle.ActivityLifecycleImpl;

@Keep
public class AnchorLifecycleImpl extends ActivityLifecycleImpl implements IAnchorLifecycle {
}
