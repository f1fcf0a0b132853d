/*
 * An empty interface that declares no methods or constants.
 */
package com.dallevex.nimogameassist.live.web;

public interface IJsCallingObserver {
}
