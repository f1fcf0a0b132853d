/*
 * Marker event with no fields; only its type carries meaning.
 */
package com.duowan.live.virtual.event;

import com.dallevex.live.virtualbase.util.VirtualNoProguard;

public class Virtual2DStartLoadingEvent implements VirtualNoProguard {
}
